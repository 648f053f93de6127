package unnamed;

import com.pridenor.weather.business.airquality.mvp.presenter.QjAirQualityFragmentPresenter;
import com.pridenor.weather.business.airquality.mvp.ui.fragment.QjAirQualityFragment;

/**
 * The air-quality page's component (Dagger's generated form, written out): the view given to the builder and the
 * air-quality model make the page's QjAirQualityFragmentPresenter, which gets the app's application and error
 * handler; inject() hands the page its presenter.
 */
public final class DaggerQjAirQualityFragmentComponent {
    private final AppComponent appComponent;
    private final AirQualityFragmentView view;

    private DaggerQjAirQualityFragmentComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(QjAirQualityFragment fragment) {
        QjAirQualityFragmentPresenter presenter = new QjAirQualityFragmentPresenter(new IAirQualityModel(), view);
        presenter.mErrorHandler = appComponent.rxErrorHandler();
        presenter.mApplication = appComponent.application();
        fragment.mPresenter = presenter;
    }

    public static final class Builder {
        private AppComponent appComponent;
        private AirQualityFragmentView view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder view(AirQualityFragmentView view) {
            this.view = view;
            return this;
        }

        public DaggerQjAirQualityFragmentComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException("AppComponent must be set");
            }
            if (view == null) {
                throw new IllegalStateException("AirQualityFragmentView must be set");
            }
            return new DaggerQjAirQualityFragmentComponent(this);
        }
    }
}
