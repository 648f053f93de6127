/*
 * Wraps a layout whose root view is itself the divider line, so bind does no child lookup and
 * passes the same view in as both the root and the line field.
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

public final class QjInfostreamBottomCommonDividerLineBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final View line;

    private QjInfostreamBottomCommonDividerLineBinding(@NonNull View rootView, @NonNull View line) {
        this.rootView = rootView;
        this.line = line;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static QjInfostreamBottomCommonDividerLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjInfostreamBottomCommonDividerLineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is the layout root; parent is used only for
        // layout params unless attachToParent adds it.
        View root = inflater.inflate(R.layout.qj_infostream_bottom_common_divider_line, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjInfostreamBottomCommonDividerLineBinding bind(@NonNull View rootView) {
        // Only a null argument reaches this throw, and its message comes from the decoded bytes
        // alone, with no resource name, since no id is involved.
        if (rootView == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }

        // No cast is made, so any View type is accepted, and line and getRoot() always return one
        // object.
        return new QjInfostreamBottomCommonDividerLineBinding(rootView, rootView);
    }
}
