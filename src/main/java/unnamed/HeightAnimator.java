/*
 * Animates a view's float property from its current height down to 0 over 500 ms through one
 * animator shared by all callers; a call made while it runs is ignored, whichever view it targets.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.view.View;

import java.util.Objects;

public class HeightAnimator {

    public static synchronized void animateHeight(View v) {
        if (Objects.isNull(v)) {
            return;
        }
        if (Objects.nonNull(animator) && animator.isRunning()) {
            return;
        }
        int h = v.getHeight();
        animator = ObjectAnimator.ofFloat(v, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), h, 0);
        animator.setDuration(500);
        animator.start();
    }

    public static ObjectAnimator animator;

}
