/*
 * Binds the left guide popup layout: a RelativeLayout root with an arrow image, a display image, a
 * title text and a close view. Callers obtain a binding from an inflate overload or from bind on
 * an existing tree. bind requires all four children, found in a fixed order, and throws a
 * NullPointerException naming the first absent id. The root doubles as layoutRootView.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;

import unnamed.StringDecoder;

public final class QjLayoutGuidePopupwindowLeftBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imageArrow;

    @NonNull
    public final ImageView imageShow;

    @NonNull
    public final RelativeLayout layoutRootView;

    @NonNull
    public final TextView tvTitle;

    /**
     * Kept as a plain View so view_close can be any widget type.
     */
    @NonNull
    public final View viewClose;

    private QjLayoutGuidePopupwindowLeftBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imageArrow, @NonNull ImageView imageShow,
            @NonNull RelativeLayout layoutRootView, @NonNull TextView tvTitle,
            @NonNull View viewClose) {
        this.rootView = rootView;
        this.imageArrow = imageArrow;
        this.imageShow = imageShow;
        this.layoutRootView = layoutRootView;
        this.tvTitle = tvTitle;
        this.viewClose = viewClose;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjLayoutGuidePopupwindowLeftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjLayoutGuidePopupwindowLeftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is created unattached so bind always sees the inflated root itself; attaching,
        // when requested, is a separate addView call.
        View root = inflater.inflate(R.layout.qj_layout_guide_popupwindow_left, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjLayoutGuidePopupwindowLeftBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this block skips construction. id still holds the last id assigned,
        // which is the one whose lookup returned null.
        missingId: {
            id = R.id.image_arrow;
            ImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
            if (imageArrow == null) {
                break missingId;
            }

            id = R.id.image_show;
            ImageView imageShow = ViewBindings.findChildViewById(rootView, id);
            if (imageShow == null) {
                break missingId;
            }

            // The root is cast and stored as layoutRootView, so getRoot and this field return one
            // object and id is left unchanged.
            RelativeLayout layoutRootView = (RelativeLayout) rootView;

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_close;
            View viewClose = ViewBindings.findChildViewById(rootView, id);
            if (viewClose == null) {
                break missingId;
            }

            // Only reached when no lookup returned null.
            return new QjLayoutGuidePopupwindowLeftBinding((RelativeLayout) rootView, imageArrow,
                    imageShow, layoutRootView, tvTitle, viewClose);
        }
        // getResourceName converts the failing int id into its readable resource name, which ends
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
