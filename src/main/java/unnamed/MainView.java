package unnamed;

import com.jess.arms.mvp.IView;

/** The main screen as its presenter sees it. */
public interface MainView extends IView {
}
