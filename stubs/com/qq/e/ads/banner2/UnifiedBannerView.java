/*
 * Stand-in for the ad SDK's banner view; no ad service is reached. loadAD answers onADReceive,
 * then onADExposure; destroy logs that the view is done with.
 */
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.util.Log;
import android.widget.FrameLayout;

public class UnifiedBannerView extends FrameLayout {
    protected UnifiedBannerADListener listener = null;

    public UnifiedBannerView(Activity _activity, String _posId, UnifiedBannerADListener _listener) {
        super(_activity);
        listener = _listener;
    }

    public void loadAD() {
        listener.onADReceive();
        listener.onADExposure();
    }

    public void destroy() {
        Log.i("UnifiedBannerView", "destroy");
    }
}
