// Stand-in for the support library's NestedScrollingParentHelper (not served), which the served SmartRefreshLayout
// 2.0.5 builds on: androidx's helper does the work.
package android.support.v4.view;

import android.view.ViewGroup;

public class NestedScrollingParentHelper extends androidx.core.view.NestedScrollingParentHelper {
    public NestedScrollingParentHelper(ViewGroup viewGroup) {
        super(viewGroup);
    }
}
