/*
 * Wraps an inflated news-item layout whose root is a FrameLayout, and holds typed references to
 * four child views as well as the root itself. Callers either use one of the inflate overloads,
 * which both end in bind, or pass an already inflated view straight to bind. bind resolves each
 * child by id in a fixed order and then either builds the binding or throws. Because of this, any
 * instance that exists has every field set to a non-null view.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;
import com.pridenor.weather.ad.view.AdRelativeLayoutContainer;
import com.pridenor.weather.widget.QjFixViewFlipper;

import unnamed.StringDecoder;

public final class QjLayoutItemMiddleNewsBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Same object as rootView: the layout root is exposed under its own id name as well as through
     * getRoot.
     */
    @NonNull
    public final FrameLayout flMiddleNewsRootLayout;

    @NonNull
    public final ImageView iconLeftVoice;

    @NonNull
    public final ImageView iconRightArrow;

    @NonNull
    public final QjFixViewFlipper middleNewsFlipper;

    @NonNull
    public final AdRelativeLayoutContainer rlNewsItemRoot;

    private QjLayoutItemMiddleNewsBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout flMiddleNewsRootLayout, @NonNull ImageView iconLeftVoice,
            @NonNull ImageView iconRightArrow, @NonNull QjFixViewFlipper middleNewsFlipper,
            @NonNull AdRelativeLayoutContainer rlNewsItemRoot) {
        this.rootView = rootView;
        this.flMiddleNewsRootLayout = flMiddleNewsRootLayout;
        this.iconLeftVoice = iconLeftVoice;
        this.iconRightArrow = iconRightArrow;
        this.middleNewsFlipper = middleNewsFlipper;
        this.rlNewsItemRoot = rlNewsItemRoot;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjLayoutItemMiddleNewsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated detached and receives no layout params generated by
        // a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjLayoutItemMiddleNewsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false even when attaching is requested, so parent only
        // supplies layout params. The view is added in the next step, which needs a non-null
        // parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.qj_layout_item_middle_news, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjLayoutItemMiddleNewsBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            // The cast runs before any lookup, so a root that is not a FrameLayout fails with
            // ClassCastException rather than with a missing-id error.
            FrameLayout flMiddleNewsRootLayout = (FrameLayout) rootView;

            // Lookups run in this order and stop at the first miss. For example, if
            // icon_left_voice is found but icon_right_arrow is not, the break leaves id at
            // icon_right_arrow and the later two are never searched.
            id = R.id.icon_left_voice;
            ImageView iconLeftVoice = ViewBindings.findChildViewById(rootView, id);
            if (iconLeftVoice == null) {
                break missingId;
            }

            id = R.id.icon_right_arrow;
            ImageView iconRightArrow = ViewBindings.findChildViewById(rootView, id);
            if (iconRightArrow == null) {
                break missingId;
            }

            id = R.id.middle_news_flipper;
            QjFixViewFlipper middleNewsFlipper = ViewBindings.findChildViewById(rootView, id);
            if (middleNewsFlipper == null) {
                break missingId;
            }

            id = R.id.rl_news_item_root;
            AdRelativeLayoutContainer rlNewsItemRoot = ViewBindings.findChildViewById(rootView, id);
            if (rlNewsItemRoot == null) {
                break missingId;
            }

            return new QjLayoutItemMiddleNewsBinding((FrameLayout) rootView,
                    flMiddleNewsRootLayout, iconLeftVoice, iconRightArrow, middleNewsFlipper,
                    rlNewsItemRoot);
        }
        // Turns the numeric id into its full package:type/entry resource name, so the failure
        // names the view in readable form.
        String missingId = rootView.getResources().getResourceName(id);
        // Reaching this point means a required child was absent; the exception message ends with
        // that resource name.
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(missingId));
    }
}
