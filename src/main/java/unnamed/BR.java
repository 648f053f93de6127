package unnamed;

/**
 * The data-binding variable ids of the voice-broadcast layouts (what the data-binding compiler generates as BR):
 * _all is 0, the variables follow in name order.
 */
public class BR {
    public static final int _all = 0;
    public static final int clickListener = 1;
    public static final int currentType = 2;
    public static final int dataBean = 3;
    public static final int isChecked = 4;
    public static final int onClickListener = 5;
    public static final int timeEntity = 6;
    public static final int type = 7;
    public static final int viewModel = 8;
    public static final int voicePlayActivity = 9;
}
