/*
 * Builds the feedback form as a view inside a FragmentActivity: it inflates the layout, binds
 * fields with ButterKnife, registers with EventBus and pre-fills a QjFeedBackBean with device
 * details. Attached photos live in images, whose final entry is normally the shared addItem
 * placeholder that the adapter draws as an add tile. Photos arrive by two paths: the album picker
 * sends back an ExitEvent, and the camera result must be passed in by the host through
 * onActivityResult. Submitting copies the two text fields into the bean and hands it, with the
 * image list, to QjFeedBackSubmitService. A QjFeedbackCommitSuccessEvent then closes the host
 * activity.
 */
package com.pridenor.main.modules.feedback.mvp.widght;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bytedance.applog.tracker.Tracker;
import com.changan.sky.R;
import com.component.statistic.helper.QjStatisticHelper;
import com.zalrilor.libary.utils.TsNetworkUtils;
import com.pridenor.main.modules.feedback.bean.QjFeedBackBean;
import com.pridenor.main.modules.feedback.bean.QjImageInfoBean;
import com.pridenor.main.modules.feedback.service.QjFeedBackSubmitService;
import com.pridenor.main.modules.image.QjChooseImageMainActivity;
import com.service.main.event.QjFeedbackCommitSuccessEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import unnamed.ClickThrottle;
import unnamed.ClickThrottle2;
import unnamed.CityPrefs;
import unnamed.CommonUtils;
import unnamed.AppInfo;
import unnamed.DensityUtil;
import unnamed.DeviceUtils2;
import unnamed.ExitEvent;
import unnamed.GetPhotoDialog;
import unnamed.ImageOptions;
import unnamed.ImageSelector;
import unnamed.LoginState;
import unnamed.Logger2;
import unnamed.PermissionCallback;
import unnamed.PermissionCallbackDefaults;
import unnamed.PreferenceStore2;
import unnamed.RegularDialogManager;
import unnamed.RoundedCornersTransform;
import unnamed.StringDecoder;
import unnamed.TempFileUtils;
import unnamed.CenterCropTransform;
import unnamed.ToastUtil;

/**
 * 意见反馈
 */
public class QjFeedBackView extends LinearLayout {

    @BindView(R.id.edit_reason)
    public EditText editReason;
    @BindView(R.id.edit_info)
    public EditText editInfo;
    @BindView(R.id.gv)
    public RecyclerView gv;
    @BindView(R.id.tv_nums)
    public TextView tvNums;
    @BindView(R.id.btn_submit)
    public RelativeLayout btnSubmit;

    /**
     * A single shared instance that is re-appended after every list rebuild. It is what the
     * adapter treats as the add tile, and it is excluded when photos are passed to the album.
     */
    public QjImageInfoBean addItem = new QjImageInfoBean();

    public static final String TAG = StringDecoder.decode(new byte[] {}, new byte[] {});

    /**
     * The same list object is handed to ImageAdapter as its items, so every change here needs
     * notifyDataSetChanged to reach the grid.
     */
    public final ArrayList<QjImageInfoBean> images = new ArrayList<>();
    public final QjFeedBackBean feedBackBean = new QjFeedBackBean();


    /**
     * With the placeholder counted, three photos make the list four entries long. The size checks
     * in onImageClick and takePhoto and the pos >= 3 check in bind all rely on this.
     */
    public final int maxPhotos = 3;//最大可以选择的图片总数
    public String imagePath;
    public final int minReasonLength = 5;

    public final FragmentActivity activity;
    public ImageAdapter adapter;

    public final GetPhotoDialog.OnTextSelectedListener pickerListener = new GetPhotoDialog.OnTextSelectedListener() {
        @Override
        public void onSelected(String text) {
            // The dialog reports the chosen option as text, so the branch is picked by comparing
            // it with the album and camera string resources. Any other text does nothing.
            if (getActivity(QjFeedBackView.this).getString(R.string.xt_fromphoto).equals(text)) {
                // If the permission is already granted, the album opens at once. Otherwise
                // requestAlbum asks for it and opens the album on success.
                if (ContextCompat.checkSelfPermission(getActivity(QjFeedBackView.this),
                        StringDecoder.decode(new byte[] {}, new byte[] {})) == PackageManager.PERMISSION_GRANTED) {//已授权
                    openAlbum();
                } else {//未授权，请求权限
                    requestAlbum(getActivity(QjFeedBackView.this));
                }
            } else if (getActivity(QjFeedBackView.this).getString(R.string.xt_takephoto).equals(text)) {
                requestCamera(getActivity(QjFeedBackView.this));
            }
        }
    };

    public QjFeedBackView(FragmentActivity activity) {
        super(activity);
        this.activity = activity;
        initView();
    }

    public final void initView() {
        // Inflating with attachToRoot true puts the layout inside this LinearLayout, which must
        // happen before ButterKnife.bind can find the annotated views.
        LayoutInflater.from(activity).inflate(R.layout.qj_view_item_feedback, this, true);
        ButterKnife.bind(this);
        // Registration happens in the constructor path, so the @Subscriber methods below receive
        // events for as long as this view is registered.
        EventBus.getDefault().register(this);
        CommonUtils.bindInputCounter(activity, editReason, tvNums, 80);
        addItem.path = StringDecoder.decode(new byte[] {}, new byte[] {});
        // The list starts with only the placeholder, so the grid first shows one add tile.
        // initGrid must follow this so the adapter sees that entry.
        images.add(addItem);
        initGrid();
        // Device fields are captured once here at construction. Only content and phone number are
        // filled later by collectFeedBack.
        fillDeviceInfo();
        editReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The button is dimmed until the reason reaches minReasonLength characters, e.g. 4
                // characters gives alpha 0.4 and 5 gives 1. Dimming only changes appearance;
                // onClick re-checks the length.
                if (s.length() > minReasonLength - 1) {
                    btnSubmit.setAlpha(1f);
                } else {
                    btnSubmit.setAlpha(0.4f);
                }

            }
        });
        editInfo.addTextChangedListener(new TextWatcher() {
            // Holds the CharSequence passed to beforeTextChanged, which is read in
            // afterTextChanged to decide whether the contact text is over 50 characters.
            private CharSequence lastText;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                lastText = s;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Over the limit, the text past index 50 is cut, e.g. 53 characters become 50. It
                // is then set back and the cursor moved to the end so typing continues after the
                // last kept character.
                if (lastText.length() > 50) {
                    CommonUtils.showToast(StringDecoder.decode(new byte[] {}, new byte[] {}));
                    s.delete(50, s.length());
                    editInfo.setText(s);
                    editInfo.setSelection(s.length());

                }
            }
        });
    }

    public final void fillDeviceInfo() {
        int width = DensityUtil.getScreenWidth(activity);
        int height = DensityUtil.getScreenHeight(activity);
        String ver = AppInfo.getVersion();
        String modle = DeviceUtils2.getModel();
        // Width and height are joined by a decoded separator into one resolution string.
        String resolvingPower = width + StringDecoder.decode(new byte[] {}, new byte[] {}) + height;
        String manufacture = DeviceUtils2.getManufacturer();
        String positionInfo = CityPrefs.getPositionInfo();
        // Network type is read from a preference store and defaults to an empty string when
        // nothing is stored under that key.
        String networkType = PreferenceStore2.getInstance().getString(StringDecoder.decode(new byte[] {}, new byte[] {}), "");
        feedBackBean.setMachineVersion(ver);
        feedBackBean.setMachineType(modle);
        feedBackBean.setResolvingPower(resolvingPower);
        feedBackBean.setManufacture(manufacture);
        feedBackBean.setPositionInfo(positionInfo);
        feedBackBean.setNetworkType(networkType);

    }

    public final void initGrid() {
        adapter = new ImageAdapter(images);
        // A horizontal LinearLayoutManager lays the photos and add tile out as a single row.
        gv.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        gv.setAdapter(adapter);
    }


    /**
     * 点击回调
     */
    @OnClick(R.id.btn_submit)
    public void onClick(View v) {
        // Two separate throttles guard submission: one before the network check and one after it.
        // A click rejected by either does nothing else.
        if (ClickThrottle.isFastClick()) return;
        switch (v.getId()) {
            case R.id.btn_submit:
                if (!TsNetworkUtils.isNetworkAvailable(activity)) {
                    ToastUtil.showShort(getResources().getString(R.string.xt_toast_string_tips_no_net));
                    return;
                }
                if (ClickThrottle2.isRapidClick()) return;
                // This check, not the button alpha, enforces the minimum. The toast is built from
                // a prefix resource, the number 5 and a suffix resource.
                if (editReason.getText().length() < minReasonLength) {
                    ToastUtil.showCentered(activity.getResources().getString(R.string.xt_feedback_min_text_content_hint_prefix) + minReasonLength + activity.getResources().getString(R.string.xt_feedback_min_text_content_hint_suffix));
                    return;
                }
                // The button is disabled and dimmed before the service starts so repeat taps
                // cannot queue a second submission.
                btnSubmit.setClickable(false);
                btnSubmit.setAlpha(0.4f);
                // collectFeedBack must run before the bean is put into the intent, otherwise the
                // content and phone fields would be missing.
                collectFeedBack();
                QjStatisticHelper.feedbackClick(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}));
                Intent intent = new Intent(activity, QjFeedBackSubmitService.class);
                intent.putExtra(StringDecoder.decode(new byte[] {}, new byte[] {}), images);
                // The flag is true only when the list has more than one entry, i.e. at least one
                // photo besides the placeholder. A list of just addItem gives false.
                intent.putExtra(StringDecoder.decode(new byte[] {}, new byte[] {}), CommonUtils.isEmptyList(images) || images.size() == 1 ? false : true);
                intent.putExtra(StringDecoder.decode(new byte[] {}, new byte[] {}), feedBackBean);
                // A failure to start the service is only printed, and the view stays as it is.
                try {
                    activity.startService(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }



    @Subscriber
    public void onCommitSuccess(QjFeedbackCommitSuccessEvent event) {//反馈成功后，退出此页面
        activity.finish();
    }

    @Subscriber
    public void onReceiveList(ExitEvent event) {
        ArrayList<QjImageInfoBean> le = event.getImageList();
        // A list that CommonUtils.isEmptyList reports as empty is ignored and the current images
        // stay. Otherwise the selection replaces everything, and the placeholder is appended again
        // at the end.
        if (!(CommonUtils.isEmptyList(le))) {
            // removeAll with the list itself as argument empties it.
            images.removeAll(images);
            images.addAll(le);
            images.add(addItem);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * The adapter's items is the images list itself, so getItemCount follows it directly.
     * onBindViewHolder also reads images by position.
     */
    public class ImageAdapter extends RecyclerView.Adapter<ImageHolder> {

        public List<QjImageInfoBean> items = new ArrayList<>();

        public ImageAdapter(List<QjImageInfoBean> items) {
            this.items = items;
        }

        @NonNull
        @Override
        public ImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
            View view = LayoutInflater.from(activity).inflate(R.layout.qj_image_fl, null);
            return new ImageHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ImageHolder imageHolder, int position) {
            // The last position is always bound as the add tile with an empty path, whatever entry
            // sits there.
            if (position == (images.size() - 1)) {
                imageHolder.bind("", true, position);
            } else {
                imageHolder.bind(images.get(position).path, false, position);
            }
        }

        @Override
        public long getItemId(int i) {
            // Item ids are just positions, so an id is not tied to a particular photo once the
            // list shifts.
            return i;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    /**
     * 选择删除按钮，删除对应item 如果只剩下一张图片，点击后图片被删除，还剩下添加图标
     */
    public final void removeImageAt(int pos) {
        // Delete icons are shown only on photo tiles, so pos normally points at a photo and the
        // placeholder stays last. Removing the last photo leaves only the add tile.
        images.remove(pos);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public class ImageHolder extends RecyclerView.ViewHolder {

        public ImageHolder(@NonNull View itemView) {

            super(itemView);


        }

        public void bind(String path, boolean isAddItem, int pos) {
            ImageView iv = itemView.findViewById(R.id.iv);
            ImageView iv_del = itemView.findViewById(R.id.iv_del);
            // The add tile is shown fitted and without a delete icon. At position 3 or more, i.e.
            // when three photos are already present, it is hidden so no fourth photo can be
            // requested from the grid.
            if (isAddItem) {
                iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
                Glide.with(getActivity(QjFeedBackView.this)).load(R.mipmap.qj_add_image).into(iv);
                iv_del.setVisibility(GONE);
                if (pos >= 3) {
                    iv.setVisibility(GONE);
                }
            } else {
                iv_del.setVisibility(VISIBLE);
                // Photo tiles are centre-cropped and then given 8 dp rounded corners, converted to
                // pixels for the current screen.
                RoundedCornersTransform roundedCornersTransform = new RoundedCornersTransform(DensityUtil.dp2px(getActivity(QjFeedBackView.this), 8));
                ImageOptions options = new ImageOptions().transform(new CenterCropTransform(), roundedCornersTransform);
                Glide.with(getActivity(QjFeedBackView.this)).load(path).apply(options).into(iv);
            }
            // Both listeners capture the pos and isAddItem of this bind call, so each rebind after
            // notifyDataSetChanged replaces them with the current values.
            iv_del.setOnClickListener((View it) -> {
                onDeleteClick(pos, it);
            });
            iv.setOnClickListener((View it) -> {
                onImageClick(isAddItem, it);
            });
        }

        private void onImageClick(boolean isAddItem, View it) {
            Tracker.onClick(it);
            if (isAddItem) {
                // The list counts the placeholder, so size greater than maxPhotos, i.e. 4 or more
                // entries, means three photos are already attached. In that case a toast is shown
                // instead of the picker dialog.
                if (getActivity(QjFeedBackView.this) != null && !CommonUtils.isEmptyList(getImages(QjFeedBackView.this)) && getImages(QjFeedBackView.this).size() > maxPhotos) {
                    CommonUtils.showToast(getActivity(QjFeedBackView.this).getResources().getString(R.string.xt_feedback_max_photo_hint_prefix) + maxPhotos + getActivity(QjFeedBackView.this).getResources().getString(R.string.xt_feedback_max_photo_hint_suffix));
                    return;
                }
                // The dialog reports its choice back through pickerListener, which routes to the
                // album or camera path.
                GetPhotoDialog dialog = new GetPhotoDialog(getActivity(QjFeedBackView.this), getPickerListener(QjFeedBackView.this));
                dialog.show();
            }
        }


        private void onDeleteClick(int pos, View it) {
            Tracker.onClick(it);
            removeImage(QjFeedBackView.this, pos);
        }
    }

    /**
     * 打开相册
     */
    public void openAlbum() {
        Intent intent = new Intent(activity, QjChooseImageMainActivity.class);
        ArrayList<QjImageInfoBean> list = new ArrayList<>();
        // Every entry except the last, the placeholder, is copied, so the picker receives only the
        // real photos already chosen. For example [a, b, add] sends [a, b].
        if (!CommonUtils.isEmptyList(images) && images.size() >= 1) {
            for (int i = 0; i < images.size() - 1; i++) {
                list.add(images.get(i));
            }
        }
        intent.putExtra(StringDecoder.decode(new byte[] {}, new byte[] {}), list);
        // The picker's limit is set to 3 before it starts. The chosen list comes back through the
        // ExitEvent handled in onReceiveList.
        ImageSelector.setMaxCount(maxPhotos);
        activity.startActivity(intent);  //启动相册
    }

    /**
     * 判断是否有拍照、存储相关权限，若没权限先请求权限
     */
    public void requestCamera(FragmentActivity activity) {
        // isExternalPageOpen is set before the permission request. Every outcome except onOkClick
        // sets it back to false, and takePhoto runs only on success.
        LoginState.isExternalPageOpen = true;
        RegularDialogManager.getInstance().requestCameraPermission(activity, new PermissionCallback() {
            @Override
            public void onStart() {
                PermissionCallbackDefaults.onStart(this);
            }

            @Override
            public void onFinish() {
                PermissionCallbackDefaults.onFinish(this);
            }

            @Override
            public void onPermissionFailure(List<String> list) {
                LoginState.isExternalPageOpen = false;
            }

            @Override
            public void onPermissionSuccess() {
                LoginState.isExternalPageOpen = false;
                takePhoto();
            }

            @Override
            public void onPermissionFailureWithAskNeverAgain(List<String> list) {
                LoginState.isExternalPageOpen = false;
            }

            @Override
            public void onOkClick(View v) {

            }

            @Override
            public void onPermissionsChecked(List list) {
                PermissionCallbackDefaults.onPermissionsChecked(this, list);
            }

            @Override
            public void onDoNotAskChanged(boolean isDoNotAsk) {
                PermissionCallbackDefaults.onDoNotAskChanged(this, isDoNotAsk);
            }

            @Override
            public void onCancelClick(View v) {
                LoginState.isExternalPageOpen = false;
            }
        });
    }

    /**
     * 判断有图库权限,没有就请求权限
     */
    public void requestAlbum(FragmentActivity activity) {
        // Same flag handling as requestCamera, except that a granted storage permission opens the
        // album.
        LoginState.isExternalPageOpen = true;
        RegularDialogManager.getInstance().requestStoragePermission(activity, new PermissionCallback() {
            @Override
            public void onStart() {
                PermissionCallbackDefaults.onStart(this);
            }

            @Override
            public void onFinish() {
                PermissionCallbackDefaults.onFinish(this);
            }

            @Override
            public void onPermissionFailure(List<String> list) {
                LoginState.isExternalPageOpen = false;
            }

            @Override
            public void onPermissionSuccess() {
                LoginState.isExternalPageOpen = false;
                openAlbum();
            }

            @Override
            public void onPermissionFailureWithAskNeverAgain(List<String> list) {
                LoginState.isExternalPageOpen = false;
            }

            @Override
            public void onOkClick(View v) {

            }

            @Override
            public void onPermissionsChecked(List list) {
                PermissionCallbackDefaults.onPermissionsChecked(this, list);
            }

            @Override
            public void onDoNotAskChanged(boolean isDoNotAsk) {
                PermissionCallbackDefaults.onDoNotAskChanged(this, isDoNotAsk);
            }

            @Override
            public void onCancelClick(View v) {
                LoginState.isExternalPageOpen = false;
            }
        });
    }

    /**
     * 调用 默认相机拍照，并将图片保存到临时缓存路径下
     */
    public void takePhoto() {
        // Four entries means three photos plus the placeholder, so the camera is not started and a
        // toast is shown instead.
        if (images.size() == 4) {
            CommonUtils.showActivityToast(activity, StringDecoder.decode(new byte[] {}, new byte[] {}));
        } else {
            Intent intent = new Intent(StringDecoder.decode(new byte[] {}, new byte[] {}));
            // The photo is written to a new temp file, and its path is kept in imagePath so
            // onActivityResult can add it later. The camera receives it as a FileProvider content
            // Uri built from the package name plus a decoded suffix.
            File f = TempFileUtils.createTempImageFile();
            if (f != null) {
                CommonUtils.logDebug(StringDecoder.decode(new byte[] {}, new byte[] {}) + f.getAbsolutePath());
                imagePath = f.getAbsolutePath();
                Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + StringDecoder.decode(new byte[] {}, new byte[] {}), f); //通过FileProvider创建一个content类型的Uri
                intent.putExtra(StringDecoder.decode(new byte[] {}, new byte[] {}), uri); //指定图片输出地址
                // The request code 10086 must match the one checked in onActivityResult, which the
                // host must call because this view receives no results itself.
                activity.startActivityForResult(intent, 10086); //启动相机
                LoginState.isExternalPageOpen = true;
            } else {
                CommonUtils.showActivityToast(activity, StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
        }
    }

    /**
     * Only request code 10086 is handled. The flag set in takePhoto is cleared whatever the result
     * code, and a new photo is added only on RESULT_OK.
     */
    public void onActivityResult(int requestCode, int resultCode) {
        if (requestCode == 10086) {//系统拍照请求码
            Logger2.log(TAG, StringDecoder.decode(new byte[] {}, new byte[] {}));
            LoginState.isExternalPageOpen = false;
            // With no recorded path there is nothing to add, so a toast is shown and the list is
            // left unchanged.
            if (CommonUtils.isEmptyText(imagePath)) {
                CommonUtils.showActivityToast(activity, StringDecoder.decode(new byte[] {}, new byte[] {}));
                return;
            }
            //拍照完成更新到集合当中
            if (resultCode == Activity.RESULT_OK) {
                if (!CommonUtils.isEmptyList(images)) {
                    int index = images.size();
                    QjImageInfoBean info = new QjImageInfoBean();
                    info.path = imagePath;
                    // The last slot, normally the placeholder, is overwritten with the new photo
                    // and the placeholder is appended after it. For example [a, add] becomes [a,
                    // new] and then [a, new, add].
                    images.set(index - 1, info);
                    images.add(addItem);
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    /**
     * 返回当前的上下文
     */
    public static FragmentActivity getActivity(QjFeedBackView that) {
        return that.activity;
    }

    /**
     * 返回当前集合中所有的变量
     */
    public static ArrayList getImages(QjFeedBackView that) {
        return that.images;
    }

    /**
     * 获取内部变量变量实例对象
     */
    public static GetPhotoDialog.OnTextSelectedListener getPickerListener(QjFeedBackView that) {
        return that.pickerListener;
    }

    /**
     * 将对应位置的图片移除
     */
    public static void removeImage(QjFeedBackView that, int pos) {
        that.removeImageAt(pos);
    }

    /**
     * 点击提交按钮后，收集反馈信息
     */
    public final QjFeedBackBean collectFeedBack() {
        // The device fields set by fillDeviceInfo stay in the bean. Only the reason text and
        // contact text are overwritten here, and the same bean instance is returned.
        feedBackBean.setContent(editReason.getText().toString());
        feedBackBean.setPhoneNumber(editInfo.getText().toString());
        return feedBackBean;
    }
}
