/*
 * Robolectric tests that drive VIVOADSDK's static ad methods against the stub SDK, where an ad
 * request fills only while the shadowed ConnectivityManager reports an active connection. Each
 * test builds a fresh AppActivity, whose onCreate creates the SDK object and attaches the banner
 * root to the content view. The static ads are cleared first so that nothing carries over between
 * tests. offline() is how a test makes every later ad request fail. What reached the game's
 * JavaScript is read back from ShadowLog, because the stub bridge logs each statement instead of
 * running it.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    private AppActivity activity;
    private ViewGroup content;

    @Before
    public void start() {
        // VIVOADSDK's ads are static: none is left from another test.
        VIVOADSDK.vivoBannerAd = null;
        VIVOADSDK.unifiedVivoFloaticonAd = null;
        // setup() runs onCreate, so getContext already returns this activity when an ad callback
        // reaches Jsni.
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        content = activity.findViewById(android.R.id.content);
    }

    private void offline() {
        // With no active network info, every later AdStandIn.load takes its failure branch with
        // code 402; requests made earlier are not affected.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    private static List<String> logged(String tag) {
        List<String> messages = new ArrayList<>();
        // Only entries with exactly this tag are kept, in the order they were logged, so a test
        // can compare the whole list.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /** What the game's JavaScript was sent. */
    private static List<String> js() {
        // The tag is the one the stub bridge passes to Log.d, so each entry is one evaluated
        // statement.
        return logged("Cocos2dxJavascriptJavaBridge");
    }

    @Test
    public void startAttachesTheBannerRootAtTheBottomCentre() {
        // The root is attached while the activity is built, before any banner is asked for.
        assertSame(content, VIVOADSDK.view_root_banner.getParent());
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) VIVOADSDK.view_root_banner.getLayoutParams();
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, params.gravity);
    }

    @Test
    public void showBannerReplacesTheBannerAndKeepsItWhenNoAdComes() {
        VIVOADSDK.ShowBanner();
        View first = VIVOADSDK.view_root_banner.getChildAt(0);
        assertTrue(first.isShown());
        // A second banner replaces the first rather than stacking beside it, so the root keeps
        // exactly one child.
        VIVOADSDK.ShowBanner();
        assertEquals(1, VIVOADSDK.view_root_banner.getChildCount());
        View second = VIVOADSDK.view_root_banner.getChildAt(0);
        assertNotSame(first, second);
        // Once offline, the banner request fails, and the banner shown last must stay in place.
        offline();
        VIVOADSDK.ShowBanner();
        assertSame(second, VIVOADSDK.view_root_banner.getChildAt(0));
    }

    @Test
    public void closeBannerEmptiesTheRootAndIsHarmlessBeforeAnyBanner() {
        // Closing before any banner exists must not throw.
        VIVOADSDK.CloseBanner();
        VIVOADSDK.ShowBanner();
        VIVOADSDK.CloseBanner();
        assertEquals(0, VIVOADSDK.view_root_banner.getChildCount());
    }

    @Test
    public void chaPingShowsTheNativeAdUntilItIsClosed() {
        VIVOADSDK.showChaPing();
        assertSame(VIVOADSDK.nativeExpressView, VIVOADSDK.container.getChildAt(0));
        assertSame(content, VIVOADSDK.container.getParent());
        assertEquals(Gravity.CENTER, ((FrameLayout.LayoutParams) VIVOADSDK.container.getLayoutParams()).gravity);
        // isPlaying must be true once the ad view is in a window.
        assertTrue(VIVOADSDK.isPlaying);
        // Child 1 of the stub view is its close block (child 0 is the ad block), so this click
        // goes to onAdClose; the view must leave the container, isPlaying must drop, and the game
        // must get exactly one "chaping" event.
        VIVOADSDK.nativeExpressView.getChildAt(1).performClick();
        assertEquals(0, VIVOADSDK.container.getChildCount());
        assertFalse(VIVOADSDK.isPlaying);
        assertEquals(List.of("cc.game.emit(\"chaping\")"), js());
    }

    @Test
    public void aClickOnTheNativeAdTellsTheJavaScriptAndRemovesIt() {
        VIVOADSDK.showChaPing();
        // A click on the view itself, not on its close child, goes to onAdClick, and that must
        // also remove the ad and end the interstitial for the game.
        VIVOADSDK.nativeExpressView.performClick();
        assertEquals(0, VIVOADSDK.container.getChildCount());
        assertEquals(List.of("cc.game.emit(\"chaping\")"), js());
    }

    @Test
    public void aFailedNativeAdFallsBackToTheInterstitialAndTellsTheJavaScript() {
        offline();
        VIVOADSDK.showChaPing();
        // The first log line must start with the prefix followed by the stub error's toString,
        // e.g. "插屏:VivoAdError{code=402, msg=no active network}".
        assertTrue(logged("VIVOADSDK").get(0).startsWith("插屏:VivoAdError"));
        // Even when every ad fails, the game must get exactly one "chaping" so it can continue.
        assertEquals(List.of("cc.game.emit(\"chaping\")"), js());
    }

    @Test
    public void chaPing2LoadsThenShowsTheInterstitial() {
        VIVOADSDK.showChaPing2();
        // The stub interstitial calls onAdReady from inside load and onAdShow from showAd, which
        // fixes this order of the two log lines.
        assertEquals(List.of("插屏:onAdReady", "插屏:显示成功"), logged("VIVOADSDK"));
    }

    @Test
    public void aWatchedVideoRewardsTheGame() {
        VIVOADSDK.ShowVideo();
        // The stub video fires start, completion, reward, close and close-after-complete together,
        // yet the game must be rewarded exactly once.
        assertEquals(List.of("cc.game.emit(\"playADSuccess\")"), js());
    }

    @Test
    public void noVideoShowsTheToastAndNoReward() {
        offline();
        VIVOADSDK.ShowVideo();
        assertEquals("暂无广告", ShadowToast.getTextOfLatestToast());
        // A failed video must only show the toast and send the game nothing.
        assertEquals(List.of(), js());
    }

    @Test
    public void theIconShowsOnceUntilItIsClosed() {
        // No icon exists yet because start() cleared it, so this checks that closing is harmless
        // and makes the count below include no icon.
        VIVOADSDK.CloseIcon();
        int before = content.getChildCount();
        VIVOADSDK.showIcon();
        VIVOADSDK.showIcon();
        // The second showIcon must add nothing while the first icon is still shown.
        assertEquals(before + 1, content.getChildCount());
        // The stub adds the icon with addContentView, which appends it after the existing
        // children, so it sits at index before.
        assertTrue(content.getChildAt(before).isShown());
        VIVOADSDK.CloseIcon();
        assertEquals(before, content.getChildCount());
    }
}
