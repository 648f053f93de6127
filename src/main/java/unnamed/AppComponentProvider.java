package unnamed;

import androidx.annotation.NonNull;

/**
 * MVPArms' App interface under the app's name: what holds the AppComponent (the Application, its delegate).
 */
public interface AppComponentProvider {
    @NonNull
    AppComponent getComponent();

    @NonNull
    default AppComponent provideAppComponent() {
        return getComponent();
    }
}
