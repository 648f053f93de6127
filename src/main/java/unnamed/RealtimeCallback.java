package unnamed;

/** Hears the real-time weather of the located city for the welcome page (AdManager3.fetchRealtime). */
public interface RealtimeCallback {

    void onSuccess(ItemInfo realtime);

    void onFailed();
}
