package unnamed;

/** The default body of PayListener.onDefault, which a pay view's listener hands the event to: nothing more to do. */
public final class ViewConfigDefaults {

    private ViewConfigDefaults() {
    }

    public static void onDefault(PayListener listener, int stringId) {
    }
}
