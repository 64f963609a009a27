// Stand-in for the CompactCalendarView month view: draws the month grid with day numbers and each
// day's event markers as coloured dots, and reports day taps and month swipes to its listener.
package com.github.sundeepk.compactcalendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import calendarcore.CalendarController;
import calendarcore.EventGroup;
import calendarmodel.CalendarEvent;

/**
 * Draws a month grid with one row of weekday names over up to six rows of days, circles the
 * selected day and today, and puts up to three coloured dots under each day from the controller's
 * event store. A mostly horizontal drag moves the month when it is longer than a sixth of the
 * width or is a fling, and then reports the new month's first day. A tap within the touch slop
 * selects the day under it and reports that day. The shown month, selection, zone, locale and
 * events all live in the shared CalendarController.
 */
public class CompactCalendarView extends View {

    /** Told about a tapped day and about the first day of a month reached by a swipe. */
    public interface CompactCalendarViewListener {
        void onDayClick(Date dateClicked);

        void onMonthScroll(Date firstDayOfNewMonth);
    }

    public CalendarController compactCalendarController = new CalendarController();
    public CompactCalendarViewListener listener;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private final int touchSlop;
    private final int minFlingVelocity;
    private float downX;
    private float downY;
    private VelocityTracker velocityTracker;

    public CompactCalendarView(Context context) {
        this(context, null);
    }

    public CompactCalendarView(Context context, AttributeSet attrs) {
        // The attribute set is only passed to View. Colours, text size and other styling stay at
        // the fixed values set below, unlike the library view, which reads them from its XML
        // styleable attributes.
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        ViewConfiguration config = ViewConfiguration.get(context);
        touchSlop = config.getScaledTouchSlop();
        minFlingVelocity = config.getScaledMinimumFlingVelocity();
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * density);
        textPaint.setColor(Color.WHITE);
    }

    public void setListener(CompactCalendarViewListener listener) {
        this.listener = listener;
    }

    public void setCurrentDate(Date date) {
        compactCalendarController.setCurrentDate(date);
        invalidate();
    }

    public void setFirstDayOfWeek(int dayOfWeek) {
        // There is no range check here, unlike the library, which throws IllegalArgumentException
        // for a day outside 1 to 7.
        compactCalendarController.firstDayOfWeek = dayOfWeek;
        compactCalendarController.currentCalendar.setFirstDayOfWeek(dayOfWeek);
        invalidate();
    }

    public void setUseThreeLetterAbbreviation(boolean useThreeLetterAbbreviation) {
        compactCalendarController.useThreeLetterAbbreviation = useThreeLetterAbbreviation;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec)
                : resolveSize((int) (7 * 40 * density), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    /** Seven columns; row 0 holds the weekday names and rows 1 to 6 the days. */
    private float cellWidth() {
        return getWidth() / 7f;
    }

    private float cellHeight() {
        return getHeight() / 7f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        CalendarController controller = compactCalendarController;
        float cellWidth = cellWidth();
        float cellHeight = cellHeight();
        float textOffset = (textPaint.descent() + textPaint.ascent()) / 2f;

        String[] weekdays = new DateFormatSymbols(controller.locale).getShortWeekdays();
        for (int column = 0; column < 7; column++) {
            int dayOfWeek = (controller.firstDayOfWeek - 1 + column) % 7 + 1;
            String name = weekdays[dayOfWeek];
            if (!controller.useThreeLetterAbbreviation && name.length() > 0) {
                name = name.substring(0, Character.charCount(name.codePointAt(0)));
            }
            canvas.drawText(name, cellWidth * (column + 0.5f), cellHeight * 0.5f - textOffset, textPaint);
        }

        Calendar first = controller.firstDayOfMonth();
        int year = first.get(Calendar.YEAR);
        int month = first.get(Calendar.MONTH);
        int selectedDay = controller.currentCalendar.get(Calendar.DAY_OF_MONTH);
        Calendar today = controller.newCalendar();
        int todayDay = today.get(Calendar.YEAR) == year && today.get(Calendar.MONTH) == month
                ? today.get(Calendar.DAY_OF_MONTH) : -1;
        int blanks = controller.leadingBlankDays();
        int days = controller.daysInMonth();
        float radius = Math.min(cellWidth, cellHeight) * 0.4f;
        for (int day = 1; day <= days; day++) {
            int cell = blanks + day - 1;
            float centerX = cellWidth * (cell % 7 + 0.5f);
            float centerY = cellHeight * (cell / 7 + 1.5f);
            if (day == selectedDay) {
                circlePaint.setColor(0x66FFFFFF);
                canvas.drawCircle(centerX, centerY, radius, circlePaint);
            } else if (day == todayDay) {
                circlePaint.setColor(0x33000000);
                canvas.drawCircle(centerX, centerY, radius, circlePaint);
            }
            canvas.drawText(String.valueOf(day), centerX, centerY - textOffset, textPaint);
        }

        List groups = controller.eventsContainer.getEventGroups(year, month);
        if (groups == null) {
            return;
        }
        Calendar eventDay = controller.newCalendar();
        float dotRadius = 3f * density;
        for (Object item : groups) {
            EventGroup group = (EventGroup) item;
            eventDay.setTimeInMillis(group.timeInMillis);
            int cell = blanks + eventDay.get(Calendar.DAY_OF_MONTH) - 1;
            float centerX = cellWidth * (cell % 7 + 0.5f);
            // Just under the day number.
            float dotY = cellHeight * (cell / 7 + 1.5f) - textOffset + dotRadius * 2f;
            int count = Math.min(group.events.size(), 3);
            float startX = centerX - (count - 1) * dotRadius * 1.5f;
            for (int i = 0; i < count; i++) {
                CalendarEvent event = (CalendarEvent) group.events.get(i);
                dotPaint.setColor(event.color);
                canvas.drawCircle(startX + i * dotRadius * 3f, dotY, dotRadius, dotPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                }
                velocityTracker = VelocityTracker.obtain();
                velocityTracker.addMovement(event);
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (velocityTracker != null) {
                    velocityTracker.addMovement(event);
                }
                return true;
            case MotionEvent.ACTION_UP: {
                float dx = event.getX() - downX;
                float dy = event.getY() - downY;
                float velocity = 0;
                if (velocityTracker != null) {
                    velocityTracker.addMovement(event);
                    velocityTracker.computeCurrentVelocity(1000);
                    velocity = velocityTracker.getXVelocity();
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    if (Math.abs(dx) > getWidth() / 6f || Math.abs(velocity) > minFlingVelocity) {
                        scrollMonth(dx < 0 ? 1 : -1);
                    }
                } else if (Math.abs(dx) <= touchSlop && Math.abs(dy) <= touchSlop) {
                    performClick();
                    tapAt(event.getX(), event.getY());
                }
                return true;
            }
            case MotionEvent.ACTION_CANCEL:
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                return true;
            default:
                return true;
        }
    }

    private void scrollMonth(int months) {
        compactCalendarController.scrollMonth(months);
        invalidate();
        if (listener != null) {
            listener.onMonthScroll(compactCalendarController.firstDayOfMonth().getTime());
        }
    }

    private void tapAt(float x, float y) {
        int row = (int) (y / cellHeight());
        int column = (int) (x / cellWidth());
        if (row < 1 || column < 0 || column > 6) {
            return;
        }
        int day = (row - 1) * 7 + column - compactCalendarController.leadingBlankDays() + 1;
        if (day < 1 || day > compactCalendarController.daysInMonth()) {
            return;
        }
        Date date = compactCalendarController.dayOfMonth(day);
        compactCalendarController.setCurrentDate(date);
        invalidate();
        if (listener != null) {
            listener.onDayClick(date);
        }
    }
}
