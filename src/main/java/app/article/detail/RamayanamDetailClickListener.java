/*
 * Drives the RamayanamDetail screen's buttons, one action per listener. It builds the share dialog
 * and wires that dialog's buttons to new listeners of this class. It steps through articleIds to
 * load the previous or next article, toggles audio playback, and shares, rates or opens the
 * publisher page. Actions 0, 1, 6, 7 and the default dismiss instance.dialog, which only action 2
 * creates, so they assume action 2 has run first. Navigation and playback change articleId, the
 * button states and the position counter on the shared activity.
 */
package app.article.detail;

import androidx.core.content.ContextCompat;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.velbenia.telugucalendarpanchangam2019.RamayanamDetail;
import com.velbenia.telugucalendarpanchangam2019.R;

import java.io.IOException;

public final class RamayanamDetailClickListener implements View.OnClickListener {
   public final RamayanamDetail detail;
   public final int action;

   public RamayanamDetailClickListener(RamayanamDetail detail, int action) {
      this.action = action;
      this.detail = detail;
   }

   @Override
   public final void onClick(View view) {
      RamayanamDetail instance = this.detail;
      switch (action) {
         case 0:
            CalendarUtils.openPublisherPage(instance);
            instance.dialog.dismiss();
            return;

         case 1:
            instance.dialog.dismiss();
            return;

         case 2:
            int initialIndex = RamayanamDetail.INITIAL_INDEX;
            instance.getClass();
            // A fresh Dialog replaces any earlier one in instance.dialog on each click, and later
            // dismiss calls act on this newest one.
            instance.dialog = new Dialog(instance);
            instance.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Clears the default window background, so only the inflated layout is drawn.
            instance.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            instance.dialog.setContentView(R.layout.dialog_share_article);
            instance.dialog.show();
            TextView dialogTitleView = (TextView) instance.dialog.findViewById(R.id.share_dialog_share_article);
            dialogTitleView.setText("\u0c06\u0c30\u0c4d\u0c1f\u0c3f\u0c15\u0c32\u0c4d \u0c35\u0c3f\u0c35\u0c30\u0c3e\u0c32\u0c41 \u0c37\u0c47\u0c30\u0c4d \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f");
            // The dialog's buttons map to these actions: 6 shares the article, 7 shares the app, 8
            // opens the store listing through the default branch, 0 opens the publisher page, and
            // 1 closes the dialog.
            instance.dialog.findViewById(R.id.share_dialog_share_article).setOnClickListener(new RamayanamDetailClickListener(instance, 6));
            instance.dialog.findViewById(R.id.share_dialog_share_app).setOnClickListener(new RamayanamDetailClickListener(instance, 7));
            instance.dialog.findViewById(R.id.share_dialog_rate).setOnClickListener(new RamayanamDetailClickListener(instance, 8));
            instance.dialog.findViewById(R.id.share_dialog_other_apps).setOnClickListener(new RamayanamDetailClickListener(instance, 0));
            instance.dialog.findViewById(R.id.share_dialog_close).setOnClickListener(new RamayanamDetailClickListener(instance, 1));
            return;

         case 3:
            instance.getClass();
            try {
               // A linear search compares each id's string form with articleId and steps back one
               // from the first match. If the match is at index 0, reading index -1 throws before
               // articleId changes, and the catch swallows it. With no match the click does
               // nothing.
               for (int index = 0; index < instance.articleIds.length; ++index) {
                  if (String.valueOf(instance.articleIds[index]).equals(instance.articleId)) {
                     int previousIndex = index - 1;
                     instance.articleId = String.valueOf(instance.articleIds[previousIndex]);
                     instance.loadArticle(instance.articleId);
                     // Landing on index 0 disables and tints Previous. Next is re-enabled, as an
                     // article now follows.
                     if (previousIndex == 0) {
                        instance.btnPrevious.setEnabled(false);
                        instance.btnPrevious.setColorFilter(ContextCompat.getColor(instance, R.color.colorDisabled), PorterDuff.Mode.SRC_IN);
                     }
                     instance.btnNext.setEnabled(true);
                     instance.btnNext.setColorFilter(ContextCompat.getColor(instance, R.color.colorSelected), PorterDuff.Mode.SRC_IN);
                     return;
                  }
               }
            } catch (Exception ignored) {
            }
            return;

         case 4:
            instance.getClass();
            try {
               // Runs the same search as Previous, stepping forward instead. A match at the last
               // index throws when reading past the end, and the catch swallows it, so the article
               // stays unchanged.
               for (int index = 0; index < instance.articleIds.length; ++index) {
                  if (String.valueOf(instance.articleIds[index]).equals(instance.articleId)) {
                     int nextIndex = index + 1;
                     instance.articleId = String.valueOf(instance.articleIds[nextIndex]);
                     instance.loadArticle(instance.articleId);
                     // For example, with 5 ids, moving to index 4 disables Next. Previous is
                     // re-enabled, as an article now comes before.
                     if (nextIndex == instance.articleIds.length - 1) {
                        instance.btnNext.setEnabled(false);
                        instance.btnNext.setColorFilter(ContextCompat.getColor(instance, R.color.colorDisabled), PorterDuff.Mode.SRC_IN);
                     }
                     instance.btnPrevious.setEnabled(true);
                     instance.btnPrevious.setColorFilter(ContextCompat.getColor(instance, R.color.colorSelected), PorterDuff.Mode.SRC_IN);
                     return;
                  }
               }
            } catch (Exception ignored) {
            }
            return;

         case 5:
            CalendarUtils.animateButtonPress(view);
            // position counts play clicks. At 0 the player is reset, loaded from audioUrl and
            // started, and every later click toggles pause and play. Example: the first click
            // starts playback (position 0 to 1), the second pauses (1 to 2), and the third resumes
            // (2 to 3).
            if (instance.position == 0) {
               instance.mediaPlayer.reset();
               try {
                  instance.mediaPlayer.setDataSource(instance.audioUrl);
                  // prepare() is synchronous, so with a remote audioUrl this click waits until the
                  // source is ready.
                  instance.mediaPlayer.prepare();
                  instance.mediaPlayer.start();
                  instance.seekBar.setProgress(0);
                  // The seek bar's range is the duration in milliseconds, so RamayanamSeekListener
                  // can pass a progress value straight to seekTo.
                  instance.seekBar.setMax(instance.mediaPlayer.getDuration());
               } catch (IOException exception) {
                  exception.printStackTrace();
                  // The counter stays at 0, so the next click loads the source again.
                  return;
               }
               // formatTime receives the duration as a decimal string of milliseconds.
               instance.textTime.setText(RamayanamDetail.formatTime(String.valueOf(instance.mediaPlayer.getDuration())));
            } else {
               if (instance.mediaPlayer.isPlaying()) {
                  instance.mediaPlayer.pause();
               } else {
                  instance.mediaPlayer.start();
               }
            }
            ++instance.position;
            return;

         case 6: {
            Intent shareIntent = new Intent("android.intent.action.SEND");
            shareIntent.setType("text/plain");
            // Builds the same text as ArticleDetailClickListener's action 0: title, description,
            // then three string resources.
            String shareText = instance.title + "\n\n" + instance.description
               + "\n\n" + instance.getString(R.string.share_app_intro)
               + "\n\n" + instance.getString(R.string.share_app_invite)
               + "\n\n" + instance.getString(R.string.share_app_footer);
            shareIntent.putExtra("android.intent.extra.SUBJECT", instance.title);
            shareIntent.putExtra("android.intent.extra.TEXT", shareText);
            instance.dialog.dismiss();
            instance.startActivity(Intent.createChooser(shareIntent, "Share via"));
            return;
         }

         case 7:
            try {
               Intent shareIntent = new Intent("android.intent.action.SEND");
               shareIntent.setType("text/plain");
               shareIntent.putExtra("android.intent.extra.SUBJECT", instance.getString(R.string.share_app_subject));
               // Unlike ArticleDetailClickListener's action 1, this text holds only the intro and
               // invite strings, with no link or footer.
               String shareText = instance.getString(R.string.share_app_intro) + "\n\n" + instance.getString(R.string.share_app_invite);
               shareIntent.putExtra("android.intent.extra.TEXT", shareText);
               instance.dialog.dismiss();
               instance.startActivity(Intent.createChooser(shareIntent, "Share via"));
            } catch (Exception ignored) {
            }
            return;

         default:
            // Uses the store URI followed by this app's package name. The fallback launch in the
            // catch is itself not guarded.
            Uri marketUri = Uri.parse(instance.getString(R.string.market_app_uri) + instance.getApplicationContext().getPackageName());
            Intent marketIntent = new Intent("android.intent.action.VIEW", marketUri);
            marketIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            // Without a store app the web page opens instead.
            try {
               instance.dialog.dismiss();
               instance.startActivity(marketIntent);
            } catch (ActivityNotFoundException ignored) {
               instance.startActivity(new Intent("android.intent.action.VIEW",
                  Uri.parse(instance.getString(R.string.market_otherapps) + instance.getApplication().getPackageName())));
            }
            break;
      }
   }
}
