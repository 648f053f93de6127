package unnamed;

/** A news list view that tells its presenter where loaded data goes. */
public interface LoadDataHost {
    LoadDataListener getLoadDataListener();

    /** The loaded news items (null when the request failed). */
    void getNewsList(String ydUserId, java.util.List<com.module.weathernews.bean.QjInfoItemBean> list);
}
