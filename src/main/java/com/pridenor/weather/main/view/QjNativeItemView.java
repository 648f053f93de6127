/*
 * Item view for a home-page middle block that declares five ButterKnife-bound views (an image, a
 * title, a hint, the hint's container and the root) and the layout that holds them. Its only
 * constructor is protected and passes null for both the context and the attributes to
 * QjBaseItemView.
 */
package com.pridenor.weather.main.view;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.changan.sky.R;

public class QjNativeItemView extends QjBaseItemView {

    @BindView(R.id.tv_home_mid_deploy_hint)
    public TextView tvHomeMidDeployHint;
    @BindView(R.id.tv_home_mid_deploy_title)
    public TextView tvHomeMidDeployTitle;
    @BindView(R.id.iv_home_mid_deploy)
    public ImageView ivHomeMidDeploy;
    @BindView(R.id.rl_home_mid_deploy_hint_layout)
    public RelativeLayout rlHomeMidDeployHintLayout;
    @BindView(R.id.cl_home_mid_deploy_root)
    public ConstraintLayout clHomeMidDeployRoot;

    @Override
    public int getLayoutId() {
        return R.layout.qj_home_mid_deploy_layout;
    }

    protected QjNativeItemView() {
        super(null, null);
    }
}
