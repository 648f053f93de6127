package unnamed;

import com.jess.arms.mvp.IView;

/** The hot-news page as its presenter sees it (MVPArms' IView). */
public interface HotNewsView extends IView {
}
