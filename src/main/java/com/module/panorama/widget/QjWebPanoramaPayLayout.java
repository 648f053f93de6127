/*
 * Hosts the pay, retain and recommend panels over a panorama page and decides when a purchase
 * prompt appears. The constructor inflates the binding, picks a pay way from the source, registers
 * with the activity lifecycle and the event bus, then checks membership. Non-members go through
 * setPayDelay, which posts payRunnable on mHandler after a configured delay, and that runnable
 * shows either the ad dialog or the pay view. Ad close, login and pay events bring back the
 * recommend view. showPay, showRetain and showRecommend each make one panel visible and hide the
 * other two, and resume and destroy cancel the pending pay task.
 */
package com.module.panorama.widget;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.bytedance.applog.tracker.Tracker;
import com.comm.ads.lib.bean.OsAdCommModel;
import com.component.statistic.QjPageId;
import com.component.statistic.helper.QjStatisticHelper;
import com.module.panorama.databinding.QjLayoutPanoramaPayBinding;
import com.service.ranking.QjRankingService;
import com.service.user.bean.QjRightsBean;
import com.service.user.event.QjLoginEvent;
import com.service.user.event.QjPayEvent;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.AdAgainPopupHelper;
import unnamed.AdCallback;
import unnamed.AdDialogController2;
import unnamed.AdListener2;
import unnamed.AdListenerDefaults;
import unnamed.AppConfig3;
import unnamed.CollectionSearchKt;
import unnamed.DelayHandler;
import unnamed.LoginEventSubscriber;
import unnamed.PayListener;
import unnamed.PreferenceStore2;
import unnamed.RankingCallback;
import unnamed.ServiceLocator;
import unnamed.StringDecoder;
import unnamed.UserServiceManager;
import unnamed.ViewConfigDefaults;

/**
 * Observes the host activity's lifecycle so that the pending pay prompt is cancelled on resume and
 * destroy.
 */
public class QjWebPanoramaPayLayout extends RelativeLayout implements LifecycleObserver {

    /**
     * A source found here gets the first decoded pay way in the constructor; way1 is checked
     * first, so a source in both lists takes way1.
     */
    public ArrayList<String> way1 = CollectionsKt.arrayListOf(
    );

    public ArrayList<String> way2 = CollectionsKt.arrayListOf(
    );

    /**
     * The message callback does nothing, so only runnables posted to this handler have any effect.
     */
    public final DelayHandler mHandler = new DelayHandler(message -> {});

    /**
     * Runs when the pay delay expires: for the ad pay way it shows the ad dialog and preloads the
     * next ad; otherwise it shows the pay view and, 5000 ms later, passes a decoded source to the
     * login subscriber. Cancelling works by removing this exact instance from mHandler, so
     * setPayDelay, onResume and onDestroy depend on it being one shared field.
     */
    public final Runnable payRunnable = () -> {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(this.payWay)) {
            this.adHelper.showDialog();
            this.adHelper.preloadAd();
        } else {
            showPay();
            // mTaskManager is read when the delayed task runs, not when it is posted, so the
            // constructor has assigned it by then.
            mHandler.postDelayed(() -> this.mTaskManager.handleLoginSource(StringDecoder.decode(new byte[]{}, new byte[]{})), 5000);
        }
    };

    public QjLayoutPanoramaPayBinding binding;

    public ComponentActivity activity;
    public String source;
    public String payWay;
    /**
     * Set from the rights lookup or a pay event, and sent with the page click statistics.
     */
    public boolean is_member = false;
    /**
     * Sent with the retain-popup statistics and restored as the global page id on every resume.
     */
    public String page_id = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Supplied by the caller and possibly null, so every use checks it first.
     */
    public View parentRecommend;
    public AdAgainPopupHelper adHelper;
    private LoginEventSubscriber mTaskManager;


    /**
     * withSaveTarget decides whether the retain exit button shows an ad before finishing the
     * activity.
     */
    public QjWebPanoramaPayLayout(ComponentActivity context, String source, boolean withSaveTarget) {
        super(context);
        this.activity = context;
        this.source = source;

        // Attaching to this layout makes the inflated views its children.
        binding = QjLayoutPanoramaPayBinding.inflate(LayoutInflater.from(context), this, true);
        // The retain panel starts hidden and appears only through the pay view's retain callback.
        binding.parentRetain.setVisibility(GONE);

        context.getLifecycle().addObserver(this);

        // If the source is in neither list, payWay stays null, no branch in setPayDelay matches,
        // and no prompt is scheduled until onAdClose assigns a way.
        if (way1.contains(source)) {
            payWay = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (way2.contains(source)) {
            payWay = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        QjPageId.getInstance().setPageId(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Instance field initializers run before the constructor body, so adListener is already
        // set here despite being declared further down.
        adHelper = new AdAgainPopupHelper(context, adListener, source);

        // Paired with the unregister in onDestroy; login and pay events arrive on the main thread.
        EventBus.getDefault().register(this);
        checkState();

        // Setting a click listener makes the container clickable, so taps on empty areas of the
        // panel are consumed instead of reaching views beneath it.
        binding.parentPay.setOnClickListener(v -> {
            Tracker.onClick(v);
        });

        binding.parentRetain.setOnClickListener(v -> {
            Tracker.onClick(v);
            // 处理点击事件，防止穿透隐藏
        });

        // 处理退出按钮
        binding.tvRetainExit.setOnClickListener(v -> {
            Tracker.onClick(v);
            QjStatisticHelper.retainPopup1Click(page_id, StringDecoder.decode(new byte[]{}, new byte[]{}), binding.tvRetain1.getText().toString(), source);

            // With a save target, the activity finishes only once the ad closes; a skipped ad
            // leaves it open.
            if (withSaveTarget) {
                AdDialogController2.getInstance().showAdWithCallback(context, new AdCallback() {
                    @Override
                    public void onAdClosed() {
                        context.finish();
                    }

                    @Override
                    public void onAdSkipped() {}
                });
            } else {
                context.finish();
            }
        });

        // Loads the rewarded ad; when it closes, adListener.onAdClose returns to the recommend
        // view.
        binding.btnToAd.setOnClickListener(v -> {
            Tracker.onClick(v);
            adHelper.loadAd();
            QjStatisticHelper.retainPopup1Click(page_id, binding.btnToAd.getText().toString(), binding.tvRetain1.getText().toString(), source);
        });

        binding.btnToPay.setOnClickListener(v -> {
            Tracker.onClick(v);
            showPay();
            QjStatisticHelper.retainPopup1Click(page_id, binding.btnToPay.getText().toString(), binding.tvRetain1.getText().toString(), source);
        });

        // Only ACTION_DOWN is counted, and returning false lets the touch continue to the
        // children.
        binding.vRoot.setOnTouchListener((view, motionEvent) -> {
            switch(motionEvent.getAction()){
                case  MotionEvent.ACTION_DOWN:
                    QjStatisticHelper.threeDPicPageClick(StringDecoder.decode(new byte[]{}, new byte[]{}),is_member);
                    break;
                default:break;
            }
            return false;
        });

        // Created last; only delayed tasks read it.
        mTaskManager = new LoginEventSubscriber(activity);
    }

    /**
     * 全屏弹出激励广告
     */
    public AdListener2 adListener = new AdListener2() {
        @Override
        public void onAdSuccess(OsAdCommModel<?> osAdCommModel) {
        }

        @Override
        public void onAdError(OsAdCommModel<?> adCommModel, int errCode, String errMessage) {
            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + errMessage);

        }

        @Override
        public void onAdClicked(OsAdCommModel<?> osAdCommModel) {
        }

        @Override
        public void onAdExposed(OsAdCommModel<?> osAdCommModel) {
        }

        @Override
        public void onAdClose(OsAdCommModel<?> osAdCommModel) {
            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(payWay)) {
                showRecommend();
            } else {
                showRecommend();
                payWay = StringDecoder.decode(new byte[]{}, new byte[]{});
                setPayDelay();
            }
        }

        @Override
        public void onAdAnimShowNext(OsAdCommModel model) {
            AdListenerDefaults.onAdAnimShowNext(this, model);
        }

        @Override
        public void onAdNext(OsAdCommModel model) {
            AdListenerDefaults.onAdNext(this, model);
        }

        @Override
        public void onAdVideoComplete(OsAdCommModel model) {
            AdListenerDefaults.onAdVideoComplete(this, model);
        }

        @Override
        public void onImageLoadEnd(OsAdCommModel model) {
            AdListenerDefaults.onImageLoadEnd(this, model);
        }

        @Override
        public void onStartActivity(OsAdCommModel model, String first, String second, String third) {
            AdListenerDefaults.onStartActivity(this, model, first, second, third);
        }
    };

    /**
     * 检查会员权益，非会员则设置支付延时
     */
    private void checkState() {
        if (AppConfig3.isOptSmEnabled()) {
            UserServiceManager.getInstance().unregisterListener(isLogin -> {
                if (!isLogin) {
                    setPayDelay();
                } else {
                    UserServiceManager.getInstance().registerListener(rightDTOS -> {
                        QjRightsBean.RightDTO dto = CollectionSearchKt.findFirst(rightDTOS, new Function1<QjRightsBean.RightDTO, Boolean>() {
                            @Override public Boolean invoke(QjRightsBean.RightDTO data) {
                                return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(data.rightType);
                            }
                        });
                        if (dto != null) {
                            is_member = dto.status;
                            if (!is_member) {
                                setPayDelay();
                            } else {
                                mHandler.postDelayed(() -> mTaskManager.handleLoginSource(StringDecoder.decode(new byte[]{}, new byte[]{})), 5000);

                                if (lateShowPanoramaCallback != null) {
                                    lateShowPanoramaCallback.onLateShowDelay(false);
                                }
                            }
                        }
                    });
                }
            });
        } else {
            if (lateShowPanoramaCallback != null) {
                lateShowPanoramaCallback.onLateShowDelay(false);
            }
        }
    }

    /**
     * Cancels any pending pay task first, so repeated calls never leave two prompts queued.
     */
    private void setPayDelay() {
        int userShowedNumCount = PreferenceStore2.getInstance().getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        mHandler.removeCallbacks(payRunnable);
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(payWay)) {
            // The stored show count caps delayed prompts. Example: limit 3, count 2 gives this
            // way's configured delay and stores 3; the next call gets delay 0, which startDelay
            // treats as cover-immediately.
            if (userShowedNumCount < AppConfig3.getAfi3dfnValue()) {
                startDelay(AppConfig3.getApt3d1Value());
                PreferenceStore2.getInstance().putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), userShowedNumCount + 1);
            } else {
                startDelay(0);
            }
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(payWay)) {
            if (userShowedNumCount < AppConfig3.getAfi3dfnValue()) {
                startDelay(AppConfig3.getApt3d2Value());
                PreferenceStore2.getInstance().putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), userShowedNumCount + 1);
            } else {
                startDelay(0);
            }
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(payWay)) {
            // This way skips the counter and the late-show overlay, posting directly after
            // getJut3dValue seconds.
            mHandler.postDelayedTask(payRunnable, AppConfig3.getJut3dValue() * 1000);
        }
    }

    /**
     * 开启延迟任务
     */
    private void startDelay(int second){
        // A zero delay means the prompt must cover the panorama at once, so the overlay is shown
        // now and the flag lets showRecommend clear it later.
        needLateShowPanorama = second == 0;
        if (needLateShowPanorama) {
            // 不延时，直接挡住
            binding.bgPanoramaLateShow.setVisibility(VISIBLE);
        }

        if (lateShowPanoramaCallback != null) { // 告诉调用者，要延时展示，延时弹出支付
            lateShowPanoramaCallback.onLateShowDelay(needLateShowPanorama);
        }

        // Seconds become milliseconds by int multiplication, so a delay of 0 posts right away.
        mHandler.postDelayedTask(payRunnable, second * 1000);
    }


    /**
     * Handed to the pay view so that it can switch this layout to the retain panel or start a
     * ranking purchase.
     */
    public PayListener rankingPayViewCallback = new PayListener() {
        @Override
        public void onRetain() {
            showRetain();
        }

        /**
         * 排行榜购买回调
         */
        @Override
        public void onRanking(int rightBasicId, String rightName) {
            QjRankingService rankingService = ServiceLocator.getInstance().get(QjRankingService.class);
            // When no ranking service is registered, the purchase request is skipped silently.
            if (rankingService != null) {
                rankingService.S1(activity, new RankingCallback() {},StringDecoder.decode(new byte[]{}, new byte[]{}),rightName);
            }
        }

        @Override
        public void onDefault(int stringId) {
            ViewConfigDefaults.onDefault(this, stringId);

        }
    };


    /**
     * 展示购买弹框
     */
    private void showPay() {
        // The layout's hash code serves as the view key; onOsLoginEvent passes the same key to
        // showView. A null view leaves every panel as it was.
        View payView = UserServiceManager.getInstance().createView(hashCode() + "", activity, source, rankingPayViewCallback);
        if (payView != null) {
            // 显示购买界面，自动隐藏推荐弹框
            binding.parentPay.removeAllViews();
            binding.parentPay.addView(payView);
            binding.parentPay.setVisibility(VISIBLE);
            binding.parentRetain.setVisibility(GONE);
            if (parentRecommend != null) parentRecommend.setVisibility(GONE);
        }
    }

    public boolean needLateShowPanorama = false;
    /**
     * The late-show overlay is cleared and onLateShowDone sent only when startDelay raised it;
     * resetting the flag keeps later calls from reporting it again.
     */
    private void showRecommend() {
        if (parentRecommend != null) {
            parentRecommend.setVisibility(VISIBLE);
        }
        binding.parentRetain.setVisibility(GONE);
        binding.parentPay.setVisibility(GONE);
        if (needLateShowPanorama) {
            // 则延时生效，则关闭购买页的宣传页
            needLateShowPanorama = false;
            binding.bgPanoramaLateShow.setVisibility(GONE);

            if (lateShowPanoramaCallback != null) {
                lateShowPanoramaCallback.onLateShowDone();
            }
        }
    }

    /**
     * 弹出挽留挽留弹框
     */
    private void showRetain() {
        binding.parentRetain.setVisibility(VISIBLE);
        binding.parentPay.setVisibility(GONE);
        if (parentRecommend != null) parentRecommend.setVisibility(GONE);

        // The ad button appears only when an ad is ready; its label wraps the getJut3dValue number
        // in decoded text.
        if (adHelper.isAdReady()) {
            adHelper.preloadAd();
            binding.btnToAd.setVisibility(VISIBLE);
            binding.btnToAd.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + AppConfig3.getJut3dValue() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            binding.btnToAd.setVisibility(GONE);
        }

        // The reported label joins the texts of the visible buttons, and a hidden button adds an
        // empty string.
        QjStatisticHelper.retainPopup1Show(page_id,
                (binding.btnToAd.getVisibility() == VISIBLE ? binding.btnToAd.getText().toString() + StringDecoder.decode(new byte[]{}, new byte[]{}) : "") +
                        (binding.btnToPay.getVisibility() == VISIBLE ? binding.btnToPay.getText().toString() : ""),
                binding.tvRetain1.getText().toString(), source);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Drops any pending prompt so that it cannot run against a destroyed activity.
        mHandler.removeCallbacks(payRunnable);
        EventBus.getDefault().unregister(this);

        QjStatisticHelper.threeDPicPageClick(StringDecoder.decode(new byte[]{}, new byte[]{}), is_member);
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onOsLoginEvent(QjLoginEvent loginEvent) {
        // Only a successful login with the feature flag on triggers a new rights lookup. A member
        // returns to recommend; a non-member sees the pay view again only when the event's
        // fromSource matches a decoded source.
        if (loginEvent.flag) {
            if (AppConfig3.isOptSmEnabled()) {
                UserServiceManager.getInstance().registerListener(rightDTOS -> {
                    QjRightsBean.RightDTO dto = CollectionSearchKt.findFirst(rightDTOS, new Function1<QjRightsBean.RightDTO, Boolean>() {
                        @Override public Boolean invoke(QjRightsBean.RightDTO data) {
                            return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(data.rightType);
                        }
                    });
                    if (dto != null) {
                        is_member = dto.status;
                        if (is_member) {
                            showRecommend();
                        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(loginEvent.fromSource)) {
                            UserServiceManager.getInstance().showView(hashCode() + "", activity, source, rankingPayViewCallback);
                        }
                    }
                });
            }
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onOsPayEvent(QjPayEvent payEvent) {
        // A successful payment marks the user as a member without querying rights again.
        if (payEvent.flag) {
            is_member = true;
            showRecommend();
        }
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        // A pay task still pending at resume is dropped here and not rescheduled.
        mHandler.removeCallbacks(payRunnable);
        QjPageId.Companion.getInstance().setPageId(page_id);
    }

    public void setParentRecommend(View parentRecommend) {
        this.parentRecommend = parentRecommend;
    }

    public void setLateShowPanoramaCallback(LateShowCallback lateShowPanoramaCallback) {
        this.lateShowPanoramaCallback = lateShowPanoramaCallback;
    }

    public LateShowCallback lateShowPanoramaCallback = null;
    /**
     * onLateShowDelay(true) means the overlay is already covering the panorama, and onLateShowDone
     * means showRecommend has removed it.
     */
    public interface LateShowCallback{
        void onLateShowDone();
        void onLateShowDelay(boolean immediately);
    }

}
