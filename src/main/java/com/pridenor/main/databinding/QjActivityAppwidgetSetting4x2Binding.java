/*
 * View binding for the 4x2 widget settings layout, with the same shape as the 4x1 binding: a
 * LinearLayout root holding a CommonTitleLayout and a FrameLayout. inflate loads the layout
 * detached, attaches it on request, and then calls bind. bind resolves both children and, if one
 * is absent, throws a NullPointerException carrying that child's resource name.
 */
package com.pridenor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;
import com.comm.widget.title.CommonTitleLayout;

import unnamed.StringDecoder;

public final class QjActivityAppwidgetSetting4x2Binding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CommonTitleLayout commonTitleLayout;

    @NonNull
    public final FrameLayout frameLayout;

    private QjActivityAppwidgetSetting4x2Binding(@NonNull LinearLayout rootView,
            @NonNull CommonTitleLayout commonTitleLayout, @NonNull FrameLayout frameLayout) {
        this.rootView = rootView;
        this.commonTitleLayout = commonTitleLayout;
        this.frameLayout = frameLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjActivityAppwidgetSetting4x2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjActivityAppwidgetSetting4x2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached keeps the returned view as the layout root; attachment to the parent
        // happens by hand afterwards.
        View root = inflater.inflate(R.layout.qj_activity_appwidget_setting_4x2, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent, or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjActivityAppwidgetSetting4x2Binding bind(@NonNull View rootView) {
        // The id of each lookup is kept in id so the failure path can report the first child that
        // was not found.
        int id;
        missingId: {
            id = R.id.commonTitleLayout;
            CommonTitleLayout commonTitleLayout = ViewBindings.findChildViewById(rootView, id);
            if (commonTitleLayout == null) {
                break missingId;
            }

            id = R.id.frame_layout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails here with a ClassCastException.
            return new QjActivityAppwidgetSetting4x2Binding((LinearLayout) rootView, commonTitleLayout,
                    frameLayout);
        }
        // For example, if frame_layout is absent, id still holds R.id.frame_layout, and its
        // resource name is appended to the decoded prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
