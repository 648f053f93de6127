package unnamed;

/** Hears a pay flow that a page started through QjUserService.startPay: its end and the page events it passes on. */
public interface PayFinishCallback {
    default void onFinish() {
    }

    default void onDestroy() {
    }

    default void onResume() {
    }

    default void onConfigSuccess() {
    }

    default void onConfigFailed() {
    }
}
