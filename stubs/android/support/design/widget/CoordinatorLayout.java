// Stand-in for the design library's CoordinatorLayout (not served). The served SmartRefreshLayout 2.0.5 only asks
// whether its parent is one; none in this build is.
package android.support.design.widget;

import android.content.Context;
import android.view.ViewGroup;

public abstract class CoordinatorLayout extends ViewGroup {
    public CoordinatorLayout(Context context) {
        super(context);
    }
}
