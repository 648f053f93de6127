package unnamed;

import com.module.livinindex.activity.QjLifeIndexTabActivity;
import com.module.livinindex.model.QjLifeIndexTabModel;
import com.module.livinindex.presenter.QjLifeIndexTabPresenter;

/**
 * The life-index tab page's component (Dagger's generated form, written out because the page is Kotlin and kapt does
 * not run): the app component gives the repository manager and the error handler, the module (LifeIndexTabMapper)
 * the page; inject() hands the page its QjLifeIndexTabPresenter.
 */
public final class AppComponentBuilder {
    private final AppComponent appComponent;
    private final LifeIndexTabMapper module;

    private AppComponentBuilder(Builder builder) {
        this.appComponent = builder.appComponent;
        this.module = builder.module;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(QjLifeIndexTabActivity activity) {
        QjLifeIndexTabModel model = new QjLifeIndexTabModel(appComponent);
        QjLifeIndexTabPresenter presenter = new QjLifeIndexTabPresenter(module.toTabItem(model), module.getView());
        presenter.mErrorHandler = appComponent.rxErrorHandler();
        presenter.mApplication = appComponent.application();
        activity.mPresenter = presenter;
    }

    public static final class Builder {
        private AppComponent appComponent;
        private LifeIndexTabMapper module;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder lifeIndexTabModule(LifeIndexTabMapper module) {
            this.module = module;
            return this;
        }

        public AppComponentBuilder build() {
            if (appComponent == null) {
                throw new IllegalStateException("AppComponent must be set");
            }
            if (module == null) {
                throw new IllegalStateException("LifeIndexTabMapper must be set");
            }
            return new AppComponentBuilder(this);
        }
    }
}
