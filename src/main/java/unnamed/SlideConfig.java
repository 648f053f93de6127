package unnamed;

/** A slide of a popup from one place to another (SlideDirection), for PopupAnimator. */
public class SlideConfig {
    SlideDirection from = SlideDirection.IDLE;
    SlideDirection to = SlideDirection.IDLE;

    public SlideConfig from(SlideDirection direction) {
        this.from = direction;
        return this;
    }

    public SlideConfig to(SlideDirection direction) {
        this.to = direction;
        return this;
    }
}
