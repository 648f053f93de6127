package unnamed;

/**
 * Positions (priorities) of the start-up popups in DialogQueue: the lower shows first. 2 is the upgrade dialog's
 * (DialogQueue.enqueuePopup).
 */
public final class RequestCode {
    public static final int PRIVACY_POLICY = 1;
    public static final int MAIN_STARTUP = 3;
    public static final int AD_DIALOG = 4;
    public static final int DEFAULT_POSITION = AD_DIALOG;
    public static final int HUA_FEI_SHOW = 5;
    public static final int LUCK_DRAW_5 = 6;
    public static final int LUCK_DRAW_6 = 7;
    public static final int SHOPPING = 8;
    public static final int YYW_1 = 9;
    public static final int YYW1 = YYW_1;
    public static final int YYW_2 = 10;
    public static final int YYW2 = YYW_2;
    public static final int TS_YYW_3 = 11;
    public static final int TS_YYW3 = TS_YYW_3;
    public static final int WEATHER_REMINDER = 12;

    private RequestCode() {
    }
}
