package unnamed;

/**
 * The data-binding variable ids of the voice-broadcast layouts (what the data-binding compiler generates as BR):
 * _all is 0, the variables follow in name order.
 */
public class BR {
    public static final int _all = 0;
    public static final int clickListener = 1;
    public static final int dataBean = 2;
    public static final int viewModel = 3;
}
