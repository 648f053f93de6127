/*
 * Forwards both methods' arguments unchanged to RecyclerViewManager's singleton, which builds the
 * news layout and keeps the request listeners. This class adds no state of its own.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;

/** The life-index page's name of RecyclerViewManager's single news list (createNewsLayout, registerResultListener). */
public class NewsAdLoader {
    /**
     * Created eagerly and holding no state, so getInstance returns this same object on every call.
     */
    private static final NewsAdLoader INSTANCE = new NewsAdLoader();

    public static NewsAdLoader getInstance() {
        return INSTANCE;
    }

    public FrameLayout createNewsLayout(Context context, String channelName, String channelId, String pageId,
                                        String infoType, String flag, Lifecycle lifecycle, LoadDataListener listener) {
        return RecyclerViewManager.getInstance().createNewsView(context, channelName, channelId, pageId, infoType, flag,
                lifecycle, listener);
    }

    /**
     * The listener is registered in RecyclerViewManager under flag.
     */
    public void registerResultListener(String flag, SingleNewsRequestListener listener) {
        RecyclerViewManager.getInstance().registerRequestListener(flag, listener);
    }
}
