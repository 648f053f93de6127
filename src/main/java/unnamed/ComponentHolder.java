/*
 * Builds presenters for two screens from one holder: the alert detail page and the weather graphic
 * page. The Builder collects the app component and whichever view was given. Each inject overload
 * is chosen by the activity's type and creates a fresh model and presenter on every call, filling
 * the presenter's error handler and application from the app component. The graphic path also
 * gives its model the app's Gson and application, and gives the presenter the shared
 * ActivityStack.
 */
package unnamed;

import com.pridenor.weather.business.alertDetail.mvp.presenter.QjAlertWarnDetailPresenter;
import com.pridenor.weather.business.alertDetail.mvp.ui.activity.QjAlertWarnDetailActivity;

/**
 * The alert detail page's component (Dagger's generated form, written out): the app component gives the error
 * handler and the application, the page is the view; inject() hands the page its QjAlertWarnDetailPresenter on an
 * AlertWarnDetailModel. Called as ComponentHolder.getBuilder() and ComponentHolder.builder().
 */
public final class ComponentHolder {
    private final AppComponent appComponent;
    /**
     * Either view may stay null; each inject overload reads only its own.
     */
    private final AlertWarnDetailView view;
    private final WeatherGraphicView graphicView;

    private ComponentHolder(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
        this.graphicView = builder.graphicView;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static Builder getBuilder() {
        return builder();
    }

    public void inject(QjAlertWarnDetailActivity activity) {
        // Not cached: injecting the same activity twice replaces its mPresenter with a new one.
        QjAlertWarnDetailPresenter presenter = new QjAlertWarnDetailPresenter(new AlertWarnDetailModel(), view);
        presenter.mErrorHandler = appComponent.rxErrorHandler();
        presenter.mApplication = appComponent.application();
        activity.mPresenter = presenter;
    }

    /** The meteorogram page's form: its QjWeatherGraphicPresenter on a QjWeatherGraphicModel over the app's repository. */
    public void inject(com.module.meteorogram.activity.QjWeatherGraphicActivity activity) {
        com.module.meteorogram.mvp.model.QjWeatherGraphicModel model =
                new com.module.meteorogram.mvp.model.QjWeatherGraphicModel(appComponent);
        model.mApplication = appComponent.application();
        model.mGson = appComponent.gson();
        com.module.meteorogram.mvp.presenter.QjWeatherGraphicPresenter presenter =
                new com.module.meteorogram.mvp.presenter.QjWeatherGraphicPresenter(model, graphicView);
        presenter.mErrorHandler = appComponent.rxErrorHandler();
        presenter.mApplication = appComponent.application();
        presenter.mAppManager = ActivityStack.getInstance();
        activity.mPresenter = presenter;
    }

    public static final class Builder {
        private AppComponent appComponent;
        private AlertWarnDetailView view;
        private WeatherGraphicView graphicView;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder activity(AlertWarnDetailView view) {
            this.view = view;
            return this;
        }

        /**
         * The overload is picked by the argument's static type; an object implementing both view
         * interfaces needs a cast to choose one.
         */
        public Builder activity(WeatherGraphicView view) {
            this.graphicView = view;
            return this;
        }

        public ComponentHolder build() {
            if (appComponent == null) {
                throw new IllegalStateException("AppComponent must be set");
            }
            // One view of either kind is enough, so the other screen's view stays null.
            if (view == null && graphicView == null) {
                throw new IllegalStateException("AlertWarnDetailView must be set");
            }
            return new ComponentHolder(this);
        }
    }
}
