/*
 * Stand-in for the ad SDK's reward video listener: the callbacks that AdvertVideo overrides.
 */
package com.qq.e.ads.rewardvideo;

import com.qq.e.comm.util.AdError;

import java.util.Map;

public interface RewardVideoADListener {
    void onADLoad();

    void onVideoCached();

    void onADShow();

    void onADExpose();

    void onReward(Map<String, Object> _map);

    void onADClick();

    void onVideoComplete();

    void onADClose();

    void onError(AdError _adError);
}
