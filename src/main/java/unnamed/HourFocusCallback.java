package unnamed;

/** Hears the "hour focus" text of the located city (AdManager3.fetchHourFocus). */
public interface HourFocusCallback {

    void onSuccess(String focus);

    void onFailed();
}
