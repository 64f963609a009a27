/*
 * Drives the main screen end to end under Robolectric. Helpers write PanchTe and FestivalsTe rows
 * into the app's own database file, start the activity through a launcher intent, and then read
 * its panels, calendar marker groups, festival list, dialogs and the intents it starts. Every test
 * inserts its rows before start(), and the started screen shows them. The rater flag and the
 * remote-config system property are static or JVM-wide and outlive a test, so reset() clears them
 * before and after each one. Remote values written before a start take effect only on the
 * following start, which is why the config tests start the activity twice.
 */
package com.velbenia.telugucalendarpanchangam2019;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import app.article.detail.CalendarUtils;
import apprater.AppRaterConfig;
import appinfo.VersionInfo;
import calendarcore.EventGroup;
import calendarmodel.CalendarEvent;
import database.DatabaseHelper;
import testutil.ContentFixture;

import static java.util.Calendar.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen, from the launcher start, on rows put into the app's database. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Captured when the test instance is made; JUnit makes a new instance per test, so
     * markersFollowColorCodesGroupedByDay overwriting it affects only that test.
     */
    private final Calendar today = Calendar.getInstance();

    @Before
    @After
    public void reset() {
        // Without this, a launch in one test would change whether the next test's launch runs the
        // prompt check, as launch() relies on.
        AppRaterConfig.initialized = false;
        System.clearProperty("remoteconfig.values");
    }

    private MainActivity start() {
        // The notification permission is granted first, so the screen starts with it already held.
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, MainActivity.class);
        // setup() runs create, start and resume, so the screen is fully shown when it returns.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private String day(Calendar c) {
        // Uses the app's own date_format string, so PDate values written here match the dates the
        // screen looks up.
        return new SimpleDateFormat(app.getString(R.string.date_format)).format(c.getTime());
    }

    private String month(Calendar c) {
        // Two-digit months are the form monthAbbreviation maps; "1" or "13" would give an empty
        // string, as monthLengthsAndAbbreviations checks.
        return CalendarUtils.monthAbbreviation(new SimpleDateFormat("MM").format(c.getTime()));
    }

    /** A PanchTe row whose every text is its column name with the given suffix. */
    private void insertDay(Calendar c, String suffix) {
        ContentValues row = new ContentValues();
        SQLiteDatabase db = new DatabaseHelper(app, "TPCData18.db").getWritableDatabase();
        Cursor columns = db.rawQuery("PRAGMA table_info(PanchTe)", null);
        while (columns.moveToNext()) row.put(columns.getString(1), columns.getString(1) + suffix);
        columns.close();
        // The schema connection is closed before insert() opens a second one.
        db.close();
        // PDate and Vaaram replace the name-based texts: PDate must be the real day for the screen
        // to find the row, and Vaaram is a fixed weekday text some panels derive from.
        row.put("PDate", day(c));
        row.put("Vaaram", "సోమవారం");
        insert("PanchTe", row);
    }

    private void insertFestival(Calendar c, String color, String name) {
        ContentValues row = new ContentValues();
        row.put("FestivalMonth", month(c));
        row.put("FestivalYear", String.valueOf(c.get(YEAR)));
        // FDate uses a fixed dd-MM-yyyy pattern, unlike PDate, which follows date_format.
        row.put("FDate", new SimpleDateFormat("dd-MM-yyyy").format(c.getTime()));
        row.put("Color", color);
        // FestivalDate is the day number plus the month abbreviation; the list row shows it
        // followed by " - " and Vaaram.
        row.put("FestivalDate", c.get(DAY_OF_MONTH) + " " + month(c));
        row.put("Vaaram", "సోమవారం");
        row.put("FestivalName", name);
        insert("FestivalsTe", row);
    }

    private void insert(String table, ContentValues row) {
        SQLiteDatabase db = new DatabaseHelper(app, "TPCData18.db").getWritableDatabase();
        // insertOrThrow fails the test at once on a constraint error instead of returning -1.
        db.insertOrThrow(table, null, row);
        db.close();
    }

    private static int background(View view) {
        // The cast assumes a plain ColorDrawable background; any other drawable throws
        // ClassCastException.
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    private Calendar dayOf(int monthDelta, int dayOfMonth) {
        Calendar c = (Calendar) today.clone();
        // Moving to the 1st before adding months keeps the shift free of today's day, so the
        // result is the given day in the month monthDelta away from today's.
        c.set(DAY_OF_MONTH, 1);
        c.add(MONTH, monthDelta);
        c.set(DAY_OF_MONTH, dayOfMonth);
        return c;
    }

    private static void touch(View view, float x0, float y0, float x1, float y1) {
        long t = SystemClock.uptimeMillis();
        // Down, a move to the midpoint and up share one down time and are 20 ms apart, forming a
        // single gesture; equal start and end points make a tap.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, (x0 + x1) / 2, (y0 + y1) / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, x1, y1, 0));
        // Idling runs any click or page change the gesture posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent started(MainActivity a, Class<?> screen) {
        // getNextStartedActivity removes the intent it returns, so successive calls check starts
        // in order; if nothing was started the null fails with a NullPointerException.
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static ListAdapter festivals(MainActivity a) {
        return ((ListView) a.findViewById(R.id.event_list)).getAdapter();
    }

    private static String firstFestival(MainActivity a) {
        // Adapter items are maps keyed by column name.
        return (String) ((Map) festivals(a).getItem(0)).get("FestivalName");
    }

    private static List groups(MainActivity a, Calendar c) {
        // Reads marker groups straight from the calendar's controller for one year and zero-based
        // month, without drawing.
        return a.compactCalendar.compactCalendarController.eventsContainer.getEventGroups(c.get(YEAR), c.get(MONTH));
    }

    @Test
    public void panchangamOfTheDayFillsFourPanels() {
        // With an empty suffix every text equals its column name, so the assertions below show
        // which columns feed which panel and in what order.
        insertDay(today, "");
        MainActivity a = start();
        assertTrue(a.tithiInfoView.getText().toString().startsWith("DateName - సోమవారం\nFestivalName\nYearName"));
        // The yoga panel shows a text derived from Vaaram, not the Vaaram value itself.
        assertTrue(a.yogaInfoView.getText().toString().contains("ఇందు వాసరః\n"));
        assertTrue(a.muhurtaInfoView.getText().toString().contains("Durmuhurtham1\nDurmuhurtham2\n"));
        assertTrue(a.auspiciousInfoView.getText().toString().endsWith("AbhijitMuhurt"));
        // The summary used for sharing starts with a space and joins paired columns with ", ".
        assertTrue(a.panchangSummaryText.startsWith(" పంచాంగం - DateName - సోమవారం\n"));
        assertTrue(a.panchangSummaryText.contains("Karan1, Karan2") && a.panchangSummaryText.contains("AmritKalam1, AmritKalam2"));
    }

    @Test
    public void markersFollowColorCodesGroupedByDay() {
        // Codes go on days 1 to 6 and day 1 gets a second festival; trace: day 1 gives code 1's
        // marker then code 3's in insertion order, codes 4 and 5 each give two markers, and code 9
        // gives none, so only five groups exist.
        String[] codes = {"1", "2", "3", "4", "5", "9"};
        for (int i = 0; i < codes.length; i++) insertFestival(dayOf(0, i + 1), codes[i], "F" + i);
        insertFestival(dayOf(0, 1), "3", "second on day 1");
        MainActivity a = start();
        int[][] expected = {{0xFF00FF00, 0xFF000000}, {0xFFFFFFFF}, {0xFF000000}, {0xFF00FF00, 0xFFFFFFFF}, {0xFF00FF00, 0xFF000000}};
        List days = groups(a, today);
        assertEquals(expected.length, days.size());
        for (int i = 0; i < expected.length; i++) {
            EventGroup group = (EventGroup) days.get(i);
            // Each group's timeInMillis is read back through today to check it falls on days 1 to
            // 5 in order.
            today.setTimeInMillis(group.timeInMillis);
            assertEquals(i + 1, today.get(DAY_OF_MONTH));
            assertEquals(expected[i].length, group.events.size());
            for (int j = 0; j < expected[i].length; j++) assertEquals(expected[i][j], ((CalendarEvent) group.events.get(j)).color);
        }
    }

    @Test
    public void festivalListOfTheMonth() {
        insertFestival(dayOf(0, 2), "1", "Sankranti");
        insertFestival(dayOf(1, 2), "1", "Next month");
        MainActivity a = start();
        // Only the festival in today's month is listed; the next month's is left out.
        assertEquals(1, festivals(a).getCount());
        // getView with a null convertView builds the row directly, so its texts can be read
        // without laying out the ListView.
        View row = festivals(a).getView(0, null, a.findViewById(R.id.event_list));
        assertEquals("2 " + month(today) + " - సోమవారం", ((TextView) row.findViewById(R.id.festival_date)).getText().toString());
        assertEquals("Sankranti", ((TextView) row.findViewById(R.id.festival_name)).getText().toString());
    }

    @Test
    public void arrowsAndTodayMoveTheMonth() {
        Calendar prev = (Calendar) today.clone();
        // One month back from today; Calendar.add pins the day when that month is shorter.
        prev.add(MONTH, -1);
        // The P suffix tells panels showing this row apart from any other.
        insertDay(prev, "P");
        insertFestival(dayOf(-1, 3), "2", "Earlier");
        MainActivity a = start();
        a.previousMonthArrow.performClick();
        // The tag holds the abbreviation form while the label text holds the Telugu month name.
        assertEquals(month(prev) + " - " + prev.get(YEAR), a.monthYearLabel.getTag());
        assertEquals(CalendarUtils.monthNameInTelugu(month(prev)) + " - " + prev.get(YEAR), a.monthYearLabel.getText().toString());
        // After the arrow, the panels show prev's row, the list holds that month's festival and
        // the calendar has its one marker group.
        assertTrue(a.tithiInfoView.getText().toString().startsWith("DateNameP"));
        assertEquals("Earlier", firstFestival(a));
        assertEquals(1, groups(a, prev).size());
        a.nextMonthArrow.performClick();
        assertEquals(month(today) + " - " + today.get(YEAR), a.monthYearLabel.getTag());
        a.previousMonthArrow.performClick();
        // Today returns to today's date after stepping away; this month has no festival, so the
        // list is empty.
        a.todayLabel.performClick();
        assertEquals(day(today), a.currentDateText);
        assertEquals(0, festivals(a).getCount());
        // Today has no row: the panels keep the day shown before.
        assertTrue(a.tithiInfoView.getText().toString().startsWith("DateNameP"));
        assertTrue(a.panchangSummaryText.contains("DateNameP"));
    }

    @Test
    public void calendarTapShowsDayAndSwipeMovesMonth() {
        insertDay(dayOf(0, 10), "T");
        insertFestival(dayOf(1, 5), "1", "Next");
        MainActivity a = start();
        View cal = a.compactCalendar;
        // The view is treated as a 7-by-7 grid of equal cells.
        float w = cal.getWidth() / 7f, h = cal.getHeight() / 7f;
        // Grid index of day 10 with Sunday in column 0: day 1 sits at its weekday offset and day
        // 10 nine cells later; e.g. a Wednesday 1st gives 4 - 1 + 9 = 12, column 12 % 7 = 5, week
        // row 12 / 7 = 1, tapped at y = h * 2.5 because the +1 skips the top row and 0.5 centres
        // the tap.
        int cell = dayOf(0, 1).get(DAY_OF_WEEK) - SUNDAY + 9;
        touch(cal, w * (cell % 7 + 0.5f), h * (cell / 7 + 1.5f), w * (cell % 7 + 0.5f), h * (cell / 7 + 1.5f));
        assertTrue(a.tithiInfoView.getText().toString().startsWith("DateNameT"));
        // A right-to-left drag from x = 6w to x = w on grid row 3 moves to the next month.
        touch(cal, w * 6, h * 3, w, h * 3);
        Calendar next = dayOf(1, 1);
        assertEquals(CalendarUtils.monthNameInTelugu(month(next)) + " - " + next.get(YEAR), a.monthYearLabel.getText().toString());
        assertEquals(1, groups(a, next).size());
        assertEquals("Next", firstFestival(a));
        // The arrow steps from the swiped-to month, returning to today's.
        a.previousMonthArrow.performClick();
        assertEquals(month(today) + " - " + today.get(YEAR), a.monthYearLabel.getTag());
    }

    @Test
    public void radioButtonsAndSwipeSwitchPanels() {
        MainActivity a = start();
        // pages and tabs are indexed by page; radios are ordered so radio r selects page (r + 1) %
        // 4, ending on page 0.
        int[] pages = {R.id.page_today, R.id.page_panchang, R.id.page_kalam, R.id.page_muhurtham};
        View[] radios = {a.panchangRadio, a.kalamRadio, a.muhurthamRadio, a.todayRadio};
        View[] tabs = {a.topPanel, a.middlePanel, a.bottomPanel, a.footerPanel};
        for (int r = 0; r < 4; r++) {
            int page = (r + 1) % 4;
            radios[r].performClick();
            assertEquals(page, a.viewPager.getCurrentItem());
            for (int p = 0; p < 4; p++) {
                assertEquals(p == page, a.findViewById(pages[p]).getVisibility() == View.VISIBLE);
                // The selected tab is white and the others take the 0xFFAF5312 background.
                assertEquals(p == page ? 0xFFFFFFFF : 0xFFAF5312, background(tabs[p]));
            }
            // The events container is visible only on pages 0 and 1.
            assertEquals(page < 2, a.eventsContainer.getVisibility() == View.VISIBLE);
        }
        // The loop ends on page 0, so a leftward drag from 90% to 10% of the width moves to page 1
        // and moves the white tab with it.
        touch(a.viewPager, a.viewPager.getWidth() * 0.9f, 50, a.viewPager.getWidth() * 0.1f, 50);
        assertEquals(1, a.viewPager.getCurrentItem());
        assertEquals(0xFFFFFFFF, background(a.middlePanel));
        assertEquals(0xFFAF5312, background(a.topPanel));
    }

    @Test
    public void sectionButtonsOpenTheirScreens() {
        MainActivity a = start();
        // buttons, screens and types are parallel: button i must start screens[i] with
        // ArticleTypeID types[i], and null means the extra is absent, since getStringExtra then
        // returns null.
        int[] buttons = {R.id.btndayview, R.id.btnweekview, R.id.btnmonthview, R.id.btnfestivals, R.id.btnfasting, R.id.btn_rashifal,
                R.id.btnmuhurat, R.id.btnpuja, R.id.btnbandhan, R.id.btn_blog, R.id.btn_privacy, R.id.btnshare};
        Class<?>[] screens = {ArticleList.class, QuizListActivity.class, SlokasList.class, RamayanamList.class, ArticleList.class,
                ArticleList.class, RamayanamList.class, ArticleList.class, ArticleList.class, HoroscopeListActivity.class,
                BhakthiList.class, QuizListActivity.class};
        String[] types = {"1", null, null, "2", "3", "4", "5", "6", "7", null, null, null};
        for (int i = 0; i < buttons.length; i++) {
            a.findViewById(buttons[i]).performClick();
            assertEquals(types[i], started(a, screens[i]).getStringExtra("ArticleTypeID"));
        }
    }

    @Test
    public void signGridAsksMoonOrSunAndOpensDetail() {
        MainActivity a = start();
        GridView grid = a.findViewById(R.id.grid_all);
        assertEquals(12, grid.getAdapter().getCount());
        // Position 11 is the twelfth sign, whose name sits in child 1 of the cell.
        ViewGroup cell = (ViewGroup) grid.getAdapter().getView(11, null, grid);
        assertEquals(app.getString(R.string.horoName12), ((TextView) cell.getChildAt(1)).getText().toString());
        for (int choice = 0; choice < 2; choice++) {
            // The view passed is the twelfth cell but position and id are 4; the started intent
            // carries 4, so the position picks the sign.
            grid.performItemClick(cell, 4, 4);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            // The first child of the dialog's content holds the two choices: index 0 gives content
            // type "1" and index 1 gives "2", and either closes the dialog.
            ViewGroup buttons = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
            buttons.getChildAt(choice).performClick();
            assertFalse(dialog.isShowing());
            Intent started = started(a, HoroscopeDetailActivity.class);
            assertEquals(4, started.getIntExtra("position", -1));
            assertEquals(choice == 0 ? "1" : "2", started.getStringExtra("horocontenttype"));
        }
    }

    @Test
    public void shareMenu() {
        insertDay(today, "");
        MainActivity a = start();
        int[] items = {R.id.menu_item_share_day, R.id.menu_item_share_app, R.id.menu_item_get_app, R.id.menu_item_review, R.id.menu_item_more_details};
        // Parallel to items; null means the item starts nothing.
        String[] expected = {Intent.ACTION_SEND, Intent.ACTION_CHOOSER, Intent.ACTION_VIEW, Intent.ACTION_VIEW, null};
        for (int i = 0; i < items.length; i++) {
            a.shareImage.performClick();
            Dialog menu = a.promptDialog;
            assertTrue(menu.isShowing());
            menu.findViewById(items[i]).performClick();
            Intent started = shadowOf(a).getNextStartedActivity();
            assertEquals(expected[i], started == null ? null : started.getAction());
            // Sharing the day keeps the menu open, so the same item can be clicked again.
            if (i == 0) {
                assertTrue(started.getStringExtra(Intent.EXTRA_TEXT).startsWith(" పంచాంగం - DateName"));
                // A second share carries the footer once, at the end.
                menu.findViewById(items[i]).performClick();
                String text = shadowOf(a).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT);
                String footer = app.getString(R.string.messages_share_footer);
                // The footer's first occurrence equals text length minus its own length, so it
                // sits at the very end and appears nowhere earlier, even after two shares.
                assertEquals(text.length() - footer.length(), text.indexOf(footer));
            } else {
                assertFalse(menu.isShowing());
            }
            // The get-app item opens the store URI built from market_app_uri and the package name.
            if (i == 2) assertEquals(app.getString(R.string.market_app_uri) + app.getPackageName(), started.getDataString());
            if (i == 3) assertTrue(started.getDataString().startsWith("market://search?q=pub:"));
        }
        // With no store app the publisher page opens nothing and the menu still closes.
        shadowOf(app).checkActivities(true);
        a.shareImage.performClick();
        a.promptDialog.findViewById(R.id.menu_item_review).performClick();
        assertFalse(a.promptDialog.isShowing());
    }

    @Test
    public void ratePromptOnThirdLaunchRateStopsAsking() {
        launch();
        launch();
        // Two launches pass without a prompt; the third shows it, titled with the app name.
        assertNull(rateDialog());
        MainActivity a = launch();
        AlertDialog dialog = rateDialog();
        assertEquals("Rate " + app.getString(R.string.app_name), shadowOf(dialog).getTitle().toString());
        // The positive button sets dontshowagain and opens the store details page for this
        // package.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(prefs().getBoolean("dontshowagain", false));
        assertEquals("market://details?id=" + app.getPackageName(), shadowOf(a).getNextStartedActivity().getDataString());
    }

    private SharedPreferences prefs() {
        // Mode 0 is MODE_PRIVATE; "apprater" is the file the rater keeps its counters in.
        return app.getSharedPreferences("apprater", 0);
    }

    /** Values the remote-config stand-in fetches; a start activates them for the next start's reads. */
    private static void remoteValues(File file, String json) throws Exception {
        Files.write(file.toPath(), json.getBytes());
        // reset() clears this property, so later tests fall back to defaults.
        System.setProperty("remoteconfig.values", file.getPath());
    }

    @Test
    public void backShowsExitDialogWithBannerWhenConfigured() throws Exception {
        remoteValues(File.createTempFile("values", ".json"), "{\"show_exit_ad\":\"1\"}");
        MainActivity first = start();
        // The first start only fetches the values, so its exit dialog holds no ad yet.
        assertEquals(0, ((ViewGroup) first.exitDialog.findViewById(R.id.exit_ad_container)).getChildCount());
        // The second start reads show_exit_ad "1" and puts one view in the container.
        MainActivity a = start();
        a.onBackPressed();
        assertTrue(a.exitDialog.isShowing());
        assertEquals(1, ((ViewGroup) a.exitDialog.findViewById(R.id.exit_ad_container)).getChildCount());
        // The no-thanks button closes the dialog and leaves the activity running; the rate-us
        // button closes it and finishes the activity.
        a.exitDialog.findViewById(R.id.btn_no_thanks).performClick();
        assertFalse(a.exitDialog.isShowing());
        assertFalse(a.isFinishing());
        a.onBackPressed();
        a.exitDialog.findViewById(R.id.btn_rate_us).performClick();
        assertFalse(a.exitDialog.isShowing());
        assertTrue(a.isFinishing());
    }

    @Test
    public void promoImagesOpenStoreWebArticleOrList() throws Exception {
        ContentFixture content = new ContentFixture();
        // The same decoded bytes are served under both promo image names.
        byte[] png = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");
        content.put("main_ad.png", png);
        content.put("main_article.png", png);
        File values = new File(content.dir, "values.json");
        try {
            remoteValues(values, "{\"show_main_ad\":\"1\",\"show_main_article\":\"1\",\"main_article_url\":\"42\",\"main_ad_url\":\"com.example.other\"}");
            // The first start has no activated values yet, so the ad image stays empty.
            assertNull(start().mainAdImage.getDrawable());
            // New values are written before the second start, which activates the first set;
            // trace: mode "1" opens main_ad_url as a store package and main_article_url as an
            // ArticleDetail id, while the third start uses mode "2", opening the ad link in
            // WebviewActivity and the article value as an ArticleList type.
            remoteValues(values, "{\"show_main_ad\":\"2\",\"show_main_article\":\"2\",\"main_article_url\":\"7\",\"main_ad_url\":\"http://promo.example/p\"}");
            MainActivity a = start();
            // Waits for the images to load before checking the drawables.
            ContentFixture.settle(1500);
            assertNotNull(a.mainAdImage.getDrawable());
            assertNotNull(a.mainArticleImage.getDrawable());
            a.mainAdImage.performClick();
            assertEquals("market://details?id=com.example.other", shadowOf(a).getNextStartedActivity().getDataString());
            a.mainArticleImage.performClick();
            assertEquals("42", started(a, ArticleDetail.class).getStringExtra("ArticleID"));
            MainActivity b = start();
            b.mainAdImage.performClick();
            assertEquals("http://promo.example/p", started(b, WebviewActivity.class).getStringExtra("NewsURL"));
            b.mainArticleImage.performClick();
            assertEquals("7", started(b, ArticleList.class).getStringExtra("ArticleTypeID"));
        } finally {
            // Stopped in finally so a failed assertion does not leave it running.
            content.stop();
        }
    }

    @Test
    public void arrowsStopAtJan2024AndDec2025RollingOverYears() {
        MainActivity a = start();
        // Starts from the 1st of this month, so adding months never pins the day.
        Calendar expected = dayOf(0, 1);
        for (int step = -1; step <= 1; step += 2) {
            View arrow = step < 0 ? a.previousMonthArrow : a.nextMonthArrow;
            // Each click must name the month expected moves to, rolling the year over at December
            // and January; the 80-click cap ends the loop if an arrow never disables.
            for (int i = 0; i < 80 && arrow.isEnabled(); i++) {
                arrow.performClick();
                expected.add(MONTH, step);
                assertEquals(month(expected) + " - " + expected.get(YEAR), a.monthYearLabel.getTag());
            }
            assertEquals(step < 0 ? "jan - 2024" : "dec - 2025", a.monthYearLabel.getTag());
            // At either limit the opposite arrow stays enabled.
            assertTrue((step < 0 ? a.nextMonthArrow : a.previousMonthArrow).isEnabled());
        }
    }

    @Test
    public void monthLengthsAndAbbreviations() {
        // Cases are {zero-based month, year, days}: a leap-year February gives 29, and
        // out-of-range months -1 and 12 give 31.
        int[][] cases = {{0, 2025, 31}, {1, 2024, 29}, {1, 2025, 28}, {2, 2025, 31}, {3, 2025, 30}, {8, 2025, 30},
                {10, 2025, 30}, {11, 2025, 31}, {-1, 2025, 31}, {12, 2025, 31}};
        for (int[] c : cases) assertEquals(c[2], CalendarUtils.daysInMonth(c[0], c[1]));
        // Only two-digit months map to abbreviations; "1" and "13" give an empty string.
        String[][] names = {{"01", "jan"}, {"09", "sep"}, {"12", "dec"}, {"1", ""}, {"13", ""}};
        for (String[] n : names) assertEquals(n[1], CalendarUtils.monthAbbreviation(n[0]));
    }

    private AlertDialog rateDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Returns the latest dialog only when it is a showing AlertDialog, so an earlier dismissed
        // prompt counts as none.
        return d instanceof AlertDialog && d.isShowing() ? (AlertDialog) d : null;
    }

    /** A launch in a new process: the prompt check has not run yet. */
    private MainActivity launch() {
        AppRaterConfig.initialized = false;
        return start();
    }

    @Test
    public void rateThresholdsAfterLaterAndNo() {
        // Seeds the rater's preferences with the installed version code, remind-me-later set, a
        // count of 4 and a first launch of now.
        prefs().edit().putInt("app_version_code", VersionInfo.from(app).versionCode).putBoolean("remindmelater", true).putLong("launch_count", 4).putLong("date_firstlaunch", System.currentTimeMillis()).commit();
        launch();
        // The first launch after seeding shows no prompt; the next one does.
        assertNull(rateDialog());
        launch();
        // The neutral button resets launch_count to 0.
        rateDialog().getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, prefs().getLong("launch_count", -1));
        // Back-dating the first launch by just over a day (86400001 ms) makes the next launch
        // prompt even though the count was just reset.
        prefs().edit().putLong("date_firstlaunch", System.currentTimeMillis() - 86400001L).commit();
        launch();
        // The negative button sets dontshowagain.
        rateDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(prefs().getBoolean("dontshowagain", false));
        launch();
        assertNull(rateDialog());
        // The count was reset to 0 and two launches followed, yet it reads 1, so only one of them
        // was counted.
        assertEquals(1, prefs().getLong("launch_count", -1));
    }
}
