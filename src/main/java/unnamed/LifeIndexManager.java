package unnamed;

import com.comm.widget.recyclerview.ChildRecyclerView;
import com.service.news.QjNewsServerDelegate;

/**
 * The life-index detail page's name of RecyclerViewManager: the news service that provides the page's child news
 * list (getRecyclerViewProvider, null without the news module) and that list by its flag.
 */
public class LifeIndexManager {
    private static final LifeIndexManager INSTANCE = new LifeIndexManager();

    public static LifeIndexManager getInstance() {
        return INSTANCE;
    }

    public QjNewsServerDelegate getRecyclerViewProvider() {
        return RecyclerViewManager.getInstance().aniGLListener;
    }

    public ChildRecyclerView getChildRecyclerView(String flag) {
        return RecyclerViewManager.getInstance().findChildRecyclerView(flag);
    }
}
