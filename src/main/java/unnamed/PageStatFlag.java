package unnamed;

/**
 * Whether a page's view statistic is left open for the page below (set while a page on top interrupts it): the widget
 * gallery closes it again when it shows and reopens it when it leaves.
 */
public final class PageStatFlag {
    public static boolean pending = false;

    private PageStatFlag() {
    }
}
