// Stand-in for the support library's NestedScrollingChildHelper (not served: the build has androidx only), which the
// served SmartRefreshLayout 2.0.5 builds on: androidx's helper does the work.
package android.support.v4.view;

import android.view.View;

public class NestedScrollingChildHelper extends androidx.core.view.NestedScrollingChildHelper {
    public NestedScrollingChildHelper(View view) {
        super(view);
    }
}
