/*
 * Gives typed access to the views of the privacy settings screen: one title bar and ten setting
 * rows, so callers don't have to look each one up by id. Both inflate overloads inflate
 * R.layout.qj_activity_privacy_setting and pass the result to bind. bind looks up each child by id
 * in a fixed order and builds the binding only when every view is found. A missing view ends with
 * a NullPointerException that carries that view's resource name, so a layout edit that drops or
 * renames an id fails at bind time instead of at first use.
 */
package com.pridenor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;
import com.comm.widget.customer.SettingCommonItemView;
import com.comm.widget.title.CommonTitleLayout;

import unnamed.StringDecoder;

/**
 * Instances are immutable once built, and every view field is set exactly once by the private
 * constructor.
 */
public final class QjActivityPrivacySettingBinding implements ViewBinding {
    /**
     * Root of the inflated layout; bind casts its argument to LinearLayout, so the layout's top
     * element must be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CommonTitleLayout commonTitleLayout;

    /**
     * This and the nine SettingCommonItemView fields after it are all required; bind fails if any
     * one of them is absent from the layout.
     */
    @NonNull
    public final SettingCommonItemView itemPrivacy01;

    @NonNull
    public final SettingCommonItemView itemPrivacy02;

    @NonNull
    public final SettingCommonItemView itemPrivacy03;

    @NonNull
    public final SettingCommonItemView itemPrivacy04;

    @NonNull
    public final SettingCommonItemView itemPrivacyExtra01;

    @NonNull
    public final SettingCommonItemView itemPrivacyExtra02;

    @NonNull
    public final SettingCommonItemView itemPrivacyGps;

    @NonNull
    public final SettingCommonItemView itemPrivacyLocation;

    @NonNull
    public final SettingCommonItemView itemPrivacyPhone;

    @NonNull
    public final SettingCommonItemView itemPrivacyStory;

    /**
     * Private so that instances come only from bind, which has already checked every argument for
     * null.
     */
    private QjActivityPrivacySettingBinding(@NonNull LinearLayout rootView,
            @NonNull CommonTitleLayout commonTitleLayout,
            @NonNull SettingCommonItemView itemPrivacy01,
            @NonNull SettingCommonItemView itemPrivacy02,
            @NonNull SettingCommonItemView itemPrivacy03,
            @NonNull SettingCommonItemView itemPrivacy04,
            @NonNull SettingCommonItemView itemPrivacyExtra01,
            @NonNull SettingCommonItemView itemPrivacyExtra02,
            @NonNull SettingCommonItemView itemPrivacyGps,
            @NonNull SettingCommonItemView itemPrivacyLocation,
            @NonNull SettingCommonItemView itemPrivacyPhone,
            @NonNull SettingCommonItemView itemPrivacyStory) {
        this.rootView = rootView;
        this.commonTitleLayout = commonTitleLayout;
        this.itemPrivacy01 = itemPrivacy01;
        this.itemPrivacy02 = itemPrivacy02;
        this.itemPrivacy03 = itemPrivacy03;
        this.itemPrivacy04 = itemPrivacy04;
        this.itemPrivacyExtra01 = itemPrivacyExtra01;
        this.itemPrivacyExtra02 = itemPrivacyExtra02;
        this.itemPrivacyGps = itemPrivacyGps;
        this.itemPrivacyLocation = itemPrivacyLocation;
        this.itemPrivacyPhone = itemPrivacyPhone;
        this.itemPrivacyStory = itemPrivacyStory;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no parent to resolve the root's layout parameters
        // against, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached and adds the view by hand, so bind gets the layout's own root
        // and not the parent; parent must be non-null whenever attachToParent is true, or addView
        // throws.
        View root = inflater.inflate(R.layout.qj_activity_privacy_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjActivityPrivacySettingBinding bind(@NonNull View rootView) {
        // Holds the id currently being sought, so after a break it names the first view that was
        // not found.
        int id;
        // Labeled block: any failed lookup breaks out past the return and falls through to the
        // error path below.
        missingId: {
            id = R.id.commonTitleLayout;
            // Searches below rootView for the id and returns null if it is not there.
            CommonTitleLayout commonTitleLayout = ViewBindings.findChildViewById(rootView, id);
            if (commonTitleLayout == null) {
                break missingId;
            }

            id = R.id.item_privacy01;
            SettingCommonItemView itemPrivacy01 = ViewBindings.findChildViewById(rootView, id);
            if (itemPrivacy01 == null) {
                break missingId;
            }

            id = R.id.item_privacy02;
            SettingCommonItemView itemPrivacy02 = ViewBindings.findChildViewById(rootView, id);
            if (itemPrivacy02 == null) {
                break missingId;
            }

            id = R.id.item_privacy03;
            SettingCommonItemView itemPrivacy03 = ViewBindings.findChildViewById(rootView, id);
            if (itemPrivacy03 == null) {
                break missingId;
            }

            id = R.id.item_privacy04;
            SettingCommonItemView itemPrivacy04 = ViewBindings.findChildViewById(rootView, id);
            if (itemPrivacy04 == null) {
                break missingId;
            }

            id = R.id.item_privacy_extra01;
            SettingCommonItemView itemPrivacyExtra01 = ViewBindings.findChildViewById(rootView, id);
            if (itemPrivacyExtra01 == null) {
                break missingId;
            }

            id = R.id.item_privacy_extra02;
            SettingCommonItemView itemPrivacyExtra02 = ViewBindings.findChildViewById(rootView, id);
            if (itemPrivacyExtra02 == null) {
                break missingId;
            }

            id = R.id.item_privacy_gps;
            SettingCommonItemView itemPrivacyGps = ViewBindings.findChildViewById(rootView, id);
            if (itemPrivacyGps == null) {
                break missingId;
            }

            id = R.id.item_privacy_location;
            SettingCommonItemView itemPrivacyLocation = ViewBindings.findChildViewById(rootView, id);
            if (itemPrivacyLocation == null) {
                break missingId;
            }

            id = R.id.item_privacy_phone;
            SettingCommonItemView itemPrivacyPhone = ViewBindings.findChildViewById(rootView, id);
            if (itemPrivacyPhone == null) {
                break missingId;
            }

            id = R.id.item_privacy_story;
            SettingCommonItemView itemPrivacyStory = ViewBindings.findChildViewById(rootView, id);
            if (itemPrivacyStory == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeeded; the cast throws ClassCastException
            // if the root is not a LinearLayout.
            return new QjActivityPrivacySettingBinding((LinearLayout) rootView, commonTitleLayout,
                    itemPrivacy01, itemPrivacy02, itemPrivacy03, itemPrivacy04, itemPrivacyExtra01,
                    itemPrivacyExtra02, itemPrivacyGps, itemPrivacyLocation, itemPrivacyPhone,
                    itemPrivacyStory);
        }
        // Turns the failing id into its full resource name; for example, if item_privacy_gps is
        // missing, id still equals R.id.item_privacy_gps here, so the name ends in
        // id/item_privacy_gps.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception message is the decoded prefix followed by that resource name.
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(missingId));
    }
}
