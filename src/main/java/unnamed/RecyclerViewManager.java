package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.widget.recyclerview.ChildRecyclerView;
import com.service.news.QjNewsServerDelegate;

/**
 * The detail pages' glue to the news module: the single news list shown at the bottom of a page (fishing), the
 * child list that the page's ParentRecyclerView hands its scroll to, and the news-result listener.
 * aniGLListener is the news service (null when the news module is not in the app).
 */
public class RecyclerViewManager {
    private static volatile RecyclerViewManager instance;

    public QjNewsServerDelegate aniGLListener;

    public static RecyclerViewManager getInstance() {
        if (instance == null) {
            synchronized (RecyclerViewManager.class) {
                if (instance == null) {
                    instance = new RecyclerViewManager();
                }
            }
        }
        return instance;
    }

    private RecyclerViewManager() {
        try {
            aniGLListener = ServiceLocator.getInstance().getService(QjNewsServerDelegate.class);
        } catch (Throwable e) {
            aniGLListener = null;
        }
    }

    /** The news list of this flag, to which the page's parent list hands its scroll (null without news). */
    public ChildRecyclerView findChildRecyclerView(String flag) {
        RecyclerView view = aniGLListener == null ? null : aniGLListener.getRecyclerView(flag);
        return view instanceof ChildRecyclerView ? (ChildRecyclerView) view : null;
    }

    /**
     * The single news list of one channel; without the news module an empty block, and the listener hears at
     * once that no news came.
     */
    public FrameLayout createNewsView(Context context, String channelName, String channelId, String pageId,
                                      String infoType, String flag, Lifecycle lifecycle, LoadDataListener listener) {
        FrameLayout view = null;
        if (aniGLListener != null) {
            view = aniGLListener.createNewsInfosFrameLayout(context, channelName, channelId, pageId, infoType, flag,
                    lifecycle, listener);
        }
        if (view == null) {
            view = new FrameLayout(context);
            if (listener != null) {
                listener.onNoData();
            }
        }
        return view;
    }

    /** Tells the listener whether the single news list of this flag got its news. */
    public void registerRequestListener(String flag, SingleNewsRequestListener listener) {
        if (aniGLListener != null) {
            aniGLListener.setSingleNewsRequestListener(flag, listener);
        }
    }
}
