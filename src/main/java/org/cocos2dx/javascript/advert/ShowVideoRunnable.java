/*
 * Runs the shared Advert's video show; Advert must be initialised first.
 */
package org.cocos2dx.javascript.advert;

// 显示视频广告
class ShowVideoRunnable implements Runnable {
    @Override
    public void run() {
        Advert.instance.videoAd.show();
    }
}
