/*
 * Submits user feedback in the background by reading a feedback bean and an image flag from the
 * start intent. When images are present, it drops the first image whose file no longer exists,
 * compresses each remaining image, uploads the results and writes the joined upload paths into the
 * bean before posting it as JSON. Without images, the bean is posted directly. The feedBackBean
 * and images fields carry state from onHandleIntent into the asynchronous callbacks, so the bean
 * must be set before any callback reaches submitFeedback. Both the success and the error callbacks
 * of the post send the same EventBus event and show a toast.
 */
package com.pridenor.main.modules.feedback.service;

import android.app.IntentService;
import android.content.Intent;
import android.text.TextUtils;

import com.changan.sky.R;
import com.comm.common_sdk.base.response.BaseResponse;
import com.google.gson.Gson;
import com.pridenor.main.modules.feedback.bean.QjFeedBackBean;
import com.pridenor.main.modules.feedback.bean.QjImageInfoBean;
import com.service.main.event.QjFeedbackCommitSuccessEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.simple.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;

import unnamed.ApiCallback;
import unnamed.CommonUtils;
import unnamed.CompressCallback;
import unnamed.FeedBackApi;
import unnamed.ImageCompressor;
import unnamed.Logger2;
import unnamed.NetworkUtils3;
import unnamed.PathFilter;
import unnamed.ServiceFactory;
import unnamed.StringDecoder;
import unnamed.ToastUtil;
import unnamed.UploadCallback;
import unnamed.UpgradeManager2;

public class QjFeedBackSubmitService extends IntentService {

    /**
     * 反馈内容数据实体类
     */
    public QjFeedBackBean feedBackBean;

    /**
     * 判断图片池是否有数据
     */
    public boolean hasImages;

    /**
     * 图片存储的路径
     */
    public ArrayList<QjImageInfoBean> images = new ArrayList<>();

    public final FeedBackApi api = ServiceFactory.create(FeedBackApi.class);

    public QjFeedBackSubmitService() {
        super(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 移除第一张本地文件已不存在的图片
     */
    public final void removeMissingImage(List<QjImageInfoBean> images) {
        if (images != null && !images.isEmpty()) {
            Iterator<QjImageInfoBean> iterator = images.iterator();
            while (iterator.hasNext()) {
                QjImageInfoBean item = iterator.next();
                // Only the first missing entry is removed because the return ends the scan, so
                // with two missing files the second stays in the list.
                if (!new File(item.path).exists()) {
                    iterator.remove();
                    return;
                }
            }
        }
    }

    /**
     * @param paths 被拼接的路径
     * @return 拼接后的路径
     */
    public final String joinPaths(List<String> paths) {
        // Non-empty paths are joined in order, with the decoded separator placed before every path
        // except the first appended one. Null or empty entries are skipped, so [a, "", b] gives a,
        // then the separator, then b, and a null or empty list gives an empty string.
        String result = "";
        if (!CommonUtils.isListEmpty(paths)) {
            boolean first = false;
            int i = 0;
            for (int j = paths.size(); i < j; ++i) {
                String path = paths.get(i);
                if (!TextUtils.isEmpty(path)) {
                    if (first) {
                        result += StringDecoder.decode(new byte[]{}, new byte[]{}) + path;
                    } else {
                        result += path;
                        first = true;
                    }
                }
            }
        }
        return result;
    }

    public final void compressImages(ArrayList<QjImageInfoBean> images) {
        ArrayList<File> results = new ArrayList<>();
        // The list is pruned before its size is taken, so the total passed to compressImage
        // matches the number of images actually compressed.
        removeMissingImage(images);
        if (!CommonUtils.isListEmpty(images)) {
            int i = 0;
            for (int j = images.size(); i < j; ++i) {
                QjImageInfoBean item = images.get(i);
                compressImage(item.path, images.size(), results);
            }
        } else {
            // With no images left, the feedback is sent without setting an image URL.
            submitFeedback();
        }
    }

    /**
     * Each call compresses one file. The shared results list gains one file per finished image,
     * and whichever callback brings its size to total starts the upload.
     */
    public void compressImage(final String path, final int total, final ArrayList<File> results) {
        ImageCompressor.with(this).load(path).threshold(100).filter(new PathFilter() {
            @Override
            public boolean accept(String path) {
                return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }).listener(new CompressCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(File file) {
                results.add(file);
                if (results.size() == total) {
                    uploadImages(results);
                }

            }

            @Override
            public void onError(Throwable e) {
                // A failed compression falls back to the original file, so one bad image still
                // counts toward the total and does not stall the upload.
                results.add(new File(path));
                if (results.size() == total) {
                    uploadImages(results);
                }

            }
        }).start();
    }

    public void enqueueCall(Call call, Callback callback) {
        // A null call or null callback is ignored without error, and nothing is sent.
        if (call != null && callback != null) {
            call.enqueue(callback);
        }

    }

    public final void submitFeedback() {
        Gson gson = new Gson();
        String data = gson.toJson(feedBackBean);
        // The bean is serialized with Gson as it stands at this moment, including any image URL
        // set by uploadImages.
        RequestBody requestBody = RequestBody.create(MediaType.parse(StringDecoder.decode(new byte[]{}, new byte[]{})), data);
        enqueueCall(api.submitFeedback(requestBody), new ApiCallback<BaseResponse>() {
            @Override
            public void onError(String msg) {
                EventBus.getDefault().post(new QjFeedbackCommitSuccessEvent());

                try {
                    // The toast text depends on connectivity, showing a network hint when offline
                    // and a generic failure hint otherwise. Failures while loading the resource
                    // are only logged.
                    if (!NetworkUtils3.isNetworkAvailable(getApplicationContext())) {
                        ToastUtil.showWithGravity(QjFeedBackSubmitService.this.getResources().getString(R.string.xt_comm_network_error_tips), 17);
                    } else {
                        ToastUtil.showWithGravity(QjFeedBackSubmitService.this.getResources().getString(R.string.xt_feedback_submit_fail_hint), 17);
                    }
                } catch (Exception e) {
                    Logger2.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
                    e.printStackTrace();
                }

            }

            @Override
            public void onSuccess(BaseResponse baseResponse) {
                EventBus.getDefault().post(new QjFeedbackCommitSuccessEvent());

                try {
                    ToastUtil.showWithGravity(QjFeedBackSubmitService.this.getResources().getString(R.string.xt_feedback_submit_success_hint), 17);
                } catch (Exception e) {
                    Logger2.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
                    e.printStackTrace();
                }

            }
        });
    }

    public final void uploadImages(ArrayList<File> results) {
        for (File file : results) {
            Logger2.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + file.getPath());
        }

        // The uploader reports the stored paths. When it returns none, the bean keeps whatever
        // image URL it already had and is still submitted.
        UpgradeManager2.Companion.getInstance().uploadLogs(results, new UploadCallback() {
            @Override
            public void onResult(List<String> paths) {
                if (paths != null && !paths.isEmpty()) {
                    feedBackBean.setImgUrl(joinPaths(paths));
                }

                submitFeedback();
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onHandleIntent(Intent intent) {
        // The extras are read on the service's worker thread, and when the flag is false the image
        // list extra is never read.
        hasImages = intent.getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        feedBackBean = (QjFeedBackBean) intent.getParcelableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (hasImages) {
            // The images field is replaced by the intent's list, which compressImages then prunes
            // in place.
            images = (ArrayList<QjImageInfoBean>) intent.getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            compressImages(images);
        } else {
            submitFeedback();
        }

    }
}
