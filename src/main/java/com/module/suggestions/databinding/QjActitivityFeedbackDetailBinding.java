/*
 * Holds typed references to the eleven required views of the qj_actitivity_feedback_detail layout:
 * text views, two RecyclerViews, an icon, a title bar and nested RelativeLayouts. Either inflate
 * overload builds the tree and passes its root to bind. bind looks up each child by id and builds
 * the holder only when all of them are found. At the first absent view it stops and throws a
 * NullPointerException naming that view's resource. The root must be a RelativeLayout, or the cast
 * in bind fails with a ClassCastException.
 */
package com.module.suggestions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;
import com.comm.widget.title.CommonTitleLayout;

import unnamed.StringDecoder;

public final class QjActitivityFeedbackDetailBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView feedbackDetailContent;

    @NonNull
    public final TextView feedbackDetailContinue;

    @NonNull
    public final RecyclerView feedbackDetailImgs;

    /**
     * Typed as a plain View, so the lookup accepts a view of any class that carries this id.
     */
    @NonNull
    public final View feedbackDetailLine;

    @NonNull
    public final RecyclerView feedbackDetailRecyclerview;

    @NonNull
    public final TextView feedbackDetailTime;

    @NonNull
    public final TextView feedbackDetailTipContent;

    @NonNull
    public final ImageView feedbackDetailTipIcon;

    /**
     * Like feedbackDetailView, this is a RelativeLayout found under the root, not the root itself,
     * since findChildViewById searches only inside the root's children.
     */
    @NonNull
    public final RelativeLayout feedbackDetailTipView;

    @NonNull
    public final CommonTitleLayout feedbackDetailTitle;

    @NonNull
    public final RelativeLayout feedbackDetailView;

    /**
     * Private, so instances come only from bind, which has already checked that all eleven views
     * are non-null.
     */
    private QjActitivityFeedbackDetailBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView feedbackDetailContent, @NonNull TextView feedbackDetailContinue,
            @NonNull RecyclerView feedbackDetailImgs, @NonNull View feedbackDetailLine,
            @NonNull RecyclerView feedbackDetailRecyclerview, @NonNull TextView feedbackDetailTime,
            @NonNull TextView feedbackDetailTipContent, @NonNull ImageView feedbackDetailTipIcon,
            @NonNull RelativeLayout feedbackDetailTipView,
            @NonNull CommonTitleLayout feedbackDetailTitle,
            @NonNull RelativeLayout feedbackDetailView) {
        this.rootView = rootView;
        this.feedbackDetailContent = feedbackDetailContent;
        this.feedbackDetailContinue = feedbackDetailContinue;
        this.feedbackDetailImgs = feedbackDetailImgs;
        this.feedbackDetailLine = feedbackDetailLine;
        this.feedbackDetailRecyclerview = feedbackDetailRecyclerview;
        this.feedbackDetailTime = feedbackDetailTime;
        this.feedbackDetailTipContent = feedbackDetailTipContent;
        this.feedbackDetailTipIcon = feedbackDetailTipIcon;
        this.feedbackDetailTipView = feedbackDetailTipView;
        this.feedbackDetailTitle = feedbackDetailTitle;
        this.feedbackDetailView = feedbackDetailView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjActitivityFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has nothing to build layout params for, so the root's
        // layout_ attributes from the XML are dropped and the view is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjActitivityFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is always passed as false to the inflater, so inflate returns the
        // layout's own root rather than the parent; the parent still supplies layout params, and
        // the root is attached by hand on the next lines when asked.
        View root = inflater.inflate(R.layout.qj_actitivity_feedback_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjActitivityFeedbackDetailBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Every break leaves this labeled block, skipping the constructor call and going to the
        // throw below while id still holds the lookup that failed.
        missingId: {
            // Lookups run in a fixed order, and only the first failure is reported: if both
            // feedback_detail_time and feedback_detail_title are absent, the message names
            // feedback_detail_time, because it is checked earlier.
            id = R.id.feedback_detail_content;
            TextView feedbackDetailContent = ViewBindings.findChildViewById(rootView, id);
            if (feedbackDetailContent == null) {
                break missingId;
            }

            id = R.id.feedback_detail_continue;
            TextView feedbackDetailContinue = ViewBindings.findChildViewById(rootView, id);
            if (feedbackDetailContinue == null) {
                break missingId;
            }

            id = R.id.feedback_detail_imgs;
            RecyclerView feedbackDetailImgs = ViewBindings.findChildViewById(rootView, id);
            if (feedbackDetailImgs == null) {
                break missingId;
            }

            id = R.id.feedback_detail_line;
            View feedbackDetailLine = ViewBindings.findChildViewById(rootView, id);
            if (feedbackDetailLine == null) {
                break missingId;
            }

            id = R.id.feedback_detail_recyclerview;
            RecyclerView feedbackDetailRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (feedbackDetailRecyclerview == null) {
                break missingId;
            }

            id = R.id.feedback_detail_time;
            TextView feedbackDetailTime = ViewBindings.findChildViewById(rootView, id);
            if (feedbackDetailTime == null) {
                break missingId;
            }

            id = R.id.feedback_detail_tip_content;
            TextView feedbackDetailTipContent = ViewBindings.findChildViewById(rootView, id);
            if (feedbackDetailTipContent == null) {
                break missingId;
            }

            id = R.id.feedback_detail_tip_icon;
            ImageView feedbackDetailTipIcon = ViewBindings.findChildViewById(rootView, id);
            if (feedbackDetailTipIcon == null) {
                break missingId;
            }

            id = R.id.feedback_detail_tip_view;
            RelativeLayout feedbackDetailTipView = ViewBindings.findChildViewById(rootView, id);
            if (feedbackDetailTipView == null) {
                break missingId;
            }

            id = R.id.feedback_detail_title;
            CommonTitleLayout feedbackDetailTitle = ViewBindings.findChildViewById(rootView, id);
            if (feedbackDetailTitle == null) {
                break missingId;
            }

            id = R.id.feedback_detail_view;
            RelativeLayout feedbackDetailView = ViewBindings.findChildViewById(rootView, id);
            if (feedbackDetailView == null) {
                break missingId;
            }

            // Reached only when all eleven lookups have succeeded; the root cast is the last step
            // that can fail.
            return new QjActitivityFeedbackDetailBinding((RelativeLayout) rootView,
                    feedbackDetailContent, feedbackDetailContinue, feedbackDetailImgs,
                    feedbackDetailLine, feedbackDetailRecyclerview, feedbackDetailTime,
                    feedbackDetailTipContent, feedbackDetailTipIcon, feedbackDetailTipView,
                    feedbackDetailTitle, feedbackDetailView);
        }
        // getResourceName gives the package:type/entry form, so a missing title is reported with a
        // name ending in :id/feedback_detail_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(missingId));
    }
}
