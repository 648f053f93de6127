/*
 * Wires the privacy settings screen's views into fields of a QjPrivacySettingActivity, routes
 * clicks on eight of its rows to that activity's onViewClicked method, and later undoes that
 * wiring. The constructor looks up each view by resource id inside the source view and assigns it
 * to the matching field of the target. For each clickable row it also keeps the raw view in a
 * field of this binding, so the listener can be removed later. unbind can succeed only once after
 * construction: it clears the target's fields and the listeners, and a second call finds target
 * null and throws.
 */
package com.pridenor.main.modules.settings.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.changan.sky.R;
import com.comm.widget.customer.SettingCommonItemView;
import com.comm.widget.title.CommonTitleLayout;

import unnamed.ClickListener;
import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjPrivacySettingActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. It is set by the constructor and cleared by unbind,
     * and a null value marks the binding as already released.
     */
    public QjPrivacySettingActivity target;

    /**
     * Raw views of the eight clickable rows, kept only so unbind can detach their click listeners.
     * The title and the two extra rows have no entry here because they get no listener.
     */
    public View storyView;
    public View phoneView;
    public View locationView;
    public View gpsView;
    public View privacy01View;
    public View privacy02View;
    public View privacy03View;
    public View privacy04View;

    /**
     * Lookups run in a fixed order. One local view variable is reused for every clickable row, so
     * each row's view must be saved to its field before the next lookup overwrites it.
     */
    @UiThread
    public QjPrivacySettingActivity_ViewBinding(final QjPrivacySettingActivity target, View source) {
        this.target = target;

        View view;
        target.commonTitleLayout = ViewFinder.findRequiredViewAsType(source, R.id.commonTitleLayout,
                StringDecoder.decode(new byte[]{},
                        new byte[]{}),CommonTitleLayout.class);

		// Clickable rows are fetched first as a plain View and then cast to SettingCommonItemView.
		// This way the same untyped reference can go to the typed target field, the stored field
		// and the listener.
		view = ViewFinder.findRequiredView(source, R.id.item_privacy_story,
                StringDecoder.decode(new byte[]{},
                        new byte[]{}));
        target.itemPrivacyStory = ViewFinder.castView(view, R.id.item_privacy_story,
                StringDecoder.decode(new byte[]{},
                        new byte[]{}), SettingCommonItemView.class);
        storyView = view;
        // Every listener forwards to the same target.onViewClicked and passes the clicked view, so
        // the activity must tell the rows apart from the view it receives. The anonymous class
        // captures the final target parameter, which links the view back to the activity.
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View source) {
                target.onViewClicked(source);
            }
        });
		view = ViewFinder.findRequiredView(source, R.id.item_privacy_phone,
                StringDecoder.decode(new byte[]{},
                        new byte[]{}));
        target.itemPrivacyPhone = ViewFinder.castView(view, R.id.item_privacy_phone,
                StringDecoder.decode(new byte[]{},
                        new byte[]{}), SettingCommonItemView.class);
        phoneView = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View source) {
                target.onViewClicked(source);
            }
        });
		view = ViewFinder.findRequiredView(source, R.id.item_privacy_location,
                StringDecoder.decode(new byte[]{},
                        new byte[]{}));
        target.itemPrivacyLocation = ViewFinder.castView(view, R.id.item_privacy_location,
                StringDecoder.decode(new byte[]{},
                        new byte[]{}), SettingCommonItemView.class);
        locationView = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View source) {
                target.onViewClicked(source);
            }
        });
		view = ViewFinder.findRequiredView(source, R.id.item_privacy_gps,
                StringDecoder.decode(new byte[]{},
                        new byte[]{}));
        target.itemPrivacyGps = ViewFinder.castView(view, R.id.item_privacy_gps,
                StringDecoder.decode(new byte[]{},
                        new byte[]{}), SettingCommonItemView.class);
        gpsView = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View source) {
                target.onViewClicked(source);
            }
        });
		// The two extra rows are fetched already typed and get no listener. Clicks on them never
		// reach onViewClicked through this binding, and unbind has no listener to clear for them.
		target.itemPrivacyExtra01 = ViewFinder.findRequiredViewAsType(source, R.id.item_privacy_extra01,
                StringDecoder.decode(new byte[]{} ,
                        new byte[]{}),SettingCommonItemView.class);
		target.itemPrivacyExtra02 = ViewFinder.findRequiredViewAsType(source, R.id.item_privacy_extra02,
                StringDecoder.decode(new byte[]{} ,
                        new byte[]{}),SettingCommonItemView.class);
		view = ViewFinder.findRequiredView(source, R.id.item_privacy01,
                StringDecoder.decode(new byte[]{} ,
                        new byte[]{}));
        target.itemPrivacy01 = ViewFinder.castView(view, R.id.item_privacy01,
                StringDecoder.decode(new byte[]{} ,
                        new byte[]{}), SettingCommonItemView.class);
        privacy01View = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View source) {
                target.onViewClicked(source);
            }
        });
		view = ViewFinder.findRequiredView(source, R.id.item_privacy02,
                StringDecoder.decode(new byte[]{} ,
                        new byte[]{}));
        target.itemPrivacy02 = ViewFinder.castView(view, R.id.item_privacy02,
                StringDecoder.decode(new byte[]{} ,
                        new byte[]{}), SettingCommonItemView.class);
        privacy02View = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View source) {
                target.onViewClicked(source);
            }
        });
		view = ViewFinder.findRequiredView(source, R.id.item_privacy03,
                StringDecoder.decode(new byte[]{} ,
                        new byte[]{}));
        target.itemPrivacy03 = ViewFinder.castView(view, R.id.item_privacy03,
                StringDecoder.decode(new byte[]{} ,
                        new byte[]{}), SettingCommonItemView.class);
        privacy03View = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View source) {
                target.onViewClicked(source);
            }
        });
		view = ViewFinder.findRequiredView(source, R.id.item_privacy04,
                StringDecoder.decode(new byte[]{} ,
                        new byte[]{}));
        target.itemPrivacy04 = ViewFinder.castView(view, R.id.item_privacy04,
                StringDecoder.decode(new byte[]{} ,
                        new byte[]{}), SettingCommonItemView.class);
        privacy04View = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View source) {
                target.onViewClicked(source);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying to a local before the check lets the field be cleared while the method keeps
        // working with the activity.
        QjPrivacySettingActivity target = this.target;
        // A null target means unbind already ran, so a repeated call fails with
        // IllegalStateException instead of clearing fields twice.
        if (target == null) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{} ,
                    new byte[]{}));
        }
        this.target = null;

        // Nulling each view field of the activity drops its references to views that belong to the
        // bound layout.
        target.commonTitleLayout = null;
        target.itemPrivacyStory = null;
        target.itemPrivacyPhone = null;
        target.itemPrivacyLocation = null;
        target.itemPrivacyGps = null;
        target.itemPrivacyExtra01 = null;
        target.itemPrivacyExtra02 = null;
        target.itemPrivacy01 = null;
        target.itemPrivacy02 = null;
        target.itemPrivacy03 = null;
        target.itemPrivacy04 = null;

        // Each stored view is dereferenced without a null check, so this relies on the constructor
        // having set all eight fields. Removing the listener first breaks the captured link to the
        // activity, and only then is the view field dropped.
        storyView.setOnClickListener(null);
        storyView = null;
        phoneView.setOnClickListener(null);
        phoneView = null;
        locationView.setOnClickListener(null);
        locationView = null;
        gpsView.setOnClickListener(null);
        gpsView = null;
        privacy01View.setOnClickListener(null);
        privacy01View = null;
        privacy02View.setOnClickListener(null);
        privacy02View = null;
        privacy03View.setOnClickListener(null);
        privacy03View = null;
        privacy04View.setOnClickListener(null);
        privacy04View = null;
    }
}
