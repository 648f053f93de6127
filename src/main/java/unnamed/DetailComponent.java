/*
 * Wires the 15-day weather detail fragment's presenter by hand. A Builder collects an AppComponent
 * and a WeatherDetailView, and build() rejects either one missing. inject() then builds a model
 * and a presenter, fills their fields from the AppComponent, and hands the presenter to the
 * fragment.
 */
package unnamed;

import com.pridenor.weather.business.weatherdetail.mvp.model.QjWeatherDetailModel;
import com.pridenor.weather.business.weatherdetail.mvp.presenter.QjWeatherDetailPresenter;
import com.pridenor.weather.business.weatherdetail.mvp.ui.activity.QjWeather15DetailFragment;

/**
 * The 15-day detail page's component (Dagger's generated form, written out): the app component gives the
 * repository manager, the error handler and the application; inject() hands the page its QjWeatherDetailPresenter
 * on a QjWeatherDetailModel.
 */
public final class DetailComponent {
    private final AppComponent appComponent;
    private final WeatherDetailView view;

    private DetailComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(QjWeather15DetailFragment fragment) {
        // A new model and presenter are made on every inject call; this component caches neither.
        QjWeatherDetailModel model = new QjWeatherDetailModel(appComponent);
        model.mGson = appComponent.gson();
        model.mApplication = appComponent.application();
        QjWeatherDetailPresenter presenter = new QjWeatherDetailPresenter(model, view);
        presenter.mErrorHandler = appComponent.rxErrorHandler();
        presenter.mApplication = appComponent.application();
        // The app manager comes from the ActivityStack singleton rather than the AppComponent, and
        // each presenter gets its own new ImageLoader.
        presenter.mAppManager = ActivityStack.getInstance();
        presenter.mImageLoader = new ImageLoader();
        // The presenter is assigned last, so the fragment only receives it once all of its fields
        // are set.
        fragment.mPresenter = presenter;
    }

    public static final class Builder {
        private AppComponent appComponent;
        private WeatherDetailView view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder view(WeatherDetailView view) {
            this.view = view;
            return this;
        }

        /**
         * Checking both here lets inject() use them without null checks, and a missing one fails
         * at build time rather than during injection.
         */
        public DetailComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException("AppComponent must be set");
            }
            if (view == null) {
                throw new IllegalStateException("WeatherDetailView must be set");
            }
            return new DetailComponent(this);
        }
    }
}
