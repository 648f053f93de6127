/*
 * Companion binder that ButterKnife.bind creates for QjAppWidget4X1SetFragment. Its constructor
 * looks up each required view in the inflated layout, stores it in the matching fragment field,
 * and wires three clickable rows to the fragment's onViewClicked. unbind reverses this by nulling
 * the fragment's fields and removing the click listeners. It can succeed only once per binding.
 */
package com.pridenor.main.modules.desktoptools.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSeekBar;

import butterknife.Unbinder;

import com.changan.sky.R;

import unnamed.ClickListener;
import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjAppWidget4X1SetFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. Null afterwards marks this binding as released.
     */
    public QjAppWidget4X1SetFragment target;

    /**
     * The click targets are kept here so unbind can detach their listeners after the fragment's
     * own fields have been cleared.
     */
    public View dealOneView;

    public View dealTwoView;

    public View addWidgetView;

    @UiThread
    public QjAppWidget4X1SetFragment_ViewBinding(final QjAppWidget4X1SetFragment fragment, View source) {
        this.target = fragment;
        // Non-clickable views are found and cast in one step. The clickable ones below are found
        // first, so the same View can be cast, stored and given a listener.
        fragment.ivShili01 = ViewFinder.findRequiredViewAsType(source, R.id.iv_shili01, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
        fragment.effectRl = ViewFinder.findRequiredViewAsType(source, R.id.effect_rl, StringDecoder.decode(new byte[]{}, new byte[]{}), RelativeLayout.class);
        fragment.currentProgress = ViewFinder.findRequiredViewAsType(source, R.id.current_progress, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        fragment.seekBar = ViewFinder.findRequiredViewAsType(source, R.id.seekBar, StringDecoder.decode(new byte[]{}, new byte[]{}), AppCompatSeekBar.class);
        fragment.contentLl = ViewFinder.findRequiredViewAsType(source, R.id.content_ll, StringDecoder.decode(new byte[]{}, new byte[]{}), LinearLayout.class);
        View view = ViewFinder.findRequiredView(source, R.id.deal_one, StringDecoder.decode(new byte[]{}, new byte[]{}));
        fragment.dealOne = ViewFinder.castView(view, R.id.deal_one, StringDecoder.decode(new byte[]{}, new byte[]{}), RelativeLayout.class);
        this.dealOneView = view;
        // Each listener only forwards to fragment.onViewClicked, which branches on the view id.
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.deal_two, StringDecoder.decode(new byte[]{}, new byte[]{}));
        fragment.dealTwo = ViewFinder.castView(view, R.id.deal_two, StringDecoder.decode(new byte[]{}, new byte[]{}), RelativeLayout.class);
        this.dealTwoView = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.tv_add_widget, StringDecoder.decode(new byte[]{}, new byte[]{}));
        fragment.addWidgetTv = ViewFinder.castView(view, R.id.tv_add_widget, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        this.addWidgetView = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying target to a local lets the field be cleared right away, so a second unbind falls
        // through to the exception.
        QjAppWidget4X1SetFragment qjAppWidget4X1SetFragment = this.target;
        if (qjAppWidget4X1SetFragment != null) {
            this.target = null;
            qjAppWidget4X1SetFragment.ivShili01 = null;
            qjAppWidget4X1SetFragment.effectRl = null;
            qjAppWidget4X1SetFragment.currentProgress = null;
            qjAppWidget4X1SetFragment.seekBar = null;
            qjAppWidget4X1SetFragment.contentLl = null;
            qjAppWidget4X1SetFragment.dealOne = null;
            qjAppWidget4X1SetFragment.dealTwo = null;
            qjAppWidget4X1SetFragment.addWidgetTv = null;
            // Listeners are removed before the references are dropped, so the views stop holding
            // the anonymous classes that capture the fragment.
            this.dealOneView.setOnClickListener(null);
            this.dealOneView = null;
            this.dealTwoView.setOnClickListener(null);
            this.dealTwoView = null;
            this.addWidgetView.setOnClickListener(null);
            this.addWidgetView = null;
            return;
        }
        // Reached only when target is already null, meaning unbind was called a second time.
        throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
