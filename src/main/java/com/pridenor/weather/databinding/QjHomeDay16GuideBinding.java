/*
 * Binds a layout whose LinearLayout root holds a Lottie hand animation and two text views, so
 * callers get typed, non-null references to each. Both inflate overloads build the tree from
 * R.layout.qj_home_day16_guide and pass it to bind. bind looks up the three children in a fixed
 * order and stops at the first one that is absent, throwing an exception that names its id.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.changan.sky.R;

import unnamed.StringDecoder;

public final class QjHomeDay16GuideBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LottieAnimationView lavHomeDay16HandGuide;

    @NonNull
    public final TextView tvHomeDay16GuideContent;

    @NonNull
    public final TextView tvHomeDay16GuideTitle;

    private QjHomeDay16GuideBinding(@NonNull LinearLayout rootView,
            @NonNull LottieAnimationView lavHomeDay16HandGuide,
            @NonNull TextView tvHomeDay16GuideContent, @NonNull TextView tvHomeDay16GuideTitle) {
        this.rootView = rootView;
        this.lavHomeDay16HandGuide = lavHomeDay16HandGuide;
        this.tvHomeDay16GuideContent = tvHomeDay16GuideContent;
        this.tvHomeDay16GuideTitle = tvHomeDay16GuideTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjHomeDay16GuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjHomeDay16GuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is always passed as false here, so the inflater returns the layout's own
        // root rather than parent. parent is still given so the root gets layout params sized
        // against it. Attaching, when asked for, happens on the next line.
        View root = inflater.inflate(R.layout.qj_home_day16_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjHomeDay16GuideBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup. When a lookup returns null and the block is left by
        // break, id still holds the id of the child that was missing.
        missingId: {
            id = R.id.lav_home_day16_hand_guide;
            LottieAnimationView lavHomeDay16HandGuide = ViewBindings.findChildViewById(rootView, id);
            if (lavHomeDay16HandGuide == null) {
                break missingId;
            }

            id = R.id.tv_home_day16_guide_content;
            TextView tvHomeDay16GuideContent = ViewBindings.findChildViewById(rootView, id);
            if (tvHomeDay16GuideContent == null) {
                break missingId;
            }

            id = R.id.tv_home_day16_guide_title;
            TextView tvHomeDay16GuideTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvHomeDay16GuideTitle == null) {
                break missingId;
            }

            // This cast needs the bound tree's root to be a LinearLayout. Any other root fails
            // with ClassCastException, but only after all three children were found.
            return new QjHomeDay16GuideBinding((LinearLayout) rootView, lavHomeDay16HandGuide,
                    tvHomeDay16GuideContent, tvHomeDay16GuideTitle);
        }
        // This point is reached only through a break. The missing child's id is turned into its
        // full resource name and appended to the decoded message of the thrown
        // NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},new byte[]{}).concat(missingId));
    }
}
