package unnamed;

/** Hears that a dialog was dismissed (FeedbackSuccessDialog tells its caller). */
public interface DismissListener {
    void onDismiss();
}
