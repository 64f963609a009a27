/*
 * Routes ad clicks like AdClickListener, but for the ArticleDetail screen. Each click first logs
 * an analytics event through the host's analytics object, and the event name records which route
 * was taken. presenter.host must be an ArticleDetail.
 */
package app.article.detail;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.velbenia.telugucalendarpanchangam2019.ArticleDetail;
import com.velbenia.telugucalendarpanchangam2019.R;

public final class ArticleAdClickListener implements View.OnClickListener {
   public final ContentLoadTask presenter;
   public final int action;

   public ArticleAdClickListener(ContentLoadTask presenter, int action) {
      this.action = action;
      this.presenter = presenter;
   }

   @Override
   public final void onClick(View view) {
      switch (action) {
         case 0:
            // The event is logged before the launch, so a click is counted even when no store app
            // takes the URI and the exception is swallowed.
            ContentLoadTask instance0 = this.presenter;
            ((ArticleDetail) instance0.host).analytics.logEvent("Article_Review_Ad", null);
            ArticleDetail activity = (ArticleDetail) instance0.host;
            // The URI is R.string.market_app_uri followed by `mainAdUrl`.
            String storeUri = activity.getString(R.string.market_app_uri) + CalendarUtils.mainAdUrl;
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(storeUri));
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            try {
               activity.startActivity(intent);
            } catch (ActivityNotFoundException ignored) {
            }
            return;

         default:
            // Logs the custom-ad event, then opens mainAdUrl through the same helper that
            // AdClickListener's default branch uses.
            ContentLoadTask instance1 = this.presenter;
            ((ArticleDetail) instance1.host).analytics.logEvent("Article_Custom_Ad", null);
            CalendarUtils.openInCustomTabOrWebview((ArticleDetail) instance1.host, CalendarUtils.mainAdUrl);
      }
   }
}
