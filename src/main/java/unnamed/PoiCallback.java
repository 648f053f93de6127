package unnamed;

import com.service.panorama.pojo.QjBaiduPoiPojo;

import java.util.List;

/**
 * The end of loading a page of scenic spots (PoiFetcher): the spots, or fail(). The list is handed on as
 * onSuccess, which tells it to both names its users override (onResult, onPoiLoaded).
 */
public interface PoiCallback {
    default void onSuccess(List<QjBaiduPoiPojo> list) {
        onResult(list);
        onPoiLoaded(list);
    }

    default void onResult(List<QjBaiduPoiPojo> list) {
    }

    default void onPoiLoaded(List<QjBaiduPoiPojo> list) {
    }

    void fail();
}
