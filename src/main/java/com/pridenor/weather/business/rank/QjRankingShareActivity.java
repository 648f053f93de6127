/*
 * Shows a ranking image for sharing. start() puts a base64 image in a static field and opens the
 * screen from the application context. initData() takes the image and clears the field, decodes
 * it, rounds its corners and shows it. If the image cannot be used, it shows a toast and closes.
 * Activity results and the pause and resume lifecycle are passed on to ShareBridge.
 */
package com.pridenor.weather.business.rank;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.changan.sky.R;
import com.jess.arms.base.BaseActivity;
import com.pridenor.weather.app.QjMainApp;

import unnamed.ToastUtil;
import unnamed.ViewBinder;
import unnamed.ShareBridge;
import unnamed.StringDecoder;
import unnamed.BitmapUtils;
import unnamed.ToastHelper2;
import unnamed.AppComponent;
import unnamed.BitmapCodec;

public class QjRankingShareActivity extends BaseActivity {

    @BindView(R.id.iv_share_pic)
    public ImageView ivSharePic;
    @BindView(R.id.iv_qq)
    public ImageView qq;
    @BindView(R.id.iv_wei_xin)
    public ImageView wx;
    @BindView(R.id.iv_pyy)
    public ImageView pyy;
    @BindView(R.id.iv_close)
    public ImageView iv_close;

    private Bitmap mBitmap;
    /**
     * The static field holds one pending image: a second start() before initData() runs replaces
     * the first. Because initData() clears it, a recreated activity reads null and closes.
     */
    private static String sBitmap64;

    // 启动
    public static void start(String bitmap64) {
        Intent intent = new Intent(QjMainApp.getContext(), QjRankingShareActivity.class);
        sBitmap64 = bitmap64;
        // The application context is not an Activity, so Android requires FLAG_ACTIVITY_NEW_TASK
        // to start an activity from it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        QjMainApp.getContext().startActivity(intent);
    }

    @OnClick({R.id.iv_qq, R.id.iv_wei_xin, R.id.iv_pyy, R.id.iv_close})
    public void click(View view) {}

    // 分享
    private void shareContent(int form) {}

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.qj_activity_ranking_share;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public View getBindingView(Bundle savedInstanceState) {
        return ViewBinder.createView(this,savedInstanceState);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        String bitmap64 = sBitmap64;
        sBitmap64 = null; // 使用完释放内存
        // A null string from the cleared static field leads to the toast-and-finish path below if
        // the decode returns null.
        Bitmap bitmap = BitmapCodec.fromBase64(bitmap64);
        mBitmap = bitmap;
        // Both the decoded bitmap and the bound ImageView are required; if either is null, the
        // screen shows a toast and finishes.
        if (bitmap != null && ivSharePic != null) {
            // 圆角
            mBitmap = BitmapUtils.roundCorners(bitmap, ToastHelper2.dpToPx(QjRankingShareActivity.this, 14.0F));
            ivSharePic.setImageBitmap(mBitmap);
            return;
        }
        ToastUtil.showCentered(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results come back to the share handler here, after the base class has handled them.
        ShareBridge.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onPause() {
        super.onPause();
        ShareBridge.startShare(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        ShareBridge.stopShare(this);
    }

    /**
     * Request code that onRequestPermissionsResult matches to select its storage-permission
     * branch.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static final String[] PERMISSIONS_STORAGE = {};


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_EXTERNAL_STORAGE:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // 权限已被授予
                    int readEx = grantResults[1];
                }
        }
    }


}
