/*
 * Binds QjAqiMapActivity's back icon by hand. The constructor finds the view, keeps it, and sends
 * its clicks to target.onClick(). unbind() clears the target, removes the listener and drops the
 * view. A second unbind() throws because the target is already null.
 */
package com.pridenor.weather.business.aqimap.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.changan.sky.R;

import unnamed.ClickListener;
import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjAqiMapActivity_ViewBinding implements Unbinder {
    public QjAqiMapActivity target;
    public View backView;

    @UiThread
    public QjAqiMapActivity_ViewBinding(QjAqiMapActivity target, View source) {
        this.target = target;

        View backView = ViewFinder.findRequiredView(source, R.id.iv_aqi_map_back, StringDecoder.decode(new byte[]{},
                new byte[]{}));
        // Kept in a field so unbind() can remove the listener after the target reference is
        // cleared.
        this.backView = backView;
        backView.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        QjAqiMapActivity target = this.target;
        // The target is cleared only after this check, so any call after the first one fails here.
        if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        this.target = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
