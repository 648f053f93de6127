/*
 * Wires a QjAnglingSiteActivity to a new presenter. Builder collects the AppComponent and the
 * ActivityModule, and build() checks that both are set. inject() then creates the model and the
 * presenter, fills their fields from the AppComponent and stores the presenter on the activity.
 */
package unnamed;

import com.module.fishing.mvp.ui.activity.QjAnglingSiteActivity;
import com.module.fortyfivedays.mvp.model.QjAnglingSiteModel;
import com.module.fortyfivedays.mvp.presenter.QjAnglingSitePresenter;

/**
 * The fishing page's component (Dagger's generated form, written out because the page is Kotlin and kapt does not
 * run): the app component gives the repository manager and the error handler, the module the page; inject() hands
 * the page its QjAnglingSitePresenter.
 */
public final class ActivityComponentBuilder {
    private final AppComponent appComponent;
    private final ActivityModule activityModule;

    private ActivityComponentBuilder(Builder builder) {
        this.appComponent = builder.appComponent;
        this.activityModule = builder.activityModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each call creates a new model and presenter, so injecting twice replaces the page's
     * presenter with a fresh one.
     */
    public void inject(QjAnglingSiteActivity activity) {
        QjAnglingSiteModel model = new QjAnglingSiteModel(appComponent);
        // mGson and mApplication are filled in after construction, from the same AppComponent the
        // constructor was given.
        model.mGson = appComponent.gson();
        model.mApplication = appComponent.application();
        QjAnglingSitePresenter presenter = new QjAnglingSitePresenter(model, activityModule.provideView());
        presenter.mErrorHandler = appComponent.rxErrorHandler();
        presenter.mApplication = appComponent.application();
        activity.mPresenter = presenter;
    }

    public static final class Builder {
        private AppComponent appComponent;
        private ActivityModule activityModule;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder activityModule(ActivityModule activityModule) {
            this.activityModule = activityModule;
            return this;
        }

        public ActivityComponentBuilder build() {
            // Both checks fail fast in build(), so inject() never sees a null component or module.
            if (appComponent == null) {
                throw new IllegalStateException("AppComponent must be set");
            }
            if (activityModule == null) {
                throw new IllegalStateException("ActivityModule must be set");
            }
            return new ActivityComponentBuilder(this);
        }
    }
}
