package unnamed;

import com.service.user.event.QjLoginEvent;

/**
 * Hears the end of a sign-in that a page asked for (QjUserService.loginForResult / checkLogin): the login event,
 * whose flag tells whether the user is signed in. A {@link LoginCallback}, so QjLoginEventObserver can carry it.
 */
public interface LoginResultCallback extends LoginCallback {
    void onResult(QjLoginEvent event);

    @Override
    default void onLoginResult(QjLoginEvent event) {
        onResult(event);
    }
}
