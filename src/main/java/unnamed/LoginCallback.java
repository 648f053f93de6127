package unnamed;

import com.service.user.event.QjLoginEvent;

/**
 * Told when a sign-in ends (QjLoginEventObserver, LoginHelper).
 */
public interface LoginCallback {
    void onLoginResult(QjLoginEvent event);

    /** LoginHelper's form: a sign-in without a source ended */
    default void onFinish(boolean success) {
        onLoginResult(new QjLoginEvent("", "", "", success));
    }
}
