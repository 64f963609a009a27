/*
 * One listener class serves several buttons on a BhakthiList screen. The sectionType given at
 * construction picks the destination. Every branch plays the press animation on the clicked view
 * and then starts another activity at once. ArticleList and RamayanamList targets receive an
 * "ArticleTypeID" string extra, while the quiz and sloka screens receive no extra.
 */
package app.article.detail;

import android.content.Intent;
import android.view.View;

import com.velbenia.telugucalendarpanchangam2019.ArticleList;
import com.velbenia.telugucalendarpanchangam2019.BhakthiList;
import com.velbenia.telugucalendarpanchangam2019.QuizListActivity;
import com.velbenia.telugucalendarpanchangam2019.RamayanamList;
import com.velbenia.telugucalendarpanchangam2019.SlokasList;

public final class SectionClickListener implements View.OnClickListener {

    public final BhakthiList activity;
    public final int sectionType;

    public SectionClickListener(BhakthiList activity, int sectionType) {
        this.sectionType = sectionType;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Mapping: 0 opens ArticleList with "1", 1 opens QuizListActivity, 2 opens SlokasList, 3
        // opens ArticleList with "7", 4 opens RamayanamList with "5", 5 opens ArticleList with
        // "6", and 6 opens RamayanamList with "2". 7 opens ArticleList with "3", and any other
        // value, negative ones included, opens ArticleList with "4".
        switch (this.sectionType) {
            case 0:
                CalendarUtils.animateButtonPress(view);
                // Branches 0, 2, 3, 5, 7 and default store their intent in the activity's shared
                // intent field, replacing any earlier one. Branches 1, 4 and 6 leave that field
                // unchanged.
                this.activity.intent = new Intent(this.activity, ArticleList.class);
                this.activity.intent.putExtra("ArticleTypeID", "1");
                this.activity.startActivity(this.activity.intent);
                return;
            case 1:
                CalendarUtils.animateButtonPress(view);
                this.activity.startActivity(new Intent(this.activity, QuizListActivity.class));
                return;
            case 2:
                CalendarUtils.animateButtonPress(view);
                this.activity.intent = new Intent(this.activity, SlokasList.class);
                this.activity.startActivity(this.activity.intent);
                return;
            case 3:
                CalendarUtils.animateButtonPress(view);
                this.activity.intent = new Intent(this.activity, ArticleList.class);
                this.activity.intent.putExtra("ArticleTypeID", "7");
                this.activity.startActivity(this.activity.intent);
                return;
            case 4:
                CalendarUtils.animateButtonPress(view);
                // A local intent is used here, so the activity's intent field keeps its previous
                // value.
                Intent intent = new Intent(this.activity, RamayanamList.class);
                intent.putExtra("ArticleTypeID", "5");
                this.activity.startActivity(intent);
                return;
            case 5:
                CalendarUtils.animateButtonPress(view);
                this.activity.intent = new Intent(this.activity, ArticleList.class);
                this.activity.intent.putExtra("ArticleTypeID", "6");
                this.activity.startActivity(this.activity.intent);
                return;
            case 6:
                CalendarUtils.animateButtonPress(view);
                Intent intent2 = new Intent(this.activity, RamayanamList.class);
                intent2.putExtra("ArticleTypeID", "2");
                this.activity.startActivity(intent2);
                return;
            case 7:
                CalendarUtils.animateButtonPress(view);
                this.activity.intent = new Intent(this.activity, ArticleList.class);
                this.activity.intent.putExtra("ArticleTypeID", "3");
                this.activity.startActivity(this.activity.intent);
                return;
            default:
                CalendarUtils.animateButtonPress(view);
                this.activity.intent = new Intent(this.activity, ArticleList.class);
                this.activity.intent.putExtra("ArticleTypeID", "4");
                this.activity.startActivity(this.activity.intent);
        }
    }
}
