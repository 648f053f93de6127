package unnamed;

import android.view.View;

import java.util.Date;

/** Told the chosen time when the time picker is confirmed, with the view that confirmed it. */
public interface TimeSelectListener {
    void onTimeSelect(Date date, View view);
}
