package unnamed;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/** A screen that answers both pull-to-refresh and load-more of its SmartRefreshLayout. */
public interface LoadMoreListener extends OnRefreshLoadMoreListener {
}
