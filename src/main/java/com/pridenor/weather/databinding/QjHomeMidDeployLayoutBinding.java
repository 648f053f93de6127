/*
 * Binds a ConstraintLayout-rooted layout holding an image, a RelativeLayout hint area and two text
 * views, and gives typed references to them. inflate builds the tree from
 * R.layout.qj_home_mid_deploy_layout and calls bind, which takes the root itself as one field and
 * looks up the other four by id. The first missing child ends binding with a NullPointerException
 * carrying its resource name.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;

import unnamed.StringDecoder;

public final class QjHomeMidDeployLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This is the same object as rootView. bind assigns the root to it directly instead of finding
     * it by id, so it exists whenever binding succeeds.
     */
    @NonNull
    public final ConstraintLayout clHomeMidDeployRoot;

    @NonNull
    public final ImageView ivHomeMidDeploy;

    @NonNull
    public final RelativeLayout rlHomeMidDeployHintLayout;

    @NonNull
    public final TextView tvHomeMidDeployHint;

    @NonNull
    public final TextView tvHomeMidDeployTitle;

    private QjHomeMidDeployLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clHomeMidDeployRoot, @NonNull ImageView ivHomeMidDeploy,
            @NonNull RelativeLayout rlHomeMidDeployHintLayout,
            @NonNull TextView tvHomeMidDeployHint, @NonNull TextView tvHomeMidDeployTitle) {
        this.rootView = rootView;
        this.clHomeMidDeployRoot = clHomeMidDeployRoot;
        this.ivHomeMidDeploy = ivHomeMidDeploy;
        this.rlHomeMidDeployHintLayout = rlHomeMidDeployHintLayout;
        this.tvHomeMidDeployHint = tvHomeMidDeployHint;
        this.tvHomeMidDeployTitle = tvHomeMidDeployTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjHomeMidDeployLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjHomeMidDeployLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching, so root is the layout's ConstraintLayout and
        // not parent. When attachToParent is true, it is added to parent only after inflation
        // finishes.
        View root = inflater.inflate(R.layout.qj_home_mid_deploy_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjHomeMidDeployLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root is cast before any lookup. A root that is not a ConstraintLayout therefore
            // throws ClassCastException at once, before any child is checked.
            ConstraintLayout clHomeMidDeployRoot = (ConstraintLayout) rootView;

            // Each id is stored before its lookup so the failure path below can report which of
            // the four children was absent. The lookups run in this order: image, hint layout,
            // hint text, title.
            id = R.id.iv_home_mid_deploy;
            ImageView ivHomeMidDeploy = ViewBindings.findChildViewById(rootView, id);
            if (ivHomeMidDeploy == null) {
                break missingId;
            }

            id = R.id.rl_home_mid_deploy_hint_layout;
            RelativeLayout rlHomeMidDeployHintLayout = ViewBindings.findChildViewById(rootView, id);
            if (rlHomeMidDeployHintLayout == null) {
                break missingId;
            }

            id = R.id.tv_home_mid_deploy_hint;
            TextView tvHomeMidDeployHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHomeMidDeployHint == null) {
                break missingId;
            }

            id = R.id.tv_home_mid_deploy_title;
            TextView tvHomeMidDeployTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvHomeMidDeployTitle == null) {
                break missingId;
            }

            // rootView is passed twice, once as the private root returned by getRoot and once as
            // the public clHomeMidDeployRoot field.
            return new QjHomeMidDeployLayoutBinding((ConstraintLayout) rootView,
                    clHomeMidDeployRoot, ivHomeMidDeploy, rlHomeMidDeployHintLayout,
                    tvHomeMidDeployHint, tvHomeMidDeployTitle);
        }
        // This point is reached only when a lookup returned null. getResourceName turns the stored
        // id into a full name such as package:id/entry, which is appended to the decoded message
        // prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},new byte[]{}).concat(missingId));
    }
}
