/*
 * Binds the views of a `QjWeather15DetailFragment` in the ButterKnife `Unbinder` style. The
 * constructor looks up each required view by id under `source`, casts it to the field's type and
 * stores it on the fragment. It also wires the back image so its clicks call the fragment's
 * `onViewClicked`. `unbind` reverses all of this, and because it nulls `target`, it may run only
 * once per binding; a second call throws.
 */
package com.pridenor.weather.business.weatherdetail.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;

import com.changan.sky.R;
import com.comm.widget.customer.CustomerFrameLayout;
import com.comm.widget.empty.StatusView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import unnamed.ClickListener;
import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjWeather15DetailFragment_ViewBinding implements Unbinder {
    /**
     * This is set in the constructor and cleared by `unbind`, and its being null is how a repeated
     * unbind is detected.
     */
    public QjWeather15DetailFragment target;

    /**
     * This is kept so that `unbind` can remove the click listener the constructor set on it.
     */
    public View imageBackView;

    @UiThread
    public QjWeather15DetailFragment_ViewBinding(final QjWeather15DetailFragment target, View source) {
        this.target = target;

        // Each field is fetched by id under `source` and typed to the given class. Every field
        // assigned here is reset in `unbind`, so adding a binding here needs a matching null
        // assignment there.
        target.tvTitle = ViewFinder.findRequiredViewAsType(source, R.id.tv_title, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        target.viewPager = ViewFinder.findRequiredViewAsType(source, R.id.weather_detail_viewpager, StringDecoder.decode(new byte[]{}, new byte[]{}), ViewPager2.class);
        target.llOut = ViewFinder.findRequiredViewAsType(source, R.id.ll_out, StringDecoder.decode(new byte[]{}, new byte[]{}), LinearLayout.class);
        target.relTitle = ViewFinder.findRequiredViewAsType(source, R.id.rel_title, StringDecoder.decode(new byte[]{}, new byte[]{}), RelativeLayout.class);
        target.smartRefreshHeader = ViewFinder.findRequiredViewAsType(source, R.id.smart_refresh_header, StringDecoder.decode(new byte[]{}, new byte[]{}), ClassicsHeader.class);
        target.rootView = ViewFinder.findRequiredViewAsType(source, R.id.weather_detail_rootview, StringDecoder.decode(new byte[]{}, new byte[]{}), FrameLayout.class);
        target.mSmartRefreshLayout = ViewFinder.findRequiredViewAsType(source, R.id.smart_refresh_layout, StringDecoder.decode(new byte[]{}, new byte[]{}), SmartRefreshLayout.class);
        target.mStatusView = ViewFinder.findRequiredViewAsType(source, R.id.view_status, StringDecoder.decode(new byte[]{}, new byte[]{}), StatusView.class);
        target.mLayoutParentIndicator = ViewFinder.findRequiredViewAsType(source, R.id.layout_parent_indicator, StringDecoder.decode(new byte[]{}, new byte[]{}), CustomerFrameLayout.class);
        target.appbar = ViewFinder.findRequiredViewAsType(source, R.id.appbar, StringDecoder.decode(new byte[]{}, new byte[]{}), AppBarLayout.class);
        target.toolbar = ViewFinder.findRequiredViewAsType(source, R.id.toolbar, StringDecoder.decode(new byte[]{}, new byte[]{}), Toolbar.class);
        target.recyclerExpland = ViewFinder.findRequiredViewAsType(source, R.id.recycler_expland, StringDecoder.decode(new byte[]{}, new byte[]{}), RecyclerView.class);
        target.collapseactionview = ViewFinder.findRequiredViewAsType(source, R.id.collapseactionview, StringDecoder.decode(new byte[]{}, new byte[]{}), CollapsingToolbarLayout.class);
        target.tvExpand = ViewFinder.findRequiredViewAsType(source, R.id.tv_expand, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        target.singleLineRecyclerView = ViewFinder.findRequiredViewAsType(source, R.id.single_line_recycler, StringDecoder.decode(new byte[]{}, new byte[]{}), RecyclerView.class);
        target.jdAdFlyt = ViewFinder.findRequiredViewAsType(source, R.id.weather_main_jdad, StringDecoder.decode(new byte[]{}, new byte[]{}), FrameLayout.class);
        // The back image is looked up only as a plain `View`, because only its click listener is
        // used.
        View view = ViewFinder.findRequiredView(source, R.id.image_back, StringDecoder.decode(new byte[]{}, new byte[]{}));
        imageBackView = view;
        // The listener captures the constructor's `target` parameter rather than `this.target`, so
        // nulling the field in `unbind` does not detach it. The listener itself is removed there.
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked();
            }
        });
    }

    /**
     * Any subclass overriding `unbind` must call this version so the fields and the listener are
     * still released.
     */
    @CallSuper
    @Override
    public void unbind() {
        QjWeather15DetailFragment target = this.target;
        // The guard makes `unbind` valid only once after construction; a second call finds
        // `target` already null.
        if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // The binding drops its own reference to the fragment before clearing the fragment's
        // fields.
        this.target = null;

        // Nulling the view references lets the fragment outlive its old view hierarchy without
        // holding those views.
        target.tvTitle = null;
        target.viewPager = null;
        target.llOut = null;
        target.relTitle = null;
        target.smartRefreshHeader = null;
        target.rootView = null;
        target.mSmartRefreshLayout = null;
        target.mStatusView = null;
        target.mLayoutParentIndicator = null;
        target.appbar = null;
        target.toolbar = null;
        target.recyclerExpland = null;
        target.collapseactionview = null;
        target.tvExpand = null;
        target.singleLineRecyclerView = null;
        target.jdAdFlyt = null;

        // The listener is removed before the view reference is dropped, because that listener
        // holds the fragment.
        imageBackView.setOnClickListener(null);
        imageBackView = null;
    }
}
