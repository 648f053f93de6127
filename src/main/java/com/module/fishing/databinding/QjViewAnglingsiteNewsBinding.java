/*
 * Binds the news section layout to typed fields for a FrameLayout and a title TextView; its
 * RelativeLayout root also serves as layoutContainer. Both inflate overloads feed bind, which
 * looks up the two children by id and throws with the missing view's resource name if either is
 * absent. The adapter below inflates the same layout resource for its news rows.
 */
package com.module.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;

import unnamed.StringDecoder;

public final class QjViewAnglingsiteNewsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout flyNews;

    /**
     * Always the same object as rootView, because bind assigns the root itself instead of
     * searching for a child.
     */
    @NonNull
    public final RelativeLayout layoutContainer;

    @NonNull
    public final TextView tvAnglingNewsTitle;

    private QjViewAnglingsiteNewsBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout flyNews, @NonNull RelativeLayout layoutContainer,
            @NonNull TextView tvAnglingNewsTitle) {
        this.rootView = rootView;
        this.flyNews = flyNews;
        this.layoutContainer = layoutContainer;
        this.tvAnglingNewsTitle = tvAnglingNewsTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjViewAnglingsiteNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjViewAnglingsiteNewsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached and attached by hand below, so bind always receives the layout root.
        View root = inflater.inflate(R.layout.qj_view_anglingsite_news, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjViewAnglingsiteNewsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The flyNews lookup runs first. If it fails, the title lookup is skipped and id still
            // names flyNews for the message.
            id = R.id.flyNews;
            FrameLayout flyNews = ViewBindings.findChildViewById(rootView, id);
            if (flyNews == null) {
                break missingId;
            }

            // No lookup here: the root is the container. This step cannot fail and never changes
            // id.
            RelativeLayout layoutContainer = (RelativeLayout) rootView;

            id = R.id.tv_angling_news_title;
            TextView tvAnglingNewsTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAnglingNewsTitle == null) {
                break missingId;
            }

            return new QjViewAnglingsiteNewsBinding((RelativeLayout) rootView, flyNews,
                    layoutContainer, tvAnglingNewsTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
