/*
 * Puts an ad's view, full width and at its own height, into a frame used as the dialog's content;
 * a null view leaves the dialog empty.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** A dialog that shows an ad's view (the rich-media ad of the welcome page). */
public class AdDialog extends Dialog {

    public AdDialog(Activity activity, View adView) {
        super(activity);
        FrameLayout root = new FrameLayout(activity);
        if (adView != null) {
            // A view can have only one parent at a time, so addView would throw
            // IllegalStateException if the old parent still held it.
            if (adView.getParent() instanceof ViewGroup) {
                ((ViewGroup) adView.getParent()).removeView(adView);
            }
            root.addView(adView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        setContentView(root);
    }
}
