// Stand-in for the support library's NestedScrollingChild (not served). The served SmartRefreshLayout 2.0.5 only
// asks whether its content is one; no view in this build is (they are androidx views).
package android.support.v4.view;

public interface NestedScrollingChild {
}
