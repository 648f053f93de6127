package android.support.v4.view;

import android.view.View;

/**
 * Stand-in for the support library's NestedScrollingParent (not served: the build has androidx only). The served
 * SmartRefreshLayout 2.0.5 (com.scwang.smart) still names this interface; its methods are SmartRefreshLayout's own.
 */
public interface NestedScrollingParent {
    boolean onStartNestedScroll(View child, View target, int axes);

    void onNestedScrollAccepted(View child, View target, int axes);

    void onStopNestedScroll(View target);

    void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed);

    void onNestedPreScroll(View target, int dx, int dy, int[] consumed);

    boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed);

    boolean onNestedPreFling(View target, float velocityX, float velocityY);

    int getNestedScrollAxes();
}
