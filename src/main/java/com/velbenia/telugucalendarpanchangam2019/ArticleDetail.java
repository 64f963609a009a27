/*
 * Shows one article fetched from the content service by its id. onCreate reads the id, the sibling
 * ids of the list and the tapped index from the intent, then sets up the share, Previous and Next
 * buttons. It then calls loadArticle, which rebinds the retry button and starts ContentLoadTask;
 * that task writes the response fields and views back into this activity. Previous and Next go
 * through moveTo, which finds the current id in articleIds, loads its neighbour and resets both
 * buttons. onResume and onBackPressed run showAdIfDue, which shares its counter and thresholds
 * with the other content screens through static fields of CalendarUtils.
 */
package com.velbenia.telugucalendarpanchangam2019;

import androidx.core.content.ContextCompat;
import app.tasks.DispatchTask;

import analytics.EmojiInitializer;

import app.article.detail.AdInitListener;
import app.article.detail.ArticleDetailClickListener;
import app.article.detail.CalendarUtils;
import app.article.detail.ContentClickListener;
import app.article.detail.ContentLoadTask;

import Z1.a_2;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.gms.ads.MobileAds;
import com.google.firebase.analytics.FirebaseAnalytics;

import g.g_2;

import java.util.Calendar;

import org.json.JSONObject;

/**
 * One article: ContentLoadTask fills the fields and views, the share button opens the share
 * dialog (ArticleDetailClickListener), previous / next walk the list's ids like RamayanamDetail.
 */
public class ArticleDetail extends g_2 implements View.OnClickListener {

    public FrameLayout adContainer;
    public N1.g_2 adView;
    public FirebaseAnalytics analytics;

    public ImageView btnShare;
    public ImageView btnPrevious;
    public ImageView btnNext;
    // The error panel with the retry button: ContentLoadTask shows it after a failure
    public LinearLayout errorLayout;
    public ScrollView scrollView;
    public Dialog dialog;

    /**
     * The id of the article being loaded. moveTo overwrites it before each load, and later moves
     * search articleIds for this value.
     */
    public String articleId;
    /**
     * The ids of the list the screen was opened from, in list order. When it is null, moveTo stops
     * at its first access and onCreate skips the last-index check.
     */
    public int[] articleIds;
    public Integer selectedIndex;
    // ArticleTypeIDForDetail: "100" when opened from the main screen's article or a notification
    public String launchCode;

    // Written by ContentLoadTask
    public String responseText;
    public JSONObject articleJson;
    public String title;
    public String description;
    public String url;
    public String imageUrl;
    public String imageHeight;
    public String imageWidth;
    public String articleBy;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article_detail);

        analytics = FirebaseAnalytics.getInstance(this);

        MobileAds.initialize(this, new AdInitListener());
        adContainer = (FrameLayout) findViewById(R.id.detail_ad_container);
        // post queues the task on the container's message queue, so it runs after onCreate has
        // returned rather than during it.
        adContainer.post(new DispatchTask(this, 13));

        Intent intent = getIntent();
        articleId = intent.getStringExtra("ArticleID");
        articleIds = intent.getIntArrayExtra("ArrayArticleIDs");
        // -1 when the extra is absent. Like article type "1", -1 and -2 hide the two navigation
        // buttons.
        selectedIndex = intent.getIntExtra("SelectedIndex", -1);
        launchCode = intent.getStringExtra("ArticleTypeIDForDetail");
        if (launchCode == null) {
            launchCode = "";
        }

        btnShare = (ImageView) findViewById(R.id.btnShare);
        btnPrevious = (ImageView) findViewById(R.id.btnPrevious);
        btnNext = (ImageView) findViewById(R.id.btnNext);
        errorLayout = (LinearLayout) findViewById(R.id.detail_error_layout);
        scrollView = (ScrollView) findViewById(R.id.detail_scroll);

        btnShare.setOnClickListener(this);
        btnPrevious.setOnClickListener(this);
        btnNext.setOnClickListener(this);

        if ((selectedIndex == -1) || (selectedIndex == -2) || ("1".equals(launchCode))) {
            btnPrevious.setVisibility(View.INVISIBLE);
            btnNext.setVisibility(View.INVISIBLE);
        }
        // Index 0 disables and tints Previous; the last index disables and tints Next
        if (selectedIndex == 0) {
            btnPrevious.setEnabled(false);
            btnPrevious.setColorFilter(ContextCompat.getColor(this, R.color.colorDisabled), PorterDuff.Mode.SRC_IN);
        }
        // The >= 0 guard matters for an empty array: its last index is -1, which would otherwise
        // match the default -1. Example: ids {20, 21} with index 1 disables Next only; ids {20}
        // with index 0 disables both buttons.
        if (articleIds != null && selectedIndex >= 0 && selectedIndex == articleIds.length - 1) {
            btnNext.setEnabled(false);
            btnNext.setColorFilter(ContextCompat.getColor(this, R.color.colorDisabled), PorterDuff.Mode.SRC_IN);
        }
        loadArticle(articleId);
    }

    public final void loadArticle(String articleId) {
        Button btnRetry = findViewById(R.id.detail_retry_button);
        // Rebound on every load, so the retry button carries the id of the article being loaded
        btnRetry.setOnClickListener(new ContentClickListener(this, 0, articleId));

        // The id goes into the articleid query value as given, and the task receives the whole URL
        // as its single parameter.
        new ContentLoadTask(this).execute(new String[]{"http://content.example/TCPContent/ContentTe/Values?articleid=" + articleId});
    }

    @Override
    public void onClick(View view) {
        // The view is compared by identity with the three fields set in onCreate; a click from any
        // other view does nothing.
        if (view == btnShare) {
            showShareDialog();
        } else if (view == btnPrevious) {
            moveTo(-1);
        } else if (view == btnNext) {
            moveTo(1);
        }
    }

    // The share dialog: share the article, share the app, store page, publisher page, close
    public final void showShareDialog() {
        dialog = new Dialog(this);
        // requestWindowFeature must come before setContentView
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_share_article);
        dialog.show();
        TextView dialogTitleView = (TextView) dialog.findViewById(R.id.share_dialog_share_article);
        dialogTitleView.setText("\u0c06\u0c30\u0c4d\u0c1f\u0c3f\u0c15\u0c32\u0c4d \u0c35\u0c3f\u0c35\u0c30\u0c3e\u0c32\u0c41 \u0c37\u0c47\u0c30\u0c4d \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f");
        // The five entries share one listener class and differ only by kind, 0 to 4, in the order
        // given above the method.
        dialogTitleView.setOnClickListener(new ArticleDetailClickListener(this, 0));
        dialog.findViewById(R.id.share_dialog_share_app).setOnClickListener(new ArticleDetailClickListener(this, 1));
        dialog.findViewById(R.id.share_dialog_rate).setOnClickListener(new ArticleDetailClickListener(this, 2));
        dialog.findViewById(R.id.share_dialog_other_apps).setOnClickListener(new ArticleDetailClickListener(this, 3));
        dialog.findViewById(R.id.share_dialog_close).setOnClickListener(new ArticleDetailClickListener(this, 4));
    }

    // Loads the previous (-1) or next (1) article of the list and updates the two buttons. An id
    // that is not in the list, or a step past either end, does nothing.
    public final void moveTo(int step) {
        try {
            // The search compares the decimal text of each int id with articleId, so "021" would
            // not match 21. If an id occurs twice, the first match wins.
            for (int index = 0; index < articleIds.length; ++index) {
                if (String.valueOf(articleIds[index]).equals(articleId)) {
                    int newIndex = index + step;
                    // Past either end, articleIds[newIndex] throws before loadArticle runs, and
                    // the catch leaves articleId and both buttons as they were. Example: ids {20,
                    // 21} at "21" with step 1 gives newIndex 2, which is out of range, so nothing
                    // changes.
                    articleId = String.valueOf(articleIds[newIndex]);
                    loadArticle(articleId);
                    // Example: ids {20, 21} at "20" with step 1 gives newIndex 1, the last index.
                    // Next is disabled and tinted colorDisabled, and Previous is enabled and
                    // tinted colorSelected.
                    boolean first = newIndex == 0;
                    boolean last = newIndex == articleIds.length - 1;
                    btnPrevious.setEnabled(!first);
                    btnPrevious.setColorFilter(ContextCompat.getColor(this, first ? R.color.colorDisabled : R.color.colorSelected), PorterDuff.Mode.SRC_IN);
                    btnNext.setEnabled(!last);
                    btnNext.setColorFilter(ContextCompat.getColor(this, last ? R.color.colorDisabled : R.color.colorSelected), PorterDuff.Mode.SRC_IN);
                    return;
                }
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // onResume runs on the first display as well as on every return, so each showing of this
        // screen adds one to the shared counter.
        showAdIfDue();
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        showAdIfDue();
    }

    // Show the interstitial once both the elapsed-seconds and view-count thresholds are exceeded
    public final void showAdIfDue() {
        try {
            Calendar startTime = Calendar.getInstance();
            long milliseconds1 = startTime.getTimeInMillis();
            // Whole seconds since CalendarUtils.adTimerStart, truncated: 4500 ms gives 4.
            long secondsTaken = ((milliseconds1 - CalendarUtils.adTimerStart) / 1000);
            // Shared static counter, raised on every check whether or not an ad follows
            CalendarUtils.adClickCount = CalendarUtils.adClickCount + 1;
            // Empty settings fall back to defaults: 3 seconds before the first ad, 0 views, and 60
            // seconds between later ads. A null setting is left null.
            if (CalendarUtils.appTime != null && CalendarUtils.appTime.equals("")) {
                CalendarUtils.appTime = "3";
            }
            if (CalendarUtils.appEvents != null && CalendarUtils.appEvents.equals("")) {
                CalendarUtils.appEvents = "0";
            }
            if (CalendarUtils.appTimeRecur != null && CalendarUtils.appTimeRecur.equals("")) {
                CalendarUtils.appTimeRecur = "60";
            }
            // Once adShown is 1, the first-ad delay is replaced by the recurring one, so with the
            // defaults the threshold rises from 3 to 60 seconds.
            if (CalendarUtils.adShown == 1) {
                CalendarUtils.appTime = CalendarUtils.appTimeRecur;
            }
            // Both comparisons are strict. With the defaults, 4 seconds elapsed and a counter of 1
            // gives 4 > 3 and 1 > 0, so the ad is shown; at exactly 3 seconds it is not. A null
            // appTime skips the ad. A null or non-numeric appEvents makes Integer.valueOf throw,
            // and the catch skips the ad too.
            if (CalendarUtils.appTime != null && secondsTaken > Integer.valueOf(CalendarUtils.appTime) && CalendarUtils.adClickCount > Integer.valueOf(CalendarUtils.appEvents)) {
                getApplicationContext();
                a_2 mInterstitialAd = EmojiInitializer.interstitialAd;
                // No ad is shown while EmojiInitializer.interstitialAd is unset.
                if (mInterstitialAd != null) {
                    mInterstitialAd.c(ArticleDetail.this);
                }
            }
        } catch (Exception e) {
        }
    }

}
