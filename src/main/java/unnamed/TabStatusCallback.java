package unnamed;

/** Told whether a news feed's channel tabs are shown (the feed's shadow follows it). */
public interface TabStatusCallback {

    void onTabStatusChange(boolean visible);
}
