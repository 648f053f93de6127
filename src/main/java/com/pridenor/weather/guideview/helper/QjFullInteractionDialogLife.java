/*
 * Adjusts the inherited full-interaction dialog. After the parent's onCreate has run, it moves the
 * inherited tip layout up by 70 dp and sets the root view's background to the color_black_a80
 * resource. The constructors only pass their arguments to the parent and keep the activity for
 * density and resource lookups.
 */
package com.pridenor.weather.guideview.helper;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;

import com.changan.sky.R;
import com.comm.widget.dialog.FullInteractionDialogLife;

import unnamed.DensityUtil;

public class QjFullInteractionDialogLife extends FullInteractionDialogLife {

    private ComponentActivity activity;

    public QjFullInteractionDialogLife(@NonNull ComponentActivity mAppCompatActivity, View maskView) {
        super(mAppCompatActivity, maskView);
        activity = mAppCompatActivity;
    }

    public QjFullInteractionDialogLife(@NonNull ComponentActivity mAppCompatActivity, View maskView, View tipsLayout) {
        super(mAppCompatActivity, maskView, tipsLayout);
        activity = mAppCompatActivity;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData runs after the parent's onCreate and uses flTipLayout and rootView from the
        // parent class.
        initData();
    }

    private void initData() {
        // The cast needs the tip layout's params to be MarginLayoutParams, or it throws
        // ClassCastException.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) flTipLayout.getLayoutParams();
        // The -70 dp value is converted to pixels for the activity's density, and the negative top
        // margin pulls the layout upward.
        marginLayoutParams.topMargin = DensityUtil.dpToPx(activity, -70.0F);
        // The params are set again so the changed margin is applied.
        flTipLayout.setLayoutParams(marginLayoutParams);
        rootView.setBackgroundColor(activity.getResources().getColor(R.color.color_black_a80));
    }
}
