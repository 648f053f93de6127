package unnamed;

/** Whether a weather icon is drawn in its day or its night form. */
public final class SkyType {
    public static final int DAY = 0;
    public static final int NIGHT = 1;

    private SkyType() {
    }
}
