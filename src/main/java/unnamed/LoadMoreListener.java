package unnamed;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * A screen that answers both pull-to-refresh and load-more of its SmartRefreshLayout; a screen of one page (the
 * air-quality and map pages) answers only the refresh, and load-more then ends at once.
 */
public interface LoadMoreListener extends OnRefreshLoadMoreListener {
    @Override
    default void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        refreshLayout.finishLoadMore();
    }
}
