/*
 * Supplies the load-more footer layout and the ids of its three state views: loading, load failed
 * and load ended.
 */
package unnamed;

import com.changan.sky.R;

public final class QuickLoadMoreView extends LoadMoreViewProvider {
    @Override
    public int getLayoutResId() {
        return R.layout.brvah_quick_view_load_more;
    }

    @Override
    public int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    public int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    public int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }

}
