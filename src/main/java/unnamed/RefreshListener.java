package unnamed;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/** A screen that answers the pull-to-refresh of its SmartRefreshLayout (SmartRefresh's OnRefreshListener). */
public interface RefreshListener extends OnRefreshListener {
}
