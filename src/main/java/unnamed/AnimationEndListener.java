package unnamed;

/** Told when a Lottie animation has played to its end. */
public interface AnimationEndListener {
    void onAnimationEnd();
}
