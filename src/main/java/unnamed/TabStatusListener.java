package unnamed;

/** Told whether the hot-news page's channel tabs are selected (the page's shadow follows it). */
public interface TabStatusListener {

    void onTabStatusChange(boolean isSelected);
}
