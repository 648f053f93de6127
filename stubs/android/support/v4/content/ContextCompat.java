// Stand-in for the support library's ContextCompat (not served), as the served SmartRefreshLayout 2.0.5 calls it:
// androidx's ContextCompat answers.
package android.support.v4.content;

import android.content.Context;

public class ContextCompat {
    public static int getColor(Context context, int id) {
        return androidx.core.content.ContextCompat.getColor(context, id);
    }
}
