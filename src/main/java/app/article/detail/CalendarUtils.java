/*
 * Static helpers used across the app's screens, plus app-wide static fields and two parallel menu
 * resource tables. The helpers do not depend on each other: a press animation for views, month and
 * weekday lookups that turn numbers or Telugu names into other text, a Play Store search launcher,
 * a link opener that picks a Custom Tabs browser or falls back to WebviewActivity, and a splitter
 * that cuts Telugu text into syllable clusters. No helper reads the static fields. Those fields
 * hold whatever a caller stores, for the life of the process.
 */
package app.article.detail;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import anim.ButtonPressInterpolator;
import browser.TabIntentBuilder;
import com.google.android.gms.internal.measurement.g1_2;
import com.velbenia.telugucalendarpanchangam2019.R;
import com.velbenia.telugucalendarpanchangam2019.WebviewActivity;
import androidx.core.content.ContextCompat;
import g.g_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class CalendarUtils {
    /**
     * Static fields start as null or 0 and keep any value stored in them until the process ends.
     */
    public static String showAd;
    public static String adUrl;
    public static int gameClickCount;
    public static int adShown;
    public static int adClickCount;
    public static String playStoreId;
    public static String showMainAd;
    public static String showMainArticle;
    public static String mainArticleImageUrl;
    public static String mainArticleUrl;
    public static String mainAdImageUrl;
    public static String mainAdUrl;
    public static String appTime;
    public static String appEvents;
    public static String appTimeRecur;
    public static String showExitAd;
    public static String showInlineAd;
    public static String useNcb;
    public static String ncbHoroUrlMoon;
    public static String ncbHoroUrlSun;
    public static MediaPlayer mediaPlayer;
    public static long adTimerStart;
    /**
     * Parallel to labelResIds, with 12 entries each: index i pairs an icon with the label at the
     * same index, so both arrays must keep the same length and order when an entry is added or
     * moved.
     */
    public static final int[] iconResIds = {R.drawable.icon_panchangam, R.drawable.icon_calendar, R.drawable.icon_munnaya, R.drawable.icon_manasa, R.drawable.icon_pranamam, R.drawable.icon_rashi, R.drawable.icon_sukthi, R.drawable.icon_kavithalu, R.drawable.icon_bhrahu, R.drawable.icon_quiz, R.drawable.icon_panchangam_clock, R.drawable.icon_video};
    public static final int[] labelResIds = {R.string.panchangam, R.string.menu_calendar, R.string.menu_munnaya_n_panachanga_rasi, R.string.bhakthi_section, R.string.menu_pranamam, R.string.article_rashiphalalu, R.string.sukthi, R.string.menu_kavithalu, R.string.bhrahmachyanam, R.string.quizs, R.string.muhurthams, R.string.menu_video};

    public static void animateButtonPress(View view) {
        // The 1 arguments are Animation.RELATIVE_TO_SELF, so the 0.5 pivots put the centre of
        // scaling in the middle of the view, which shrinks to 90% around that point over 850 ms.
        Animation zoomOut = new ScaleAnimation(1.0f, 0.9f, 1.0f, 0.9f, 1, 0.5f, 1, 0.5f);
        zoomOut.setDuration(850);
        zoomOut.setInterpolator(new ButtonPressInterpolator(1));
        zoomOut.setFillAfter(true);
        view.startAnimation(zoomOut);
        Animation zoomIn = new ScaleAnimation(0.9f, 1.0f, 0.9f, 1.0f, 1, 0.5f, 1, 0.5f);
        zoomIn.setDuration(850);
        zoomIn.setInterpolator(new ButtonPressInterpolator(1));
        zoomIn.setFillAfter(true);
        view.startAnimation(zoomIn);
    }

    /**
     * Takes a zero-based month index, where 0 is January. February gets 29 whenever year is
     * divisible by 4, so 2024 gives 29 and 2023 gives 28. Index 2, index 11 and any value outside
     * 0 to 11 reach the final return and get 31.
     */
    public static int daysInMonth(int monthIndex, int year) {
        if (monthIndex == 0) {
            return 31;
        }
        if (monthIndex == 1) {
            if ((year % 4) == 0) {
                return 29;
            }
            return 28;
        } else if (monthIndex == 1) {
            return 31;
        } else {
            if (monthIndex == 3) {
                return 30;
            }
            if (monthIndex == 4) {
                return 31;
            }
            if (monthIndex == 5) {
                return 30;
            }
            if (monthIndex == 6) {
                return 31;
            }
            if (monthIndex == 7) {
                return 31;
            }
            if (monthIndex == 8) {
                return 30;
            }
            if (monthIndex == 9) {
                return 31;
            }
            if (monthIndex == 10) {
                return 30;
            }
            return 31;
        }
    }

    /**
     * Expects a two-digit, zero-padded month, so "03" gives "mar", while "3", "13" or other text
     * gives "". The lower-case results are the keys that monthNameInTelugu compares against.
     */
    public static String monthAbbreviation(String monthNumber) {
        if (monthNumber.equals("01")) {
            return "jan";
        }
        if (monthNumber.equals("02")) {
            return "feb";
        }
        if (monthNumber.equals("03")) {
            return "mar";
        }
        if (monthNumber.equals("04")) {
            return "apr";
        }
        if (monthNumber.equals("05")) {
            return "may";
        }
        if (monthNumber.equals("06")) {
            return "jun";
        }
        if (monthNumber.equals("07")) {
            return "jul";
        }
        if (monthNumber.equals("08")) {
            return "aug";
        }
        if (monthNumber.equals("09")) {
            return "sep";
        }
        if (monthNumber.equals("10")) {
            return "oct";
        }
        if (monthNumber.equals("11")) {
            return "nov";
        }
        if (monthNumber.equals("12")) {
            return "dec";
        }
        return "";
    }

    /**
     * Six exact weekday names each map to their own result. Any other string, such as a seventh
     * name, an empty string or a misspelling, gets the final value. A null argument throws
     * NullPointerException.
     */
    public static String weekdayToTelugu(String weekdayName) {
        if (weekdayName.equals("సోమవారం")) {
            return "ఇందు వాసరః";
        }
        if (weekdayName.equals("మంగళవారం")) {
            return "భౌమ వాసరః";
        }
        if (weekdayName.equals("బుధవారం")) {
            return "సౌమ్య వాసరః";
        }
        if (weekdayName.equals("గురువారం")) {
            return "బృహస్పతి వాసరః";
        }
        if (weekdayName.equals("శుక్రవారం")) {
            return "భృగు వాసరః";
        }
        if (weekdayName.equals("శనివారం")) {
            return "స్థిర వాసరః";
        }
        return "భాను వాసరః";
    }

    public static String monthNameInTelugu(String abbreviatedMonth) {
        // Only the text before the first "-" is compared, without the spaces before the "-", e.g.
        // "mar-15" and "mar - 2024" match "mar". An unknown abbreviation returns "".
        String[] parts = abbreviatedMonth.split("\\s*-");
        // The comparison is exact and case-sensitive, so "Jan-01" returns "".
        return parts[0].equals("jan") ? "జనవరి" : parts[0].equals("feb") ? "ఫిబ్రవరి" : parts[0].equals("mar") ? "మార్చి" : parts[0].equals("apr") ? "ఎప్రిల్" : parts[0].equals("may") ? "మే" : parts[0].equals("jun") ? "జూన్" : parts[0].equals("jul") ? "జూలై" : parts[0].equals("aug") ? "ఆగస్టు" : parts[0].equals("sep") ? "సెప్టెంబర్" : parts[0].equals("oct") ? "అక్టోబర్" : parts[0].equals("nov") ? "నవంబర్" : parts[0].equals("dec") ? "డిసెంబర్" : "";
    }

    public static void openPublisherPage(g_2 activity) {
        Intent intent = new Intent("android.intent.action.VIEW");
        // Nothing opens when no installed app handles market: URIs.
        intent.setData(Uri.parse("market://search?q=pub:Sample+Apps+Studio"));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
        }
    }

    // Opens the URL in a Custom Tabs capable browser, falling back to the in-app WebView.
    public static void openInCustomTabOrWebview(Context context, String url) {
        TabIntentBuilder customTabsIntent = new TabIntentBuilder();
        int colorDarkVibrant = ContextCompat.getColor(context, R.color.colorDarkVibrant);
        ((androidx.fragment.app.d_2) customTabsIntent.colorParams).q = Integer.valueOf(colorDarkVibrant | -16777216);
        g1_2 customTabIntent = customTabsIntent.build();
        PackageManager pm = context.getPackageManager();
        Intent browserIntent = new Intent("android.intent.action.VIEW", Uri.parse(url));
        // Gives the activity that the system resolves for this URL, or null if there is none. Its
        // package is used later to prefer that browser when several support Custom Tabs.
        ResolveInfo defaultResolveInfo = pm.resolveActivity(browserIntent, 0);
        String defaultBrowser = null;
        if (defaultResolveInfo != null) {
            defaultBrowser = defaultResolveInfo.activityInfo.packageName;
        }
        // A viewer of the URL is kept only if its package also answers the CustomTabsService
        // action.
        List<ResolveInfo> browsersList = pm.queryIntentActivities(browserIntent, 0);
        ArrayList<String> availableBrowsers = new ArrayList<String>();
        for (ResolveInfo resolve : browsersList) {
            Intent checkSupportIntent = new Intent();
            checkSupportIntent.setAction("android.support.customtabs.action.CustomTabsService");
            checkSupportIntent.setPackage(resolve.activityInfo.packageName);
            if (pm.resolveService(checkSupportIntent, 0) != null) {
                availableBrowsers.add(resolve.activityInfo.packageName);
            }
        }
        String targetPackage = null;
        if (!availableBrowsers.isEmpty()) {
            // With exactly one supporting browser, that browser is used directly. With none,
            // targetPackage stays null and the WebView path runs.
            if (availableBrowsers.size() == 1) {
                targetPackage = availableBrowsers.get(0);
            } else {
                if (!TextUtils.isEmpty(defaultBrowser)) {
                    boolean appIsSpecializable = false;
                    try {
                        // Flag 64 is PackageManager.GET_RESOLVED_FILTER, which fills
                        // resInfo.filter. A handler whose filter declares both data authorities
                        // and paths stops the default browser from being chosen here.
                        List<ResolveInfo> specializedActivities = context.getPackageManager().queryIntentActivities(browserIntent, 64);
                        if (specializedActivities != null && specializedActivities.size() != 0) {
                            for (ResolveInfo resInfo : specializedActivities) {
                                IntentFilter filter = resInfo.filter;
                                if (filter != null) {
                                    if (filter.countDataAuthorities() != 0 && filter.countDataPaths() != 0 && resInfo.activityInfo != null) {
                                        appIsSpecializable = true;
                                        break;
                                    }
                                }
                            }
                        }
                    } catch (RuntimeException e) {
                        // The exception is only logged. appIsSpecializable stays false, so the
                        // default browser can still be picked if it supports Custom Tabs.
                        Log.e("LOG", "Runtime exception while getting specialized handlers");
                    }
                    if (!appIsSpecializable && availableBrowsers.contains(defaultBrowser)) {
                        targetPackage = defaultBrowser;
                    }
                }
                // Four Chrome package names are tried in a fixed order, and the first one found in
                // availableBrowsers wins. If none is present, the URL goes to the WebView.
                if (targetPackage == null) {
                    targetPackage = "com.android.chrome";
                    if (!availableBrowsers.contains(targetPackage)) {
                        targetPackage = "com.chrome.beta";
                        if (!availableBrowsers.contains(targetPackage)) {
                            targetPackage = "com.chrome.dev";
                            if (!availableBrowsers.contains(targetPackage)) {
                                targetPackage = "com.google.android.apps.chrome";
                                if (!availableBrowsers.contains(targetPackage)) {
                                    targetPackage = null;
                                }
                            }
                        }
                    }
                }
            }
        }

        // WebviewActivity gets the URL under the "NewsURL" extra, and the method returns without
        // launching the custom tab intent.
        if (targetPackage == null) {
            Intent webviewIntent = new Intent(context, WebviewActivity.class);
            webviewIntent.putExtra("NewsURL", url);
            context.startActivity(webviewIntent);
            return;
        }

        // Pins the intent from the built object to the chosen package, sets the URL, and launches
        // the intent with that object's options bundle.
        Intent intent = (Intent) customTabIntent.q;
        intent.setPackage(targetPackage);
        intent.setData(Uri.parse(url));
        ContextCompat.startActivity(context, intent, (Bundle) customTabIntent.r);
    }

    // Splits Telugu text into visible syllables, joining marks and virama-linked consonants.
    public static String[] splitTeluguGraphemes(String text) {
        // Sized to text.length() because each character opens at most one slot. charPos counts the
        // slots filled so far.
        String[] tempGraphemes = new String[text.length()];
        Pattern marksPattern = Pattern.compile("\\p{M}");
        int charPos = 0;
        for (int i = 0; i < text.length(); i++) {
            String charStr = Character.toString(text.charAt(i));
            Matcher marksMatcher = marksPattern.matcher(charStr);
            // The virama U+0C4D is itself a combining mark, so it is tested before \p{M}. It takes
            // its own slot and waits to link the next consonant, instead of being glued to the
            // previous one.
            if (charStr.equals("\u0C4D")) {
                tempGraphemes[charPos] = charStr;
            } else if (marksMatcher.matches()) {
                // Other marks join the previous slot without advancing charPos. Text starting with
                // a mark would index -1 and throw ArrayIndexOutOfBoundsException.
                tempGraphemes[charPos - 1] = tempGraphemes[charPos - 1] + charStr;
                continue;
            } else if (charPos <= 1 || !tempGraphemes[charPos - 1].equals("\u0C4D")) {
                tempGraphemes[charPos] = charStr;
            } else {
                // Merges the consonant slot, the virama slot and this character, then frees the
                // virama slot. For క, ్, ష the slots go [క], then [క, ్], then [క్ష] with charPos
                // back at 1.
                tempGraphemes[charPos - 2] = tempGraphemes[charPos - 2] + tempGraphemes[charPos - 1] + charStr;
                charPos--;
                continue;
            }
            charPos++;
        }
        String[] finalGraphemes = new String[charPos];
        for (int j = 0; j < charPos; j++) {
            finalGraphemes[j] = tempGraphemes[j];
        }
        // A trailing lone virama is folded into the cluster before it, so "క్" ends as one
        // element. Empty text leaves charPos at 0, and this lookup then throws
        // ArrayIndexOutOfBoundsException.
        if (finalGraphemes[charPos - 1].equals("\u0C4D")) {
            finalGraphemes[charPos - 2] = finalGraphemes[charPos - 2] + finalGraphemes[charPos - 1];
            finalGraphemes = Arrays.copyOf(finalGraphemes, charPos - 1);
        }
        return finalGraphemes;
    }
}
