package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The video list as ListExposureHelper watches it: the on-screen adapter positions of its LinearLayoutManager and
 * the child views shown (index 0 is the first one on screen).
 */
public class LinearLayoutHelper implements VisiblePositionProvider {
    private final LinearLayoutManager layoutManager;
    private final RecyclerView recyclerView;

    public LinearLayoutHelper(LinearLayoutManager layoutManager, RecyclerView recyclerView) {
        this.layoutManager = layoutManager;
        this.recyclerView = recyclerView;
    }

    @Override
    public int getFirstVisiblePosition() {
        return layoutManager.findFirstVisibleItemPosition();
    }

    @Override
    public int getLastVisiblePosition() {
        return layoutManager.findLastVisibleItemPosition();
    }

    @Override
    public View getChildAt(int index) {
        if (recyclerView != null) {
            return recyclerView.getChildAt(index);
        }
        return layoutManager.getChildAt(index);
    }
}
