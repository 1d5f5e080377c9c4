/*
 * Each show call loads a new reward video ad, and this class, as its own listener, plays the ad
 * once it loads, provided it has not been shown and has not expired. onADShow resets the
 * completion flag and onReward sets it. onADClose reads the flag and calls the script function
 * videoCloseCallBack with 1 or 0 on the GL thread. Errors and unplayable ads only raise toasts, so
 * in those cases the script side gets no callback.
 */
package org.cocos2dx.javascript.advert;

import android.widget.Toast;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import java.util.Locale;
import java.util.Map;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class AdvertVideo implements RewardVideoADListener {
    // 视频ID
    static final String REWARD_VIDEO_ID = "YOUR_REWARD_VIDEO_ID";
    protected RewardVideoAD rewardVideoAD = null;
    /**
     * Persists across ads, so it is cleared in onADShow and set in onReward; only onADClose reads
     * it.
     */
    protected boolean rewardVideoComplete = false;
    protected AppActivity activity = null;

    public AdvertVideo(AppActivity _activity) {
        activity = _activity;
    }



    public void show() {
        // Replaces any earlier ad object; the listener callbacks act on whichever object is
        // current.
        rewardVideoAD = new RewardVideoAD(activity, REWARD_VIDEO_ID, this);
        rewardVideoAD.loadAD();
    }

    /**
     * 广告加载成功，可在此回调后进行广告展示
     **/
    @Override
    public void onADLoad() {
        // A shown or expired ad is not played; the user sees a toast and must call show again.
        if (!rewardVideoAD.hasShown()) {
            // 此处展示激励视频广告
            if (rewardVideoAD.isValid()) {//判断广告是否过期
                rewardVideoAD.showAD();
            } else {
                Toast.makeText(activity, "激励视频广告已过期，请再次请求广告后进行广告展示！", Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(activity, "此条广告已经展示过，请再次请求广告后进行广告展示！", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * 激励视频广告页面展示
     **/
    @Override
    public void onADShow() {
        // Clearing here stops a reward from an earlier ad from marking this ad complete.
        rewardVideoComplete = false;
    }

    /**
     * 激励视频广告曝光
     **/
    @Override
    public void onADExpose() {

    }

    /**
     * 激励视频触发激励
     **/
    @Override
    public void onReward(Map<String, Object> map) {
        rewardVideoComplete = true;
    }

    /**
     * 激励视频广告视频素材缓存成功
     **/
    @Override
    public void onVideoCached() {
    }

    /**
     * 激励视频播放完毕
     **/
    @Override
    public void onVideoComplete() {
    }

    /**
     * 激励视频点击
     **/
    @Override
    public void onADClick() {
    }

    /**
     * 激励视频广告关闭
     **/
    @Override
    public void onADClose() {
        // 通知cocos广告展示关闭
        // 是否观看完毕的标志位
        final String completeFlag = rewardVideoComplete ? "1" : "0";

        // The flag is captured before posting, so the GL-thread call sees its value at close, for
        // example videoCloseCallBack(1) after a reward.
        activity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                String cocosFunction = "videoCloseCallBack(" + completeFlag + ")";
                Cocos2dxJavascriptJavaBridge.evalString(cocosFunction);
            }
        });
    }

    /**
     * 广告流程出错
     **/
    @Override
    public void onError(AdError adError) {
        String message = String.format(Locale.getDefault(), "onError, error code: %d, error msg: %s",
                adError.getErrorCode(), adError.getErrorMsg());
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
    }
}
