// Stand-in for the support library's NestedScrollView (not served). The served SmartRefreshLayout 2.0.5 asks
// whether its content is one and then flings it; no view in this build is one.
package android.support.v4.widget;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class NestedScrollView extends FrameLayout {
    public NestedScrollView(Context context) {
        super(context);
    }

    public abstract void fling(int velocityY);
}
