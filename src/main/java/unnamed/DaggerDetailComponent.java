/*
 * Assembles one day's detail page by hand. The Builder collects the app component and the page's
 * view, and build() refuses to go on until both are set. inject() creates a presenter over a new
 * WeatherDetailsModel and stores it in the fragment. Nothing is cached, so each inject call yields
 * a fresh presenter and model.
 */
package unnamed;

import com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.presenter.QjWeatherdetailsPresenter;
import com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.ui.fragment.QjWeatherDetailsFragment;

/**
 * One day's detail page component (Dagger's generated form, written out): the app component gives the repository
 * manager, the error handler and the application; inject() hands the page its QjWeatherdetailsPresenter on a
 * WeatherDetailsModel.
 */
public final class DaggerDetailComponent {
    private final AppComponent appComponent;
    private final WeatherDetailsView view;

    private DaggerDetailComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The error handler, application and image loader are filled in as fields after the
     * presenter's constructor returns, so that constructor sees them unset. The fragment receives
     * the presenter only once all three are assigned.
     */
    public void inject(QjWeatherDetailsFragment fragment) {
        QjWeatherdetailsPresenter presenter =
                new QjWeatherdetailsPresenter(new WeatherDetailsModel(appComponent), view);
        presenter.mErrorHandler = appComponent.rxErrorHandler();
        presenter.mApplication = appComponent.application();
        presenter.mImageLoader = new ImageLoader();
        fragment.mPresenter = presenter;
    }

    public static final class Builder {
        private AppComponent appComponent;
        private WeatherDetailsView view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        /**
         * The view given here is the one inject() passes to every presenter it creates.
         */
        public Builder fragmentModule(WeatherDetailsView view) {
            this.view = view;
            return this;
        }

        public DaggerDetailComponent build() {
            // Both checks run at build time, so a missing dependency fails here with its name in
            // the message rather than as a null inside inject().
            if (appComponent == null) {
                throw new IllegalStateException("AppComponent must be set");
            }
            if (view == null) {
                throw new IllegalStateException("WeatherDetailsView must be set");
            }
            return new DaggerDetailComponent(this);
        }
    }
}
