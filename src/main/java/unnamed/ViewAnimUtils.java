/*
 * Runs one 200 ms float property animation on a view from 0 to 50 for slideDown, and a 300 ms
 * animation of the same property from 50 back to 0 for slideUp.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.view.View;

public class ViewAnimUtils {

    public static boolean animEnabled;

    public static void slideDown(View view) {
        ObjectAnimator anim = ObjectAnimator.ofFloat(view,
                StringDecoder.decode(new byte[]{},
                        new byte[]{}), 0, 50);

        anim.setDuration(200);
        anim.start();
    }

    public static void slideUp(View view) {
        ObjectAnimator anim = ObjectAnimator.ofFloat(view,
                StringDecoder.decode(new byte[]{},
                        new byte[]{}), 50, 0);
        anim.setDuration(300);
        anim.start();
    }


}
