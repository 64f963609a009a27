/*
 * Robolectric tests for the sloka list, the sloka detail page, the Slokas page with its ads, and
 * the devotional menu. Each test drives an activity through its lifecycle with setup(), clicks its
 * buttons and inspects the Intent that the shadow activity recorded, or the page's views and their
 * visibility. Static ad and time fields on EmojiInitializer and CalendarUtils are cleared before
 * every test, so counters or values left by one activity cannot change what the next test sees.
 */
package com.velbenia.telugucalendarpanchangam2019;

import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import analytics.EmojiInitializer;
import anim.ButtonPressInterpolator;
import app.article.detail.CalendarUtils;

import com.google.android.ads.nativetemplates.TemplateView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SlokasTest {

    @Before
    public void resetSharedState() {
        EmojiInitializer.interstitialAd = null;
        CalendarUtils.appTime = null;
        CalendarUtils.appEvents = null;
        CalendarUtils.appTimeRecur = null;
        CalendarUtils.adShown = 0;
        CalendarUtils.adClickCount = 0;
    }

    /**
     * setup() runs create, start and resume, so the layout and click listeners are in place before
     * the activity is returned.
     */
    private static SlokasList startSlokasList() {
        return Robolectric.buildActivity(SlokasList.class,
                new Intent(RuntimeEnvironment.getApplication(), SlokasList.class)).setup().get();
    }

    /**
     * performClick returns true only when a click listener is set, so the assertion catches an
     * unwired button. getNextStartedActivity removes the intent it returns, so each click in a
     * loop sees its own intent, or null if that click started nothing.
     */
    private static Intent click(android.app.Activity activity, View button) {
        assertTrue(button.performClick());
        return shadowOf(activity).getNextStartedActivity();
    }

    // The list and the button -> SlokaType rule: button 0 opens Slokas, button n opens SlokaDetail n.
    @Test
    public void slokasListButtonsOpenTheirSlokas() {
        SlokasList list = startSlokasList();
        Intent slokas = click(list, list.findViewById(R.id.sloka0_button));
        assertEquals(Slokas.class.getName(), slokas.getComponent().getClassName());
        // Only button 0 leads to the Slokas page, and it carries no SlokaType extra, unlike
        // buttons 1 to 22.
        assertFalse(slokas.hasExtra("SlokaType"));
        for (int n = 1; n <= 22; n++) {
            // Buttons 1 to 22 are looked up by their resource name. If a name is missing,
            // getIdentifier gives 0 and the click then fails.
            int id = list.getResources().getIdentifier("sloka" + n + "_button", "id", list.getPackageName());
            Intent detail = click(list, list.findViewById(id));
            assertEquals(SlokaDetail.class.getName(), detail.getComponent().getClassName());
            // The message names the failing button. The default of -1 also makes a missing extra
            // fail, since n is never below 1.
            assertEquals("button " + n, n, detail.getIntExtra("SlokaType", -1));
        }
    }

    // Each detail opened from the list shows the button's title and the HTML text of its raw
    // resource (whose heading is that title), not the markup.
    @Test
    public void slokaDetailShowsTitleAndHtmlText() {
        SlokasList list = startSlokasList();
        for (int n = 1; n <= 22; n++) {
            int id = list.getResources().getIdentifier("sloka" + n + "_button", "id", list.getPackageName());
            Button button = list.findViewById(id);
            // The intent the list click produced is passed straight to the new SlokaDetail, so the
            // detail page reads exactly the SlokaType the list sent.
            SlokaDetail detail = Robolectric.buildActivity(SlokaDetail.class, click(list, button)).setup().get();
            String title = button.getText().toString();
            assertEquals(title, ((TextView) detail.findViewById(R.id.sloka_title)).getText().toString());
            String content = ((TextView) detail.findViewById(R.id.sloka_content)).getText().toString();
            // The raw resource's heading equals the button text, so the title must also appear
            // inside the rendered content.
            assertTrue("SlokaType " + n + ": " + content, content.contains(title));
            // No '<' in the shown text means the HTML was parsed into styled text and not
            // displayed as raw markup.
            assertFalse(content.contains("<"));
        }
    }

    // The top banner and the bottom banner are placed; the native ad's load fails (the
    // stand-in finds no ad), so its parent layout is hidden.
    @Test
    public void slokasPageShowsBannersAndHidesFailedNativeAd() {
        Slokas slokas = Robolectric.buildActivity(Slokas.class,
                new Intent(RuntimeEnvironment.getApplication(), Slokas.class)).setup().get();
        // Idling the main looper runs the tasks the activity posted, such as ad callbacks, before
        // the containers are checked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        FrameLayout top = slokas.findViewById(R.id.ad_container_slokas);
        FrameLayout bottom = slokas.findViewById(R.id.ad_container_native);
        assertEquals(1, top.getChildCount());
        assertSame(slokas.topAdView, top.getChildAt(0));
        assertSame(slokas.bottomAdView, bottom.getChildAt(0));
        TemplateView template = slokas.findViewById(R.id.native_ad_raceresultTemplateView);
        View nativeParent = slokas.findViewById(R.id.native_ad_parent_layout);
        // The template sits directly inside the parent layout, so making that parent GONE also
        // hides the template.
        assertSame(nativeParent, template.getParent());
        assertEquals(View.GONE, nativeParent.getVisibility());
    }

    // The nine buttons open their sections, each with the press animation.
    @Test
    public void bhakthiButtonsOpenSectionsWithPressAnimation() {
        BhakthiList bhakthi = Robolectric.buildActivity(BhakthiList.class,
                new Intent(RuntimeEnvironment.getApplication(), BhakthiList.class)).setup().get();
        // ids, screens and types are parallel arrays read at the same index i. For example, index
        // 3 (bhakthiDevi) must open ArticleList with ArticleTypeID "7".
        int[] ids = {R.id.bhakthiGanesh, R.id.bhakthiSai, R.id.bhakthiShani, R.id.bhakthiDevi, R.id.bhakthiHanuman,
                R.id.bhakthiSubrahmanyam, R.id.bhakthiShiva, R.id.bhakthiShri, R.id.bhakthiVishnu};
        Class<?>[] screens = {ArticleList.class, QuizListActivity.class, SlokasList.class, ArticleList.class,
                RamayanamList.class, ArticleList.class, RamayanamList.class, ArticleList.class, ArticleList.class};
        // A null entry means that button sends no ArticleTypeID, because getStringExtra returns
        // null for an absent key.
        String[] types = {"1", null, null, "7", "5", "6", "2", "3", "4"};
        for (int i = 0; i < ids.length; i++) {
            View button = bhakthi.findViewById(ids[i]);
            Intent intent = click(bhakthi, button);
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            assertEquals("button " + i, types[i], intent.getStringExtra("ArticleTypeID"));
            // getAnimation returns the animation the click started on the button, so the
            // interpolator check proves the press effect ran.
            Animation press = button.getAnimation();
            assertTrue(press.getInterpolator() instanceof ButtonPressInterpolator);
        }
    }
}
