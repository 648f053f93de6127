package unnamed;

/**
 * The voice broadcast's auto-play choice (voice settings page): not used, once a day, every time the app opens.
 * Stored by SettingsStore2 as its code (0, 1, 2). The data-binding layout names the entries EveryDay / EveryTime,
 * the view model NOT_USE / EVERY_DAY / EVERY_TIME: both name the same three values.
 */
public enum SwitchType {
    None(0),
    EveryDay(1),
    EveryTime(2);

    public static final SwitchType NOT_USE = None;
    public static final SwitchType EVERY_DAY = EveryDay;
    public static final SwitchType EVERY_TIME = EveryTime;

    private final int code;

    SwitchType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
