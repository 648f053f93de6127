package unnamed;

import com.pridenor.weather.business.typhoon.mvp.presenter.QjTyphoonDetailPresenter;
import com.pridenor.weather.business.typhoon.mvp.ui.activity.QjTyphoonDetailActivity;

/**
 * The typhoon page's component (Dagger's generated form, written out): the app component gives the error handler
 * and the application, the page is the view; inject() hands the page its QjTyphoonDetailPresenter on a TyphoonModel.
 */
public final class DaggerTyphoonDetailComponent {
    private final AppComponent appComponent;
    private final TyphoonDetailView view;

    private DaggerTyphoonDetailComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(QjTyphoonDetailActivity activity) {
        QjTyphoonDetailPresenter presenter = new QjTyphoonDetailPresenter(new TyphoonModel(), view);
        presenter.mErrorHandler = appComponent.rxErrorHandler();
        presenter.mApplication = appComponent.application();
        activity.mPresenter = presenter;
    }

    public static final class Builder {
        private AppComponent appComponent;
        private TyphoonDetailView view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder view(TyphoonDetailView view) {
            this.view = view;
            return this;
        }

        public DaggerTyphoonDetailComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException("AppComponent must be set");
            }
            if (view == null) {
                throw new IllegalStateException("TyphoonDetailView must be set");
            }
            return new DaggerTyphoonDetailComponent(this);
        }
    }
}
