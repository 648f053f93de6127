package unnamed;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** What a news list tells its container (QjNewsFrameLayout, QjHotNewsFragment): its scroll position, scroll state and the end of a refresh. */
public interface NewsScrollListener {
    void onScroll(int currentY, int maxY);

    void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState);

    void onRefresh(boolean refreshing);
}
