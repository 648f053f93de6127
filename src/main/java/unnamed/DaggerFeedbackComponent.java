/*
 * Wires the help-and-feedback screen by hand. The Builder takes the app component and a
 * FeedbackPresenter object that serves as the module, and build() throws unless both are set.
 * inject() builds a QjFeedbackModel on the app component, and the module turns it into the
 * presenter's model and supplies the view. The new presenter is then stored in the activity. Each
 * call makes a new model and presenter.
 */
package unnamed;

import com.module.suggestions.mvp.model.QjFeedbackModel;
import com.module.suggestions.mvp.presenter.QjFeedbackPresenter;
import com.module.suggestions.ui.activity.QjHelperAndFeedbackActivity;

/**
 * The help-and-feedback screen's component (Dagger's generated form, written out because the screen is Kotlin and
 * kapt does not run): the module (FeedbackPresenter) gives the view, the app component the repository manager and
 * error handler; inject() hands the screen its QjFeedbackPresenter.
 */
public final class DaggerFeedbackComponent {
    private final AppComponent appComponent;
    private final FeedbackPresenter feedbackModule;

    private DaggerFeedbackComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.feedbackModule = builder.feedbackModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(QjHelperAndFeedbackActivity activity) {
        QjFeedbackModel model = new QjFeedbackModel(appComponent);
        // The model goes through feedbackModule.provideModel, so the presenter receives whatever
        // that module returns for it. The view also comes from the module, not from this
        // component.
        QjFeedbackPresenter presenter = new QjFeedbackPresenter(feedbackModule.provideModel(model), feedbackModule.getView());
        // Only the error handler is filled in after construction, before the presenter goes to the
        // activity.
        presenter.mErrorHandler = appComponent.rxErrorHandler();
        activity.mPresenter = presenter;
    }

    public static final class Builder {
        private AppComponent appComponent;
        private FeedbackPresenter feedbackModule;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder feedbackModule(FeedbackPresenter feedbackModule) {
            this.feedbackModule = feedbackModule;
            return this;
        }

        public DaggerFeedbackComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException("AppComponent must be set");
            }
            if (feedbackModule == null) {
                throw new IllegalStateException("FeedbackPresenter must be set");
            }
            // Construction is delegated to new_(), which hands this Builder to the private
            // constructor that copies both checked fields.
            return this.new_();
        }

        private DaggerFeedbackComponent new_() {
            return new DaggerFeedbackComponent(this);
        }
    }
}
