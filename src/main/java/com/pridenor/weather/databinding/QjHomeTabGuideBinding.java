/*
 * Binds a LinearLayout-rooted tab guide made of a Lottie hand animation plus title and content
 * text views. inflate builds R.layout.qj_home_tab_guide and calls bind. bind finds the three
 * children in order and constructs the holder only if all exist; otherwise it throws with the name
 * of the first missing id.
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

public final class QjHomeTabGuideBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LottieAnimationView lavHomeTabHandGuide;

    @NonNull
    public final TextView tvTabGuideContent;

    @NonNull
    public final TextView tvTabGuideTitle;

    private QjHomeTabGuideBinding(@NonNull LinearLayout rootView,
            @NonNull LottieAnimationView lavHomeTabHandGuide,
            @NonNull TextView tvTabGuideContent, @NonNull TextView tvTabGuideTitle) {
        this.rootView = rootView;
        this.lavHomeTabHandGuide = lavHomeTabHandGuide;
        this.tvTabGuideContent = tvTabGuideContent;
        this.tvTabGuideTitle = tvTabGuideTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjHomeTabGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjHomeTabGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never forwarded to the inflater, so the returned view is the layout's
        // root rather than parent. The attach happens through the explicit addView that follows.
        View root = inflater.inflate(R.layout.qj_home_tab_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjHomeTabGuideBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is updated before every lookup. This lets the error path name the exact child
            // that returned null, checking the animation first, then the content, then the title.
            id = R.id.lav_home_tab_hand_guide;
            LottieAnimationView lavHomeTabHandGuide = ViewBindings.findChildViewById(rootView, id);
            if (lavHomeTabHandGuide == null) {
                break missingId;
            }

            id = R.id.tv_tab_guide_content;
            TextView tvTabGuideContent = ViewBindings.findChildViewById(rootView, id);
            if (tvTabGuideContent == null) {
                break missingId;
            }

            id = R.id.tv_tab_guide_title;
            TextView tvTabGuideTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTabGuideTitle == null) {
                break missingId;
            }

            // The LinearLayout cast happens only after all children are found. A root of another
            // type fails here with ClassCastException.
            return new QjHomeTabGuideBinding((LinearLayout) rootView, lavHomeTabHandGuide,
                    tvTabGuideContent, tvTabGuideTitle);
        }
        // Turns the missing child's id into its resource name and appends it to the decoded prefix
        // of the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},new byte[]{}).concat(missingId));
    }
}
