package unnamed;

/**
 * Positions (priorities) of the start-up popups in DialogQueue: the lower shows first. 1-6, 100, 200, 201, 10011 and
 * 13001 are the queue's fixed tasks (2 is the upgrade check's, DialogQueue.enqueuePopup); these named ones follow them
 * and DialogQueue renumbers them in the config's order (6000 + index), so they are not final.
 */
public final class RequestCode {
    public static int PRIVACY_POLICY = 6001;
    public static int MAIN_STARTUP = 6002;
    public static int AD_DIALOG = 6003;
    public static int HUA_FEI_SHOW = 6004;
    public static int LUCK_DRAW_5 = 6005;
    public static int LUCK_DRAW_6 = 6006;
    public static int SHOPPING = 6007;
    public static int YYW_1 = 6008;
    public static int YYW_2 = 6009;
    public static int TS_YYW_3 = 6010;
    public static int WEATHER_REMINDER = 6011;

    private RequestCode() {
    }
}
