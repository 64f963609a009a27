/*
 * Exercises the app's services around its screens: remote config values and their activation,
 * interstitial pacing and reloading, banner containers, opening web pages, push notifications and
 * analytics logging. Most of this state lives in static fields of CalendarUtils, EmojiInitializer
 * and InterstitialManager, in Z1.a_2.failLoads, in the FirebaseAnalytics event list and in the
 * remoteconfig.values property, so reset() and clear() put it back around each test. Remote values
 * written to a file are fetched on one start and read by the next. Tests set the pacing fields
 * directly, then click the share image on the main screen to trigger the check.
 */
package com.velbenia.telugucalendarpanchangam2019;

import android.app.Application;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.view.ViewGroup;

import analytics.EmojiInitializer;
import app.article.detail.CalendarUtils;
import app.article.detail.LinkWebViewClient;
import com.onesignal.PushNotification;
import com.onesignal.m1_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.velbenia.telugucalendarpanchangam2019.podupukathalu.GameActivity;
import database.PkqDatabaseHelper;
import interstitial.InterstitialManager;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.File;
import java.nio.file.Files;
import java.util.Calendar;

import testutil.ContentFixture;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ServicesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void reset() {
        // Static switch the tests set; cleared so one test's setting cannot reach the next.
        Z1.a_2.failLoads = false;
        EmojiInitializer.interstitialAd = null;
        InterstitialManager.interstitialAd = null;
        CalendarUtils.gameClickCount = 0;
        // Clearing the recorded events lets tests read the event at index 0 as their own.
        FirebaseAnalytics.getInstance(app).events.clear();
        System.clearProperty("remoteconfig.values");
    }

    @After
    public void clear() {
        Z1.a_2.failLoads = false;
        CalendarUtils.showInlineAd = null;
        System.clearProperty("remoteconfig.values");
    }

    private void values(String json) throws Exception {
        File file = File.createTempFile("remote", ".json");
        // Written as UTF-8 so non-ASCII values read back unchanged.
        Files.write(file.toPath(), json.getBytes("UTF-8"));
        System.setProperty("remoteconfig.values", file.getPath());
    }

    // GameActivity needs one riddle to start.
    private void addQuestion() {
        // try-with-resources closes the helper after the single PKQuestions row is written.
        try (PkqDatabaseHelper db = new PkqDatabaseHelper(app, "PKQData1.db")) {
            db.getWritableDatabase().execSQL("INSERT INTO PKQuestions VALUES (?,?,?)", new Object[]{"1", "q", "ab"});
        }
    }

    private static MainActivity startMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets work started during setup finish before assertions run.
        ContentFixture.settle(100);
        return main;
    }

    private static void secondsAgo(int seconds) {
        // Back-dates the timer so elapsed time reads the given seconds; e.g. secondsAgo(61) puts
        // the start 61000 ms before now.
        CalendarUtils.adTimerStart = Calendar.getInstance().getTimeInMillis() - seconds * 1000L;
    }

    // The fetched values are activated and the next start of the main screen reads them.
    @Test
    public void fetchedConfigDrivesTheNextStart() throws Exception {
        values("{\"show_exit_ad\":\"1\"}");
        // The first start fetches the values but still reads the default "0", so no exit ad
        // container is made.
        MainActivity first = startMain();
        assertEquals("0", CalendarUtils.showExitAd);
        assertNull(first.exitAdContainer);
        MainActivity second = startMain();
        assertEquals("1", CalendarUtils.showExitAd);
        // The second start reads "1" and holds an N1.g_2 view in the container.
        assertTrue(second.exitAdContainer.getChildAt(0) instanceof N1.g_2);
    }

    // Defaults against fetched values, a key with no value, the update listener (ResultHandler 0).
    @Test
    public void configRules() throws Exception {
        MainActivity main = startMain();
        // "60" is app_time's default when nothing is fetched.
        assertEquals("60", CalendarUtils.appTime);
        values("{\"app_time\":\"\",\"use_ncb\":\"1\"}");
        main.remoteConfig.fetch();
        ContentFixture.settle(100);
        // A plain fetch is activated by the update listener alone.
        assertEquals("1", main.remoteConfig.getString("use_ncb"));
        main = startMain();
        // A fresh start reads the fetched values; the unfetched play_store id keeps its default.
        assertEquals("1", CalendarUtils.useNcb);
        assertEquals("com.velbenia.telugucalendarpanchangam2019", CalendarUtils.playStoreId);
        // A fetched empty string replaces the default rather than falling back to it.
        assertEquals("", CalendarUtils.appTime);
        // An empty threshold counts as 3 seconds.
        secondsAgo(4);
        // 4 seconds against the 3-second floor, with the counter at 10, makes the click show the
        // interstitial.
        CalendarUtils.adClickCount = 10;
        main.shareImage.performClick();
        assertEquals(1, CalendarUtils.adShown);
        // A destroyed main screen is no longer an update listener.
        org.robolectric.android.controller.ActivityController<MainActivity> gone = Robolectric.buildActivity(MainActivity.class).setup();
        // Each started main screen registers its configUpdateHandler, and destroy() removes it.
        assertTrue(main.remoteConfig.configUpdateListeners.listeners.contains(gone.get().configUpdateHandler));
        gone.destroy();
        assertFalse(main.remoteConfig.configUpdateListeners.listeners.contains(gone.get().configUpdateHandler));
    }

    // A due interstitial is shown from a screen; closing it resets the pacing.
    @Test
    public void dueInterstitialIsShown() {
        MainActivity main = startMain();
        assertNotNull(EmojiInitializer.interstitialAd);
        // 61 seconds passes the 60-second app_time and 5 clicks meet the counter threshold.
        secondsAgo(61);
        CalendarUtils.adClickCount = 5;
        main.shareImage.performClick();
        // Showing empties the holder, counts the show and resets the click counter.
        assertNull(EmojiInitializer.interstitialAd);
        assertEquals(1, CalendarUtils.adShown);
        assertEquals(0, CalendarUtils.adClickCount);
        // Each show logs a generate_lead event with item_id 1.
        FirebaseAnalytics.LoggedEvent lead = FirebaseAnalytics.getInstance(main).events.get(0);
        assertEquals("generate_lead", lead.name);
        assertEquals(1L, lead.params.getLong("item_id"));
    }

    // Pacing: seconds threshold, counter threshold, then the recurring interval.
    @Test
    public void pacingThresholds() {
        MainActivity main = startMain();
        View share = main.shareImage;
        Z1.a_2 loaded = EmojiInitializer.interstitialAd;
        // 59 seconds is below the threshold, so even 10 clicks leave the holder untouched.
        secondsAgo(59);
        CalendarUtils.adClickCount = 10;
        share.performClick();
        assertSame(loaded, EmojiInitializer.interstitialAd);
        secondsAgo(61);
        CalendarUtils.adClickCount = 4;
        share.performClick();
        // At 61 seconds a counter of 4 is not enough; only the counter changes before the next
        // click, which shows.
        assertSame(loaded, EmojiInitializer.interstitialAd);
        share.performClick();
        assertNull(EmojiInitializer.interstitialAd);
        assertEquals(1, CalendarUtils.adShown);
        // Once shown, app_time_recur (120) replaces app_time (60).
        secondsAgo(100);
        CalendarUtils.adClickCount = 10;
        share.performClick();
        ContentFixture.settle(100);
        // After a show the 120-second interval applies, so the 100-second click leaves the holder
        // empty.
        assertNull(EmojiInitializer.interstitialAd);
        secondsAgo(121);
        share.performClick();
        ContentFixture.settle(100);
        // Only the 121-second click leaves the holder filled again after settling.
        assertNotNull(EmojiInitializer.interstitialAd);
    }

    // A failed load clears the holder and loads again five seconds later (main and game holders).
    @Test
    public void failedLoadIsRetried() throws Exception {
        // Set before either screen starts, so the first loads of both holders fail.
        Z1.a_2.failLoads = true;
        addQuestion();
        startMain();
        Robolectric.buildActivity(GameActivity.class).setup();
        ContentFixture.settle(200);
        assertNull(EmojiInitializer.interstitialAd);
        assertNull(InterstitialManager.interstitialAd);
        Z1.a_2.failLoads = false;
        // Polls for up to 9000 ms of wall-clock time, long enough for the five-second retry of
        // both holders.
        long end = System.currentTimeMillis() + 9000;
        while ((EmojiInitializer.interstitialAd == null || InterstitialManager.interstitialAd == null)
                && System.currentTimeMillis() < end) {
            ContentFixture.settle(100);
        }
        assertNotNull(EmojiInitializer.interstitialAd);
        assertNotNull(InterstitialManager.interstitialAd);
    }

    // Each screen's banner container holds one banner.
    @Test
    public void screensShowTheirBanners() throws Exception {
        addQuestion();
        ContentFixture content = new ContentFixture();
        try {
            MainActivity main = startMain();
            assertOneBanner(main.topAdContainer);
            GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();
            ArticleList list = Robolectric.buildActivity(ArticleList.class,
                    new Intent(app, ArticleList.class).putExtra("ArticleTypeID", "1")).setup().get();
            // Set before the horoscope screen starts so its inline banners are built.
            CalendarUtils.showInlineAd = "1";
            HoroscopeDetailActivity horo = Robolectric.buildActivity(HoroscopeDetailActivity.class,
                    new Intent(app, HoroscopeDetailActivity.class).putExtra("position", 0).putExtra("date", "1-1-2025")).setup().get();
            // Selecting the second and third radios brings up the other two banner layouts.
            horo.radio2.performClick();
            horo.radio3.performClick();
            ContentFixture.settle(300);
            assertOneBanner(game.menuContainer);
            assertOneBanner(list.adContainer);
            assertOneBanner(horo.bannerLayout1);
            assertOneBanner(horo.bannerLayout2);
            assertOneBanner(horo.bannerLayout3);
        } finally {
            // Stopped in finally so a failed assertion does not leave it running.
            content.stop();
        }
    }

    private static void assertOneBanner(ViewGroup container) {
        assertEquals(1, container.getChildCount());
        // The child must be an N1.g_2 view, and it must be visible.
        assertTrue(container.getChildAt(0) instanceof N1.g_2);
        assertEquals(View.VISIBLE, container.getChildAt(0).getVisibility());
    }

    // Without a Custom Tabs browser the page opens in WebviewActivity; with one, in a tab there.
    @Test
    public void webPagesOpenInWebviewOrCustomTab() {
        NotificationDetail detail = Robolectric.buildActivity(NotificationDetail.class,
                new Intent(app, NotificationDetail.class).putExtra("NewsURL", "http://news.example/a")).create().get();
        Intent started = shadowOf(detail).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), started.getComponent().getClassName());
        WebviewActivity web = Robolectric.buildActivity(WebviewActivity.class, started).setup().get();
        assertEquals("http://news.example/a", shadowOf(web.webView).getLastLoadedUrl());
        assertTrue(shadowOf(web.webView).getWebViewClient() instanceof LinkWebViewClient);
        // The client loads a clicked link inside the same WebView.
        shadowOf(web.webView).getWebViewClient().shouldOverrideUrlLoading(web.webView, "http://news.example/b");
        assertEquals("http://news.example/b", shadowOf(web.webView).getLastLoadedUrl());

        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Main");
        // Registers an activity that handles http views and a service answering the Custom Tabs
        // action, so a Custom Tabs browser now resolves.
        pm.addActivityIfNotPresent(browser);
        IntentFilter view = new IntentFilter(Intent.ACTION_VIEW);
        view.addCategory(Intent.CATEGORY_DEFAULT);
        view.addDataScheme("http");
        pm.addIntentFilterForActivity(browser, view);
        ComponentName tabs = new ComponentName("org.example.browser", "org.example.browser.Tabs");
        pm.addServiceIfNotPresent(tabs);
        pm.addIntentFilterForService(tabs, new IntentFilter("android.support.customtabs.action.CustomTabsService"));
        detail = Robolectric.buildActivity(NotificationDetail.class,
                new Intent(app, NotificationDetail.class).putExtra("NewsURL", "http://news.example/a")).create().get();
        started = shadowOf(detail).getNextStartedActivity();
        assertEquals("org.example.browser", started.getPackage());
        assertEquals("http://news.example/a", started.getDataString());
        // The tab intent targets the browser package and carries a Custom Tabs session extra.
        assertTrue(started.hasExtra("android.support.customtabs.extra.SESSION"));
    }

    // NotificationDetail opens its URL and leaves on the resume after the first.
    @Test
    public void notificationDetailLeavesOnNextResume() {
        ActivityController<NotificationDetail> controller = Robolectric.buildActivity(NotificationDetail.class,
                new Intent(app, NotificationDetail.class).putExtra("NewsURL", "http://news.example/n").putExtra("IsNotification", 1)).setup();
        Intent started = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals("http://news.example/n", started.getStringExtra("NewsURL"));
        assertFalse(controller.get().isFinishing());
        // setup() already ran the first resume; pausing and resuming again finishes the screen.
        controller.pause().resume();
        assertTrue(controller.get().isFinishing());
    }

    // Opened notifications open their screen; an arriving one is shown.
    @Test
    public void pushNotificationsOpenTheirScreens() throws Exception {
        m1_2.deliverOpened(new PushNotification("t", "b", new JSONObject().put("NewsURL", "http://news.example/p")));
        // Opened notifications start their screen from the application context, so the intent is
        // read from the application's shadow.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(NotificationDetail.class.getName(), intent.getComponent().getClassName());
        assertEquals("http://news.example/p", intent.getStringExtra("NewsURL"));
        assertEquals(1, intent.getIntExtra("IsNotification", 0));
        m1_2.deliverOpened(new PushNotification("t", "b", new JSONObject().put("ArticleID", "42")));
        intent = shadowOf(app).getNextStartedActivity();
        assertEquals(ArticleDetail.class.getName(), intent.getComponent().getClassName());
        assertEquals("42", intent.getStringExtra("ArticleID"));
        // An article opened from a notification has an empty id array, SelectedIndex -2 and type
        // "100".
        assertEquals(0, intent.getIntArrayExtra("ArrayArticleIDs").length);
        assertEquals(-2, intent.getIntExtra("SelectedIndex", 0));
        assertEquals("100", intent.getStringExtra("ArticleTypeIDForDetail"));
        m1_2.deliverReceived(new PushNotification("Title", "Body", new JSONObject()));
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // A received notification posts exactly one system notification.
        assertEquals(1, shadowOf(nm).size());
    }

    // A screen's event is recorded and written to the log.
    @Test
    public void analyticsEventsAreLogged() {
        SlokasList slokas = Robolectric.buildActivity(SlokasList.class).setup().get();
        FirebaseAnalytics.LoggedEvent event = FirebaseAnalytics.getInstance(slokas).events.get(0);
        assertEquals("SlokasList", event.name);
        // A screen event carries its screen name and no parameters.
        assertNull(event.params);
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").get(0).msg.contains("SlokasList"));
    }
}
