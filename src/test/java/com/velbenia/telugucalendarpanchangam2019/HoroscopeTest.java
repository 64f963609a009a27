/*
 * Robolectric tests of the horoscope sign grid and the sign detail screen, which fetch their texts
 * from a ContentFixture server that answers with stored JSON by file name. setUp puts the remote
 * config statics in CalendarUtils into known values and starts the server; each test then stores
 * the files it needs, opens a screen and waits with settle until every loading dialog has closed.
 * The tests cover the daily, weekly and monthly tabs; the POST path taken when use_ncb is "1"; the
 * inline split of long texts; skipping tabs already loaded; and the retry layout shown when a
 * request fails.
 */
package com.velbenia.telugucalendarpanchangam2019;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.article.detail.CalendarUtils;
import testutil.ContentFixture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HoroscopeTest {
    /**
     * Used as the moon and sun sign URLs that detail screens POST to when use_ncb is "1".
     */
    private static final String MOON = "http://calendar-content.example/TCPContent/ContentTe/HoroMoon";
    private static final String SUN = "http://calendar-content.example/TCPContent/ContentTe/HoroSun";
    /**
     * Month and day have no leading zeros here; daily file names use this form.
     */
    private final String day = new SimpleDateFormat("yyyy-M-d").format(new Date());
    /**
     * Zero-padded form used in the POST file names.
     */
    private final String hdate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    private ContentFixture server;

    @Before
    public void setUp() throws Exception {
        server = new ContentFixture();
        // Remote config values as MainActivity leaves them (defaults), no interstitial due.
        CalendarUtils.useNcb = "0";
        CalendarUtils.showInlineAd = "0";
        CalendarUtils.showMainAd = "0";
        CalendarUtils.mainAdUrl = "promo.id";
        CalendarUtils.ncbHoroUrlMoon = MOON;
        CalendarUtils.ncbHoroUrlSun = SUN;
        CalendarUtils.appTime = null;
        CalendarUtils.adClickCount = 0;
        CalendarUtils.adShown = 0;
        // Clears the dialogs recorded by earlier tests, so getLatestDialog and settle only see
        // this test's dialogs.
        ShadowDialog.reset();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static String horo(String date, String text) {
        // The text is placed into the JSON as it is, without escaping, so callers pass texts that
        // hold no quotes or backslashes.
        return "{\"HoroscopeData\":[{\"HDate\":\"" + date + "\",\"HDesc\":\"" + text + "\"}]}";
    }

    // The intent HoroscopeListActivity.openDetail sends.
    private HoroscopeDetailActivity open(int position, String contentType) {
        // position is the sign index counted from 0 (4 is the fifth sign), and contenttype "1"
        // selects the moon sign and "2" the sun sign.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HoroscopeDetailActivity.class)
                .putExtra("position", position).putExtra("date", new SimpleDateFormat("d-M-yyyy").format(new Date())).putExtra("horocontenttype", contentType);
        HoroscopeDetailActivity activity = Robolectric.buildActivity(HoroscopeDetailActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    // Lets the requests run until no loading dialog is left (at most ten seconds).
    private static void settle() {
        // The loop body always runs once, and a screen that never closes its dialog ends the wait
        // after ten seconds instead of hanging.
        long end = System.currentTimeMillis() + 10000;
        boolean loading;
        do {
            ContentFixture.settle(50);
            loading = false;
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                // Only a ProgressDialog that is still showing counts as loading; other dialogs,
                // such as the share dialog, do not hold up the wait.
                loading |= dialog instanceof ProgressDialog && dialog.isShowing();
            }
        } while (loading && System.currentTimeMillis() < end);
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int color(View view) {
        // Assumes the tab background is a plain colour drawable; any other drawable makes this
        // cast fail.
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    // A finger moving from right to left across the pager.
    private static void swipeLeft(View pager) {
        long t = SystemClock.uptimeMillis();
        // For a width of 1000 the finger moves 900, 700, 500, 300, then lifts at 100, crossing 80%
        // of the pager in 100 ms, which is enough to change the page.
        float y = pager.getHeight() / 2f, from = pager.getWidth() * 0.9f, to = pager.getWidth() * 0.1f;
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, y, 0));
        for (int i = 1; i <= 4; i++) {
            pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE, from + (to - from) * i / 4, y, 0));
        }
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, to, y, 0));
    }

    // The grid shows the twelve signs; a tap asks moon or sun sign; sun opens the detail.
    @Test
    public void listTapAsksMoonOrSunAndOpensDetail() {
        HoroscopeListActivity list = Robolectric.buildActivity(HoroscopeListActivity.class).setup().get();
        GridView grid = list.findViewById(R.id.gridView);
        assertEquals(12, grid.getAdapter().getCount());
        // Child 4 is the fifth sign; child 1 of a tile is its name label.
        View leo = grid.getChildAt(4);
        assertEquals(list.getString(R.string.horoName5), ((TextView) ((ViewGroup) leo).getChildAt(1)).getText().toString());
        grid.performItemClick(leo, 4, 4);

        Dialog dialog = ShadowDialog.getLatestDialog();
        // The chooser dialog's content holds one button group; child 1 is the sun sign button.
        ViewGroup buttons = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("సూర్య రాశి", ((TextView) buttons.getChildAt(1)).getText().toString());
        buttons.getChildAt(1).performClick();

        assertFalse(dialog.isShowing());
        Intent started = shadowOf(list).getNextStartedActivity();
        assertEquals(HoroscopeDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(4, started.getIntExtra("position", -1));
        // Choosing the sun sign sends content type "2".
        assertEquals("2", started.getStringExtra("horocontenttype"));
        assertEquals(new SimpleDateFormat("d-M-yyyy").format(new Date()), started.getStringExtra("date"));
    }

    // Header, daily tab, weekly tab by radio, monthly by swipe with the tab colours, share of
    // the shown tab, promo image tap.
    @Test
    public void detailShowsSignAndLoadsItsTabs() throws Exception {
        CalendarUtils.showMainAd = "1";
        CalendarUtils.mainAdImageUrl = "http://content.example/TCPContent/ContentTe/Images/promo.png";
        // For sign index 4 the daily and weekly files use type 5 (index + 1) and the monthly file
        // uses 105 (100 + 5).
        server.put("type-5_date-" + day + "_contenttype-1.json", horo("d1", "Daily leo."));
        server.put("type-5_contenttype-1.json", horo("w1", "Weekly leo."));
        server.put("type-105_contenttype-1.json", horo("m1", "Monthly leo."));
        HoroscopeDetailActivity detail = open(4, "1");

        assertEquals(detail.getString(R.string.horoName5), text(detail, R.id.xyz));
        assertEquals(R.drawable.leo, shadowOf(((ImageView) detail.findViewById(R.id.image)).getDrawable()).getCreatedFromResId());
        assertEquals("d1", text(detail, R.id.horo_date));
        assertEquals("Daily leo.", text(detail, R.id.content));
        assertEquals(View.VISIBLE, detail.findViewById(2131231231).getVisibility());

        // The radio buttons select the tab, and selecting it starts its request, which settle
        // waits for.
        detail.radio2.performClick();
        settle();
        assertEquals("Weekly leo.", text(detail, R.id.weekly_text));
        assertEquals("w1", text(detail, R.id.horo_date));
        assertEquals(View.VISIBLE, detail.findViewById(2131231233).getVisibility());
        // The selected tab turns white and the tab left behind takes the other colour.
        assertEquals(0xFFFFFFFF, color(detail.weeklyTab));
        assertEquals(0xFFAF5312, color(detail.dailyTab));

        // The pager moves from the weekly page (1) to the monthly page (2), which loads its text
        // the same way the radio button does.
        swipeLeft(detail.viewPager);
        settle();
        assertEquals(2, detail.viewPager.getCurrentItem());
        assertEquals("Monthly leo.", text(detail, R.id.monthly_text));
        assertEquals(0xFFFFFFFF, color(detail.monthlyTab));
        assertEquals(0xFFAF5312, color(detail.weeklyTab));

        detail.findViewById(R.id.shareContent).performClick();
        Dialog share = ShadowDialog.getLatestDialog();
        share.findViewById(R.id.rateButton).performClick();
        assertFalse(share.isShowing());
        // The shared text is built from the tab shown, so it holds the monthly date and text, not
        // the daily ones.
        String sent = shadowOf(detail).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(sent, sent.contains(detail.getString(R.string.horoName5) + " : m1") && sent.contains("Monthly leo."));

        detail.mainImage.performClick();
        // The promo link is built from mainAdUrl set in setUp.
        assertEquals("market://details?id=promo.id", shadowOf(detail).getNextStartedActivity().getData().toString());
    }

    // use_ncb: POST {hdate, horoid} to the moon URL for contenttype "1" and to the sun URL
    // otherwise, answered in the "data" format; the monthly type is 100 + sign.
    @Test
    public void signsMapToHoroIdUrlAndMonthlyType() throws Exception {
        CalendarUtils.useNcb = "1";
        // Sign index 0 maps to "ari" and index 11 to "pis"; with contenttype "1" the request goes
        // to the moon URL, with "2" to the sun URL.
        server.put("HoroMoon-ari-" + hdate + ".json", "{\"data\":[{\"hdatename\":\"n1\",\"horodetails\":\"Moon aries.\"}]}");
        server.put("HoroSun-pis-" + hdate + ".json", "{\"data\":[{\"hdatename\":\"n12\",\"horodetails\":\"Sun pisces.\"}]}");
        server.put("type-101_contenttype-1.json", horo("m1", "Monthly aries."));
        // The monthly type is 100 plus the sign number, 101 for index 0 and 112 for index 11, and
        // the file name keeps the content type.
        server.put("type-112_contenttype-2.json", horo("m12", "Monthly pisces."));

        HoroscopeDetailActivity aries = open(0, "1");
        assertEquals("n1", text(aries, R.id.horo_date));
        assertEquals("Moon aries.", text(aries, R.id.content));
        aries.radio3.performClick();
        settle();
        assertEquals("Monthly aries.", text(aries, R.id.monthly_text));

        HoroscopeDetailActivity pisces = open(11, "2");
        assertEquals("Sun pisces.", text(pisces, R.id.content));
        pisces.radio3.performClick();
        settle();
        assertEquals("Monthly pisces.", text(pisces, R.id.monthly_text));
    }

    // With show_inline_ad "1" a text of more than twelve pieces is split after the fifth; twelve
    // pieces stay whole.
    @Test
    public void longTextIsSplitAfterFifthSentence() throws Exception {
        CalendarUtils.showInlineAd = "1";
        // Thirteen pieces are more than twelve, so the first five go to content and the other
        // eight go to contentOther.
        server.put("type-1_date-" + day + "_contenttype-1.json", horo("d", "a.b.c.d.e.f.g.h.i.j.k.l.m."));
        // Exactly twelve pieces are not split, and the second view is left empty.
        server.put("type-1_contenttype-1.json", horo("w", "a.b.c.d.e.f.g.h.i.j.k.l."));
        HoroscopeDetailActivity detail = open(0, "1");
        assertEquals("a.b.c.d.e.", text(detail, R.id.content));
        assertEquals("f.g.h.i.j.k.l.m.", text(detail, R.id.contentOther));

        detail.radio2.performClick();
        settle();
        assertEquals("a.b.c.d.e.f.g.h.i.j.k.l.", text(detail, R.id.weekly_text));
        assertEquals("", text(detail, R.id.weekly_text_more));
    }

    // A loaded tab is not fetched again when shown again; reload fetches the shown tab.
    @Test
    public void loadedTabIsNotFetchedAgainButReloaded() throws Exception {
        server.put("type-1_date-" + day + "_contenttype-2.json", horo("d", "Old daily."));
        server.put("type-1_contenttype-2.json", horo("w", "Old weekly."));
        HoroscopeDetailActivity detail = open(0, "2");
        detail.radio2.performClick();
        settle();
        server.put("type-1_date-" + day + "_contenttype-2.json", horo("d", "New daily."));
        server.put("type-1_contenttype-2.json", horo("w", "New weekly."));

        // Going back and forth between tabs keeps the texts loaded earlier, even though the server
        // now holds new ones.
        detail.radio1.performClick();
        detail.radio2.performClick();
        settle();
        assertEquals("Old weekly.", text(detail, R.id.weekly_text));
        assertEquals("Old daily.", text(detail, R.id.content));

        // Reload fetches only the tab shown, weekly here, so the new weekly text appears.
        detail.actionButton.performClick();
        settle();
        assertEquals("New weekly.", text(detail, R.id.weekly_text));
    }

    // A failed POST falls back to the daily query; a failed query shows the retry layout.
    @Test
    public void failedRequestShowsContentLayout() throws Exception {
        CalendarUtils.useNcb = "1";
        // No moon file is stored for taurus, so the POST fails and the daily text comes from this
        // type-2 daily file instead.
        server.put("type-2_date-" + day + "_contenttype-1.json", horo("d", "Daily taurus."));
        HoroscopeDetailActivity detail = open(1, "1");
        assertEquals("Daily taurus.", text(detail, R.id.content));
        assertEquals(View.GONE, detail.contentLayout.getVisibility());

        // No weekly file exists, so this request fails with nothing to fall back on.
        detail.radio2.performClick();
        settle();
        assertEquals(View.VISIBLE, detail.contentLayout.getVisibility());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The weekly tab stays marked as not loaded after the failure, so it is not treated as
        // loaded the next time it is shown.
        assertFalse(detail.weeklyLoaded);
    }
}
