/*
 * Binds a warning row laid out in a ConstraintLayout and exposes its icon and its text view as
 * typed fields. inflate loads the layout, optionally attaches it to the parent, then calls bind.
 * bind looks up the icon first and the text second. If either lookup misses, bind throws and no
 * binding is created; otherwise the root is cast to ConstraintLayout and wrapped.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;
import com.comm.common_res.view.FontSizeTextView;

import unnamed.StringDecoder;

public final class QjLayoutItemTopWarningBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageIconWarning;

    @NonNull
    public final FontSizeTextView textWarningContent;

    private QjLayoutItemTopWarningBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imageIconWarning, @NonNull FontSizeTextView textWarningContent) {
        this.rootView = rootView;
        this.imageIconWarning = imageIconWarning;
        this.textWarningContent = textWarningContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjLayoutItemTopWarningBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjLayoutItemTopWarningBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is never attached by the inflater itself; the manual addView below needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.qj_layout_item_top_warning, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjLayoutItemTopWarningBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            // If imageIconWarning is missing, the text view is never searched for, so only the
            // first absent child is reported.
            id = R.id.imageIconWarning;
            ImageView imageIconWarning = ViewBindings.findChildViewById(rootView, id);
            if (imageIconWarning == null) {
                break missingId;
            }

            id = R.id.textWarningContent;
            FontSizeTextView textWarningContent = ViewBindings.findChildViewById(rootView, id);
            if (textWarningContent == null) {
                break missingId;
            }

            // The cast happens only after both children are found, so a root of another type
            // surfaces here as ClassCastException.
            return new QjLayoutItemTopWarningBinding((ConstraintLayout) rootView, imageIconWarning,
                    textWarningContent);
        }
        // id holds the id of the lookup that failed; getResourceName gives its package:type/entry
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(missingId));
    }
}
