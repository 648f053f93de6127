/*
 * Shows one folder's images in a grid, with a bottom bar that reflects the shared ImageSelector
 * selection. init binds views with ButterKnife, registers for close events, reads the folder from
 * the intent, sorts its images and gives them to an ImageGridAdapter. onResume redraws the grid
 * and the selection count, so changes made on other screens appear on return. onClick routes the
 * bar buttons: preview, send, toggling a StorageConstants flag, or cancel.
 */
package com.pridenor.main.modules.image;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.changan.sky.R;
import com.pridenor.main.modules.feedback.bean.QjImageFolderBean;
import com.pridenor.main.modules.feedback.bean.QjImageInfoBean;

import java.util.ArrayList;
import java.util.Collections;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import unnamed.ActivityCloseEvent;
import unnamed.AppUtil;
import unnamed.ImageGridAdapter;
import unnamed.ImageSelector;
import unnamed.StorageConstants;
import unnamed.StringDecoder;

public class QjImageFolderDeatilsActivity extends QjBaseImageActivity {
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.btn_cancel)
    public TextView btnCancel; // 取消按钮

    @BindView(R.id.gv)
    public GridView gv;

    @BindView(R.id.btn_look)
    public TextView btnLook;
    @BindView(R.id.tv_origin)
    public TextView tvOrigin;
    @BindView(R.id.btn_send)
    public TextView btnSend; // 确定按钮
    @BindView(R.id.tv_imagenums)
    public TextView tvImagenums;
    @BindView(R.id.fl_haschooseimage)
    public FrameLayout flHaschooseimage;
    @BindView(R.id.tv_dissend)
    public TextView tvDissend;
    private ArrayList<QjImageInfoBean> images;
    private ImageGridAdapter adapter;
    @BindView(R.id.tool_bar)
    public Toolbar toolBar;

    @Override
    public int getLayoutId() {
        return R.layout.qj_activity_image_folder_deaitls_new;
    }

    @Override
    public void setStatusBar() {

    }

    @Subscriber
    public void finishActivity(ActivityCloseEvent event) {
        finish();
    }

    @Override
    public void init() {
        EventBus.getDefault().register(this);
        // Binds through the base context field, which onCreate set to this before calling init.
        // Binding must come before refreshBottomInfo, which reads the bound views.
        ButterKnife.bind(context);
        refreshBottomInfo();
        QjImageFolderBean folder = (QjImageFolderBean) getIntent().getSerializableExtra(
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (folder != null) {
            tvTitle.setText(folder.getName());
            images = folder.getImages();
            if (images != null && !images.isEmpty()) {
                // Uses the natural ordering of QjImageInfoBean, so the grid order comes from its
                // compareTo. The list is sorted in place, so the folder's own list is reordered
                // too.
                Collections.sort(this.images);
            }
        }
        // When the intent holds no folder, images is still unset and the adapter is built with it
        // as is.
        adapter = new ImageGridAdapter(this, images);
        gv.setAdapter(adapter);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @OnClick
    public void onClick(View v) {
        int id = v.getId();
        // btn_look is the one id that skips this block and opens the preview at the end; every
        // other branch returns first.
        if (id != R.id.btn_look) {
            if (id == R.id.btn_send) {
                // Calls AppUtil.exitActivity, then posts the close event so the folder list screen
                // finishes too, and finally finishes this screen.
                AppUtil.exitActivity(this);
                ActivityCloseEvent closeEvent = new ActivityCloseEvent();
                EventBus.getDefault().post(closeEvent);
                finish();
                return;
            } else if (id == R.id.tv_origin) {
                // Toggles the static flag and switches the label's colour and left icon to match.
                // The flag is global, so its value outlives this screen.
                if (StorageConstants.debugEnabled) {
                    tvOrigin.setTextColor(context.getResources().getColor(R.color.color4a));
                    tvOrigin.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.qj_rd_n, 0, 0, 0);
                   StorageConstants.debugEnabled = false;
                } else {
                    tvOrigin.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                    tvOrigin.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.qj_rd_s, 0, 0, 0);
                   StorageConstants.debugEnabled = true;
                }
                return;
            } else if (id == R.id.btn_cancel) {
                ActivityCloseEvent closeEvent = new ActivityCloseEvent();
                EventBus.getDefault().post(closeEvent);
                finish();
                return;
            } else {
                return;
            }
        }
        startActivity(new Intent(this, QjPreviewImageActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The adapter is set in init during onCreate, so by onResume the guard only matters if
        // init never ran.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            refreshBottomInfo();
        }
    }

    /**
     * Reads the size of the shared selection. A size of 0 shows tvDissend and hides the count
     * frame; otherwise the frame shows the number, for example 3 selected shows "3".
     */
    public void refreshBottomInfo() {
        int selectSize = ImageSelector.selectedImages.size();
        if (selectSize == 0) {
            tvDissend.setVisibility(View.VISIBLE);
            flHaschooseimage.setVisibility(View.GONE);
        } else {
            tvDissend.setVisibility(View.GONE);
            flHaschooseimage.setVisibility(View.VISIBLE);
            tvImagenums.setText("" + selectSize);
        }
    }
}
