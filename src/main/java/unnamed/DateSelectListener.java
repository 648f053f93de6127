package unnamed;

import java.util.Date;

/** Told the date each time the time picker's wheels stop on a new one (PickerViewOptions.dateSelectListener). */
public interface DateSelectListener {
    void onDateSelect(Date date);
}
