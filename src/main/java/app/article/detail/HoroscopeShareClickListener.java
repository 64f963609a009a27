/*
 * Dispatches twelve click actions for the horoscope detail screen, selected by the kind code given
 * at construction. They cover opening links, sharing the current horoscope or the app, showing
 * dialogs, opening the store page, reloading the visible page and switching among the three tabs.
 * Several actions close activity.dialog first, so that dialog must already exist when those kinds
 * fire. The tab-switch kinds (9, 10 and the default) update tab colors, move the pager, and set
 * horoscopeKind, which the share action later reads. They fetch a tab's data only while its loaded
 * flag is still false.
 */
package app.article.detail;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.velbenia.telugucalendarpanchangam2019.HoroscopeDetailActivity;
import com.velbenia.telugucalendarpanchangam2019.R;

import androidx.core.content.ContextCompat;

public final class HoroscopeShareClickListener implements View.OnClickListener {
    public final int kind;
    public final HoroscopeDetailActivity activity;

    public HoroscopeShareClickListener(HoroscopeDetailActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        HoroscopeDetailActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 give the promo-image listeners' two behaviours, bound here
                // directly to the activity rather than to a response handler.
                HoroscopeDetailActivity.openLink(activity);
                return;
            case 1: {
                String target = CalendarUtils.mainAdUrl;
                CalendarUtils.openInCustomTabOrWebview(activity, target);
                return;
            }
            // horoscopeKind 1 shares dailyDate and dailyText, 2 shares weeklyDate and weeklyText, and
            // any other value shares monthlyDate and monthlyText. These are the fields filled for the
            // first, second and third tabs.
            case 2: {
                // share the horoscope of the currently selected tab as plain text
                activity.dialog.dismiss();
                int horoscopeKind = activity.horoscopeKind;
                String header;
                String description;
                if (horoscopeKind == 1) {
                    header = "\u0ca6\u0cbf\u0ca8 \u0cad\u0cb5\u0cbf\u0cb7\u0ccd\u0caf \n"
                            + activity.horoName + " : " + activity.dailyDate + "\n\n";
                    description = activity.dailyText;
                } else if (horoscopeKind == 2) {
                    header = "\u0cb5\u0cbe\u0cb0\u0ca6 \u0cad\u0cb5\u0cbf\u0cb7\u0ccd\u0caf \n"
                            + activity.horoName + " : " + activity.weeklyDate + "\n\n";
                    description = activity.weeklyText;
                } else {
                    header = "\u0cae\u0cbe\u0cb8 \u0cad\u0cb5\u0cbf\u0cb7\u0ccd\u0caf \n"
                            + activity.horoName + " : " + activity.monthlyDate + "\n\n";
                    description = activity.monthlyText;
                }
                // The message is built from the tab header, the description, the intro, a fixed
                // share link, the invite and the footer, with blank lines between the blocks.
                String body = header + description + "\n\n" + activity.getString(R.string.share_app_intro) + "\n\n";
                String message = body + "https://share.example/app\n\n" + activity.getString(R.string.share_app_invite) + "\n\n"
                        + activity.getString(R.string.share_app_footer);
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                // A tab that never loaded leaves its date and text null, and Java string
                // concatenation then writes the text "null" into the message.
                intent.putExtra("android.intent.extra.TEXT", message);
                // On success the return skips the toast. Any exception from startActivity, for
                // example when no app can take a plain-text send, is logged and then the toast is
                // shown.
                try {
                    activity.startActivity(intent);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Toast.makeText(activity, "OOPS!Could Not Share the data", Toast.LENGTH_SHORT).show();
                return;
            }
            case 3:
                // share the app itself through a chooser
                try {
                    // Unlike case 2, this adds a subject and wraps the intent in a chooser.
                    // Failures are ignored, with no message to the user.
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.SUBJECT", activity.getString(R.string.share_app_subject));
                    String body = activity.getString(R.string.share_app_intro) + "\n\n";
                    intent.putExtra("android.intent.extra.TEXT",
                            body + "https://share.example/app\n\n" + activity.getString(R.string.share_app_invite) + "\n\n"
                            + activity.getString(R.string.share_app_footer));
                    activity.dialog.dismiss();
                    activity.startActivity(Intent.createChooser(intent, "Share via"));
                } catch (Exception e) {
                }
                return;
            case 4:
                // Kinds 4 and 7 both call showDialog.
                HoroscopeDetailActivity.showDialog(activity);
                return;
            case 5: {
                // open the store page of the app
                Uri uri = Uri.parse(activity.getString(R.string.market_app_uri) + activity.getPackageName());
                // The store URI is the market prefix resource followed by this package's name. The
                // flags open it in a separate task and keep it out of the history.
                Intent storeIntent = new Intent("android.intent.action.VIEW", uri).addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                // Without a store app the web page opens instead.
                try {
                    activity.dialog.dismiss();
                    activity.startActivity(storeIntent);
                } catch (ActivityNotFoundException e) {
                    // The fallback builds its URI from the market_otherapps prefix and a fixed
                    // package string, not from getPackageName().
                    activity.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse(activity.getString(R.string.market_otherapps) + "com.velbenia.telugucalendarpanchangam2019")));
                }
                return;
            }
            case 6:
                activity.dialog.dismiss();
                return;
            case 7:
                HoroscopeDetailActivity.showDialog(activity);
                return;
            // Reloads whichever page is visible. Page 0 uses loadByHoroId when useNcb is "1"
            // and loadDaily otherwise, page 1 uses loadByType, and any other page uses
            // loadByIndex. Exceptions from the page 0 loaders are swallowed.
            case 8:
                // reload the content of the current page
                if (activity.viewPager.getCurrentItem() == 0) {
                    try {
                        String source = CalendarUtils.useNcb;
                        if (source != null && source.equals("1")) {
                            activity.loadByHoroId();
                        } else {
                            activity.loadDaily();
                        }
                    } catch (Exception e) {
                    }
                } else if (activity.viewPager.getCurrentItem() == 1) {
                    // Page 1 is the weekly tab, which loadByType fetches; other pages fall to the
                    // monthly loader, loadByIndex.
                    HoroscopeDetailActivity.loadByType(activity);
                } else {
                    HoroscopeDetailActivity.loadByIndex(activity);
                }
                return;
            case 9:
                // The selected tab gets colorSelected and the other two get colorUnselected. The
                // three tab-switch kinds differ only in which tab, pager index, date and
                // horoscopeKind they set.
                activity.dailyTab.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorSelected));
                activity.weeklyTab.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorUnselected));
                activity.monthlyTab.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorUnselected));
                activity.viewPager.setCurrentItem(0);
                // The shared horo_date header shows this tab's last stored date.
                activity.setTextById(activity.dailyDate, R.id.horo_date);
                // horoscopeKind values 1, 2 and 3 mark the daily, weekly and monthly tabs, and the
                // share action in case 2 picks its text from this value.
                activity.horoscopeKind = 1;
                activity.maybeShowAd();
                // Fetches only if no response has arrived yet, since the response handler sets
                // dailyLoaded even when parsing fails. As in case 8, the loaders' exceptions are
                // swallowed.
                if (!activity.dailyLoaded) {
                    try {
                        String source = CalendarUtils.useNcb;
                        if (source != null && source.equals("1")) {
                            activity.loadByHoroId();
                        } else {
                            activity.loadDaily();
                        }
                    } catch (Exception e) {
                    }
                }
                return;
            case 10: {
                activity.dailyTab.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorUnselected));
                activity.weeklyTab.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorSelected));
                activity.monthlyTab.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorUnselected));
                activity.viewPager.setCurrentItem(1);
                activity.setTextById(activity.weeklyDate, R.id.horo_date);
                activity.horoscopeKind = 2;
                activity.maybeShowAd();
                // The banner for this tab is loaded only when showInlineAd is "1".
                String mode = CalendarUtils.showInlineAd;
                if (mode != null && mode.equals("1")) {
                    HoroscopeDetailActivity.loadBanner2(activity);
                }
                // The weekly response branch sets weeklyLoaded, so returning to this tab after one
                // response does not refetch; case 8 can still force a reload.
                if (!activity.weeklyLoaded) {
                    HoroscopeDetailActivity.loadByType(activity);
                }
                return;
            }
            default: {
                activity.dailyTab.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorUnselected));
                activity.weeklyTab.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorUnselected));
                activity.monthlyTab.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorSelected));
                // Index 2 is the monthly page, the last of the three pages the pager adapter gives
                // for the detail screen.
                activity.viewPager.setCurrentItem(2);
                activity.setTextById(activity.monthlyDate, R.id.horo_date);
                activity.horoscopeKind = 3;
                activity.maybeShowAd();
                String mode = CalendarUtils.showInlineAd;
                if (mode != null && mode.equals("1")) {
                    HoroscopeDetailActivity.loadBanner3(activity);
                }
                // Same single-fetch rule for the monthly tab, through monthlyLoaded.
                if (!activity.monthlyLoaded) {
                    HoroscopeDetailActivity.loadByIndex(activity);
                }
                return;
            }
        }
    }
}
