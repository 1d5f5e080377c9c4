/*
 * Runs the shared Advert's banner show; Advert must be initialised first.
 */
package org.cocos2dx.javascript.advert;

/**
 * 显示BANNER广告
 */
class ShowBannerRunnable implements Runnable {
    @Override
    public void run() {
        Advert.instance.bannerAd.show();
    }
}
