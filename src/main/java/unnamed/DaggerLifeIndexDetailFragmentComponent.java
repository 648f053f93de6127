package unnamed;

import com.module.livinindex.fragment.QjLifeIndexDetailFragment;
import com.module.livinindex.model.QjLifeIndexDetailFragmentModel;
import com.module.livinindex.presenter.QjLifeIndexDetailFragmentPresenter;

/**
 * The life-index detail tab's component (Dagger's generated form, written out because the tab is Kotlin and kapt does
 * not run): the app component gives the repository manager and the error handler, the module the tab; inject() hands
 * the tab its QjLifeIndexDetailFragmentPresenter.
 */
public final class DaggerLifeIndexDetailFragmentComponent {
    private final AppComponent appComponent;
    private final LifeIndexDetailPresenter module;

    private DaggerLifeIndexDetailFragmentComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.module = builder.module;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(QjLifeIndexDetailFragment fragment) {
        QjLifeIndexDetailFragmentModel model = new QjLifeIndexDetailFragmentModel(appComponent);
        model.mGson = appComponent.gson();
        model.mApplication = appComponent.application();
        QjLifeIndexDetailFragmentPresenter presenter =
                new QjLifeIndexDetailFragmentPresenter(module.asModel(model), module.getView());
        presenter.mErrorHandler = appComponent.rxErrorHandler();
        presenter.mApplication = appComponent.application();
        fragment.mPresenter = presenter;
    }

    public static final class Builder {
        private AppComponent appComponent;
        private LifeIndexDetailPresenter module;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder lifeIndexDetailFragmentModule(LifeIndexDetailPresenter module) {
            this.module = module;
            return this;
        }

        public DaggerLifeIndexDetailFragmentComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException("AppComponent must be set");
            }
            if (module == null) {
                throw new IllegalStateException("LifeIndexDetailFragmentModule must be set");
            }
            return new DaggerLifeIndexDetailFragmentComponent(this);
        }
    }
}
