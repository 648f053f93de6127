/*
 * Connects a typhoon-detail screen's views to the fields of a QjTyphoonDetailActivity and sends
 * clicks back to that activity. The constructor looks up each view under `source` by resource id
 * through ViewFinder and stores it in a target field. For the five clickable views (back, seekbar
 * status, plus, minus and refresh), it also keeps the view here and installs a ClickListener that
 * forwards to `target.onViewClicked`. `unbind` reverses this: it clears the target's fields,
 * detaches the five listeners and drops the kept views. It expects one construction followed by at
 * most one `unbind`.
 */
package com.pridenor.weather.business.typhoon.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.amap.api.maps.MapView;
import com.changan.sky.R;
import com.comm.common_sdk.widget.ShadowLayout;
import com.pridenor.weather.main.view.QjMarqueeTextView;
import com.pridenor.weather.widget.QjFixViewFlipper;
import com.pridenor.weather.widget.QjMinWaterSeekView1;

import unnamed.ClickListener;
import unnamed.StringDecoder;
import unnamed.ViewFinder;

/**
 * Implements the Butterknife Unbinder contract, so the activity can hold this object and release
 * every binding through one `unbind` call.
 */
public class QjTyphoonDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until `unbind` runs; `unbind` treats null as "already unbound"
     * and throws.
     */
    public QjTyphoonDetailActivity target;
    
    /**
     * The five View fields exist so `unbind` can remove the listeners set in the constructor. The
     * refresh button is stored nowhere else, so `refreshView` is its only reference.
     */
    public View backView;
    
    public View seekbarStatusView;
    
    public View plusView;
    
    public View minusView;
    
    public View refreshView;

    /**
     * Annotated to run on the UI thread, as it touches views and sets their listeners.
     */
    @UiThread
    public QjTyphoonDetailActivity_ViewBinding(final QjTyphoonDetailActivity target, View source) {
        this.target = target;
        
        target.tvTitle = ViewFinder.findRequiredViewAsType(source, R.id.tv_title, StringDecoder.decode(new byte[]{}, new byte[]{}), QjMarqueeTextView.class);
        target.mapView = ViewFinder.findRequiredViewAsType(source, R.id.map, StringDecoder.decode(new byte[]{}, new byte[]{}), MapView.class);
        target.location = ViewFinder.findRequiredViewAsType(source, R.id.iv_location, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
        // One local is reused for the five clickable views, and each lookup is copied to its own
        // field before the next lookup overwrites it.
        View view;
        // A clickable view is fetched as a plain View and then cast, so the same object fills both
        // the typed target field and the field kept here for the listener.
        view = ViewFinder.findRequiredView(source, R.id.iv_water_detail_back, StringDecoder.decode(new byte[]{}, new byte[]{}));
        target.ivAlertWarnDetailBack = ViewFinder.castView(view, R.id.iv_water_detail_back, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
        backView = view;
        // Every listener forwards to the same `target.onViewClicked`, so the activity must tell
        // the buttons apart by the `v` it receives, for example by its id. Each anonymous listener
        // captures `target`, which keeps the activity reachable for as long as the view holds the
        // listener.
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.iv_seekbar_status, StringDecoder.decode(new byte[]{}, new byte[]{}));
        target.ivSeekbarStatus = ViewFinder.castView(view, R.id.iv_seekbar_status, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
        seekbarStatusView = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Non-clickable views are fetched and cast in a single call, because nothing here keeps
        // them for later cleanup.
        target.rlPlay = ViewFinder.findRequiredViewAsType(source, R.id.rl_play, StringDecoder.decode(new byte[]{}, new byte[]{}), RelativeLayout.class);
        target.seekBar = ViewFinder.findRequiredViewAsType(source, R.id.min_water_seek_view, StringDecoder.decode(new byte[]{}, new byte[]{}), QjMinWaterSeekView1.class);
        target.mFixViewFlipper = ViewFinder.findRequiredViewAsType(source, R.id.middle_news_flipper, StringDecoder.decode(new byte[]{}, new byte[]{}), QjFixViewFlipper.class);
        view = ViewFinder.findRequiredView(source, R.id.plus_iv, StringDecoder.decode(new byte[]{}, new byte[]{}));
        target.mPlusIV = ViewFinder.castView(view, R.id.plus_iv, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
        plusView = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.minus_iv, StringDecoder.decode(new byte[]{}, new byte[]{}));
        target.mMinusIV = ViewFinder.castView(view, R.id.minus_iv, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
        minusView = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mLocationAddressTv = ViewFinder.findRequiredViewAsType(source, R.id.location_address_tv, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        target.mTyphoonPublishTv = ViewFinder.findRequiredViewAsType(source, R.id.typhoon_publish_tv, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        target.mTyphoonLocation = ViewFinder.findRequiredViewAsType(source, R.id.typhoon_location, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        target.mTyphoonStrong = ViewFinder.findRequiredViewAsType(source, R.id.typhoon_strong, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        target.mMostTyphoonLevel = ViewFinder.findRequiredViewAsType(source, R.id.most_typhoon_level, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        target.mWindDirection = ViewFinder.findRequiredViewAsType(source, R.id.wind_direction, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        target.mMineLocation = ViewFinder.findRequiredViewAsType(source, R.id.mine_location, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        target.mTyphoonShare = ViewFinder.findRequiredViewAsType(source, R.id.tv_typhoon_share, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        target.mSaleWeatherLL = ViewFinder.findRequiredViewAsType(source, R.id.scale_weather, StringDecoder.decode(new byte[]{}, new byte[]{}), LinearLayout.class);
        target.mNewsTipsRl = ViewFinder.findRequiredViewAsType(source, R.id.news_tips_rl, StringDecoder.decode(new byte[]{}, new byte[]{}), ShadowLayout.class);
        target.expandImageView = ViewFinder.findRequiredViewAsType(source, R.id.typhoon_expand, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
        target.bottom_view = ViewFinder.findRequiredViewAsType(source, R.id.typhoon_bottom_view, StringDecoder.decode(new byte[]{}, new byte[]{}), RelativeLayout.class);
        target.no_permission_view = ViewFinder.findRequiredViewAsType(source, R.id.typhoon_no_permission_view, StringDecoder.decode(new byte[]{}, new byte[]{}), LinearLayout.class);
        // These two are stored as plain View with no cast, so the activity can only rely on View
        // methods for them.
        target.landscape_line = ViewFinder.findRequiredView(source, R.id.landscape_line, StringDecoder.decode(new byte[]{}, new byte[]{}));
        target.info_view = ViewFinder.findRequiredView(source, R.id.typhoon_info_view, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The refresh button gets a listener but no target field, unlike the other four clickable
        // views.
        view = ViewFinder.findRequiredView(source, R.id.iv_refresh, StringDecoder.decode(new byte[]{}, new byte[]{}));
        refreshView = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The field is read into a local before it is cleared, so the rest of the method can still
        // null the activity's fields. A second call finds null and throws IllegalStateException.
        QjTyphoonDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Clearing the field first means any later `unbind` fails at the check above instead of
        // touching views that are already released.
        this.target = null;

        // Each target field set in the constructor is reset here, so the activity no longer holds
        // its views. If a field is added to the constructor, it must also be added to this list.
        target.tvTitle = null;
        target.mapView = null;
        target.location = null;
        target.ivAlertWarnDetailBack = null;
        target.ivSeekbarStatus = null;
        target.rlPlay = null;
        target.seekBar = null;
        target.mFixViewFlipper = null;
        target.mPlusIV = null;
        target.mMinusIV = null;
        target.mLocationAddressTv = null;
        target.mTyphoonPublishTv = null;
        target.mTyphoonLocation = null;
        target.mTyphoonStrong = null;
        target.mMostTyphoonLevel = null;
        target.mWindDirection = null;
        target.mMineLocation = null;
        target.mTyphoonShare = null;
        target.mSaleWeatherLL = null;
        target.mNewsTipsRl = null;
        target.expandImageView = null;
        target.bottom_view = null;
        target.no_permission_view = null;
        target.landscape_line = null;
        target.info_view = null;

        // Listeners are detached before the references are dropped, because the views would
        // otherwise keep the anonymous ClickListeners and, through them, the activity. Each of
        // these calls assumes the constructor finished and set all five fields.
        backView.setOnClickListener(null);
        backView = null;
        seekbarStatusView.setOnClickListener(null);
        seekbarStatusView = null;
        plusView.setOnClickListener(null);
        plusView = null;
        minusView.setOnClickListener(null);
        minusView = null;
        refreshView.setOnClickListener(null);
        refreshView = null;
    }
}
