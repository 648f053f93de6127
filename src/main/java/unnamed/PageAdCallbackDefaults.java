package unnamed;

import android.text.TextUtils;

/** The default handling of a {@link PageAdCallback}'s message: it is shown as a short toast. */
public final class PageAdCallbackDefaults {
    private PageAdCallbackDefaults() {
    }

    public static void onMessage(PageAdCallback callback, String msg) {
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.showShort(msg);
        }
    }
}
