package unnamed;

/**
 * The 45-day calendar's page indicator options: the indicator library's options under the names the calendar
 * sets them by (setIndicatorWidth for the normal and selected slider widths).
 */
public class IndicatorOptions extends com.zhpan.indicator.option.IndicatorOptions {

    public void setIndicatorWidth(int normalWidth, int selectedWidth) {
        setSliderWidth(normalWidth, selectedWidth);
    }
}
