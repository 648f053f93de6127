package unnamed;

/**
 * The answer of a sign-in check (QjUserService.checkToken / registerUserCallback, RightsRefresher): whether the
 * user's token is valid, i.e. the user is signed in.
 */
public interface DataCallback {
    void onCheckToken(boolean isLogin);
}
