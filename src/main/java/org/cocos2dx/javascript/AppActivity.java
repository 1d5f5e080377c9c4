/*
 * The game's launcher activity. onCreate sets up the ad glue and the anti-addiction kit;
 * getContentView gives the frame that holds the screen's content, where the banner goes.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;
import android.widget.FrameLayout;

import org.cocos2dx.javascript.advert.Advert;
import org.cocos2dx.javascript.anti.TapAnti;
import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {

    @Override
    protected void onCreate(Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);
        Advert.getInstance().init(this);
        TapAnti.getInstance().init(this);
    }

    public FrameLayout getContentView() {
        return findViewById(android.R.id.content);
    }
}
