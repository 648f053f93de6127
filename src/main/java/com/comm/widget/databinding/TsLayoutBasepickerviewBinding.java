/*
 * Inflates or binds the picker base layout and exposes its root FrameLayout plus the inner content
 * container. inflate turns the layout resource into a view tree and passes its root to bind. bind
 * requires a child with the content_container id and throws a NullPointerException naming that id
 * when it is absent. The root appears twice: getRoot returns it through the private field, and
 * outmostContainer is the same object under a public name.
 */
package com.comm.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;

import unnamed.StringDecoder;

public final class TsLayoutBasepickerviewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout contentContainer;

    @NonNull
    public final FrameLayout outmostContainer;

    private TsLayoutBasepickerviewBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout contentContainer, @NonNull FrameLayout outmostContainer) {
        this.rootView = rootView;
        this.contentContainer = contentContainer;
        this.outmostContainer = outmostContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TsLayoutBasepickerviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TsLayoutBasepickerviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The tree is inflated detached and added to parent only when attachToParent is true. In
        // that case parent must be non-null.
        View root = inflater.inflate(R.layout.ts_layout_basepickerview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TsLayoutBasepickerviewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Only the content container is searched for. The outermost container needs no search
            // because it is the root itself, cast to FrameLayout.
            id = R.id.content_container;
            FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            FrameLayout outmostContainer = (FrameLayout) rootView;

            return new TsLayoutBasepickerviewBinding((FrameLayout) rootView, contentContainer,
                    outmostContainer);
        }
        // The exception message ends with the resource name of the id that failed, here always
        // content_container.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(missingId));
    }
}
