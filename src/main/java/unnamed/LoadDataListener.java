package unnamed;

/**
 * Told when an embedded news block (QjNewsInfosFrameLayout) got no news, so that the page hides the block. The pages
 * override it under the names they use for that one event: onNoData (the presenter's call) leads to onLoadFailed,
 * which leads to onLoaded.
 */
public abstract class LoadDataListener {
    public void onNoData() {
        onLoadFailed();
    }

    public void onLoadFailed() {
        onLoaded();
    }

    public void onLoaded() {
    }
}
