package unnamed;

/**
 * The app's activity manager under the name its presenters and ToastHelper2 use (MVPArms' AppManager role):
 * ActivityStack does the work (current activity, snackbar, starting activities).
 */
public final class AppState {

    private AppState() {
    }

    public static ActivityStack getInstance() {
        return ActivityStack.getInstance();
    }
}
