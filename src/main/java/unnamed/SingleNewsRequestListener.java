package unnamed;

import java.util.List;

/**
 * Told whether the single news block (the one news feed shown inside a detail page) got its news. The pages call it
 * under several names: a first page of items (onRequestSuccess / onNewsLoaded) or a plain yes/no
 * (onRequestResult / onResult); all end in singleNewsRequest(hasNews).
 */
public interface SingleNewsRequestListener {
    void singleNewsRequest(boolean hasNews);

    default void onRequestResult(boolean hasNews) {
        singleNewsRequest(hasNews);
    }

    default void onResult(boolean hasNews) {
        singleNewsRequest(hasNews);
    }

    default void onRequestSuccess(List<?> items) {
        singleNewsRequest(items != null && !items.isEmpty());
    }

    default void onNewsLoaded(List<?> items) {
        onRequestSuccess(items);
    }
}
