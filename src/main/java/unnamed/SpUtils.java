package unnamed;

/** The app's settings store in the instance form its callers use (SpUtils.getInstance().putBoolean(...)); SpHelper keeps the values. */
public class SpUtils {

    private static final SpUtils INSTANCE = new SpUtils();

    public static SpUtils getInstance() {
        return INSTANCE;
    }

    public void putBoolean(String key, boolean value) {
        SpHelper.putBoolean(key, value);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return SpHelper.getBoolean(key, defValue);
    }
}
