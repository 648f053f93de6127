package unnamed;

import android.view.View;

/** A custom layout for the time picker (PickerViewOptions.timePicker): handed the inflated view to set up. */
public interface WheelTimePicker {
    void initCustomView(View view);
}
