package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import java.util.Calendar;

/**
 * The builder of the time picker (TimePickerView) under the short names its callers use (TimeSelectDialog):
 * each call sets one PickerViewOptions value and returns the builder; a() builds the picker.
 */
public class v82 {

    private final PickerViewOptions options = new PickerViewOptions(2);

    /** The builder, told the chosen time when the picker is confirmed. */
    public v82(Context context, TimeSelectListener listener) {
        options.context = context;
        options.timeSelectListener = listener;
    }

    /** Whether a tap outside or the back key closes the picker. */
    public v82 e(boolean cancelable) {
        options.isKeyBackCancelable = cancelable;
        return this;
    }

    /** The view the picker is shown in. */
    public v82 i(ViewGroup decorView) {
        options.decorView = decorView;
        return this;
    }

    /** Which wheels show: year, month, day, hours, minutes, seconds. */
    public v82 s(boolean[] types) {
        options.visibleTypes = types;
        return this;
    }

    /** The wheels' background colour. */
    public v82 f(int color) {
        options.pickerBackgroundColor = color;
        return this;
    }

    /** The top bar's background colour. */
    public v82 j(int color) {
        options.backgroundColor = color;
        return this;
    }

    /** The colour of the middle (chosen) row. */
    public v82 p(int color) {
        options.textColorSelected = color;
        return this;
    }

    public v82 m(float lineSpacingMultiplier) {
        options.lineSpacingMultiplier = lineSpacingMultiplier;
        return this;
    }

    /** The colour of the divider lines. */
    public v82 o(int color) {
        options.textColorDivider = color;
        return this;
    }

    /** Rows each wheel shows. */
    public v82 k(int count) {
        options.itemsVisibleCount = count;
        return this;
    }

    /** The colour of the rows away from the middle. */
    public v82 q(int color) {
        options.textColorDefault = color;
        return this;
    }

    /** Whether the wheels loop. */
    public v82 c(boolean cyclic) {
        options.isLoop = cyclic;
        return this;
    }

    /** Whether the labels are drawn only beside the middle row. */
    public v82 n(boolean centerLabel) {
        options.isCenterLabel = centerLabel;
        return this;
    }

    /** Whether the rows fade away from the middle. */
    public v82 d(boolean alphaGradient) {
        options.isAlphaGradient = alphaGradient;
        return this;
    }

    /** Whether the wheels' edges are drawn. */
    public v82 b(boolean drawEdge) {
        options.isDrawEdge = drawEdge;
        return this;
    }

    /** A wheel row's height in px. */
    public v82 g(int height) {
        options.itemHeight = height;
        return this;
    }

    /** The picker's own layout, handed to the custom view set-up once inflated. */
    public v82 l(int layoutRes, WheelTimePicker customView) {
        options.layoutRes = layoutRes;
        options.timePicker = customView;
        return this;
    }

    /** Told the date each time the wheels stop on a new one. */
    public v82 r(DateSelectListener listener) {
        options.dateSelectListener = listener;
        return this;
    }

    /** The date the wheels start on. */
    public v82 h(Calendar date) {
        options.selectedDate = date;
        return this;
    }

    /** Builds the picker. */
    public TimePickerView a() {
        return new TimePickerView(options);
    }
}
