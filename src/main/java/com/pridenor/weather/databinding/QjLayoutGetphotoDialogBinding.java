/*
 * Binds a dialog layout made of a FrameLayout root and three TextViews. bind searches for the
 * cancel, from-photo and take-photo text views in that order and stops at the first one missing,
 * throwing with its resource name. shareBlueLayout is not searched; it is the root view itself.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;

import unnamed.StringDecoder;

public final class QjLayoutGetphotoDialogBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView fromphoto;

    @NonNull
    public final FrameLayout shareBlueLayout;

    @NonNull
    public final TextView takephoto;

    private QjLayoutGetphotoDialogBinding(@NonNull FrameLayout rootView,
            @NonNull TextView btnCancel, @NonNull TextView fromphoto,
            @NonNull FrameLayout shareBlueLayout, @NonNull TextView takephoto) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.fromphoto = fromphoto;
        this.shareBlueLayout = shareBlueLayout;
        this.takephoto = takephoto;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjLayoutGetphotoDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjLayoutGetphotoDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.qj_layout_getphoto_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjLayoutGetphotoDialogBinding bind(@NonNull View rootView) {
        int id;
        // A break out of this block skips the constructor and jumps to the shared error code,
        // leaving id at the lookup that failed.
        missingId: {
            id = R.id.btn_cancel;
            TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.fromphoto;
            TextView fromphoto = ViewBindings.findChildViewById(rootView, id);
            if (fromphoto == null) {
                break missingId;
            }

            // Nothing is searched and id is not changed here. The root is reused, so
            // shareBlueLayout and getRoot refer to one FrameLayout, and a root of another type
            // throws ClassCastException.
            FrameLayout shareBlueLayout = (FrameLayout) rootView;

            id = R.id.takephoto;
            TextView takephoto = ViewBindings.findChildViewById(rootView, id);
            if (takephoto == null) {
                break missingId;
            }

            // All three text views are non-null at this point, which matches the @NonNull fields.
            return new QjLayoutGetphotoDialogBinding((FrameLayout) rootView, btnCancel, fromphoto,
                    shareBlueLayout, takephoto);
        }
        // For example, if takephoto is absent, the message ends with that view's resource name
        // even though btn_cancel and fromphoto were found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
