package bindings;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.velbenia.telugucalendarpanchangam2019.MainActivity;

import app.article.detail.CalendarUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Listener bound to a target by kind. Kind 19 is the main screen's calendar listener: a day tap
 * loads that day's panchangam, and a month swipe loads the month's markers and festivals and
 * rewrites the month tag and label.
 */
public final class Binding implements CompactCalendarView.CompactCalendarViewListener {
    public final int kind;
    public final Object target;

    public Binding(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onDayClick(Date dateClicked) {
        switch (this.kind) {
            case 19: {
                MainActivity main = (MainActivity) this.target;
                main.currentDateText = main.dateFormatter.format(dateClicked);
                main.loadPanchangam(main.currentDateText);
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void onMonthScroll(Date firstDayOfNewMonth) {
        switch (this.kind) {
            case 19: {
                MainActivity main = (MainActivity) this.target;
                // The same tag form as the arrows write, "<abbrev> - <year>", which onClick parses.
                main.currentMonthCode = CalendarUtils.monthAbbreviation(new SimpleDateFormat("MM").format(firstDayOfNewMonth));
                main.currentYearText = new SimpleDateFormat("yyyy").format(firstDayOfNewMonth);
                main.monthYearLabel.setTag(main.currentMonthCode + " - " + main.currentYearText);
                main.monthYearLabel.setText(CalendarUtils.monthNameInTelugu(main.monthYearLabel.getTag().toString()) + " - " + main.currentYearText);
                main.loadCalendarEvents(main.currentMonthCode, main.currentYearText);
                main.loadFestivals(main.currentMonthCode, main.currentYearText);
                return;
            }
            default:
                return;
        }
    }
}
