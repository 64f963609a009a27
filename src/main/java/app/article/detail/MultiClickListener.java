/*
 * Groups unrelated click handlers behind one class, with the action choosing how target is cast
 * and what runs. Actions 0 and 1 fetch quiz or Ramayanam list content. Action 7 collapses the
 * toolbar's expanded action view. The other actions call into whatever target objects they are
 * given.
 */
package app.article.detail;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import com.velbenia.telugucalendarpanchangam2019.QuizListActivity;
import com.velbenia.telugucalendarpanchangam2019.RamayanamList;

import m.e1_2;

public final class MultiClickListener implements View.OnClickListener {
   public final int action;
   public final Object target;

   public MultiClickListener(Object target, int action) {
      this.action = action;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      switch (action) {
         case 0:
            new ContentFetchTask((QuizListActivity) this.target)
               .execute("http://content.example/TCPContent/ContentTe/Values?quiztypeid=100");
            return;

         case 1:
            RamayanamList activity = (RamayanamList) this.target;
            // The list's articleTypeId is appended to the query, so it must be set before the
            // first click.
            new ContentFetchTask(activity)
               .execute("http://content.example/TCPContent/ContentTe/Values?articleid=" + activity.articleTypeId);
            return;

         case 2:
            W1.d_2 dialog = (W1.d_2) this.target;
            dialog.L = 2;
            dialog.q.finish();
            return;

         case 3:
            com.google.android.material.datepicker.j_2 fragment = (com.google.android.material.datepicker.j_2) this.target;
            int mode = fragment.l0;
            // Swaps l0 between 2 and 1 through P; any other value leaves the fragment unchanged.
            if (mode == 2) {
               fragment.P(1);
            } else if (mode == 1) {
               fragment.P(2);
            }
            return;

         case 4:
            com.google.android.material.datepicker.k_2 pickerDialog = (com.google.android.material.datepicker.k_2) this.target;
            Button button = pickerDialog.O0;
            pickerDialog.R();
            return;

         case 5:
            g.e musicFragment = (g.e) this.target;
            Button skipButton = musicFragment.f_3;
            musicFragment.w.obtainMessage(1, musicFragment.b).sendToTarget();
            return;

         case 6:
            ((k.b_2) this.target).a();
            return;

         case 7:
            e1_2 actionProvider = ((Toolbar) this.target).c0;
            // The collapse runs only when c0 and its q are both non-null; otherwise the click does
            // nothing.
            l.n_2 menuItem = actionProvider == null ? null : actionProvider.q;
            if (menuItem != null) {
               menuItem.collapseActionView();
            }
            return;

         default:
            // When o1.a_2.b returns true for this listener, nothing runs. A throwable from U is
            // handed to o1.a_2.a instead of reaching the view.
            if (!o1.a_2.b(this)) {
               try {
                  ((s1.j_2) this.target).U();
               } catch (Throwable throwable) {
                  o1.a_2.a(this, throwable);
               }
            }
      }
   }
}
