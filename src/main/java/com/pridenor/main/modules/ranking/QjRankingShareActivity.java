/*
 * Shows an image handed over as a Base64 string, with rounded corners, and passes activity results
 * and pause/resume events to ShareBridge. start stores the string in a static field and launches
 * the activity from the application context. initData reads and clears that field, decodes it and
 * finishes with a toast if decoding fails.
 */
package com.pridenor.main.modules.ranking;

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
import com.pridenor.main.app.QjMainApp;

import unnamed.AppComponent;
import unnamed.Base64BitmapDecoder;
import unnamed.BitmapUtils;
import unnamed.CommonUtils;
import unnamed.ShareBridge;
import unnamed.StringDecoder;
import unnamed.ToastHelper2;
import unnamed.ToastUtil;
import unnamed.ViewBinder;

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

    /**
     * Decoded bitmap, replaced by its corner-rounded copy once that copy is shown in ivSharePic.
     */
    private Bitmap mBitmap;

    /**
     * Hand-off slot between start and initData; it holds one pending image at a time, so a second
     * start before initData runs replaces the first image.
     */
    private static String sBitmap64;


    /**
     * Request code matched in onRequestPermissionsResult.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static final String[] PERMISSIONS_STORAGE = {};

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.qj_activity_ranking_share;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // 取出静态字段中的图片数据后立即清空
        String base64Pic = sBitmap64;
        // Clearing the slot right away keeps a later launch from showing this image again.
        sBitmap64 = null;

        mBitmap = Base64BitmapDecoder.decode(base64Pic);
        // A null bitmap or an unbound image view shows a centered toast and closes; the return
        // keeps rounding from running on a null bitmap.
        if (mBitmap == null || ivSharePic == null) {
            ToastUtil.showCentered(StringDecoder.decode(new byte[]{}, new byte[]{}));
            finish();
            return;
        }

        // Corner radius is 14 dp, converted to pixels for this screen by ToastHelper2.dpToPx.
        mBitmap = BitmapUtils.roundCorners(mBitmap, ToastHelper2.dpToPx(QjRankingShareActivity.this, 14.0f));
        ivSharePic.setImageBitmap(mBitmap);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is also forwarded to ShareBridge after the base class has handled it.
        ShareBridge.onActivityResult(QjRankingShareActivity.this, requestCode, resultCode, data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        ShareBridge.startShare(QjRankingShareActivity.this);
    }

    @Override
    public void onResume() {
        super.onResume();
        ShareBridge.stopShare(QjRankingShareActivity.this);
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }


    @OnClick({R.id.iv_qq, R.id.iv_wei_xin, R.id.iv_pyy, R.id.iv_close})
    public void click(View view) {
    }

    private void shareContent(int type) {
        boolean isNetworkAvailable = CommonUtils.isNetworkAvailable(QjRankingShareActivity.this);
        // When offline, a centered hint from string resources is shown.
        if (!isNetworkAvailable) {
            ToastUtil.showCentered(getResources().getString(R.string.xt_share_no_network_hint));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only REQUEST_EXTERNAL_STORAGE is handled; other request codes do nothing here.
        switch (requestCode) {
            case REQUEST_EXTERNAL_STORAGE:
                if (grantResults.length > 0 &&
                        grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    }
                }
                break;
        }
    }

    @Override
    public View getBindingView(Bundle savedInstanceState) {
        return ViewBinder.bind(this, savedInstanceState);
    }

    /**
     * The static field is set before startActivity so initData finds it. FLAG_ACTIVITY_NEW_TASK is
     * needed because the application context is not an Activity context.
     */
    public static void start(String base64Pic) {
        Intent intent = new Intent(QjMainApp.getContext(), QjRankingShareActivity.class);
        sBitmap64 = base64Pic;
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        QjMainApp.getContext().startActivity(intent);
    }

}
