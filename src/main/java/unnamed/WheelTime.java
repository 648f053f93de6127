/*
 * Drives up to six wheel views found in the given view: the constructor hides those whose
 * visibleTypes slot is false and gives every wheel the same selection listener. setDate fills each
 * wheel's items and index, and getTime reads the indices back into a Calendar. The year wheel
 * holds an offset from startYear, so the range setters belong before setDate; a later change of
 * startYear shifts the year getTime reads. Turning the year or month wheel rebuilds the day list
 * to that month's length before telling the listener.
 */
package unnamed;

import android.view.View;

import com.changan.sky.R;
import com.comm.widget.timepick.wheel.view.WheelView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * The time picker's wheels (year, month, day, hour, minute, second) inside the picker's view (R.id.year ... R.id.second):
 * which of them show (visibleTypes), the range of years or dates they offer, the date they stand on, and their looks.
 * getTime() gives that date in DATE_FORMAT; a turned wheel tells the OnDateChangedListener.
 */
public class WheelTime {

    /**
     * Locale.US keeps the digits ASCII under any device language, and every field is zero-padded.
     */
    public static final DateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);

    /**
     * Used until setRangeDate, setConfig, a year setter or setDate itself moves the year range.
     */
    private static final int DEFAULT_START_YEAR = 1900;
    private static final int DEFAULT_END_YEAR = 2100;

    private final View view;
    private final WheelView year, month, day, hour, minute, second;
    private final boolean[] visibleTypes;
    private int startYear = DEFAULT_START_YEAR;
    private int endYear = DEFAULT_END_YEAR;
    private Calendar startDate, endDate;
    private boolean lunarMode;
    private boolean showHeader;
    private boolean drawEdge;
    private boolean curved;
    private String[] labels = new String[6];
    private OnDateChangedListener dateChangedListener;

    public WheelTime(View view, boolean[] visibleTypes, int gravity, int lineSpacing, int dividerType, int textSize) {
        this.view = view;
        // Null shows year, month and day only, with the time wheels hidden.
        this.visibleTypes = visibleTypes == null ? new boolean[]{true, true, true, false, false, false} : visibleTypes;
        year = view.findViewById(R.id.year);
        month = view.findViewById(R.id.month);
        day = view.findViewById(R.id.day);
        hour = view.findViewById(R.id.hour);
        minute = view.findViewById(R.id.min);
        second = view.findViewById(R.id.second);
        WheelView[] wheels = wheels();
        for (int i = 0; i < wheels.length; i++) {
            WheelView wheel = wheels[i];
            if (wheel == null) continue;
            // A visibleTypes array shorter than six hides the wheels past its end.
            wheel.setVisibility(this.visibleTypes.length > i && this.visibleTypes[i] ? View.VISIBLE : View.GONE);
            if (textSize > 0) wheel.setTextSize(textSize);
            // Indexes 0 and 1 are year and month, the wheels whose change can alter the month's
            // length.
            final boolean monthOrYear = i <= 1;
            wheel.setOnItemSelectedListener(index -> {
                // Runs before the listener, so the day wheel already fits the new month when the
                // listener is told.
                if (monthOrYear) refreshDays();
                if (dateChangedListener != null) dateChangedListener.onChanged();
            });
        }
    }

    private WheelView[] wheels() {
        return new WheelView[]{year, month, day, hour, minute, second};
    }

    public View getView() {
        return view;
    }

    public void setOnDateChangedListener(OnDateChangedListener listener) {
        this.dateChangedListener = listener;
    }

    public void setLunarMode(boolean lunarMode) {
        this.lunarMode = lunarMode;
    }

    public boolean isLunarMode() {
        return lunarMode;
    }

    public void setStartYear(int startYear) {
        this.startYear = startYear;
    }

    public void setEndYear(int endYear) {
        this.endYear = endYear;
    }

    /** Limits the offered years to those of the two dates (either may be null). */
    public void setRangeDate(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        // Only each date's year is taken into the range; the Calendars themselves are kept as
        // given.
        if (startDate != null) startYear = startDate.get(Calendar.YEAR);
        if (endDate != null) endYear = endDate.get(Calendar.YEAR);
    }

    /** Fills the wheels and puts them on that date (month 0-based, as Calendar gives it). */
    public void setDate(int y, int m, int d, int h, int min, int s) {
        // Widens the range to take the given year: start 1900 and y 1850 give start 1850 and index
        // 0.
        if (y < startYear) startYear = y;
        if (y > endYear) endYear = y;
        // Year items are four digits; start 1900 and y 2000 select item 100.
        setItems(year, range(startYear, endYear, 4), y - startYear);
        // Items read 01 to 12 but m is 0-based, so m 0 selects 01.
        setItems(month, range(1, 12, 2), m);
        // The day count follows y and m; d is 1-based.
        setItems(day, range(1, daysIn(y, m), 2), d - 1);
        setItems(hour, range(0, 23, 2), h);
        setItems(minute, range(0, 59, 2), min);
        setItems(second, range(0, 59, 2), s);
    }

    private static void setItems(WheelView wheel, List<String> items, int current) {
        if (wheel == null) return;
        wheel.setItems(items);
        // Clamps the index into the list: 30 on a 28-item list gives 27, and an empty list gives
        // 0.
        wheel.setCurrentItem(Math.max(0, Math.min(current, items.size() - 1)));
    }

    private static List<String> range(int from, int to, int width) {
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            // Width 2 builds the pattern %02d, so 5 becomes 05.
            list.add(String.format(Locale.US, "%0" + width + "d", i));
        }
        return list;
    }

    private static int daysIn(int y, int m) {
        Calendar c = Calendar.getInstance();
        // clear() drops the current time and fields, so the set below pins exactly day 1 of that
        // month.
        c.clear();
        c.set(y, m, 1);
        // Gives 28 to 31; month 1 (February) in a leap year gives 29.
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private void refreshDays() {
        if (day == null) return;
        // Keeps the chosen day where it fits: index 30 (day 31) becomes 29 after switching to a
        // 30-day month.
        int current = day.getCurrentItem();
        int days = daysIn(selectedYear(), current(month));
        setItems(day, range(1, days, 2), current);
    }

    private static int current(WheelView wheel) {
        return wheel == null ? 0 : wheel.getCurrentItem();
    }

    private int selectedYear() {
        // Valid only while startYear is what it was when setDate filled the wheel.
        return startYear + current(year);
    }

    /** The date the wheels stand on, in DATE_FORMAT. */
    public String getTime() {
        Calendar c = Calendar.getInstance();
        c.clear();
        // The day is set to 1 first, so the maximum below is the chosen month's and not a
        // rolled-over one's.
        c.set(selectedYear(), current(month), 1, current(hour), current(minute), current(second));
        // Clamps the day: index 30 (day 31) in a 30-day month gives day 30 rather than the next
        // month's first.
        c.set(Calendar.DAY_OF_MONTH, Math.min(current(day) + 1, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        return DATE_FORMAT.format(c.getTime());
    }

    public void setLabels(String year, String month, String day, String hours, String minutes, String seconds) {
        labels = new String[]{year, month, day, hours, minutes, seconds};
    }

    /** Visible rows, offsets, text size and the year range (0 keeps the range as it is). */
    public void setConfig(int itemsVisible, int xOffset, int yOffset, int textSize, int startYear, int endYear) {
        setItemsVisibleCount(itemsVisible);
        for (WheelView wheel : wheels()) {
            if (wheel == null) continue;
            if (textSize > 0) wheel.setTextSize(textSize);
            wheel.setTranslationX(xOffset);
            wheel.setTranslationY(yOffset);
        }
        // Zero or less keeps the bound; new bounds reach the wheel only at the next setDate.
        if (startYear > 0) this.startYear = startYear;
        if (endYear > 0) this.endYear = endYear;
    }

    public void setItemsVisibleCount(int count) {
        for (WheelView wheel : wheels()) if (wheel != null) wheel.setItemsVisibleCount(count);
    }

    public void setDrawEdge(boolean drawEdge) {
        this.drawEdge = drawEdge;
    }

    public void setShowHeader(boolean showHeader) {
        this.showHeader = showHeader;
    }

    public void setTextColorDivider(int color) {
        for (WheelView wheel : wheels()) if (wheel != null) wheel.setDividerColor(color);
    }

    public void setCurvedMode(WheelView.CurvedMode mode) {
        for (WheelView wheel : wheels()) if (wheel != null) wheel.setCurvedMode(mode);
    }

    public void setLineSpacingMultiplier(float multiplier) {
        for (WheelView wheel : wheels()) if (wheel != null) wheel.setLineSpacingMultiplier(multiplier);
    }

    public void setTextColorDefault(int color) {
        for (WheelView wheel : wheels()) if (wheel != null) wheel.setTextColorOut(color);
    }

    public void setTextColorSelected(int color) {
        for (WheelView wheel : wheels()) if (wheel != null) wheel.setTextColorCenter(color);
    }

    public void setCurved(boolean curved) {
        this.curved = curved;
        // False changes only the field; the wheels keep whatever curved mode they were given
        // before.
        if (curved) setCurvedMode(WheelView.CurvedMode.CURVED);
    }

    public void setCyclic(boolean cyclic) {
        for (WheelView wheel : wheels()) if (wheel != null) wheel.setCyclic(cyclic);
    }
}
