/*
 * Binds one news-list video item to a player view. bindData fills in the title, counts, source,
 * date and like state from the bean, then initVideoPlayer sizes the player to a 16:9 box, sets the
 * URL, cover and play listener, and starts playback only for row 0 when no holder is current yet.
 * The current holder is kept in sCurVideoPlayHolder, which is shared with the base class;
 * onDestroyed clears it and preLoadVideoUrl checks it. When the bean has no video URL,
 * preLoadVideoUrl requests one, decrypts it, stores it on the bean and plays it if this holder is
 * still current. The lifecycle callbacks pause, resume and release the player, and a finished
 * video asks the base class to auto-play the next position.
 */
package com.module.weathernews.holders.video;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bytedance.applog.tracker.Tracker;
import com.changan.sky.R;
import com.component.videoplayer.QjPlayListener;
import com.component.videoplayer.QjQSVideoView;
import com.component.videoplayer.media.QjAndroidMedia;
import com.module.weathernews.bean.QjWeatherVideoBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.CenterCropTransform;
import unnamed.DensityUtil;
import unnamed.ErrorHandlerConfig;
import unnamed.ImageOptions;
import unnamed.LikeStore;
import unnamed.LottieAnimHelper;
import unnamed.AesCipher;
import unnamed.ButterKnifeHelper;
import unnamed.DelayedExecutor;
import unnamed.RetrofitHolder;
import unnamed.RoundedCornersTransform;
import unnamed.StringDecoder;
import unnamed.JsonHelper;
import unnamed.VideoApi;
import unnamed.VideoRequestUtils;

/**
 * 资讯视频列表中的视频播放Holder
 */
public class QjNewsInfoVideoPlayHolder extends QjBaseNewsInfoVideoHolder {

    /**
     * Lottie animation file name, passed to the helper each time the like animation plays.
     */
    private final String assetName = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Image asset folder for that animation; the constructor sets it on the Lottie view.
     */
    private final String imageAssetsFolder = StringDecoder.decode(new byte[]{}, new byte[]{});

    @BindView(R.id.qs_videoview)
    public QjQSVideoView qsVideoView;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_see_count)
    public TextView tv_see_count;
    @BindView(R.id.tv_like_count)
    public TextView tv_like_count;
    @BindView(R.id.tv_source)
    public TextView tv_source;
    @BindView(R.id.view_cover)
    public View view_cover;

    @BindView(R.id.iv_video_like)
    public ImageView iv_video_like;

    @BindView(R.id.iv_video_like_lottie)
    public LottieAnimationView iv_video_like_lottie;

    /**
     * Wraps the Lottie view. It is created once in the constructor and used only by the like
     * click.
     */
    private LottieAnimHelper mLottieHelper = null;

    @BindView(R.id.tv_date)
    public TextView tv_date;

    @BindView(R.id.layLike)
    public FrameLayout layLike;

    @BindView(R.id.qs_video_parent)
    public CardView mParentCard;

    /**
     * The bean now shown. bindData compares it by reference to skip rebinding the same item, and
     * the like click and preLoadVideoUrl write into it.
     */
    public QjWeatherVideoBean mWeatherEntity;
    public Context context;

    /**
     * Views are bound before anything else so that iv_video_like_lottie is non-null when the asset
     * folder and helper are set on it.
     */
    public QjNewsInfoVideoPlayHolder(final Activity activity, @NonNull View itemView) {
        super(itemView, activity, itemView.findViewById(R.id.view_cover));
        ButterKnifeHelper.bind(this, itemView);
        iv_video_like_lottie.setImageAssetsFolder(imageAssetsFolder);
        mLottieHelper = new LottieAnimHelper(iv_video_like_lottie);
    }

    /**
     * One listener is shared by the like frame and the count text. Liking is one-way: once the
     * icon is selected, clicks do nothing, so the count rises by at most one per bind. For
     * example, likeNum 41 becomes 42, the text shows "42", and the video id is stored as liked.
     */
    private void setLikeClickListener() {
        final Activity activity = mWeakReference.get();
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Tracker.onClick(view);
                if (!iv_video_like.isSelected()) {
                    iv_video_like.setVisibility(View.INVISIBLE);
                    iv_video_like_lottie.setVisibility(View.VISIBLE);
                    int likeCount = mWeatherEntity.likeNum;
                    iv_video_like.setSelected(true);
                    iv_video_like.setImageResource(R.mipmap.qj_video_like_selected);
                    likeCount += 1;
                    mWeatherEntity.likeNum = likeCount;
                    tv_like_count.setText("" + likeCount);

                    // Stores the like so that a later bind of a fresh bean for the same video
                    // restores the selected icon and count.
                    LikeStore.getInstance().setLiked(mWeatherEntity.videoId, true);
                    if (mLottieHelper != null) mLottieHelper.play(activity, null, assetName);
                }
            }
        };
        layLike.setOnClickListener(onClickListener);
        tv_like_count.setOnClickListener(onClickListener);
    }

    /**
     * Rebinds only when the bean is flagged new or is a different object from the one shown, so
     * binding the same bean again leaves the player alone. For a liked video, one is added to
     * likeNum only on the first bind, because isNewData is then cleared. For example, a fresh bean
     * with likeNum 10 shows 11, and a later rebind still shows 11.
     */
    public void bindData(QjWeatherVideoBean entity, int position) {
        if (entity == null) return;
        if (entity.isNewData || entity != mWeatherEntity) {
            boolean isLiked = LikeStore.getInstance().isLiked(entity.videoId, false);
            if (isLiked && entity.isNewData) {
                entity.likeNum += 1;
            }
            entity.isNewData = false;
            mPosition = position;
            mWeatherEntity = entity;

            // Stops any cover fade left over from the item this recycled view showed before.
            cancelAlphaAnim();
            tv_title.setText(entity.subTitle);
            tv_see_count.setText(entity.pageView + "");
            tv_like_count.setText("" + entity.likeNum);
            tv_source.setText(entity.mediaName);
            tv_date.setText(entity.publishDate + " " + entity.publishTime);

            // Icon, selected state and visibility are reset together, so the click check on
            // isSelected matches the stored like and a leftover Lottie view is hidden.
            iv_video_like.setImageResource(isLiked ? R.mipmap.qj_video_like_selected : R.mipmap.qj_video_like_normal);
            iv_video_like.setSelected(isLiked);
            iv_video_like.setVisibility(View.VISIBLE);
            iv_video_like_lottie.setVisibility(View.INVISIBLE);

            initVideoPlayer(entity, position);
        }
    }

    public void handSetCurrentPlayState(int visibility) {
        if (null != qsVideoView) qsVideoView.handSetCurrentPlayState(visibility);
    }

    public void initVideoPlayer(QjWeatherVideoBean entity, final int position) {
        final Activity activity = mWeakReference.get();
        // Width is the screen width minus 20 dp of margin, and height is 9/16 of that in integer
        // math. For example, a 1080 px screen at density 3 gives 1080 - 60 = 1020 wide and 1020 *
        // 9 / 16 = 573 tall.
        int padding = DensityUtil.dp2px(activity, 10 + 10);
        final int imageWidth = DensityUtil.getScreenWidth(activity) - padding;// 图片宽
        final int imageHeight = imageWidth * 9 / 16;
        FrameLayout.LayoutParams ll = new FrameLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, imageHeight);
        qsVideoView.setLayoutParams(ll);

        mParentCard.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, imageHeight));

        // The view is reused across items, so the old source is released before the decoder and
        // the new URL are set.
        qsVideoView.release();
        qsVideoView.setDecodeMedia(QjAndroidMedia.class);

        // videoUrl may be empty here. preLoadVideoUrl fills it later and calls setUp again.
        qsVideoView.setUp(entity.videoUrl, "");

        // Center-crop, then 2-unit rounded corners, with the default color shown while loading, on
        // error and for a null cover.
        ImageOptions options = new ImageOptions().transform(new CenterCropTransform()).placeholder(R.color.img_default_color).error(R.color.img_default_color).fallback(R.color.img_default_color).transform(new RoundedCornersTransform(2));
        Glide.with(activity).load(entity.videoCover).apply(options).into(qsVideoView.getCoverImageView());

        qsVideoView.setPlayListener(new QjPlayListener() {
            @Override
            public void onMode(int i) {
                // Mode 101 sets the shared sIsDisable flag, and any other mode clears it.
                sIsDisable = i == 101;
            }

            @Override
            public void onStatus(int i) {
                // When quitFullscreen returns true, the next row starts after a delay; otherwise
                // it starts at once.
                if (i == 5) {//播放完成
                    if (qsVideoView.quitWindowFullscreen()) {
                        //延迟500毫秒后再播放
                        DelayedExecutor.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // mPosition is read when this runs, not when the listener was
                                // made, so it follows the latest bind.
                                autoPlayTargetPosition(mPosition, mPosition + 1);
                            }
                        }, 500);
                    } else {
                        autoPlayTargetPosition(mPosition, mPosition + 1);
                    }
                }
            }

            @Override
            public void onEvent(int i, Integer... integers) {

            }
        });

        // Clicks on the cover overlay go to the base class item-click handling.
        setOnItemClickListener(view_cover);
        setLikeClickListener();
        qsVideoView.enterFullMode = 0;
        // Only row 0, and only when no holder is current, claims the current slot, hides and
        // disables the overlay, and starts. All other rows show the overlay with a darker
        // placeholder.
        if (position == 0 && sCurVideoPlayHolder == null) {
            view_cover.setVisibility(View.GONE);
            view_cover.setEnabled(false);
            qsVideoView.getDefaultCoverImageView().setImageResource(R.color.color_e8e8e8);

            sCurVideoPlayHolder = this;
            // With a known URL, it plays now. Otherwise it fetches the URL, and the response plays
            // it if this holder is still current.
            if (!TextUtils.isEmpty(qsVideoView.getUrl())) {
                Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + qsVideoView.getUrl());
                qsVideoView.play();
            } else {
                preLoadVideoUrl();
            }
        } else {
            qsVideoView.getDefaultCoverImageView().setImageResource(R.color.color_515151);
            view_cover.setEnabled(true);
            view_cover.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onBackPressed() {
        // Returns the player's own answer, or false when there is no player view.
        if (qsVideoView != null) {
            return qsVideoView.onBackPressed();
        }
        return false;
    }

    /**
     * 释放资源接口
     */
    @Override
    public void onDestroyed() {
        // Releases the source, then destroys the view, and clears the shared current holder so a
        // later row-0 bind can claim it.
        if (qsVideoView != null) {
            qsVideoView.release();
            qsVideoView.destroy();
        }
        sCurVideoPlayHolder = null;
    }

    public void autoLoadVideoUrl() {
    }

    //暂停前是否正在播放
    private boolean playFlag;

    /**
     * 播放暂停接口
     */
    @Override
    public void onPause() {
        // Records whether the video was playing before the pause, so onResume restarts only a
        // video that was playing.
        if (qsVideoView != null) {
            playFlag = qsVideoView.isPlaying();
            qsVideoView.pauseAuto();
        }
    }

    /**
     * 回复播放接口
     */
    @Override
    public void onResume() {
        // Resumes only if playback was running at the last onPause.
        if (playFlag && qsVideoView != null) {
            qsVideoView.play();
        }
    }

    /**
     * 非手动停止时自动暂停
     */
    @Override
    public void onPauseAuto() {
        // Shows the darker placeholder, pauses without a user action, and runs the base-class
        // cover animation with true.
        if (qsVideoView != null) {
            qsVideoView.getDefaultCoverImageView().setImageResource(R.color.color_515151);
            qsVideoView.pauseAuto();
            startCoverAnim(true);
        }
    }

    /**
     * 非手动停止自动播放
     */
    @Override
    public void onResumeAuto() {
        // Mirrors onPauseAuto with the light placeholder and false, then fetches the URL.
        // preLoadVideoUrl does nothing when the URL is already set.
        if (qsVideoView != null) {
            qsVideoView.getDefaultCoverImageView().setImageResource(R.color.color_e8e8e8);
            qsVideoView.playAuto();
            startCoverAnim(false);
            preLoadVideoUrl();
        }
    }

    public void requestVideoUrl() {
    }

    /**
     * 预加载视频,通过新的接口请求后赋值给实体
     */
    public void preLoadVideoUrl() {
        // Requests only when a bean is bound, its URL is empty and its id is non-empty; otherwise
        // nothing is sent.
        final QjWeatherVideoBean entity = mWeatherEntity;
        if (entity != null && TextUtils.isEmpty(entity.videoUrl) && !TextUtils.isEmpty(mWeatherEntity.videoId)) {
            final Activity activity = mWeakReference.get();
            // The id is captured so the response can be checked against the id of the bean bound
            // at that time.
            final String mediaId = mWeatherEntity.videoId;
            Map<String, Object> map = new HashMap<>();
            // One timestamp is used in the body, in the signature and as the request argument.
            long time = System.currentTimeMillis();
            String cityCode = VideoRequestUtils.buildSignedBody(itemView.getContext(), mediaId);
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), time);
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), cityCode);
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), VideoRequestUtils.signParams(cityCode, time));
            // The parameter map is serialized to JSON as the request body.
            RequestBody requestBody = RequestBody.create(MediaType.parse(StringDecoder.decode(new byte[]{}, new byte[]{})), JsonHelper.toJson(map));
            // The request runs on the IO scheduler, and its result is handled on the main thread,
            // where views are touched.
            RetrofitHolder.getInstance().getRetrofit().create(VideoApi.class)
                    .getVideoUrl(requestBody, time)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ErrorHandleSubscriber<ResponseBody>(new ErrorHandlerConfig(activity).getErrorHandler()) {

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(ResponseBody donationPojo) {
                            // When the status field matches, a base64 field is decrypted into a
                            // JSON array, and the first object holds the URL. Any parse or decrypt
                            // exception is caught and printed, leaving the bean unchanged.
                            try {
                                String res = donationPojo.string();
                                JSONObject jsonObject = new JSONObject(res);
                                String ret = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                String videoUrl = "";
                                if (ret.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                    String base64 = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    String data = new AesCipher("").decrypt(base64);
                                    JSONArray arr = new JSONArray(data);
                                    JSONObject obj = arr.getJSONObject(0);
                                    videoUrl = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }

                                // The URL, possibly empty, goes on whichever bean is bound when
                                // the response arrives. The player is set up only when the URL is
                                // non-empty and that bean still has the requested id.
                                mWeatherEntity.videoUrl = videoUrl;
                                if (!TextUtils.isEmpty(videoUrl) && TextUtils.equals(mediaId, mWeatherEntity.videoId)) {
                                    qsVideoView.setUp(videoUrl);
                                    // It plays only while this holder is still current and the
                                    // player reports it is waiting to prepare.
                                    if (QjNewsInfoVideoPlayHolder.this == sCurVideoPlayHolder && qsVideoView.isWaitPreparing()) {
                                        qsVideoView.play();
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }
    }

    /**
     * Same steps as onResumeAuto, for callers outside the lifecycle callbacks.
     */
    public void startPlayVideo() {
        if (qsVideoView != null) {
            qsVideoView.getDefaultCoverImageView().setImageResource(R.color.color_e8e8e8);
            qsVideoView.playAuto();
            startCoverAnim(false);
            preLoadVideoUrl();
        }
    }

}
