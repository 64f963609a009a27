/*
 * One click listener class serves many buttons, and the action code given at construction picks
 * the branch in onClick. Codes 0, 1, 2 and the default branch switch the main pager to pages 1, 2,
 * 3 and 0 and recolour four MainActivity panels. Codes 3–12 and 23–25 open list screens, and most
 * of those branches first call maybeLoadInterstitial and animate the pressed view. Code 22 builds
 * the "more" dialog and wires its buttons to codes 13–17, while 18 and 20 act on exitDialog. State
 * is shared through MainActivity fields (shareIntent, promptDialog, exitDialog), so codes 14–17
 * assume that case 22 has already stored promptDialog.
 */
package app.article.detail;

import androidx.core.content.ContextCompat;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import com.velbenia.telugucalendarpanchangam2019.ArticleDetail;
import com.velbenia.telugucalendarpanchangam2019.ArticleList;
import com.velbenia.telugucalendarpanchangam2019.BhakthiList;
import com.velbenia.telugucalendarpanchangam2019.HoroscopeListActivity;
import com.velbenia.telugucalendarpanchangam2019.MainActivity;
import com.velbenia.telugucalendarpanchangam2019.QuizListActivity;
import com.velbenia.telugucalendarpanchangam2019.R;
import com.velbenia.telugucalendarpanchangam2019.RamayanamList;
import com.velbenia.telugucalendarpanchangam2019.SlokasList;

public final class MainMenuListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values outside 0–25 reach the default branch, which shows
     * pager page 0 like a tab button.
     */
    public final int action;
    public final MainActivity activity;

    public MainMenuListener(MainActivity mainActivity, int action) {
        this.action = action;
        this.activity = mainActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        switch (this.action) {
            // Page 1 shows the events container and gives the middle panel the selected colour,
            // while the other three panels get the main top colour.
            case 0:
                mainActivity.eventsContainer.setVisibility(View.VISIBLE);
                mainActivity.topPanel.setBackgroundColor(ContextCompat.getColor(mainActivity, R.color.main_top_bg));
                mainActivity.middlePanel.setBackgroundColor(ContextCompat.getColor(mainActivity, R.color.main_selected_fragment_menu_item));
                mainActivity.bottomPanel.setBackgroundColor(ContextCompat.getColor(mainActivity, R.color.main_top_bg));
                mainActivity.footerPanel.setBackgroundColor(ContextCompat.getColor(mainActivity, R.color.main_top_bg));
                mainActivity.viewPager.setCurrentItem(1);
                mainActivity.showInterstitialIfDue();
                return;
            // Pages 2 and 3 hide the events container and use fixed hex colours. The one panel set
            // to #FFFFFF (bottom for page 2, footer for page 3) differs from the other three.
            case 1:
                mainActivity.eventsContainer.setVisibility(View.GONE);
                mainActivity.topPanel.setBackgroundColor(Color.parseColor("#AF5312"));
                mainActivity.middlePanel.setBackgroundColor(Color.parseColor("#AF5312"));
                mainActivity.bottomPanel.setBackgroundColor(Color.parseColor("#FFFFFF"));
                mainActivity.footerPanel.setBackgroundColor(Color.parseColor("#AF5312"));
                mainActivity.viewPager.setCurrentItem(2);
                mainActivity.showInterstitialIfDue();
                return;
            case 2:
                mainActivity.eventsContainer.setVisibility(View.GONE);
                mainActivity.topPanel.setBackgroundColor(Color.parseColor("#AF5312"));
                mainActivity.middlePanel.setBackgroundColor(Color.parseColor("#AF5312"));
                mainActivity.bottomPanel.setBackgroundColor(Color.parseColor("#AF5312"));
                mainActivity.footerPanel.setBackgroundColor(Color.parseColor("#FFFFFF"));
                mainActivity.viewPager.setCurrentItem(3);
                mainActivity.showInterstitialIfDue();
                return;
            case 3:
                mainActivity.maybeLoadInterstitial();
                CalendarUtils.animateButtonPress(view);
                // shareIntent is reused as the launch intent for these article lists and is
                // overwritten on each such click. ArticleTypeID is passed as a string: "1", "3",
                // "4", "6" and "7" go to ArticleList, and "2" and "5" go to RamayanamList.
                mainActivity.shareIntent = new Intent(mainActivity, ArticleList.class);
                mainActivity.shareIntent.putExtra("ArticleTypeID", "1");
                mainActivity.startActivity(mainActivity.shareIntent);
                return;
            case 4:
                mainActivity.maybeLoadInterstitial();
                CalendarUtils.animateButtonPress(view);
                // Cases 4 and 25 run the same steps and both open QuizListActivity.
                mainActivity.startActivity(new Intent(mainActivity, QuizListActivity.class));
                return;
            case 5:
                mainActivity.maybeLoadInterstitial();
                CalendarUtils.animateButtonPress(view);
                mainActivity.shareIntent = new Intent(mainActivity, SlokasList.class);
                mainActivity.startActivity(mainActivity.shareIntent);
                return;
            case 6:
                mainActivity.maybeLoadInterstitial();
                CalendarUtils.animateButtonPress(view);
                Intent intent = new Intent(mainActivity, RamayanamList.class);
                intent.putExtra("ArticleTypeID", "2");
                mainActivity.startActivity(intent);
                return;
            case 7:
                mainActivity.maybeLoadInterstitial();
                CalendarUtils.animateButtonPress(view);
                mainActivity.shareIntent = new Intent(mainActivity, ArticleList.class);
                mainActivity.shareIntent.putExtra("ArticleTypeID", "3");
                mainActivity.startActivity(mainActivity.shareIntent);
                return;
            case 8:
                // Logs the event before anything else, then opens a store page built from
                // market_app_uri plus CalendarUtils.mainAdUrl. NO_HISTORY keeps the page out of
                // the back stack, and NEW_DOCUMENT with MULTIPLE_TASK opens it as a separate task.
                // If no app can handle the intent, the exception is swallowed and the click has no
                // visible effect.
                mainActivity.analytics.logEvent("Main_Review_Ad", null);
                mainActivity.maybeLoadInterstitial();
                Uri parse = Uri.parse(mainActivity.getString(R.string.market_app_uri) + CalendarUtils.mainAdUrl);
                Intent intent2 = new Intent("android.intent.action.VIEW", parse);
                intent2.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    mainActivity.startActivity(intent2);
                } catch (ActivityNotFoundException ignored) {
                }
                return;
            case 9:
                mainActivity.maybeLoadInterstitial();
                CalendarUtils.animateButtonPress(view);
                mainActivity.shareIntent = new Intent(mainActivity, ArticleList.class);
                mainActivity.shareIntent.putExtra("ArticleTypeID", "4");
                mainActivity.startActivity(mainActivity.shareIntent);
                return;
            case 10:
                mainActivity.maybeLoadInterstitial();
                CalendarUtils.animateButtonPress(view);
                Intent intent3 = new Intent(mainActivity, RamayanamList.class);
                intent3.putExtra("ArticleTypeID", "5");
                mainActivity.startActivity(intent3);
                return;
            case 11:
                mainActivity.maybeLoadInterstitial();
                CalendarUtils.animateButtonPress(view);
                mainActivity.shareIntent = new Intent(mainActivity, ArticleList.class);
                mainActivity.shareIntent.putExtra("ArticleTypeID", "6");
                mainActivity.startActivity(mainActivity.shareIntent);
                return;
            case 12:
                mainActivity.maybeLoadInterstitial();
                CalendarUtils.animateButtonPress(view);
                mainActivity.shareIntent = new Intent(mainActivity, ArticleList.class);
                mainActivity.shareIntent.putExtra("ArticleTypeID", "7");
                mainActivity.startActivity(mainActivity.shareIntent);
                return;
            case 13:
                // The share text is the day summary, the summary subject, the share message and
                // the footer, separated by blank lines. A null panchangSummaryText becomes the
                // text "null" through string concatenation.
                String shareText = mainActivity.panchangSummaryText + ("\n\n" + mainActivity.getString(R.string.summary_subject) + "\n\n");
                shareText += (mainActivity.getString(R.string.messages_share) + "\n\n" + mainActivity.getString(R.string.messages_share_footer));
                Intent intent4 = new Intent("android.intent.action.SEND");
                intent4.setType("text/plain");
                intent4.putExtra("android.intent.extra.TEXT", shareText);
                // Both catch branches print the trace and show the same toast; the second one
                // covers any other exception from startActivity. This branch does not dismiss
                // promptDialog, so the dialog stays open behind the share sheet.
                try {
                    mainActivity.startActivity(intent4);
                    return;
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                    Toast.makeText(mainActivity, "OOPS!Could Not Share the data", Toast.LENGTH_SHORT).show();
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    Toast.makeText(mainActivity, "OOPS!Could Not Share the data", Toast.LENGTH_SHORT).show();
                    return;
                }
            case 14:
                try {
                    // Sends a subject and text that embeds the app link, and wraps the send intent
                    // in a chooser titled by app_message. The dialog is dismissed before the
                    // chooser starts, and any exception ends the click silently.
                    Intent intent5 = new Intent("android.intent.action.SEND");
                    intent5.setType("text/plain");
                    intent5.putExtra("android.intent.extra.SUBJECT", mainActivity.getString(R.string.panchang_subject));
                    intent5.putExtra("android.intent.extra.TEXT", (mainActivity.getString(R.string.summary_subject) + "\n\n") + "https://short.example/app\n\n" + mainActivity.getString(R.string.messages_share) + "\n\n" + mainActivity.getString(R.string.messages_share_footer));
                    mainActivity.promptDialog.dismiss();
                    mainActivity.startActivity(Intent.createChooser(intent5, mainActivity.getString(R.string.app_message)));
                    return;
                } catch (Exception unused) {
                    return;
                }
            case 15:
                // Opens the store page for this app's own package name. The dismiss happens inside
                // the try before startActivity, so the dialog is already closed when the fallback
                // runs.
                Uri parse2 = Uri.parse(mainActivity.getString(R.string.market_app_uri) + mainActivity.getApplicationContext().getPackageName());
                Intent storeIntent = new Intent("android.intent.action.VIEW", parse2).addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    mainActivity.promptDialog.dismiss();
                    mainActivity.startActivity(storeIntent);
                    return;
                } catch (ActivityNotFoundException unused2) {
                    // The fallback uses market_otherapps plus the package name. This second
                    // startActivity sits outside any try, so a failure here propagates to the
                    // caller.
                    Intent intent6 = new Intent("android.intent.action.VIEW", Uri.parse(mainActivity.getString(R.string.market_otherapps) + mainActivity.getApplication().getPackageName()));
                    mainActivity.startActivity(intent6);
                    return;
                }
            case 16:
                // Opens the publisher page first and dismisses the dialog afterwards. Code 17 only
                // dismisses the dialog.
                CalendarUtils.openPublisherPage(mainActivity);
                mainActivity.promptDialog.dismiss();
                return;
            case 17:
                mainActivity.promptDialog.dismiss();
                return;
            case 18:
                // Dismisses the exit dialog before running the superclass back-press behaviour
                // through MainActivity.callSuperOnBackPressed. Code 20 dismisses the dialog
                // without going back.
                mainActivity.exitDialog.dismiss();
                MainActivity.callSuperOnBackPressed(mainActivity);
                return;
            case 19:
                mainActivity.analytics.logEvent("Main_WebURL_Ad", null);
                // Unlike case 8, the ad URL is opened through CalendarUtils in a custom tab or web
                // view rather than as a store intent.
                CalendarUtils.openInCustomTabOrWebview(mainActivity, CalendarUtils.mainAdUrl);
                return;
            case 20:
                mainActivity.exitDialog.dismiss();
                return;
            case 21:
                mainActivity.analytics.logEvent("Main_Article", null);
                // showMainArticle "1" opens ArticleDetail, "2" opens ArticleList, and any other
                // value only logs the event. equals is called on showMainArticle directly, so that
                // field must not be null.
                Intent intent7 = CalendarUtils.showMainArticle.equals("1") ? new Intent(mainActivity, ArticleDetail.class) : CalendarUtils.showMainArticle.equals("2") ? new Intent(mainActivity, ArticleList.class) : null;
                if (intent7 != null) {
                    if (CalendarUtils.showMainArticle.equals("1")) {
                        // REORDER_TO_FRONT brings an already running ArticleDetail forward rather
                        // than stacking a new one. The empty id array, SelectedIndex -2 and type
                        // "100" all go with the single ArticleID taken from mainArticleUrl.
                        intent7.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        intent7.putExtra("ArticleID", CalendarUtils.mainArticleUrl);
                        intent7.putExtra("ArrayArticleIDs", new int[0]);
                        intent7.putExtra("SelectedIndex", -2);
                        intent7.putExtra("ArticleTypeIDForDetail", "100");
                    } else {
                        // In the list case the same mainArticleUrl value is passed as the
                        // ArticleTypeID instead of an article id.
                        intent7.putExtra("ArticleTypeID", CalendarUtils.mainArticleUrl);
                    }
                    mainActivity.startActivity(intent7);
                    return;
                }
                return;
            case 22:
                mainActivity.showInterstitialIfDue();
                // Each click builds a fresh dialog and stores it in promptDialog, replacing any
                // earlier reference. findViewById works after show because the layout was set by
                // setContentView. Each of the five buttons gets its own MainMenuListener on the
                // same activity, with codes 13 to 17.
                Dialog dialog = new Dialog(mainActivity);
                mainActivity.promptDialog = dialog;
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                mainActivity.promptDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                mainActivity.promptDialog.setContentView(R.layout.main_menu_item_more_layout);
                mainActivity.promptDialog.show();
                mainActivity.promptDialog.findViewById(R.id.menu_item_share_day).setOnClickListener(new MainMenuListener(mainActivity, 13));
                mainActivity.promptDialog.findViewById(R.id.menu_item_share_app).setOnClickListener(new MainMenuListener(mainActivity, 14));
                mainActivity.promptDialog.findViewById(R.id.menu_item_get_app).setOnClickListener(new MainMenuListener(mainActivity, 15));
                mainActivity.promptDialog.findViewById(R.id.menu_item_review).setOnClickListener(new MainMenuListener(mainActivity, 16));
                mainActivity.promptDialog.findViewById(R.id.menu_item_more_details).setOnClickListener(new MainMenuListener(mainActivity, 17));
                return;
            case 23:
                mainActivity.maybeLoadInterstitial();
                CalendarUtils.animateButtonPress(view);
                // Code 23 opens the horoscope list and code 24 the Bhakthi list, each after the
                // same interstitial and animation steps.
                mainActivity.startActivity(new Intent(mainActivity, HoroscopeListActivity.class));
                return;
            case 24:
                mainActivity.maybeLoadInterstitial();
                CalendarUtils.animateButtonPress(view);
                mainActivity.startActivity(new Intent(mainActivity, BhakthiList.class));
                return;
            case 25:
                mainActivity.maybeLoadInterstitial();
                CalendarUtils.animateButtonPress(view);
                mainActivity.startActivity(new Intent(mainActivity, QuizListActivity.class));
                return;
            default:
                // Page 0 gives the top panel the selected colour and the other three panels the
                // main top colour, mirroring case 0.
                mainActivity.eventsContainer.setVisibility(View.VISIBLE);
                mainActivity.topPanel.setBackgroundColor(ContextCompat.getColor(mainActivity, R.color.main_selected_fragment_menu_item));
                mainActivity.middlePanel.setBackgroundColor(ContextCompat.getColor(mainActivity, R.color.main_top_bg));
                mainActivity.bottomPanel.setBackgroundColor(ContextCompat.getColor(mainActivity, R.color.main_top_bg));
                mainActivity.footerPanel.setBackgroundColor(ContextCompat.getColor(mainActivity, R.color.main_top_bg));
                mainActivity.viewPager.setCurrentItem(0);
                mainActivity.showInterstitialIfDue();
                return;
        }
    }
}
