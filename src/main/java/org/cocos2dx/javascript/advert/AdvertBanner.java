/*
 * Builds a bottom-anchored banner view sized from the screen width, adds it to the activity's
 * content view and loads an ad into it. hide removes and destroys that view and clears the field,
 * so the next show builds a new one. As its own listener, the class logs ad events and shows load
 * failures in a long toast. Advert.jsbHideBanner posts hide to the UI thread because both methods
 * change views.
 */
package org.cocos2dx.javascript.advert;

import android.graphics.Point;
import android.util.Log;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

import java.util.Locale;

import org.cocos2dx.javascript.AppActivity;

public class AdvertBanner implements UnifiedBannerADListener {
    static final String BANNER_ID = "YOUR_BANNER_ID";

    protected AppActivity activity = null;
    protected UnifiedBannerView banner = null;
    public AdvertBanner(AppActivity _activity) {
        activity = _activity;
    }

    public void show() {
        Log.i("BANNER", "显示BANNER");
        Point size = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(size);
        // 视图宽度为屏幕宽度，高度为宽度的1/6.4
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(size.x, Math.round(size.x / 6.4f));
        lp.gravity = Gravity.BOTTOM;

        // Each call creates a fresh view whose events arrive at this object's listener methods.
        banner = new UnifiedBannerView(activity, BANNER_ID, this);

        activity.getContentView().addView(banner, lp);
        banner.loadAD();
    }

    public void hide() {
        Log.i("BANNER", "隐藏BANNER");
        activity.getContentView().removeView(banner);
        // Destroying and nulling the field after removal means the next show starts from a new
        // view.
        if (banner != null) {
            banner.destroy();
            banner = null;
        }
    }


    @Override
    public void onADReceive() {
        Log.i("UIBanner", "onADReceive");
    }

    @Override
    public void onADExposure() {
        Log.i("UIBanner", "onADExposure");
    }

    @Override
    public void onADClosed() {
        Log.i("UIBanner", "onADClosed");
    }

    @Override
    public void onADClicked() {
        Log.i("UIBanner", "onADClicked");
    }

    @Override
    public void onADLeftApplication() {
        Log.i("UIBanner", "onADLeftApplication");
    }

    @Override
    public void onNoAD(AdError adError) {
        // Formats the SDK error code and message with the default locale for the toast.
        String message = String.format(Locale.getDefault(), "onNoAD, error code: %d, error msg: %s",
                adError.getErrorCode(), adError.getErrorMsg());
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
    }
}
