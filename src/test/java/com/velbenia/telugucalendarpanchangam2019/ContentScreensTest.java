/*
 * Robolectric tests for the content screens, run against a ContentFixture whose put calls supply
 * the response bodies by name, such as articleid-12.json for the request with articleid=12. setUp
 * clears the static ad and audio settings in CalendarUtils and the shared interstitial, so no
 * test's state leaks into the next. Each test puts its responses, starts a screen, calls
 * ContentFixture.settle and then checks views and started intents. The helpers build intents from
 * key/value pairs, start activities through setup, and read texts and the article picture.
 */
package com.velbenia.telugucalendarpanchangam2019;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import analytics.EmojiInitializer;
import app.article.detail.CalendarUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.ByteArrayOutputStream;
import java.time.Duration;

import testutil.ContentFixture;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ContentScreensTest {
    /**
     * Replaced in failedFetchShowsRetryPanelAndRetryLoads after being stopped, so tearDown stops
     * whichever instance is current.
     */
    private ContentFixture server;

    @Before
    public void setUp() throws Exception {
        server = new ContentFixture();
        // These statics outlive each activity and each test. A null appTime also keeps every ad
        // check from reaching the ad.
        CalendarUtils.showInlineAd = null;
        CalendarUtils.showMainAd = null;
        CalendarUtils.mainAdImageUrl = null;
        CalendarUtils.mainAdUrl = null;
        CalendarUtils.appTime = null;
        CalendarUtils.mediaPlayer = null;
        EmojiInitializer.interstitialAd = null;
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Encodes a blank bitmap of the given size; tests read the size back from the shown picture to
     * see whether it was scaled.
     */
    private static byte[] png(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /**
     * The extras come in key, value pairs: index 0 is a key, index 1 its value, and so on. An odd
     * count throws at the last key.
     */
    private static Intent intent(Class<?> cls, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return intent;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> T start(Intent intent) throws Exception {
        // The class is looked up from the intent's component, so the caller's T must match it or
        // the cast fails at the assignment. setup drives the activity through create, start,
        // resume and visible.
        return Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
    }

    // A detail screen opened from a list: the ids of the list and the index of the tapped row
    private static <T extends Activity> T detail(Class<T> cls, String id, int index, int... ids) throws Exception {
        // Type "2" is not "1", so the detail screens keep Previous and Next visible.
        Intent intent = intent(cls, "ArticleID", id, "ArticleTypeIDForDetail", "2");
        intent.putExtra("ArrayArticleIDs", ids);
        intent.putExtra("SelectedIndex", index);
        return start(intent);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static Bitmap picture(Activity activity) {
        // The casts fail if no bitmap was set, so a test that calls this also checks that the
        // picture loaded.
        return ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.imageViewArticle)).getDrawable()).getBitmap();
    }

    @Test
    public void articleListShowsRowsAndOpensDetail() throws Exception {
        server.put("thumb.png", png(90, 90));
        // The second row's thumbnail URL has no body on the server.
        server.put("articleid-3.json", "{\"ArticleData\":[{\"Title\":\"First\",\"ArticleID\":\"11\",\"ThumbnailURL\":\"http://content.example/thumb.png\"},"
                + "{\"Title\":\"Second\",\"ArticleID\":\"12\",\"ThumbnailURL\":\"http://content.example/missing.png\"}]}");
        ArticleList activity = start(intent(ArticleList.class, "ArticleTypeID", "3"));
        ContentFixture.settle(1500);
        ListView list = activity.findViewById(R.id.contentList);
        assertEquals(2, list.getAdapter().getCount());
        View row = list.getChildAt(0);
        assertEquals("First", ((TextView) row.findViewById(R.id.textItems)).getText().toString());
        assertTrue(((ImageView) row.findViewById(R.id.infoThumbnail)).getDrawable() instanceof BitmapDrawable);
        // A thumbnail that fails to load leaves the apptrans90x90 placeholder in its row.
        assertEquals(R.drawable.apptrans90x90, shadowOf(((ImageView) list.getChildAt(1).findViewById(R.id.infoThumbnail)).getDrawable()).getCreatedFromResId());
        assertEquals(View.GONE, activity.findViewById(R.id.list_error_layout).getVisibility());

        // Tapping row 1 must hand its id, the ids of all rows in order and the index 1 to the
        // detail screen.
        shadowOf(list).performItemClick(1);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ArticleDetail.class.getName(), started.getComponent().getClassName());
        assertEquals("12", started.getStringExtra("ArticleID"));
        assertArrayEquals(new int[]{11, 12}, started.getIntArrayExtra("ArrayArticleIDs"));
        assertEquals(1, started.getIntExtra("SelectedIndex", -1));
    }

    private static String article(String title, String description, String image, int width, int height, String by) {
        return "{\"ArticleData\":[{\"Title\":\"" + title + "\",\"Description\":\"" + description + "\",\"URL\":\"u\",\"ImageURL\":\"" + image
                + "\",\"ImageHeight\":\"" + height + "\",\"ImageWidth\":\"" + width + "\",\"ArticleBy\":\"" + by + "\",\"AudioURL\":\"http://content.example/story.mp3\"}]}";
    }

    @Test
    public void articleDetailShowsArticleShareAndAdImage() throws Exception {
        // Both ad settings are on, with an ad image and a target that a click on the ad appends to
        // market_app_uri.
        CalendarUtils.showInlineAd = "1";
        CalendarUtils.showMainAd = "1";
        CalendarUtils.mainAdImageUrl = "http://content.example/ad.png";
        CalendarUtils.mainAdUrl = "promo";
        server.put("ad.png", png(40, 20));
        server.put("pic.png", png(300, 200));
        // The backslash-n pairs in the Java string are JSON escapes, so the description arrives as
        // three paragraphs separated by blank lines.
        server.put("articleid-12.json", article("Title 12", "A\\n\\nB\\n\\nC", "http://content.example/pic.png", 300, 200, "Writer"));
        ArticleDetail activity = detail(ArticleDetail.class, "12", 1, 11, 12);
        ContentFixture.settle(1500);
        assertEquals("Title 12", text(activity, R.id.articleTitle));
        // With these settings and this author, the text is split after the second paragraph: the
        // first view ends with its blank line, and the second starts with one.
        assertEquals("A\n\nB\n\n", text(activity, R.id.articleContent));
        assertEquals("\n\nC", text(activity, R.id.articleContent2));
        assertTrue(text(activity, R.id.articleBy).contains("Writer"));
        // A declared height of 200 is under the limit shown in tallImagesAreScaledToHeight750, so
        // the picture keeps its 300 width.
        assertEquals(300, picture(activity).getWidth());
        ImageView ad = activity.findViewById(R.id.imageViewAd);
        assertEquals(40, ((BitmapDrawable) ad.getDrawable()).getBitmap().getWidth());
        ad.performClick();
        assertEquals(activity.getString(R.string.market_app_uri) + "promo", shadowOf(activity).getNextStartedActivity().getDataString());

        activity.findViewById(R.id.btnShare).performClick();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        // The chooser wraps the share intent, whose subject is the title and whose text begins
        // with the title, a blank line and the description. Using the entry also closes the
        // dialog.
        dialog.findViewById(R.id.share_dialog_share_article).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Title 12", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Title 12\n\nA"));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void ramayanamListShowsStoriesAndOpensDetail() throws Exception {
        server.put("articleid-2.json", "{\"ArticleData\":[{\"Title\":\"Kanda 1\",\"ArticleID\":\"20\",\"ThumbnailURL\":\"\"},{\"Title\":\"Kanda 2\",\"ArticleID\":\"21\",\"ThumbnailURL\":\"\"}]}");
        RamayanamList activity = start(intent(RamayanamList.class, "ArticleTypeID", "2"));
        ContentFixture.settle(1500);
        assertEquals("\u0c30\u0c3e\u0c2e\u0c3e\u0c2f\u0c23\u0c02 \u0c2d\u0c3e\u0c17\u0c3e\u0c32\u0c41", text(activity, R.id.list_header_title));
        ListView list = activity.findViewById(R.id.contentList);
        assertEquals("Kanda 2", ((TextView) list.getChildAt(1).findViewById(R.id.textItems)).getText().toString());
        shadowOf(list).performItemClick(1);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(RamayanamDetail.class.getName(), started.getComponent().getClassName());
        assertEquals("21", started.getStringExtra("ArticleID"));
        assertArrayEquals(new int[]{20, 21}, started.getIntArrayExtra("ArrayArticleIDs"));
        assertEquals("2", started.getStringExtra("ArticleTypeIDForDetail"));
    }

    @Test
    public void ramayanamDetailShowsStoryPlaysAudioAndShares() throws Exception {
        String audio = "http://content.example/story.mp3";
        // Registers a 125000 ms duration for the audio URL that article() puts into every
        // response, so the time reads 02:05 and the bar's maximum is 125000.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audio), new ShadowMediaPlayer.MediaInfo(125000, 0));
        server.put("tall.png", png(80, 160));
        server.put("articleid-21.json", article("Kanda 2", "A\\n\\nB\\n\\nC", "http://content.example/tall.png", 800, 1600, "Valmiki"));
        RamayanamDetail activity = detail(RamayanamDetail.class, "21", 1, 20, 21, 22);
        ContentFixture.settle(1500);
        assertEquals("Kanda 2", text(activity, R.id.articleTitle));
        assertEquals("A\n\nB\n\n", text(activity, R.id.articleContent));
        assertEquals("\n\nC", text(activity, R.id.articleContent2));
        assertTrue(text(activity, R.id.articleBy).contains("Valmiki"));
        // The declared size 800 x 1600 is scaled to height 750 and width 800 * 750 / 1600 = 375;
        // the served PNG's own 80 x 160 does not set the result.
        assertEquals(375, picture(activity).getWidth());
        assertEquals(750, picture(activity).getHeight());

        ImageView play = activity.findViewById(R.id.audio_play_pause);
        SeekBar bar = activity.findViewById(R.id.audio_seekbar);
        play.performClick();
        assertTrue(activity.mediaPlayer.isPlaying());
        assertEquals("02:05", text(activity, R.id.audio_time));
        assertEquals(125000, bar.getMax());
        // Two seconds of main-looper time let the progress ticks run while the shadow player
        // advances.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        // The bar and the time follow the player, updated on every tick of about 100 ms
        assertTrue(bar.getProgress() > 1500 && activity.mediaPlayer.getCurrentPosition() - bar.getProgress() < 250);
        assertEquals(RamayanamDetail.formatTime(String.valueOf(bar.getProgress())), text(activity, R.id.audio_time));
        assertEquals(R.drawable.ic_pause, shadowOf(play.getDrawable()).getCreatedFromResId());
        // A user seek to 61000 ms makes the time read 01:01 one tick later. Pausing keeps that
        // time and switches the icon to play.
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, 61000, true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("01:01", text(activity, R.id.audio_time));
        play.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertFalse(activity.mediaPlayer.isPlaying());
        assertEquals("01:01", text(activity, R.id.audio_time));
        assertEquals(R.drawable.ic_play, shadowOf(play.getDrawable()).getCreatedFromResId());
        play.performClick();
        assertTrue(activity.mediaPlayer.isPlaying());

        // Sharing works the same on this screen, with the story's title leading the text.
        activity.findViewById(R.id.btnShare).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.share_dialog_share_article).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Kanda 2\n\nA"));

        // A screen that is left stops its ticks: its bar no longer follows the player.
        RamayanamDetail left = Robolectric.buildActivity(RamayanamDetail.class, intent(RamayanamDetail.class, "ArticleID", "21")).setup().destroy().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        SeekBar leftBar = left.findViewById(R.id.audio_seekbar);
        leftBar.setProgress(5);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(5, leftBar.getProgress());
    }

    @Test
    public void previousAndNextStopAtTheEnds() throws Exception {
        for (String id : new String[]{"20", "21"}) {
            // An empty image URL and a zero size give each story text only.
            server.put("articleid-" + id + ".json", article("Story " + id, "S", "", 0, 0, "W"));
        }
        // At index 0 of {20, 21}, Previous starts disabled.
        RamayanamDetail story = detail(RamayanamDetail.class, "20", 0, 20, 21);
        ContentFixture.settle(1000);
        View previous = story.findViewById(R.id.btnPrevious), next = story.findViewById(R.id.btnNext);
        assertFalse(previous.isEnabled());
        next.performClick();
        ContentFixture.settle(1000);
        assertEquals("Story 21", text(story, R.id.articleTitle));
        assertFalse(next.isEnabled());
        assertTrue(previous.isEnabled());
        // Next is now disabled, but performClick still reaches the listener. moveTo's step to
        // index 2 changes nothing, so the id stays 21.
        next.performClick();
        ContentFixture.settle(500);
        assertEquals("21", story.articleId);
        previous.performClick();
        ContentFixture.settle(1000);
        assertEquals("Story 20", text(story, R.id.articleTitle));
        assertFalse(previous.isEnabled());
        assertTrue(next.isEnabled());
        // Opened at the last index, Next starts disabled. With a single id, index 0 is also the
        // last index.
        assertFalse(detail(RamayanamDetail.class, "21", 1, 20, 21).findViewById(R.id.btnNext).isEnabled());
        assertFalse(detail(RamayanamDetail.class, "20", 0, 20).findViewById(R.id.btnNext).isEnabled());

        // ArticleDetail follows the same rules through its own button fields.
        ArticleDetail article = detail(ArticleDetail.class, "21", 1, 20, 21);
        ContentFixture.settle(1000);
        assertFalse(article.btnNext.isEnabled());
        article.btnPrevious.performClick();
        ContentFixture.settle(1000);
        assertEquals("Story 20", text(article, R.id.articleTitle));
        assertFalse(article.btnPrevious.isEnabled());
        assertTrue(article.btnNext.isEnabled());
        // Previous past the start leaves the id at 20. The check needs no settle, since nothing is
        // loaded.
        article.btnPrevious.performClick();
        assertEquals("20", article.articleId);
    }

    @Test
    public void quizListOpensTheQuizUrl() throws Exception {
        // Started with no extras, the quiz screen reads quiztypeid-100.json. A tap opens the quiz
        // URL in WebviewActivity through the NewsURL extra.
        server.put("quiztypeid-100.json", "{\"QuizData\":[{\"QuizURL\":\"http://quiz.example/q1\",\"ImageURL\":\"\"}]}");
        QuizListActivity activity = start(intent(QuizListActivity.class));
        ContentFixture.settle(1500);
        ListView list = activity.findViewById(R.id.contentList);
        assertEquals(1, list.getAdapter().getCount());
        shadowOf(list).performItemClick(0);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("http://quiz.example/q1", started.getStringExtra("NewsURL"));
    }

    @Test
    public void gitaListOpensTheTappedSloka() throws Exception {
        server.put("slokaid-7.json", "{\"SlokaData\":[{\"SlokaTitle\":\"Sloka 1\",\"SlokaID\":\"71\"},{\"SlokaTitle\":\"Sloka 2\",\"SlokaID\":\"72\"}]}");
        // The type id picks slokaid-7.json, and the type title becomes the header.
        BhagavadGitaList list = start(intent(BhagavadGitaList.class, "SlokaTypeID", "7", "SlokaTypeTitle", "Chapter 7"));
        ContentFixture.settle(1500);
        assertEquals("Chapter 7", text(list, R.id.header));
        // Each row holds a button; clicking that button opens the sloka with its SlokaID.
        Button second = ((ListView) list.findViewById(R.id.contentList)).getChildAt(1).findViewById(R.id.post_view);
        assertEquals("Sloka 2", second.getText().toString());
        second.performClick();
        Intent started = shadowOf(list).getNextStartedActivity();
        assertEquals(BhagavadGitaDetail.class.getName(), started.getComponent().getClassName());
        assertEquals("72", started.getStringExtra("SlokaID"));
    }

    @Test
    public void gitaDetailShowsTheSloka() throws Exception {
        server.put("slokaid-72.json", "{\"SlokaData\":[{\"SlokaTitle\":\"Sloka 2\",\"SlokaDescription\":\"Text of sloka 2\"}]}");
        BhagavadGitaDetail detail = start(intent(BhagavadGitaDetail.class, "SlokaID", "72"));
        ContentFixture.settle(1500);
        assertEquals("Sloka 2", text(detail, R.id.sloka_title));
        assertEquals("Text of sloka 2", text(detail, R.id.sloka_content));
    }

    @Test
    public void tallImagesAreScaledToHeight750() throws Exception {
        server.put("pic.png", png(80, 160));
        server.put("articleid-1.json", article("T", "S", "http://content.example/pic.png", 800, 1000, "W"));
        server.put("articleid-2.json", article("T", "S", "http://content.example/pic.png", 800, 1001, "W"));
        // Declared heights up to 1000 keep the served 80 x 160 picture. A height of 1001 scales
        // the declared 800 x 1001 to height 750 and width 800 * 750 / 1001 = 599.4, truncated to
        // 599.
        int[][] sizes = {{80, 160}, {599, 750}};
        for (int i = 0; i < 2; i++) {
            ArticleDetail activity = start(intent(ArticleDetail.class, "ArticleID", String.valueOf(i + 1)));
            ContentFixture.settle(1500);
            assertEquals(sizes[i][0], picture(activity).getWidth());
            assertEquals(sizes[i][1], picture(activity).getHeight());
        }
    }

    @Test
    public void paragraphSplitFollowsAuthorAndSetting() throws Exception {
        // {show_inline_ad, author, description, articleContent, articleContent2}
        String[][] cases = {
                {"1", "By SampleAuthor", "A\\n\\nB\\n\\nC\\n\\nD", "A\n\nB\n\nC\n\n", "\n\nD"},
                {"1", "By SampleAuthor", "A\\n\\nB\\n\\nC", "A\r\n\r\nB\r\n\r\nC", ""},
                {"1", "Other", "A\\n\\nB", "A\r\n\r\nB", ""},
                {"0", "Other", "A\\n\\nB\\n\\nC", "A\n\nB\n\nC", ""},
        };
        // Case 0 splits after the third of four paragraphs. Case 1's three paragraphs and case 2's
        // two paragraphs under another author stay whole, with each blank line turned into a CRLF
        // pair. With the setting at "0", case 3 stays whole and keeps its LF pairs.
        for (int i = 0; i < cases.length; i++) {
            // The setting is static, so each case sets it before its screen starts.
            CalendarUtils.showInlineAd = cases[i][0];
            server.put("articleid-" + i + ".json", article("T", cases[i][2], "", 0, 0, cases[i][1]));
            ArticleDetail activity = start(intent(ArticleDetail.class, "ArticleID", String.valueOf(i)));
            ContentFixture.settle(1000);
            assertEquals("case " + i, cases[i][3], text(activity, R.id.articleContent));
            assertEquals("case " + i, cases[i][4], text(activity, R.id.articleContent2));
        }
    }

    @Test
    public void failedFetchShowsRetryPanelAndRetryLoads() throws Exception {
        // With the server down every screen's request fails; each retry button loads again
        server.stop();
        Intent[] intents = {
                intent(ArticleList.class, "ArticleTypeID", "5"),
                intent(ArticleDetail.class, "ArticleID", "5"),
                intent(RamayanamList.class, "ArticleTypeID", "5"),
                intent(RamayanamDetail.class, "ArticleID", "5"),
                intent(QuizListActivity.class),
                intent(BhagavadGitaList.class, "SlokaTypeID", "5"),
                intent(BhagavadGitaDetail.class, "SlokaID", "5"),
        };
        // For each screen, in the order of intents, the ids of the error panel and the retry
        // button. Both Gita screens use listview and backButton.
        int[][] ids = {
                {R.id.list_error_layout, R.id.list_retry_button}, {R.id.detail_error_layout, R.id.detail_retry_button},
                {R.id.list_error_layout, R.id.list_retry_button}, {R.id.detail_error_layout, R.id.detail_retry_button},
                {R.id.quiz_error_layout, R.id.quiz_retry_button}, {R.id.listview, R.id.backButton}, {R.id.listview, R.id.backButton},
        };
        Activity[] screens = new Activity[intents.length];
        for (int i = 0; i < intents.length; i++) {
            screens[i] = start(intents[i]);
        }
        ContentFixture.settle(1500);
        // A fresh fixture with bodies for every request; the retry clicks below reach it.
        server = new ContentFixture();
        // The article body gets ArticleID and ThumbnailURL added, so the list screens can read the
        // same file as a row.
        server.put("articleid-5.json", article("Five", "S", "", 0, 0, "W").replace("}]}", ",\"ArticleID\":\"5\",\"ThumbnailURL\":\"\"}]}"));
        server.put("quiztypeid-100.json", "{\"QuizData\":[{\"QuizURL\":\"q\",\"ImageURL\":\"\"}]}");
        server.put("slokaid-5.json", "{\"SlokaData\":[{\"SlokaTitle\":\"Five\",\"SlokaID\":\"5\",\"SlokaDescription\":\"S\"}]}");
        for (int i = 0; i < screens.length; i++) {
            // Every panel must be visible before its retry click.
            assertEquals("screen " + i, View.VISIBLE, screens[i].findViewById(ids[i][0]).getVisibility());
            screens[i].findViewById(ids[i][1]).performClick();
        }
        ContentFixture.settle(2000);
        for (int i = 0; i < screens.length; i++) {
            assertEquals("screen " + i, View.GONE, screens[i].findViewById(ids[i][0]).getVisibility());
        }
        assertEquals("Five", text(screens[1], R.id.articleTitle));
        assertEquals("Five", text(screens[3], R.id.articleTitle));
        assertEquals("Five", text(screens[6], R.id.sloka_title));
        // screens[5] is the Gita list, now filled with the one sloka row.
        assertEquals(1, ((ListView) screens[5].findViewById(R.id.contentList)).getAdapter().getCount());
    }

    @Test
    public void formatTimeShowsMinutesAndSecondsOfTheHour() {
        // Milliseconds are truncated to whole seconds and hours are dropped: 3725000 ms is 1 h 2
        // min 5 s, shown as 02:05, and 59999 ms shows as 00:59.
        assertEquals("00:00", RamayanamDetail.formatTime("0"));
        assertEquals("00:59", RamayanamDetail.formatTime("59999"));
        assertEquals("02:05", RamayanamDetail.formatTime("125000"));
        assertEquals("02:05", RamayanamDetail.formatTime("3725000"));
    }
}
