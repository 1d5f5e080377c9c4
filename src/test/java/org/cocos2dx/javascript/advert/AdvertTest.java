/*
 * The ad jobs as the script and the engine call them on a started AppActivity.
 */
package org.cocos2dx.javascript.advert;

import static org.cocos2dx.javascript.AppActivityTest.idle;
import static org.cocos2dx.javascript.AppActivityTest.logs;
import static org.cocos2dx.javascript.AppActivityTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;

import android.graphics.Point;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

import java.time.Duration;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AdvertTest {
    AppActivity activity = null;
    FrameLayout content = null;

    @Before
    public void setUp() throws Exception {
        // Each test gets a freshly started activity and reads its content frame.
        activity = start();
        content = activity.getContentView();
    }

    @Test
    public void jsbShowVideoTellsScriptWatched() {
        Advert.jsbShowVideo();
        assertEquals("videoCloseCallBack(1)\n", logs("Cocos2dxJavascriptJavaBridge"));
    }

    @Test
    public void jsbShowBannerAddsNothing() {
        // Counting children first keeps the check true whatever start already put into the frame.
        // After idle runs any posted work, jsbShowBanner must have added nothing.
        int children = content.getChildCount();
        Advert.jsbShowBanner();
        idle();
        assertEquals(children, content.getChildCount());
    }

    @Test
    public void bannerShowsAtBottomAndToastsNoAd() {
        // The runnable is run directly on the test thread. The banner's loadAD calls onADReceive
        // and then onADExposure at once, which the UIBanner log checks in that order.
        new ShowBannerRunnable().run();
        UnifiedBannerView banner = Advert.instance.bannerAd.banner;
        assertEquals(content, banner.getParent());
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) banner.getLayoutParams();
        Point size = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(size);
        assertEquals(Gravity.BOTTOM, lp.gravity);
        assertEquals(size.x, lp.width);
        // The height is the screen width divided by 6.4 and rounded. For example, a width of 720
        // gives 112.5, which Math.round turns into 113.
        assertEquals(Math.round(size.x / 6.4f), lp.height);
        assertEquals("onADReceive\nonADExposure\n", logs("UIBanner"));

        // onNoAD is called directly with a sample error. The toast shows its code and message, and
        // it lasts LENGTH_LONG.
        Advert.instance.bannerAd.onNoAD(new AdError(5004, "no ad"));
        assertEquals("onNoAD, error code: 5004, error msg: no ad", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
    }

    @Test
    public void jsbHideBannerRemovesAndDestroys() {
        new ShowBannerRunnable().run();
        UnifiedBannerView banner = Advert.instance.bannerAd.banner;
        Advert.jsbHideBanner();
        // The hide only takes effect after idle, so it is posted rather than run inline. After it,
        // the view has left its parent and destroy has been logged exactly once.
        idle();
        assertNull(banner.getParent());
        assertEquals("destroy\n", logs("UnifiedBannerView"));
        // Showing again makes a new banner view instead of reusing the destroyed one, and attaches
        // it to the same frame.
        new ShowBannerRunnable().run();
        assertNotSame(banner, Advert.instance.bannerAd.banner);
        assertEquals(content, Advert.instance.bannerAd.banner.getParent());
    }

    @Test
    public void rewardVideoPlaysAndReportsCompletion() {
        // The video object is taken before showing, so the direct callback calls below reach the
        // same listener.
        AdvertVideo video = Advert.instance.videoAd;
        new ShowVideoRunnable().run();
        // idle delivers the posted onADLoad, and the ad is still valid at that point.
        idle();
        video.onADShow();
        video.onADClose();
        // The bridge log must hold videoCloseCallBack(1) and then videoCloseCallBack(0), with
        // nothing else.
        assertEquals("videoCloseCallBack(1)\nvideoCloseCallBack(0)\n", logs("Cocos2dxJavascriptJavaBridge"));

        // A second onADLoad on an ad that was already shown only toasts the already-shown notice.
        video.onADLoad();
        assertEquals("此条广告已经展示过，请再次请求广告后进行广告展示！", ShadowToast.getTextOfLatestToast());

        video.onError(new AdError(4001, "bad"));
        // The onError toast uses the same format as onNoAD: code, then message.
        assertEquals("onError, error code: 4001, error msg: bad", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void expiredVideoIsNotPlayed() {
        new ShowVideoRunnable().run();
        // The clock moves an hour past loadAD, beyond the 30-minute validity, before idle delivers
        // onADLoad. isValid is then false, so the expired notice is toasted. The empty bridge log
        // shows that no callback reached the script.
        ShadowSystemClock.advanceBy(Duration.ofHours(1));
        idle();
        assertEquals("激励视频广告已过期，请再次请求广告后进行广告展示！", ShadowToast.getTextOfLatestToast());
        assertEquals("", logs("Cocos2dxJavascriptJavaBridge"));
    }
}
