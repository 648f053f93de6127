// Stand-in for the support library's ViewPager (not served). The served SmartRefreshLayout 2.0.5 only asks whether
// its content is one; no view in this build is (the app's pagers are androidx ones).
package android.support.v4.view;

import android.content.Context;
import android.view.ViewGroup;

public abstract class ViewPager extends ViewGroup {
    public ViewPager(Context context) {
        super(context);
    }
}
