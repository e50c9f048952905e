/*
 * The tests start the application and the game screen, call SdkManager the way the game does, and
 * then check what happened. They check the messages logged under the tags UMConfigure,
 * MobclickAgent, TTAdSdk and CocosJavascriptJavaBridge, and the dialogs, toasts and views left
 * behind. Work posted to the main looper runs only when a test idles it, so each call is followed
 * by idle() before anything is checked.
 */
package com.cocos.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.zallavel.lib_commons.Platform;
import com.zallavel.lib_gdt_sdk.SplashActivity;
import com.zallavel.sdk_manager.PlatformManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

    /**
     * Collects the messages logged under one tag, in the order they were logged.
     */
    private static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /** The scripts the game was asked to run. */
    private static List<String> scripts() {
        // Each entry is one script string, such as "fn(1)", that the game was asked to run.
        return logs("CocosJavascriptJavaBridge");
    }

    private static void idle() {
        // Runs every task now waiting on the main looper, including ones posted from the game
        // thread.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the game screen and runs what it posted to the game thread (the ad preloads). */
    private static AppActivity startGame() {
        // setup() takes the activity through create, start and resume.
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        idle();
        return activity;
    }

    @Test
    public void startInitialisesAnalyticsAndSharesTheAdConfig() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof GameApplication);
        // UMConfigure is expected to be initialised exactly once, at application start and before
        // any screen opens.
        assertEquals(Collections.singletonList("init YOUR_UMENG_APP_KEY android_douYin 1"), logs("UMConfigure"));
        assertEquals(Platform.BYTEDANCE, PlatformManager.sfAdConfig.currentPlatform);
        assertSame(PlatformManager.sfAdConfig, SplashActivity.sfAdConfig);
    }

    @Test
    public void eventsReachAnalyticsWithTheirKeyOrUserC() {
        // A null key falls back to userC and a null value to 1, so (null, null) gives {userC=1},
        // ("userA", "5") gives {userA=5} and ("level", null) gives {level=1}.
        SdkManager.onEventObject("e", null, null);
        SdkManager.onEventObject("e", "userA", "5");
        SdkManager.onEventObject("e", "level", null);
        idle();

        assertEquals(Arrays.asList("onEventObject e {userC=1}", "onEventObject e {userA=5}", "onEventObject e {level=1}"),
                logs("MobclickAgent"));
    }

    @Test
    public void gameScreenInitialisesTheAdSdkOpensTheSplashAndForwardsPauseAndResume() {
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
        AppActivity activity = controller.get();

        assertSame(activity, SdkManager.appActivity);
        // The ad SDK is initialised once, with the configured app id.
        assertEquals(Collections.singletonList("init YOUR_AD_APP_ID"), logs("TTAdSdk"));
        // getNextStartedActivity returns the first intent the game screen started, which must be
        // the splash.
        assertEquals(SplashActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        controller.pause().resume();
        // The first onResume comes from setup(); the pause and the resume that follow must each be
        // forwarded, in that order.
        assertEquals(Arrays.asList("onResume AppActivity", "onPause AppActivity", "onResume AppActivity"), logs("MobclickAgent"));
    }

    @Test
    public void splashShowsTheAdAndClosesAtItsEnd() {
        // The splash is built from the very intent the game started.
        Intent intent = shadowOf(startGame()).getNextStartedActivity();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();

        ViewGroup content = splash.findViewById(android.R.id.content);
        assertEquals("广告", ((TextView) content.getChildAt(0)).getText().toString());
        assertFalse(splash.isFinishing());

        // Advancing the clock by five seconds lets the ad's time run out, and onAdTimeOver then
        // finishes the screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashWithoutAdClosesAtOnce() {
        startGame();
        // With an empty code id the splash must close during setup without showing anything.
        SplashActivity.sfAdConfig.splashId = "";

        assertTrue(Robolectric.buildActivity(SplashActivity.class).setup().get().isFinishing());
    }

    @Test
    public void textDialogsShowCustomerServiceAndPrivacyPolicy() {
        startGame();

        // The customer-service dialog is expected to show the title "客服邮箱" and a message that
        // contains "客服邮箱：".
        SdkManager.showKeFu();
        idle();
        AlertDialog kefu = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("客服邮箱", shadowOf(kefu).getTitle().toString());
        assertTrue(shadowOf(kefu).getMessage().toString().contains("客服邮箱："));

        SdkManager.showUserProxy();
        idle();
        AlertDialog policy = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("隐私政策", shadowOf(policy).getTitle().toString());
        assertTrue(shadowOf(policy).getMessage().toString().contains("隐私政策全文"));
    }

    @Test
    public void rewardedVideoCallsBackOneAfterAReward() {
        startGame();

        // "1" selects the entry of the video id map, and "fn" is the script function, called with
        // 1 after a reward and with 0 after a skip or a failure.
        SdkManager.showVideoAd("fn", "1");
        idle();

        assertEquals(Collections.singletonList("fn(1)"), scripts());
    }

    @Test
    public void rewardedVideoCallsBackZeroWhenSkipped() {
        startGame();
        // A static switch that would carry over into later tests, so it is reset in finally even
        // if the call throws.
        TTRewardVideoAd.userSkips = true;
        try {
            SdkManager.showVideoAd("fn", "1");
            idle();
        } finally {
            TTRewardVideoAd.userSkips = false;
        }

        assertEquals(Collections.singletonList("fn(0)"), scripts());
    }

    @Test
    public void rewardedVideoCallsBackZeroWhenTheLoadFails() {
        AppActivity activity = startGame();
        // A fresh adapter, so no video of the start's preload is left to show.
        PlatformManager.init(activity, (ViewGroup) activity.findViewById(android.R.id.content));
        SdkManager.initSdk();
        Map<String, String> emptyCodeId = new HashMap<>();
        emptyCodeId.put("1", "");
        SdkManager.initVideoAd(emptyCodeId, false);

        SdkManager.showVideoAd("fn", "1");
        idle();

        assertFalse(scripts().isEmpty());
        // Comparing as a set lets fn(0) arrive more than once, while the isEmpty check above makes
        // sure it arrives at all; fn(1) must never be among them.
        assertEquals(Collections.singleton("fn(0)"), new HashSet<>(scripts()));
    }

    @Test
    public void rewardedVideoWithoutNetworkShowsAToastAndCallsNothing() {
        AppActivity activity = startGame();
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network NetStateReceiver answers false, so the video must not load and
        // must not call back.
        shadowOf(manager).setActiveNetworkInfo(null);

        SdkManager.showVideoAd("fn", "1");
        idle();

        assertEquals("当前网络异常", ShadowToast.getTextOfLatestToast());
        assertTrue(scripts().isEmpty());
    }

    @Test
    public void interstitialCallsBackOneWhenItCloses() {
        startGame();

        // The interstitial calls back 1 once it closes; "0" is passed as its id argument.
        SdkManager.showInsertAd("cb", "0");
        idle();

        assertEquals(Collections.singletonList("cb(1)"), scripts());
    }

    @Test
    public void bannerShowsAtTheBottomHidesShowsAgainAndGoesOnDislike() {
        ViewGroup layout = startGame().findViewById(android.R.id.content);
        // Set before the first showBanner; the assertions below describe where the banner goes
        // with this setting.
        SdkManager.loadFirst = true;

        SdkManager.showBanner();
        idle();
        // The content view gains a single container, and its first child is the banner layout
        // aligned to the bottom of its parent.
        assertEquals(1, layout.getChildCount());
        ViewGroup container = (ViewGroup) layout.getChildAt(0);
        ViewGroup bannerLayout = (ViewGroup) container.getChildAt(0);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) bannerLayout.getLayoutParams();
        assertEquals(RelativeLayout.TRUE, params.getRule(RelativeLayout.ALIGN_PARENT_BOTTOM));

        PlatformManager.loadBanner();
        idle();
        // Loading again must reuse the same container and hold one ad view, not add a second.
        assertEquals(1, layout.getChildCount());
        assertEquals(1, bannerLayout.getChildCount());
        View ad = bannerLayout.getChildAt(0);

        SdkManager.hideBanner();
        idle();
        // Hiding only makes the container gone; showing again makes it visible without adding
        // another container.
        assertEquals(View.GONE, container.getVisibility());

        SdkManager.showBanner();
        idle();
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals(1, layout.getChildCount());

        // The test treats a click on the ad view as a dislike, after which the container must be
        // empty.
        ad.performClick();
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void iconAdsReachThePlatform() {
        // No assertions: the test passes as long as none of the three icon calls throws.
        startGame();

        SdkManager.initIconAd("icon");
        SdkManager.showIconAd("icon", 0, 0);
        SdkManager.hideIconAd("icon");
    }
}
