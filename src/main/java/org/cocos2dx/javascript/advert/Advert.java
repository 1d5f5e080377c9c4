/*
 * Lazily creates one shared Advert that holds the activity and its video and banner helpers, which
 * init builds. jsbShowVideo skips playback and tells the script side the video was watched,
 * jsbShowBanner does nothing, and jsbHideBanner posts banner removal to the UI thread.
 */
package org.cocos2dx.javascript.advert;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class Advert {
    /**
     * Set only by getInstance; the static jsb methods read it directly, so getInstance and init
     * must run before they are called.
     */
    static Advert instance = null;
    protected AppActivity activity = null;
    protected AdvertVideo videoAd  = null;
    protected AdvertBanner bannerAd = null;
    /**
     * 获取广告实例
     * @return
     */
    public static Advert getInstance() {
        if (instance == null) {
            instance = new Advert();
        }

        return instance;
    }

    public void init(AppActivity _activity) {
        activity = _activity;
        videoAd = new AdvertVideo(activity);
        bannerAd = new AdvertBanner(activity);
    }


    /**
     * 不播放视频，直接通知cocos视频已观看完毕
     */
    public static void jsbShowVideo() {
        // 通知cocos广告展示关闭
        String cocosFunction = "videoCloseCallBack(1)";
        // Runs on the calling thread with flag 1, the same value AdvertVideo sends when a reward
        // was earned.
        Cocos2dxJavascriptJavaBridge.evalString(cocosFunction);
    }

    /**
     * BANNER广告不显示
     */
    public static void jsbShowBanner() {
    }

    /**
     * 隐藏BANNER广告
     */
    public static void jsbHideBanner() {
        // Posted to the UI thread because hide removes a view from the activity's content view.
        instance.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                instance.bannerAd.hide();
            }
        });
    }
}
