/*
 * Gives typed access to the views of the ranking share layout: four ImageViews and one
 * RatioImageView under a LinearLayout root. The inflate overloads inflate
 * R.layout.qj_activity_ranking_share and hand the root to bind. bind finds each view by id in
 * field order and throws a NullPointerException carrying the resource name of the first one that
 * is missing.
 */
package com.pridenor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;
import com.comm.common_sdk.widget.RatioImageView;

import unnamed.StringDecoder;

public final class QjActivityRankingShareBinding implements ViewBinding {
    /**
     * Root passed to bind, cast to LinearLayout, so the layout's top element must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivPyy;

    @NonNull
    public final ImageView ivQq;

    /**
     * Found under R.id.iv_share_pic; bind's generic lookup returns it typed as RatioImageView, so
     * a different view class under that id fails with ClassCastException.
     */
    @NonNull
    public final RatioImageView ivSharePic;

    /**
     * 微信
     */
    @NonNull
    public final ImageView ivWeiXin;

    /**
     * Private; only bind creates instances, after every view was found.
     */
    private QjActivityRankingShareBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivClose, @NonNull ImageView ivPyy, @NonNull ImageView ivQq,
            @NonNull RatioImageView ivSharePic, @NonNull ImageView ivWeiXin) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivPyy = ivPyy;
        this.ivQq = ivQq;
        this.ivSharePic = ivSharePic;
        this.ivWeiXin = ivWeiXin;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjActivityRankingShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjActivityRankingShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so bind receives the layout root, then attaches manually;
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.qj_activity_ranking_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjActivityRankingShareBinding bind(@NonNull View rootView) {
        // Tracks the id being sought so the error path can report which one was absent.
        int id;
        // Each null lookup breaks out of this block, skipping the return below.
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_pyy;
            ImageView ivPyy = ViewBindings.findChildViewById(rootView, id);
            if (ivPyy == null) {
                break missingId;
            }

            id = R.id.iv_qq;
            ImageView ivQq = ViewBindings.findChildViewById(rootView, id);
            if (ivQq == null) {
                break missingId;
            }

            id = R.id.iv_share_pic;
            RatioImageView ivSharePic = ViewBindings.findChildViewById(rootView, id);
            if (ivSharePic == null) {
                break missingId;
            }

            id = R.id.iv_wei_xin;
            ImageView ivWeiXin = ViewBindings.findChildViewById(rootView, id);
            if (ivWeiXin == null) {
                break missingId;
            }

            // Reached only after all five lookups succeed.
            return new QjActivityRankingShareBinding((LinearLayout) rootView, ivClose, ivPyy, ivQq,
                    ivSharePic, ivWeiXin);
        }
        // Resolves the missing id to its full resource name, for example one ending in id/iv_qq if
        // ivQq was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(missingId));
    }
}
