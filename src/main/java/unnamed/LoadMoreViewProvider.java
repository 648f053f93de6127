package unnamed;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

/**
 * A list footer that loads more (the layout and the ids of its three states: loading, failed, no more), as
 * QuickLoadMoreView gives them.
 */
public abstract class LoadMoreViewProvider {
    @LayoutRes
    public abstract int getLayoutResId();

    @IdRes
    public abstract int getLoadingViewId();

    @IdRes
    public abstract int getLoadFailViewId();

    @IdRes
    public abstract int getLoadEndViewId();
}
