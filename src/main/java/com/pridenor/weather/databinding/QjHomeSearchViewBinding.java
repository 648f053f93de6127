/*
 * Binds a RelativeLayout-rooted tips bar holding a scrolling QjMarqueeTextView description, an
 * icon and a Lottie animation. inflate builds R.layout.qj_home_search_view and calls bind, which
 * looks up three children by id and also exposes the root itself as commTipsRootview. A missing
 * child aborts with a NullPointerException naming its id.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.changan.sky.R;
import com.pridenor.weather.main.view.QjMarqueeTextView;

import unnamed.StringDecoder;

public final class QjHomeSearchViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final QjMarqueeTextView commTipsDesc;

    @NonNull
    public final ImageView commTipsIcon;

    /**
     * This field is the root view, the same object as rootView. bind assigns it by cast, not by
     * lookup.
     */
    @NonNull
    public final RelativeLayout commTipsRootview;

    @NonNull
    public final LottieAnimationView lavLottieView;

    private QjHomeSearchViewBinding(@NonNull RelativeLayout rootView,
            @NonNull QjMarqueeTextView commTipsDesc, @NonNull ImageView commTipsIcon,
            @NonNull RelativeLayout commTipsRootview, @NonNull LottieAnimationView lavLottieView) {
        this.rootView = rootView;
        this.commTipsDesc = commTipsDesc;
        this.commTipsIcon = commTipsIcon;
        this.commTipsRootview = commTipsRootview;
        this.lavLottieView = lavLottieView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjHomeSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjHomeSearchViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, so root is the layout's own RelativeLayout. The attach, when asked
        // for, is done by addView after inflation.
        View root = inflater.inflate(R.layout.qj_home_search_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjHomeSearchViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The lookup order is description, icon, then animation. On failure, id still holds
            // whichever of these was not found.
            id = R.id.comm_tips_desc;
            QjMarqueeTextView commTipsDesc = ViewBindings.findChildViewById(rootView, id);
            if (commTipsDesc == null) {
                break missingId;
            }

            id = R.id.comm_tips_icon;
            ImageView commTipsIcon = ViewBindings.findChildViewById(rootView, id);
            if (commTipsIcon == null) {
                break missingId;
            }

            // This cast sits between lookups. A root that is not a RelativeLayout throws
            // ClassCastException after the description and icon are found, but before the
            // animation is checked.
            RelativeLayout commTipsRootview = (RelativeLayout) rootView;

            id = R.id.lav_lottie_view;
            LottieAnimationView lavLottieView = ViewBindings.findChildViewById(rootView, id);
            if (lavLottieView == null) {
                break missingId;
            }

            return new QjHomeSearchViewBinding((RelativeLayout) rootView, commTipsDesc,
                    commTipsIcon, commTipsRootview, lavLottieView);
        }
        // Reached only through a break. The stored id's resource name is appended to the decoded
        // message prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},new byte[]{}).concat(missingId));
    }
}
