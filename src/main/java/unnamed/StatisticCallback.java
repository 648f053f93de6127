package unnamed;

/**
 * What the operation-position holders (CommItemYywHolder) and detail rows tell their page for statistics: a
 * position was shown, or clicked (with its route or advertiser); the 24-hour strip shown or slid. The page
 * overrides what it records.
 */
public interface StatisticCallback extends Hour24Callback {
    default void onShow(String position) {
    }

    default void onClick(String position, String route) {
    }

    /** The 24-hour strip's statistics (Hour24Callback): a page that does not record them leaves them. */
    @Override
    default void showStatistic() {
    }

    @Override
    default void slidStatistic() {
    }

    /** The holders' name for {@link #onShow}. */
    default void reportShow(String position) {
        onShow(position);
    }

    /** The holders' name for {@link #onClick}. */
    default void reportClick(String position, String route) {
        onClick(position, route);
    }
}
