// Stand-in for the support library's RecyclerView (not served). The served SmartRefreshLayout 2.0.5 asks whether its
// content is one and then flings it; no view in this build is one (the app's lists are androidx RecyclerViews).
package android.support.v7.widget;

import android.content.Context;
import android.view.ViewGroup;

public abstract class RecyclerView extends ViewGroup {
    public RecyclerView(Context context) {
        super(context);
    }

    public abstract boolean fling(int velocityX, int velocityY);
}
