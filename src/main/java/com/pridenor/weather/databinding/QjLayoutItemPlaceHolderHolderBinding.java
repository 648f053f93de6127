/*
 * Binds a layout that has no child views to reference and keeps only its root. Both inflate
 * overloads end in bind, which refuses only a null root and otherwise wraps the view as it is,
 * whatever its View subtype.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.changan.sky.R;

import unnamed.StringDecoder;

public final class QjLayoutItemPlaceHolderHolderBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private QjLayoutItemPlaceHolderHolderBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static QjLayoutItemPlaceHolderHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjLayoutItemPlaceHolderHolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent contributes only layout params here. Attaching happens below and needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.qj_layout_item_place_holder_holder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjLayoutItemPlaceHolderHolderBinding bind(@NonNull View rootView) {
        // bind does no id lookups and no cast, so a null root is the only input it rejects.
        if (rootView == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }

        return new QjLayoutItemPlaceHolderHolderBinding(rootView);
    }
}
