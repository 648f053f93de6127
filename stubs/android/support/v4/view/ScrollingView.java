// Stand-in for the support library's ScrollingView (not served). The served SmartRefreshLayout 2.0.5 only asks
// whether its content is one; no view in this build is.
package android.support.v4.view;

public interface ScrollingView {
}
