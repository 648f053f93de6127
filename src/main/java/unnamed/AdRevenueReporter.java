package unnamed;

import android.app.Dialog;
import android.content.Context;

/** Closes an ad popup with the animation its ad value asks for; see {@link DialogAnimator}. */
public final class AdRevenueReporter {
    private AdRevenueReporter() {
    }

    public static void dismissWithAnimation(Dialog dialog, Context context, int animType) {
        DialogAnimator.dismissWithAnimation(dialog, context, animType);
    }
}
