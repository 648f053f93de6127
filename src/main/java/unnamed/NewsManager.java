package unnamed;

import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.widget.recyclerview.ChildRecyclerView;
import com.service.news.QjNewsServerDelegate;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The pages' way to the news module (QjNewsServerDelegate, found by ServiceLocator) for the news block at the foot
 * of a weather page: the block's view and list, its scroll listener, whether the page's last item is the news
 * (its title shows), and whether the block came without news. Without the news module the block is an empty frame.
 */
public final class NewsManager {
    private static volatile NewsManager instance;

    private final Map<String, Boolean> noNews = new ConcurrentHashMap<>();

    private NewsManager() {
    }

    public static NewsManager getInstance() {
        if (instance == null) {
            synchronized (NewsManager.class) {
                if (instance == null) {
                    instance = new NewsManager();
                }
            }
        }
        return instance;
    }

    private static QjNewsServerDelegate delegate() {
        try {
            return ServiceLocator.getInstance().getService(QjNewsServerDelegate.class);
        } catch (Throwable e) {
            return null;
        }
    }

    /** The news block of a page (one channel's list), or an empty frame without the news module. */
    public FrameLayout createNewsView(Fragment fragment, String channelId, int requestType, String flag,
                                      boolean needFixLayout) {
        QjNewsServerDelegate news = delegate();
        FrameLayout view = news == null ? null
                : news.createNewsFrameLayout(fragment, channelId, requestType, flag, needFixLayout);
        return view != null ? view : new FrameLayout(fragment.requireContext());
    }

    /** The news list of this flag, to which the page hands its scroll (null without news). */
    public ChildRecyclerView getRecyclerView(String flag) {
        QjNewsServerDelegate news = delegate();
        RecyclerView view = news == null ? null : news.getRecyclerView(flag);
        return view instanceof ChildRecyclerView ? (ChildRecyclerView) view : null;
    }

    public void setNewsListener(String flag, NewsListener listener) {
        QjNewsServerDelegate news = delegate();
        if (news != null) {
            news.setNewsListener(flag, listener);
        }
    }

    /** Whether the page's last item (the news) is on screen, so the news block shows its title. */
    public void setNewsVisible(boolean isLastViewHolderNews, String flag) {
        QjNewsServerDelegate news = delegate();
        if (news != null) {
            news.setLastViewHolderIsNews(flag, isLastViewHolderNews);
        }
    }

    /** The same, as the 15-day page calls it (the flag first). */
    public void setBoolean(String flag, boolean isLastViewHolderNews) {
        setNewsVisible(isLastViewHolderNews, flag);
    }

    /** Records whether the news block of this flag came without news (its holder then draws its own background). */
    public void setNewsBackground(String flag, boolean isNoNews) {
        if (flag != null) {
            noNews.put(flag, isNoNews);
        }
    }

    public boolean isNoNews(String flag) {
        return flag != null && Boolean.TRUE.equals(noNews.get(flag));
    }
}
