/*
 * Presenter for the help and feedback screen. It runs camera and storage permission prompts
 * through the shared RegularDialogManager and, when the permission is granted, tells the view to
 * take or pick a photo. Both prompts set the static LoginState.permissionPending flag before the
 * dialog opens. The denied, denied-forever, granted and cancel callbacks clear it again. Injected
 * collaborators are public fields that onDestroy releases, and two private helpers turn image
 * entries into File objects and join URL strings.
 */
package com.pridenor.main.modules.feedback.mvp.presenter;

import android.app.Application;
import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.mvp.BasePresenter;
import com.pridenor.main.modules.feedback.bean.QjFeedBackBean;
import com.pridenor.main.modules.feedback.bean.QjImageInfoBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.ActivityStack;
import unnamed.CommonUtils;
import unnamed.FeedBackModel;
import unnamed.FeedBackView;
import unnamed.ImageLoader;
import unnamed.LoginState;
import unnamed.PermissionCallback;
import unnamed.PermissionCallbackDefaults;
import unnamed.RegularDialogManager;
import unnamed.StringDecoder;

/**
 * 帮助与反馈presenter
 */
public class QjFeedBackPresenter extends BasePresenter<FeedBackModel, FeedBackView> {

    private final Dialog mDialogFailed = null;
    private final Dialog mDialogNever = null;
    /**
     * These four collaborators are not set in the constructor, and onDestroy clears all of them.
     */
    public RxErrorHandler mErrorHandler;
    public ActivityStack mAppManager;
    public ImageLoader mImageLoader;
    public Application mApplication;

    public QjFeedBackPresenter(FeedBackModel model, FeedBackView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, and only then are the references dropped, so the presenter
        // no longer holds the application or its helpers.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 相机权限申请
     */
    public void requestCameraPermission(FragmentActivity mActivity) {
        // The flag is raised before the dialog is requested, so it is already true while the
        // prompt is on screen.
        LoginState.permissionPending = true;
        RegularDialogManager.getInstance().showCameraPermissionDialog(mActivity, new PermissionCallback() {
            @Override
            public void onPermissionDenied(List<String> deniedPermissionList) {
                LoginState.permissionPending = false;
            }

            @Override
            public void onPermissionGranted() {
                // The flag is cleared before takePhoto, so it is already false when the camera
                // flow begins.
                LoginState.permissionPending = false;
                mRootView.takePhoto();
            }

            @Override
            public void onPermissionDeniedForever(List<String> deniedPermissionForeverList) {
                LoginState.permissionPending = false;
            }

            @Override
            public void onDialogCancel(View dialogView) {
                LoginState.permissionPending = false;
            }

            @Override
            public void onPermissionRequestStart() {
                // The request lifecycle hooks delegate to PermissionCallbackDefaults and pass this
                // callback instance along.
                PermissionCallbackDefaults.onPermissionRequestStart(this);
            }

            @Override
            public void onPermissionRequestEnd() {
                PermissionCallbackDefaults.onPermissionRequestEnd(this);
            }

            @Override
            public void onDialogConfirm(View dialogView) {
            }

            @Override
            public void onPermissionsRequested(List permissionList) {
                PermissionCallbackDefaults.onPermissionsRequested(this, permissionList);
            }

            @Override
            public void onPermissionStatus(boolean granted) {
                PermissionCallbackDefaults.onPermissionStatus(this, granted);
            }
        });
    }

    /**
     * 图片权限申请
     */
    public void requestStoragePermission(FragmentActivity mActivity) {
        // This follows the same flag pattern as the camera request: it is raised here and cleared
        // by any of the four outcome callbacks.
        LoginState.permissionPending = true;
        RegularDialogManager.getInstance().showStoragePermissionDialog(mActivity, new PermissionCallback() {
            @Override
            public void onPermissionDenied(List<String> deniedPermissionList) {
                LoginState.permissionPending = false;
            }

            @Override
            public void onPermissionGranted() {
                // On grant, the view opens the photo picker through lookPhoto instead of the
                // camera.
                LoginState.permissionPending = false;
                mRootView.lookPhoto();
            }

            @Override
            public void onPermissionDeniedForever(List<String> deniedPermissionForeverList) {
                LoginState.permissionPending = false;

            }

            @Override
            public void onDialogCancel(View dialogView) {
                LoginState.permissionPending = false;
            }

            @Override
            public void onPermissionRequestStart() {
                PermissionCallbackDefaults.onPermissionRequestStart(this);
            }

            @Override
            public void onPermissionRequestEnd() {
                PermissionCallbackDefaults.onPermissionRequestEnd(this);
            }

            @Override
            public void onDialogConfirm(View dialogView) {
            }

            @Override
            public void onPermissionsRequested(List permissionList) {
                PermissionCallbackDefaults.onPermissionsRequested(this, permissionList);
            }

            @Override
            public void onPermissionStatus(boolean granted) {
                PermissionCallbackDefaults.onPermissionStatus(this, granted);
            }
        });
    }

    /**
     * 留言提交
     */
    public void submitFeedBack(QjFeedBackBean feedBackBean) {
        // The view's activity is the context for the network check, so this must run while the
        // view is attached.
        if (!CommonUtils.isNetworkAvailable(mRootView.getActivity())) {
            mRootView.showMessage(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 请求qq群
     */
    public void requestQqGroup() {
    }

    /**
     * 图片上传
     */
    public void uploadImage(ArrayList<QjImageInfoBean> imageList, QjFeedBackBean feedBackBean) {

    }

    /**
     * Builds a File from the path field of the image entries the loop visits and adds them in list
     * order. When a path does not exist yet, a directory is created there before the File is
     * added.
     */
    private ArrayList<File> setFile(ArrayList<QjImageInfoBean> imageList) {
        ArrayList<File> fileList = new ArrayList<>();
        if (!CommonUtils.isListEmpty(imageList)) {
            int size = imageList.size();
            for (int i = 0; i < size - 1; i++) {
                File file = new File(imageList.get(i).path);
                if (!file.exists()) {
                    file.mkdir();
                }
                fileList.add(file);
            }
        }
        return fileList;
    }

    /**
     * Joins the list items into one string with a separator between them. For example, the items
     * a, b and c give a, then the separator, b, the separator and c. If CommonUtils reports the
     * list as empty, the result stays the empty string.
     */
    private String setImageUrl(List urlList) {
        String urlString = "";
        if (!CommonUtils.isListEmpty(urlList)) {
            for (int i = 0; i < urlList.size(); i++) {
                // Only the last index gets no separator appended, which keeps a trailing separator
                // off the end of the result.
                if (i == (urlList.size() - 1)) {
                    urlString += urlList.get(i);
                } else {
                    urlString += urlList.get(i) + StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            }
        }
        return urlString;
    }
}
