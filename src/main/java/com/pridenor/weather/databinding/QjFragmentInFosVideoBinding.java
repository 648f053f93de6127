/*
 * Binds the video fragment layout, a LinearLayout root with no child views exposed. Both inflate
 * overloads build the tree and pass it to bind. bind can also wrap an existing view. getRoot
 * returns that root without change.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.changan.sky.R;

import unnamed.StringDecoder;

/**
 * 视频对应的fragment
 */
public final class QjFragmentInFosVideoBinding implements ViewBinding {
    /**
     * Assigned once by the private constructor, which only bind calls.
     */
    @NonNull
    private final LinearLayout rootView;

    private QjFragmentInFosVideoBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjFragmentInFosVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjFragmentInFosVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent guides layout params while attaching stays false. attachToParent true
        // requires a non-null parent for addView.
        View root = inflater.inflate(R.layout.qj_fragment_in_fos_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjFragmentInFosVideoBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // The cast requires a LinearLayout root; another view type throws ClassCastException here.
        return new QjFragmentInFosVideoBinding((LinearLayout) rootView);
    }
}
