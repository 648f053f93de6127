/*
 * Binds a RelativeLayout-rooted guide layout with a Lottie hand animation and three text views:
 * content, title and a try label. inflate builds R.layout.qj_home_real_scene_guide and calls bind,
 * which finds the four children by id in a fixed order. The first child missing stops binding with
 * a NullPointerException naming that id; otherwise every public field is non-null.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.changan.sky.R;

import unnamed.StringDecoder;

public final class QjHomeRealSceneGuideBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * This field is looked up through R.id.lav_home_motion_hand_guide. If that id is absent from
     * the inflated layout, bind fails on its very first lookup.
     */
    @NonNull
    public final LottieAnimationView lavHomeMotionHandGuide;

    @NonNull
    public final TextView tvHomeRealSceneGuideContent;

    @NonNull
    public final TextView tvHomeRealSceneGuideTitle;

    @NonNull
    public final TextView tvHomeRealSceneTry;

    private QjHomeRealSceneGuideBinding(@NonNull RelativeLayout rootView,
            @NonNull LottieAnimationView lavHomeMotionHandGuide,
            @NonNull TextView tvHomeRealSceneGuideContent,
            @NonNull TextView tvHomeRealSceneGuideTitle, @NonNull TextView tvHomeRealSceneTry) {
        this.rootView = rootView;
        this.lavHomeMotionHandGuide = lavHomeMotionHandGuide;
        this.tvHomeRealSceneGuideContent = tvHomeRealSceneGuideContent;
        this.tvHomeRealSceneGuideTitle = tvHomeRealSceneGuideTitle;
        this.tvHomeRealSceneTry = tvHomeRealSceneTry;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjHomeRealSceneGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjHomeRealSceneGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, so bind always receives the layout's own
        // RelativeLayout root. parent, when given, only shapes its layout params until the
        // explicit addView runs.
        View root = inflater.inflate(R.layout.qj_home_real_scene_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjHomeRealSceneGuideBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id tracks the child currently being looked up, so a break leaves it pointing at the
            // one that returned null. For example, if the title is missing, the content lookup has
            // already passed and id holds tv_home_real_scene_guide_title.
            id = R.id.lav_home_motion_hand_guide;
            LottieAnimationView lavHomeMotionHandGuide = ViewBindings.findChildViewById(rootView, id);
            if (lavHomeMotionHandGuide == null) {
                break missingId;
            }

            id = R.id.tv_home_real_scene_guide_content;
            TextView tvHomeRealSceneGuideContent = ViewBindings.findChildViewById(rootView, id);
            if (tvHomeRealSceneGuideContent == null) {
                break missingId;
            }

            id = R.id.tv_home_real_scene_guide_title;
            TextView tvHomeRealSceneGuideTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvHomeRealSceneGuideTitle == null) {
                break missingId;
            }

            id = R.id.tv_home_real_scene_try;
            TextView tvHomeRealSceneTry = ViewBindings.findChildViewById(rootView, id);
            if (tvHomeRealSceneTry == null) {
                break missingId;
            }

            // The RelativeLayout cast runs only after all four lookups succeed, so a root of the
            // wrong type shows up as ClassCastException at this point.
            return new QjHomeRealSceneGuideBinding((RelativeLayout) rootView,
                    lavHomeMotionHandGuide, tvHomeRealSceneGuideContent,
                    tvHomeRealSceneGuideTitle, tvHomeRealSceneTry);
        }
        // Builds the failure message by appending the missing child's full resource name to the
        // decoded prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},new byte[]{}).concat(missingId));
    }
}
