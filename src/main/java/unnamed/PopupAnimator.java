/*
 * Builds a popup's show and dismiss animations as a 300 ms translation between the points a
 * SlideConfig names, measured in multiples of the popup's own width and height. Set the config
 * with withSlide before building, since each build reads the current one.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * Builds a popup's show and dismiss animations (BasePopupWindow.onCreateShowAnimation / onCreateDismissAnimation):
 * a slide between the places a SlideConfig names, relative to the popup's own size.
 */
public class PopupAnimator {
    private static final long DURATION_MS = 300L;
    private SlideConfig slide = new SlideConfig();

    public static PopupAnimator create() {
        return new PopupAnimator();
    }

    public PopupAnimator withSlide(SlideConfig config) {
        if (config != null) {
            // A null config keeps the previous one, which starts as a default SlideConfig.
            this.slide = config;
        }
        return this;
    }

    public Animation buildShow() {
        return build();
    }

    public Animation buildDismiss() {
        Animation animation = build();
        // The dismiss animation holds its end position after finishing, so the view does not snap
        // back to its start.
        animation.setFillAfter(true);
        return animation;
    }

    private Animation build() {
        // With from.y = 1 and to.y = 0, the popup starts one of its own heights below its place
        // and slides up into it.
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, slide.from.x, Animation.RELATIVE_TO_SELF, slide.to.x,
                Animation.RELATIVE_TO_SELF, slide.from.y, Animation.RELATIVE_TO_SELF, slide.to.y);
        animation.setDuration(DURATION_MS);
        return animation;
    }
}
