/*
 * Gives no-op handlers for optional list-change and retry events; each method ignores its
 * arguments and returns at once.
 */
package unnamed;

import java.util.List;

/**
 * 回调接口里可选事件（列表项增减、重试）的默认处理：这些事件在弹窗回调里不需要做事。
 */
public final class ListenerHelper {

    private ListenerHelper() {
    }

    public static void notifyItemsAdded(Object listener, List<?> items) {
    }

    public static void notifyItemsRemoved(Object listener, List<?> items) {
    }

    public static void notifyRetry(Object listener) {
    }
}
