package unnamed;

/** The home 24-hour strip's statistics: the strip shown, the strip slid. */
public interface Hour24Callback {
    default void showStatistic() {
    }

    default void slidStatistic() {
    }
}
