/*
 * Hand-written injector for the 45-day page: build() checks both dependencies, then each inject
 * call makes a fresh model and presenter and stores the presenter on the activity. The model gets
 * its Gson and application before MainModule wraps it. The presenter receives the model and
 * MainModule's view first, then the error handler, application and activity stack.
 */
package unnamed;

import com.module.fortyfivedays.mvp.model.QjMainModel;
import com.module.fortyfivedays.mvp.presenter.QjMainPresenter;
import com.module.fortyfivedays.mvp.ui.activity.QjFortyFiveDaysActivity;

/**
 * The 45-day page's component (Dagger's generated form, written out): the app component gives the repository, Gson,
 * the application and the error handler; MainModule gives the page as the view; inject() hands the page its
 * QjMainPresenter on a QjMainModel.
 */
public final class MainComponent {
    private final AppComponent appComponent;
    private final MainModule mainModule;

    private MainComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.mainModule = builder.mainModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(QjFortyFiveDaysActivity activity) {
        // A new model is made on each inject from the app component, so two injections share no
        // model or presenter.
        QjMainModel model = new QjMainModel(appComponent);
        model.mGson = appComponent.gson();
        model.mApplication = appComponent.application();
        QjMainPresenter presenter = new QjMainPresenter(mainModule.provideModel(model), mainModule.getView());
        presenter.mErrorHandler = appComponent.rxErrorHandler();
        presenter.mApplication = appComponent.application();
        // The app manager is ActivityStack's shared instance, not something taken from the app
        // component.
        presenter.mAppManager = ActivityStack.getInstance();
        activity.mPresenter = presenter;
    }

    public static final class Builder {
        private AppComponent appComponent;
        private MainModule mainModule;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder mainModule(MainModule mainModule) {
            this.mainModule = mainModule;
            return this;
        }

        public MainComponent build() {
            // The builder setters accept null; a missing part only fails here, with
            // IllegalStateException.
            if (appComponent == null) {
                throw new IllegalStateException("AppComponent must be set");
            }
            if (mainModule == null) {
                throw new IllegalStateException("MainModule must be set");
            }
            return new MainComponent(this);
        }
    }
}
