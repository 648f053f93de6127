package unnamed;

import com.module.weathernews.mvp.model.QjVideosModel;
import com.module.weathernews.mvp.presenter.QjNewsVideoPresenter;
import com.module.weathernews.mvp.ui.fragment.QjVideoNewsFragment;

/**
 * The video-news page's component (Dagger's generated form, written out): the view given to the builder and the
 * video model make the page's QjNewsVideoPresenter, which gets the app's application and error handler (the model
 * its Gson and application); inject() hands the page its presenter.
 */
public final class NewsVideoInjector {
    private final AppComponent appComponent;
    private final VideoNewsView view;

    private NewsVideoInjector(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(QjVideoNewsFragment fragment) {
        QjVideosModel model = new QjVideosModel(null);
        model.mApplication = appComponent.application();
        model.mGson = appComponent.gson();
        QjNewsVideoPresenter presenter = new QjNewsVideoPresenter(model, view);
        presenter.mErrorHandler = appComponent.rxErrorHandler();
        presenter.mApplication = appComponent.application();
        fragment.mPresenter = presenter;
    }

    public static final class Builder {
        private AppComponent appComponent;
        private VideoNewsView view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder view(VideoNewsView view) {
            this.view = view;
            return this;
        }

        public NewsVideoInjector build() {
            if (appComponent == null) {
                throw new IllegalStateException("AppComponent must be set");
            }
            if (view == null) {
                throw new IllegalStateException("the view must be set");
            }
            return new NewsVideoInjector(this);
        }
    }
}
