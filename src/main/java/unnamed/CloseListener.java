package unnamed;

/** Told when the user closes a closable banner (the video page's bottom banner, QjVideoBottomView). */
public interface CloseListener {
    void onClose();
}
