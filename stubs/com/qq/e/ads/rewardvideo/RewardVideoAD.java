/*
 * Stand-in for the ad SDK's reward video ad; no ad service is reached. loadAD answers onADLoad on
 * the main thread, as a network answer comes. The loaded ad stays valid for a fixed time from
 * loadAD. showAD marks it shown and plays it through to onADClose.
 */
package com.qq.e.ads.rewardvideo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.HashMap;

public class RewardVideoAD {
    static final long VALID_MILLIS = 30 * 60 * 1000;

    protected RewardVideoADListener listener = null;
    protected long expireAt = 0;
    protected boolean shown = false;

    public RewardVideoAD(Context _context, String _posId, RewardVideoADListener _listener) {
        listener = _listener;
    }

    public void loadAD() {
        expireAt = SystemClock.elapsedRealtime() + VALID_MILLIS;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onADLoad();
            }
        });
    }

    public boolean hasShown() {
        return shown;
    }

    public boolean isValid() {
        return SystemClock.elapsedRealtime() < expireAt;
    }

    public void showAD() {
        shown = true;
        listener.onADShow();
        listener.onADExpose();
        listener.onVideoComplete();
        listener.onReward(new HashMap<String, Object>());
        listener.onADClose();
    }
}
