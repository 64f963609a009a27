/*
 * Starts loading content on click for one of several screens. The action picks the type that
 * source is cast to and the query added to the content URL, and extra supplies the id as a String.
 * Actions 0, 1 and the default query by article id, and 2 and 3 query by sloka id. Action 4
 * instead opens BhagavadGitaDetail for the tapped sloka.
 */
package app.article.detail;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.velbenia.telugucalendarpanchangam2019.ArticleDetail;
import com.velbenia.telugucalendarpanchangam2019.ArticleList;
import com.velbenia.telugucalendarpanchangam2019.BhagavadGitaDetail;
import com.velbenia.telugucalendarpanchangam2019.BhagavadGitaList;
import com.velbenia.telugucalendarpanchangam2019.RamayanamDetail;

public final class ContentClickListener implements View.OnClickListener {
   public final int action;
   public final Object source;
   public final Object extra;

   public ContentClickListener(Object source, int action, Object extra) {
      this.action = action;
      this.source = source;
      this.extra = extra;
   }

   @Override
   public final void onClick(View view) {
      switch (action) {
         case 0:
            // Each click builds a new task bound to the cast source. If extra is not a String, the
            // cast throws before any request starts.
            new ContentLoadTask((ArticleDetail) this.source)
               .execute(new String[]{"http://content.example/TCPContent/ContentTe/Values?articleid=" + (String) extra});
            return;

         case 1:
            new ContentFetchTask((ArticleList) this.source)
               .execute("http://content.example/TCPContent/ContentTe/Values?articleid=" + (String) extra);
            return;

         case 2:
            new GitaContentFetchTask((BhagavadGitaDetail) this.source)
               .execute("http://content.example/TCPContent/ContentTe/Values?slokaid=" + (String) extra);
            return;

         case 3:
            new ContentFetchTask((BhagavadGitaList) this.source)
               .execute("http://content.example/TCPContent/ContentTe/Values?slokaid=" + (String) extra);
            return;

         case 4:
            // Here source is a GitaSlokaAdapter and extra is the tapped Button. The list activity
            // is reached through the adapter's host task.
            GitaSlokaAdapter adapter = (GitaSlokaAdapter) this.source;
            CalendarUtils.animateButtonPress(view);
            ContentFetchTask host = adapter.host;
            Intent intent = new Intent((BhagavadGitaList) host.activity, BhagavadGitaDetail.class);
            // The button's tag is sent as the SlokaID extra. A button with no tag throws
            // NullPointerException here.
            intent.putExtra("SlokaID", ((Button) extra).getTag().toString());
            ((BhagavadGitaList) host.activity).startActivity(intent);
            return;

         default:
            new ContentLoadTask((RamayanamDetail) this.source)
               .execute(new String[]{"http://content.example/TCPContent/ContentTe/Values?articleid=" + (String) extra});
      }
   }
}
