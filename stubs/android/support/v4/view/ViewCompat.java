// Stand-in for the support library's ViewCompat (not served), as the served SmartRefreshLayout 2.0.5 calls it:
// androidx's ViewCompat answers.
package android.support.v4.view;

import android.view.View;

public class ViewCompat {
    public static boolean isNestedScrollingEnabled(View view) {
        return androidx.core.view.ViewCompat.isNestedScrollingEnabled(view);
    }
}
