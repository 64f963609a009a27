/*
 * Handles a click on an ad on the RamayanamDetail screen, using the static CalendarUtils.mainAdUrl
 * shared with the other ad listeners. The action fixed at construction picks the route: action 0
 * sends the ad to an app store through a VIEW intent, and any other value opens it in a tab or
 * WebView. presenter.host must be a RamayanamDetail, or the cast throws ClassCastException on
 * click.
 */
package app.article.detail;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.velbenia.telugucalendarpanchangam2019.RamayanamDetail;
import com.velbenia.telugucalendarpanchangam2019.R;

public final class AdClickListener implements View.OnClickListener {
   public final ContentLoadTask presenter;
   public final int action;

   public AdClickListener(ContentLoadTask presenter, int action) {
      this.action = action;
      this.presenter = presenter;
   }

   @Override
   public final void onClick(View view) {
      switch (action) {
         case 0:
            RamayanamDetail activity0 = (RamayanamDetail) presenter.host;
            // The VIEW URI is R.string.market_app_uri followed by `mainAdUrl`. Nothing opens when no
            // app handles it.
            String storeUri = activity0.getString(R.string.market_app_uri) + CalendarUtils.mainAdUrl;
            Intent storeIntent = new Intent("android.intent.action.VIEW", Uri.parse(storeUri));
            // NO_HISTORY keeps the store page off the back stack, and NEW_DOCUMENT with
            // MULTIPLE_TASK opens it in a task of its own.
            storeIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            try {
               activity0.startActivity(storeIntent);
            } catch (ActivityNotFoundException ignored) {
            }
            return;

         default:
            RamayanamDetail activity1 = (RamayanamDetail) presenter.host;
            // Every action other than 0 opens `mainAdUrl` through `openInCustomTabOrWebview`.
            CalendarUtils.openInCustomTabOrWebview(activity1, CalendarUtils.mainAdUrl);
      }
   }
}
