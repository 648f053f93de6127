package unnamed;

import com.jess.arms.mvp.IView;

/** The main screen as its presenter sees it. */
public interface MainView extends IView {

    /** The bottom tab at index was selected (old: the tab shown before). */
    void onSelected(int index, int old);
}
