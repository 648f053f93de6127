package unnamed;

/** Told by the time picker's wheels (WheelTime) each time the date they show changes. */
public interface OnDateChangedListener {
    void onChanged();
}
