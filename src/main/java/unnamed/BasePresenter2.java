package unnamed;

/**
 * MVPArms' IPresenter under the app's name: a presenter is started with its view and destroyed with it.
 */
public interface BasePresenter2 {
    void onStart();

    void onDestroy();
}
