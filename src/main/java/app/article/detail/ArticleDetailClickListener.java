/*
 * Handles the buttons of an ArticleDetail share dialog, chosen by action. Action 0 shares the
 * current article's title and description, 1 shares an app invitation, 2 opens the app's store
 * listing, 3 opens the publisher page, and any other value only closes the dialog. Every branch
 * calls instance.dialog.dismiss(), so the dialog must already exist when a click arrives.
 */
package app.article.detail;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.velbenia.telugucalendarpanchangam2019.ArticleDetail;
import com.velbenia.telugucalendarpanchangam2019.R;

public final class ArticleDetailClickListener implements View.OnClickListener {
   public final ArticleDetail detail;
   public final int action;

   public ArticleDetailClickListener(ArticleDetail detail, int action) {
      this.action = action;
      this.detail = detail;
   }

   @Override
   public final void onClick(View view) {
      ArticleDetail instance = this.detail;
      switch (action) {
         case 0: {
            Intent shareIntent = new Intent("android.intent.action.SEND");
            shareIntent.setType("text/plain");
            // The text is the title, the description and three string resources, each separated by
            // a blank line; the subject carries the title alone.
            String shareText = instance.title + "\n\n" + instance.description
               + "\n\n" + instance.getString(R.string.share_app_intro)
               + "\n\n" + instance.getString(R.string.share_app_invite)
               + "\n\n" + instance.getString(R.string.share_app_footer);
            shareIntent.putExtra("android.intent.extra.SUBJECT", instance.title);
            shareIntent.putExtra("android.intent.extra.TEXT", shareText);
            instance.dialog.dismiss();
            // createChooser shows the picker on every click, even when the user has set a default
            // app for plain-text SEND.
            instance.startActivity(Intent.createChooser(shareIntent, "Share via"));
            return;
         }

         case 1:
            // Any exception in this branch is swallowed, including a failed launch. If it is
            // thrown before dismiss, the dialog stays open.
            try {
               Intent shareIntent = new Intent("android.intent.action.SEND");
               shareIntent.setType("text/plain");
               shareIntent.putExtra("android.intent.extra.SUBJECT", instance.getString(R.string.share_app_subject));
               String shareText = instance.getString(R.string.share_app_intro) + "\n\n"
                  + "https://share.example/app"
                  + "\n\n" + instance.getString(R.string.share_app_invite)
                  + "\n\n" + instance.getString(R.string.share_app_footer);
               shareIntent.putExtra("android.intent.extra.TEXT", shareText);
               instance.dialog.dismiss();
               instance.startActivity(Intent.createChooser(shareIntent, "Share via"));
            } catch (Exception ignored) {
            }
            return;

         case 2:
            // The store URI is R.string.market_app_uri followed by this app's package name.
            Uri marketUri = Uri.parse(instance.getString(R.string.market_app_uri) + instance.getApplicationContext().getPackageName());
            Intent marketIntent = new Intent("android.intent.action.VIEW", marketUri);
            marketIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            // Without a store app the web page opens instead.
            try {
               instance.dialog.dismiss();
               instance.startActivity(marketIntent);
            } catch (ActivityNotFoundException ignored) {
               // The fallback is R.string.market_otherapps plus the package name. This launch sits
               // outside the try, so a second failure is not caught.
               instance.startActivity(new Intent("android.intent.action.VIEW",
                  Uri.parse(instance.getString(R.string.market_otherapps) + instance.getApplication().getPackageName())));
            }
            return;

         case 3:
            CalendarUtils.openPublisherPage(instance);
            instance.dialog.dismiss();
            return;

         default:
            instance.dialog.dismiss();
            return;
      }
   }
}
