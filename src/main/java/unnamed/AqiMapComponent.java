/*
 * Builds the air-quality map page's presenter and wires it into the activity. The builder collects
 * the AppComponent and the view, and build() checks both. Each inject() call then creates a fresh
 * QjAqiMapPresenter for the stored view and fills its error handler and application from the
 * AppComponent.
 */
package unnamed;

import com.pridenor.weather.business.aqimap.mvp.presenter.QjAqiMapPresenter;
import com.pridenor.weather.business.aqimap.mvp.ui.activity.QjAqiMapActivity;

/**
 * The air-quality map page's component (Dagger's generated form, written out): inject() hands the page its
 * QjAqiMapPresenter with the app's error handler and application.
 */
public final class AqiMapComponent {
    private final AppComponent appComponent;
    private final AqiMapView view;

    private AqiMapComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(QjAqiMapActivity activity) {
        // The error handler and application are assigned only after the constructor returns, so
        // they are still unset inside the QjAqiMapPresenter constructor.
        QjAqiMapPresenter presenter = new QjAqiMapPresenter(view);
        presenter.mErrorHandler = appComponent.rxErrorHandler();
        presenter.mApplication = appComponent.application();
        // This replaces any presenter the activity already held.
        activity.mPresenter = presenter;
    }

    public static final class Builder {
        private AppComponent appComponent;
        private AqiMapView view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder view(AqiMapView view) {
            this.view = view;
            return this;
        }

        public AqiMapComponent build() {
            // Fails at build time rather than with a NullPointerException later in inject().
            if (appComponent == null) {
                throw new IllegalStateException("AppComponent must be set");
            }
            if (view == null) {
                throw new IllegalStateException("AqiMapView must be set");
            }
            return new AqiMapComponent(this);
        }
    }
}
