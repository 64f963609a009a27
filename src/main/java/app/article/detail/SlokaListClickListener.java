/*
 * Opens a sloka screen from SlokasList. Each action starts SlokaDetail with an int SlokaType
 * extra, except action 10, which opens the Slokas screen with no extra. Actions 0 to 9 send types
 * 9 to 18, actions 11 to 14 send 19 to 22, actions 15 to 21 send 1 to 7, and every other action
 * sends 8. Each branch stores its Intent in the list's intent field before starting it, so that
 * field holds the last one launched.
 */
package app.article.detail;

import android.content.Intent;
import android.view.View;

import com.velbenia.telugucalendarpanchangam2019.SlokaDetail;
import com.velbenia.telugucalendarpanchangam2019.Slokas;
import com.velbenia.telugucalendarpanchangam2019.SlokasList;

public final class SlokaListClickListener implements View.OnClickListener {
   public final SlokasList list;
   public final int action;

   public SlokaListClickListener(SlokasList list, int action) {
      this.action = action;
      this.list = list;
   }

   @Override
   public final void onClick(View view) {
      SlokasList target;
      switch (action) {
         // For actions 0 to 9 the type is the action plus 9; for example, action 3 sends 12.
         case 0:
            target = this.list;
            // A new Intent replaces target.intent on every click, so no extra from an earlier
            // click carries over.
            target.intent = new Intent(target, SlokaDetail.class);
            target.intent.putExtra("SlokaType", 9);
            target.startActivity(target.intent);
            return;

         case 1:
            target = this.list;
            target.intent = new Intent(target, SlokaDetail.class);
            target.intent.putExtra("SlokaType", 10);
            target.startActivity(target.intent);
            return;

         case 2:
            target = this.list;
            target.intent = new Intent(target, SlokaDetail.class);
            target.intent.putExtra("SlokaType", 11);
            target.startActivity(target.intent);
            return;

         case 3:
            target = this.list;
            target.intent = new Intent(target, SlokaDetail.class);
            target.intent.putExtra("SlokaType", 12);
            target.startActivity(target.intent);
            return;

         case 4:
            target = this.list;
            target.intent = new Intent(target, SlokaDetail.class);
            target.intent.putExtra("SlokaType", 13);
            target.startActivity(target.intent);
            return;

         case 5:
            target = this.list;
            target.intent = new Intent(target, SlokaDetail.class);
            target.intent.putExtra("SlokaType", 14);
            target.startActivity(target.intent);
            return;

         case 6:
            target = this.list;
            target.intent = new Intent(target, SlokaDetail.class);
            target.intent.putExtra("SlokaType", 15);
            target.startActivity(target.intent);
            return;

         case 7:
            target = this.list;
            target.intent = new Intent(target, SlokaDetail.class);
            target.intent.putExtra("SlokaType", 16);
            target.startActivity(target.intent);
            return;

         case 8:
            target = this.list;
            target.intent = new Intent(target, SlokaDetail.class);
            target.intent.putExtra("SlokaType", 17);
            target.startActivity(target.intent);
            return;

         case 9:
            target = this.list;
            target.intent = new Intent(target, SlokaDetail.class);
            target.intent.putExtra("SlokaType", 18);
            target.startActivity(target.intent);
            return;

         // This is the only branch that leaves SlokaDetail. It sets no SlokaType, so the Slokas
         // screen gets no type extra.
         case 10:
            target = this.list;
            target.intent = new Intent(target, Slokas.class);
            target.startActivity(target.intent);
            return;

         // Actions 11 to 14 continue the sequence after the gap at 10, with the type equal to the
         // action plus 8; for example, action 13 sends 21.
         case 11:
            target = this.list;
            target.intent = new Intent(target, SlokaDetail.class);
            target.intent.putExtra("SlokaType", 19);
            target.startActivity(target.intent);
            return;

         case 12:
            target = this.list;
            target.intent = new Intent(target, SlokaDetail.class);
            target.intent.putExtra("SlokaType", 20);
            target.startActivity(target.intent);
            return;

         case 13:
            target = this.list;
            target.intent = new Intent(target, SlokaDetail.class);
            target.intent.putExtra("SlokaType", 21);
            target.startActivity(target.intent);
            return;

         case 14:
            target = this.list;
            target.intent = new Intent(target, SlokaDetail.class);
            target.intent.putExtra("SlokaType", 22);
            target.startActivity(target.intent);
            return;

         // For actions 15 to 21 the type is the action minus 14; for example, action 18 sends 4.
         // Types 1 to 7 therefore come from the highest explicit actions.
         case 15:
            target = this.list;
            target.intent = new Intent(target, SlokaDetail.class);
            target.intent.putExtra("SlokaType", 1);
            target.startActivity(target.intent);
            return;

         case 16:
            target = this.list;
            target.intent = new Intent(target, SlokaDetail.class);
            target.intent.putExtra("SlokaType", 2);
            target.startActivity(target.intent);
            return;

         case 17:
            target = this.list;
            target.intent = new Intent(target, SlokaDetail.class);
            target.intent.putExtra("SlokaType", 3);
            target.startActivity(target.intent);
            return;

         case 18:
            target = this.list;
            target.intent = new Intent(target, SlokaDetail.class);
            target.intent.putExtra("SlokaType", 4);
            target.startActivity(target.intent);
            return;

         case 19:
            target = this.list;
            target.intent = new Intent(target, SlokaDetail.class);
            target.intent.putExtra("SlokaType", 5);
            target.startActivity(target.intent);
            return;

         case 20:
            target = this.list;
            target.intent = new Intent(target, SlokaDetail.class);
            target.intent.putExtra("SlokaType", 6);
            target.startActivity(target.intent);
            return;

         case 21:
            target = this.list;
            target.intent = new Intent(target, SlokaDetail.class);
            target.intent.putExtra("SlokaType", 7);
            target.startActivity(target.intent);
            return;

         // Any action with no case of its own, such as 22 or a negative value, sends type 8. No
         // explicit case sends 8, so this branch is the only way that type is reached.
         default:
            target = this.list;
            target.intent = new Intent(target, SlokaDetail.class);
            target.intent.putExtra("SlokaType", 8);
            target.startActivity(target.intent);
      }
   }
}
