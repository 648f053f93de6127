package com.pridenor.weather.main.fragment;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.comm.common_sdk.mvvm.fragment.BaseBusinessFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * Base of one city's weather page in the home pager: the page's binding inflated from its type argument, the
 * lazy first load when the page is first resumed (lazyData), and a forced refresh that the home page asks for
 * (forceUpdate). The home list only refreshes by pulling down: loading more does nothing.
 */
public abstract class QjBaseWeatherFragment<B extends ViewDataBinding> extends BaseBusinessFragment<B> {

    /** Reloads the page's weather now (a new city, a deleted page before it, a push). */
    public abstract void forceUpdate();

    /** The network state as the page or the home page finds it (a page shows its offline view). */
    public void updateNetwork(boolean isRetry, boolean networkAvailable) {
    }

    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        refreshLayout.finishLoadMore();
    }
}
