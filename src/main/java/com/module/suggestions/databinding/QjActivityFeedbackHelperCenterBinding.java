/*
 * Holds typed references to the two required views of the qj_activity_feedback_helper_center
 * layout, a RecyclerView and a CommonTitleLayout. Either inflate overload builds the tree and
 * passes its root to bind. bind looks up both children by id and builds the holder only if both
 * are found. If either is absent it throws a NullPointerException naming it, and a root that is
 * not a RelativeLayout fails the cast.
 */
package com.module.suggestions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;
import com.comm.widget.title.CommonTitleLayout;

import unnamed.StringDecoder;

public final class QjActivityFeedbackHelperCenterBinding implements ViewBinding {
    /**
     * The RelativeLayout root returned by getRoot; it is set once at construction.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView helperCenterRecyclerview;

    @NonNull
    public final CommonTitleLayout helperCenterTitle;

    /**
     * Private, so instances come only from bind, after both views have been found.
     */
    private QjActivityFeedbackHelperCenterBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView helperCenterRecyclerview,
            @NonNull CommonTitleLayout helperCenterTitle) {
        this.rootView = rootView;
        this.helperCenterRecyclerview = helperCenterRecyclerview;
        this.helperCenterTitle = helperCenterTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjActivityFeedbackHelperCenterBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes from the XML are dropped and the view is
        // left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjActivityFeedbackHelperCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is always passed as false to the inflater, so bind gets the layout's own
        // root; attaching, when asked, is done by hand.
        View root = inflater.inflate(R.layout.qj_activity_feedback_helper_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjActivityFeedbackHelperCenterBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // The recycler view is checked first, so if both views are missing the message names
        // helper_center_recyclerview.
        missingId: {
            id = R.id.helper_center_recyclerview;
            RecyclerView helperCenterRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (helperCenterRecyclerview == null) {
                break missingId;
            }

            id = R.id.helper_center_title;
            CommonTitleLayout helperCenterTitle = ViewBindings.findChildViewById(rootView, id);
            if (helperCenterTitle == null) {
                break missingId;
            }

            return new QjActivityFeedbackHelperCenterBinding((RelativeLayout) rootView,
                    helperCenterRecyclerview, helperCenterTitle);
        }
        // The resource name comes back in package:type/entry form and is appended to the decoded
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(missingId));
    }
}
