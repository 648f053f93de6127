/*
 * Runs the feedback screen: the user types a complaint and optional contact text, attaches up to
 * three images from the gallery or camera, and submits everything to a background service. Images
 * live in one list whose last entry is always a shared placeholder that the adapter draws as the
 * "add" tile, and every code path that changes the list keeps that placeholder at the end. Device
 * details are put into the shared feedback object once, at setup, and the typed text is added only
 * at submit time. The activity closes when a commit-success event arrives on the event bus, or
 * when the result is reported through returnOkOrFail.
 */
package com.pridenor.main.modules.feedback.mvp.ui.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bytedance.applog.tracker.Tracker;
import com.changan.sky.R;
import com.comm.common_sdk.base.activity.BaseSettingActivity;
import com.component.statistic.QjPageId;
import com.component.statistic.base.QjStatistic;
import com.component.statistic.helper.QjStatisticHelper;
import com.zalrilor.libary.utils.TsNetworkUtils;
import com.pridenor.main.modules.feedback.bean.QjFeedBackBean;
import com.pridenor.main.modules.feedback.bean.QjImageInfoBean;
import com.pridenor.main.modules.feedback.bean.QjQQGroupEntity;
import com.pridenor.main.modules.feedback.mvp.presenter.QjFeedBackPresenter;
import com.pridenor.main.modules.feedback.service.QjFeedBackSubmitService;
import com.pridenor.main.modules.image.QjChooseImageMainActivity;
import com.service.main.event.QjFeedbackCommitSuccessEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import unnamed.ToastUtil;
import unnamed.CityPrefs;
import unnamed.ImageOptions;
import unnamed.DensityUtil;
import unnamed.DaggerFeedBackComponent;
import unnamed.StatusBarUtils2;
import unnamed.ViewBinder;
import unnamed.TempFileUtils;
import unnamed.GetPhotoDialog;
import unnamed.LoadingDialog;
import unnamed.ImageSelector;
import unnamed.ClickThrottle2;
import unnamed.StringDecoder;
import unnamed.RoundedCornersTransform;
import unnamed.ExitEvent;
import unnamed.CommonUtils;
import unnamed.DeviceUtils2;
import unnamed.NetworkUtils3;
import unnamed.PreferenceStore2;
import unnamed.FeedBackView;
import unnamed.AppComponent;
import unnamed.AppInfo;
import unnamed.LoginState;
import unnamed.StatusBarUtils5;
import unnamed.CenterCropTransform;
import unnamed.PermissionRequester;

/**
 * Registered under the router path above, so it is opened by path; it implements FeedBackView as
 * the view side of the injected presenter.
 */
@Route(path = "/main/feedBack")
public class QjFeedBackActivity extends BaseSettingActivity<QjFeedBackPresenter> implements FeedBackView {
    /**
     * Upper limit on the contact field, enforced by the editInfo watcher, which cuts the text back
     * to this length.
     */
    private static final int CONTACT_INFO_MAX_COUNT = 50;
    /**
     * Created on the first call to loading() and then reused; missLoad dereferences it without a
     * null check.
     */
    public LoadingDialog dialogView;
    @BindView(R.id.tv_nums)
    public TextView tvNums;
    @BindView(R.id.btn_submit)
    public RelativeLayout btnSubmit;
    @BindView(R.id.gv)
    public RecyclerView gv;
    @BindView(R.id.edit_reason)
    public EditText editReason;
    @BindView(R.id.edit_info)
    public EditText editInfo;
    @BindView(R.id.backIv)
    public ImageView backIv;
    @BindView(R.id.layout_qq_group)
    public LinearLayout mLayoutQQGroup;
    /**
     * Shared placeholder entry that stands for the "add image" tile; the same instance is
     * re-appended after every change to photolist.
     */
    public QjImageInfoBean bean = new QjImageInfoBean();
    private Context context;
    /**
     * Selected images followed by the placeholder, so an empty selection is a list of size 1 and
     * three photos give size 4.
     */
    private final ArrayList<QjImageInfoBean> photolist = new ArrayList<>();
    private PhotoAdapter adapter;
    private PermissionRequester mRxPermissions;
    /**
     * Single feedback object: setFeedBack fills the device fields during setup, and setContent
     * adds the typed text just before it is sent.
     */
    private final QjFeedBackBean feed = new QjFeedBackBean();
    private View rootView;
    private int imagewidth;
    /**
     * Written by takePhoto before the camera starts and read in onActivityResult to learn where
     * the photo was saved.
     */
    private String currentPhotoPath;


    /**
     * Maximum number of real images; the placeholder is not counted, so a full list holds
     * MAX_IMAGE_COUNT + 1 entries.
     */
    private final int MAX_IMAGE_COUNT = 3;
    /* 最小字数*/
    private final int MIN_TEXT_CONTENT_COUNT = 5;

    /**
     * Called only from the delete icon, which bindView hides on the placeholder tile, so only real
     * photos are removed and the placeholder stays last.
     */
    private void del(int position) {
        photolist.remove(position);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Copies both text fields into the shared feed object and returns it; it must run after the
     * user has finished editing, which is why onClick calls it right before starting the service.
     */
    private QjFeedBackBean setContent() {
        feed.setContent(editReason.getText().toString());
        feed.setPhoneNumber(editInfo.getText().toString());
        return feed;
    }

    /**
     * Gathers device facts once, during initData: OS version, model, manufacturer, screen size,
     * province and the stored network type.
     */
    private void setFeedBack() {
        int width = DensityUtil.getScreenWidth(context);
        int hight = DensityUtil.getScreenHeight(context);
        feed.setMachineVersion(AppInfo.getSystemVersion());
        feed.setMachineType(DeviceUtils2.getModel());
        // Width and height are joined by a decoded separator string, so a 1080 by 2340 screen
        // gives "1080", the separator, then "2340".
        feed.setResolvingPower(width + StringDecoder.decode(new byte[]{}, new byte[]{}) + hight);
        feed.setManufacture(DeviceUtils2.getManufacturer());
        String province = CityPrefs.getProvince();
        feed.setPositionInfo(province);
        // Falls back to an empty string when no network type has been stored under the decoded
        // key.
        String type = PreferenceStore2.getInstance().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        feed.setNetworkType(type);
    }

    /**
     * The adapter receives photolist itself, so later changes to the list only need
     * notifyDataSetChanged to show up.
     */
    private void setPhoto() {
        adapter = new PhotoAdapter(photolist);
        gv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        gv.setAdapter(adapter);
    }

    /**
     * Builds one underlined, theme-coloured link for a group number; tapping it first tries to
     * open the group with its key and, if that fails, copies the number to the clipboard.
     */
    public TextView addQQNumberView(String strQQNumber, String strSecretKey) {
        TextView tvQQNumber = new TextView(this);
        tvQQNumber.setText(strQQNumber);
        tvQQNumber.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvQQNumber.setTextColor(ContextCompat.getColor(this, R.color.app_theme_blue_color));
        tvQQNumber.setOnClickListener(v -> {
            Tracker.onClick(v);
            // Without a network it shows the error toast and returns before any statistics event
            // or join attempt.
            if (!NetworkUtils3.isNetworkAvailable(getActivity())) {
                ToastUtil.showCentered(getActivity().getResources().getString(R.string.xt_comm_network_error_tips));
                return;
            }
            QjStatisticHelper.feedbackClick(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            // A false result means no app could handle the join link, so the number is copied
            // instead and a hint toast explains this.
            boolean boolJoinQQGroup = joinQQGroup(strSecretKey);
            if (!boolJoinQQGroup) {
                ClipboardManager cmb = (ClipboardManager) getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                cmb.setPrimaryClip(ClipData.newPlainText(StringDecoder.decode(new byte[]{}, new byte[]{}), strQQNumber));
                ToastUtil.showCentered(getResources().getString(R.string.xt_feedback_qq_copy_hint));
            }
        });

        return tvQQNumber;
    }

    public PermissionRequester getRxPermissions() {
        return mRxPermissions;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Setup order matters: the placeholder must be in photolist before setPhoto binds the
        // adapter, and the device info and the group request come after the views are wired.
        mRxPermissions = new PermissionRequester(this);
        EventBus.getDefault().register(this);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        context = this;
        // The placeholder gets a decoded path before it is added as the only entry, so the grid
        // starts with just the add tile.
        bean.path = StringDecoder.decode(new byte[]{}, new byte[]{});
        photolist.add(bean);
        Intent intent = getIntent();
        if (intent != null) {
            // The parent id comes from an intent extra and is 0 when the extra is absent.
            int parentId = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            feed.setParentId(parentId);
        }
        setPhoto();
        // Attaches a counter for the reason field to tvNums with a limit of 80.
        CommonUtils.setupInputCounter(context, editReason, tvNums, 80);
        editReason.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Dims the submit button until the reason reaches MIN_TEXT_CONTENT_COUNT
                // characters: with a minimum of 5, a length of 4 gives 0.4 alpha and a length of 5
                // gives full opacity.
                int length = s.length();
                if (length > (MIN_TEXT_CONTENT_COUNT - 1)) {
                    btnSubmit.setAlpha(1f);
                } else {
                    btnSubmit.setAlpha(0.4f);
                }
            }
        });
        editInfo.addTextChangedListener(new TextWatcher() {
            // Holds the sequence passed to beforeTextChanged; afterTextChanged reads its length to
            // decide whether to truncate.
            private CharSequence lastText;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
                lastText = s;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is cut to 50 characters and written back with setText, which runs this
                // watcher again; the length is then no longer over the limit, so the second pass
                // does nothing, and the cursor is moved to the end.
                if (lastText.length() > CONTACT_INFO_MAX_COUNT) {
                    CommonUtils.showAppToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    s.delete(CONTACT_INFO_MAX_COUNT, s.length());
                    editInfo.setText(s);
                    editInfo.setSelection(s.length());
                }
            }
        });
        setFeedBack();
        // Asks the presenter for QQ group data, which the view shows through showQQGroupList.
        mPresenter.requestQqGroup();
    }

    /**
     * Builds a view intent from a decoded URI prefix followed by the group key and returns false
     * when startActivity throws, for example when no app can handle the URI.
     */
    public boolean joinQQGroup(String key) {
        Intent intent = new Intent();
        intent.setData(Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + key));
        try {
            startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public void killMyself() {
        finish();
    }

    /**
     * Reuses a single dialog: it is created on the first call, then shown and given the new
     * message on every call.
     */
    public void loading(String msg, long elapsedTime) {
        if (dialogView == null) {
            dialogView = new LoadingDialog(this);
        }
        dialogView.show();
        dialogView.setMessage(msg);
    }

    @Override
    public void lookPhoto() {
        Intent intent = new Intent(context, QjChooseImageMainActivity.class);
        ArrayList<QjImageInfoBean> list = new ArrayList<>();
        if (!CommonUtils.isListEmpty(photolist)) {
            if (photolist.size() >= 1) {
                // The loop stops one short of the end so the placeholder is left out: with two
                // photos plus the placeholder (size 3), indices 0 and 1 are copied.
                for (int i = 0; i < photolist.size() - 1; i++) {
                    list.add(photolist.get(i));
                }

            }
        }
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), list);
        ImageSelector.setMaxCount(MAX_IMAGE_COUNT);
        startActivity(intent);
    }

    public void missLoad() {
        // Expects loading() to have created dialogView earlier.
        dialogView.dismissIfShowing();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10086 is the request code takePhoto uses to start the camera.
        if (requestCode == 10086) {
            CommonUtils.debugLog(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The taking-photo flag is cleared before the path check, so it is reset even when no
            // path was recorded.
            LoginState.isTakingPhoto = false;
            if (CommonUtils.isBlank(currentPhotoPath)) {
                CommonUtils.showToast(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            if (resultCode == Activity.RESULT_OK) {
                if (!CommonUtils.isListEmpty(photolist)) {
                    int size = photolist.size();
                    QjImageInfoBean bean2 = new QjImageInfoBean();
                    bean2.path = currentPhotoPath;
                    // The placeholder slot is overwritten with the new photo and the placeholder
                    // is appended again: [add] becomes [photo, add], and [p1, add] becomes [p1,
                    // photo, add].
                    photolist.set(size - 1, bean2);
                    photolist.add(bean);
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    @OnClick({R.id.btn_submit, R.id.commtitle_back})
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.btn_submit) {
            if (!TsNetworkUtils.isConnected(this)) {
                ToastUtil.showShort(getResources().getString(R.string.xt_toast_string_tips_no_net));
                return;
            }

            if (ClickThrottle2.isRapidClick()) {
                return;
            }
            if (editReason.getText().length() < MIN_TEXT_CONTENT_COUNT) {
                ToastUtil.showCentered(context.getResources().getString(R.string.xt_feedback_min_text_content_hint_prefix) + MIN_TEXT_CONTENT_COUNT + context.getResources().getString(R.string.xt_feedback_min_text_content_hint_suffix));
                return;
            }
            // The button is disabled before sending so a second tap cannot start another
            // submission; showMessage or a failed returnOkOrFail enables it again.
            btnSubmit.setClickable(false);
            btnSubmit.setAlpha(0.4f);
            setContent();
            QjStatisticHelper.feedbackClick(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            Intent intent = new Intent(context, QjFeedBackSubmitService.class);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), photolist);
            // The flag is true only when the list holds more than the placeholder, so [add] gives
            // false and [p1, add] gives true; the image list is sent with the placeholder still at
            // the end.
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), !CommonUtils.isListEmpty(photolist) && photolist.size() != 1);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), feed);
            // A failure to start the service is only printed, so the button then stays disabled
            // and dimmed.
            try {
                startService(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (i == R.id.commtitle_back) {
            finish();
        }

    }

    @Subscriber
    public void onCommitSuccess(QjFeedbackCommitSuccessEvent mSuccessEvent) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        QjStatistic.onViewPageEnd(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Subscriber
    public void onReceiveList(ExitEvent message) {
        ArrayList<QjImageInfoBean> data3 = message.getImageList();
        if (!CommonUtils.isListEmpty(data3)) {
            // Removing the list from itself empties it before the new images are added.
            photolist.removeAll(photolist);
            photolist.addAll(data3);
            photolist.add(bean);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        QjStatistic.onViewPageStart(StringDecoder.decode(new byte[]{}, new byte[]{}));
        QjPageId.getInstance().setPageId(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * A flag of 1 means success: toast, dismiss the loading dialog, close. Any other value
     * re-enables submit, closes the screen, then shows the failure toast.
     */
    public void returnOkOrFail(int flag) {
        if (flag == 1) {
            CommonUtils.showAppToast(getResources().getString(R.string.xt_feedback_submit_success_hint));
            missLoad();
            killMyself();
        } else {
            btnSubmit.setClickable(true);
            killMyself();
            CommonUtils.showAppToast(getResources().getString(R.string.xt_feedback_submit_fail_hint));
        }
    }

    @Override
    public void setStatusBar() {
        StatusBarUtils2.setStatusBarColor2(this, getResources().getColor(R.color.app_theme_bg_color), 0);
        StatusBarUtils5.setStatusBarDarkMode(this, false, isUseFullScreenMode());
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerFeedBackComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        CommonUtils.showAppToast(message);
        btnSubmit.setClickable(true);
    }

    /**
     * Each key is paired with the number at the same index, so groupNumberList must be at least as
     * long as groupKeyList; every link gets a 4dp right margin.
     */
    public void showQQGroupList(List<String> groupKeyList, List<String> groupNumberList) {
        if (groupKeyList != null && groupKeyList.size() > 0) {
            mLayoutQQGroup.setVisibility(View.VISIBLE);
            for (int i = 0; i < groupKeyList.size(); i++) {
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                lp.rightMargin = DensityUtil.dp2px(this, 4.0F);
                mLayoutQQGroup.addView(addQQNumberView(groupNumberList.get(i), groupKeyList.get(i)), lp);
            }
        }
    }

    @Override
    public void takePhoto() {
        // A size of 4 is three photos plus the placeholder, the limit, so only the decoded toast
        // is shown.
        if (photolist.size() == 4) {
            CommonUtils.showToast(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            Intent takePictureIntent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
            File photoFile = TempFileUtils.createTempFile();
            if (photoFile != null) {
                CommonUtils.debugLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + photoFile.getAbsolutePath());
                currentPhotoPath = photoFile.getAbsolutePath();
                // The FileProvider authority is the package name plus a decoded suffix, and it
                // must match the provider declared for the app, or getUriForFile fails.
                Uri photoURI = FileProvider.getUriForFile(context, getActivity().getPackageName() + StringDecoder.decode(new byte[]{}, new byte[]{}), photoFile);
                takePictureIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), photoURI);
                startActivityForResult(takePictureIntent, 10086);
                // The flag is set after the camera launches and cleared again in onActivityResult.
                LoginState.isTakingPhoto = true;
            } else {
                CommonUtils.showToast(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Dialog callback for the chosen source: the gallery choice opens the chooser right away only
     * when the decoded permission is granted and otherwise asks the presenter for storage
     * permission; the camera choice always goes through the presenter's camera permission request.
     */
    private final GetPhotoDialog.OnTextSelectedListener listener = new GetPhotoDialog.OnTextSelectedListener() {

        @Override
        public void onSelected(String text) {
            if (getString(R.string.xt_fromphoto).equals(text)) {
                if (ContextCompat.checkSelfPermission(getBaseContext(), StringDecoder.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
                    mPresenter.requestStoragePermission(QjFeedBackActivity.this);
                } else {
                    lookPhoto();
                }
            } else if (getString(R.string.xt_takephoto).equals(text)) {
                mPresenter.requestCameraPermission(QjFeedBackActivity.this);
            }
        }
    };


    /**
     * Holder for one image tile; bindView sets up either the add tile or a photo tile with its
     * delete icon.
     */
    public class PhotoViewHolder extends RecyclerView.ViewHolder {

        public PhotoViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        private void onDeleteClick(int position, View v) {
            Tracker.onClick(v);
            del(position);
        }

        private void onAddClick(boolean isAdd, View v) {
            Tracker.onClick(v);
            if (isAdd) {

                // More than MAX_IMAGE_COUNT entries means three photos plus the placeholder, so
                // the limit hint is shown instead of the source dialog.
                if (QjFeedBackActivity.this != null && !CommonUtils.isListEmpty(photolist) && photolist.size() > MAX_IMAGE_COUNT) {
                    CommonUtils.showAppToast(getResources().getString(R.string.xt_feedback_max_photo_hint_prefix) + MAX_IMAGE_COUNT + getResources().getString(R.string.xt_feedback_max_photo_hint_suffix));
                    return;
                }
                GetPhotoDialog getPhotoDialog = new GetPhotoDialog(QjFeedBackActivity.this, listener);
                getPhotoDialog.show2();
            }
        }

        /**
         * An add tile shows the add icon scaled to fit with no delete icon; a photo tile loads the
         * path with center crop and 8dp rounded corners.
         */
        public void bindView(String url, boolean isAdd, int position) {
            ImageView iv = (ImageView) itemView.findViewById(R.id.iv);
            ImageView iv_del = (ImageView) itemView.findViewById(R.id.iv_del);
            if (isAdd) {
                iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
                com.bumptech.glide.Glide.with(QjFeedBackActivity.this).load(R.mipmap.qj_add_image).into(iv);
                iv_del.setVisibility(View.GONE);
                // The add tile sits at index 3 only when three photos are present, so it is hidden
                // once the limit is reached.
                if (position >= 3) {
                    iv.setVisibility(View.GONE);
                }
            } else {
                iv_del.setVisibility(View.VISIBLE);
                RoundedCornersTransform transformation = new RoundedCornersTransform(DensityUtil.dp2px(QjFeedBackActivity.this, 8.0F));
                ImageOptions requestOptions = new ImageOptions().transform(new CenterCropTransform(), transformation);
                com.bumptech.glide.Glide.with(QjFeedBackActivity.this).load(url).apply(requestOptions).into(iv);
            }
            // Both listeners are set again on every bind so that a recycled holder uses its
            // current position and tile type.
            iv_del.setOnClickListener(v -> onDeleteClick(position, v));
            iv.setOnClickListener(v -> onAddClick(isAdd, v));
        }
    }

    /**
     * Adapter over photolist; the last position is always drawn as the add tile.
     */
    public class PhotoAdapter extends RecyclerView.Adapter<PhotoViewHolder> {
        public List<QjImageInfoBean> photos = new ArrayList<>();

        public PhotoAdapter(List<QjImageInfoBean> photos2) {
            photos = photos2;
        }

        @Override
        public void onBindViewHolder(@NonNull PhotoViewHolder viewHolder, int position) {
            // Because the placeholder is always last, the last position is treated as the add tile
            // whatever its path.
            if (position == photolist.size() - 1) {
                viewHolder.bindView("", true, position);
            } else {
                viewHolder.bindView(photolist.get(position).path, false, position);
            }
        }

        @NonNull
        @Override
        public PhotoViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            // Inflated with a null parent, so the parent's layout params are not applied to the
            // root of the item layout.
            View view = LayoutInflater.from(QjFeedBackActivity.this).inflate(R.layout.qj_image_fl, null);
            return new PhotoViewHolder(view);
        }

        @Override
        public int getItemCount() {
            return photos.size();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

    }


    @Override
    public void showLoading() {

    }

    public void launchActivity(@NonNull Intent intent) {

    }

    public void showData(QjQQGroupEntity entity) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public View getBindingView(Bundle savedInstanceState) {
        // The root view comes from the binder, which also wires the @BindView fields.
        return ViewBinder.bind(this, savedInstanceState);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.qj_activity_feed_back;
    }

}
