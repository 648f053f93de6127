package unnamed;

/**
 * A home card that reports its statistics: shown, clicked (at a position), slid.
 */
public interface StatisticListener {
    void showStatistic();

    void clickStatistic(int position);

    void slidStatistic();
}
