/*
 * Builds the hot-news page's injector: the builder takes the app component and the page, build()
 * requires the page to be set, and inject() puts a new presenter made for that page into the
 * target's mPresenter.
 */
package unnamed;

import com.module.weathernews.mvp.presenter.QjHotNewsPresenter;
import com.module.weathernews.mvp.ui.fragment.QjHotNewsFragment;

/**
 * The hot-news page's component (Dagger's generated form, written out): inject() hands the page given to the
 * builder its QjHotNewsPresenter.
 */
public final class FragmentComponent {
    private final QjHotNewsFragment fragment;

    private FragmentComponent(Builder builder) {
        this.fragment = builder.fragment;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(QjHotNewsFragment target) {
        // The presenter is built around the builder's fragment, not around target, and each call
        // makes a new one.
        target.mPresenter = new QjHotNewsPresenter(fragment);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private QjHotNewsFragment fragment;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder fragment(QjHotNewsFragment fragment) {
            this.fragment = fragment;
            return this;
        }

        public FragmentComponent build() {
            if (fragment == null) {
                throw new IllegalStateException("the fragment must be set");
            }
            return new FragmentComponent(this);
        }
    }
}
