/*
 * View binding for the ad test screen layout. inflate loads the layout without attaching it, adds
 * it to the parent when asked, and hands the root to bind. bind looks up each required child by id
 * and builds a binding that holds them. If a child is missing, bind stops at the first one and
 * throws a NullPointerException naming that id. The root view serves both as rootView and as
 * layoutRoot.
 */
package com.pridenor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;

import unnamed.StringDecoder;

public final class QjActivityAdTestBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final ConstraintLayout layoutRoot;

    @NonNull
    public final TextView testAdFlash;

    @NonNull
    public final TextView testAdInsert;

    @NonNull
    public final TextView testAdVideo;

    @NonNull
    public final Button testMidasCustom;

    @NonNull
    public final TextView testYywInsert;

    private QjActivityAdTestBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout adContainer, @NonNull ConstraintLayout layoutRoot,
            @NonNull TextView testAdFlash, @NonNull TextView testAdInsert,
            @NonNull TextView testAdVideo, @NonNull Button testMidasCustom,
            @NonNull TextView testYywInsert) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.layoutRoot = layoutRoot;
        this.testAdFlash = testAdFlash;
        this.testAdInsert = testAdInsert;
        this.testAdVideo = testAdVideo;
        this.testMidasCustom = testMidasCustom;
        this.testYywInsert = testYywInsert;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjActivityAdTestBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attach, the inflated root gets no layout params from any
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjActivityAdTestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attach false and added by hand afterwards. Inflating
        // with attach true would return the parent, and bind needs the layout's own root.
        View root = inflater.inflate(R.layout.qj_activity_ad_test, parent, false);
        if (attachToParent) {
            // Passing attachToParent true with a null parent throws a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjActivityAdTestBinding bind(@NonNull View rootView) {
        // id always holds the id currently being looked up. Each break leaves it set to the first
        // missing child, which the code after the block turns into a resource name.
        int id;
        missingId: {
            id = R.id.ad_container;
            FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }

            // layoutRoot is the root itself, cast, so the layout's root must be a ConstraintLayout
            // or a ClassCastException is thrown.
            ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

            id = R.id.test_ad_flash;
            TextView testAdFlash = ViewBindings.findChildViewById(rootView, id);
            if (testAdFlash == null) {
                break missingId;
            }

            id = R.id.test_ad_insert;
            TextView testAdInsert = ViewBindings.findChildViewById(rootView, id);
            if (testAdInsert == null) {
                break missingId;
            }

            id = R.id.test_ad_video;
            TextView testAdVideo = ViewBindings.findChildViewById(rootView, id);
            if (testAdVideo == null) {
                break missingId;
            }

            id = R.id.test_midas_custom;
            Button testMidasCustom = ViewBindings.findChildViewById(rootView, id);
            if (testMidasCustom == null) {
                break missingId;
            }

            id = R.id.test_yyw_insert;
            TextView testYywInsert = ViewBindings.findChildViewById(rootView, id);
            if (testYywInsert == null) {
                break missingId;
            }

            return new QjActivityAdTestBinding((ConstraintLayout) rootView, adContainer, layoutRoot,
                    testAdFlash, testAdInsert, testAdVideo, testMidasCustom, testYywInsert);
        }
        // getResourceName gives the full name of the first missing id, for example the
        // test_ad_video entry if that view is absent. It is appended to the decoded prefix to form
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
