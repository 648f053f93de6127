/*
 * Wires the feedback page by hand. The Builder takes the app component and the page's view, and
 * build() throws IllegalStateException unless both were given. inject() makes a
 * QjFeedBackPresenter over a new FeedBackModel built on the app component. Each inject call makes
 * a new presenter and model.
 */
package unnamed;

import com.pridenor.main.modules.feedback.mvp.presenter.QjFeedBackPresenter;
import com.pridenor.main.modules.feedback.mvp.ui.activity.QjFeedBackActivity;

/**
 * The feedback page's component (Dagger's generated form, written out): the app component gives the repository
 * manager, the error handler and the application; inject() hands the page its QjFeedBackPresenter on a FeedBackModel.
 */
public final class DaggerFeedBackComponent {
    private final AppComponent appComponent;
    private final FeedBackView view;

    private DaggerFeedBackComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(QjFeedBackActivity activity) {
        // The error handler, application and image loader are set as fields after the constructor
        // returns. Only then is the presenter handed to the activity.
        QjFeedBackPresenter presenter = new QjFeedBackPresenter(new FeedBackModel(appComponent), view);
        presenter.mErrorHandler = appComponent.rxErrorHandler();
        presenter.mApplication = appComponent.application();
        presenter.mImageLoader = new ImageLoader();
        activity.mPresenter = presenter;
    }

    public static final class Builder {
        private AppComponent appComponent;
        private FeedBackView view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder view(FeedBackView view) {
            this.view = view;
            return this;
        }

        /**
         * A caller that forgets appComponent() or view() fails here, with the missing part named,
         * before any page is injected.
         */
        public DaggerFeedBackComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException("AppComponent must be set");
            }
            if (view == null) {
                throw new IllegalStateException("FeedBackView must be set");
            }
            return new DaggerFeedBackComponent(this);
        }
    }
}
