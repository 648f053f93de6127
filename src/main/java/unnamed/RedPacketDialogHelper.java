/*
 * Builds and shows the red-packet centered dialogs, one method per layout. Each button tap goes
 * through shared handlers that record the click, drop throttled repeats, log a popup-click
 * statistic, dismiss the dialog and pass onConfirm or cancel to the caller's DialogCallback. Each
 * show method logs a popup-show statistic right after show(). The skip, next, unmock-red-packet
 * and unmock dialogs also store the packet in currentRedPacket, bind the three static time labels,
 * draw once and start the countdownHandler loop, which redraws from getNextReceiveTime until that
 * time is reached. Because this state is static, the most recent countdown dialog takes over the
 * loop and the earlier dialog's labels stop updating.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.bytedance.applog.tracker.Tracker;
import com.changan.sky.R;
import com.comm.common_res.entity.EndTimeBean;
import com.comm.widget.dialog.BaseCenterDialogLife;
import com.component.statistic.helper.QjRedPacketStatisticHelper;
import com.service.redpacket.bean.RedPacketPojo;

/**
 * Stateless apart from the static countdown fields, so every entry point is a static method and no
 * instance is ever created here.
 */
public class RedPacketDialogHelper {

    /**
     * onConfirm follows an ok, confirm or content tap and cancel follows a cancel or close tap;
     * each handler that receives the callback null-checks it, so passing null only shows and
     * dismisses the dialog.
     */
    public interface DialogCallback {
        void onConfirm();
        void cancel();
    }

    // 当前红包信息
    public static RedPacketPojo currentRedPacket;
    // 倒计时 Handler
    public static Handler countdownHandler;
    /**
     * The handler reacts only to messages with this what code, so any other message posted to it
     * is ignored.
     */
    public static int countdownMsgWhat = 9999;
    /**
     * Seconds are truncated in updateCountdown, so redrawing every 500 ms updates the labels at
     * least once per displayed second.
     */
    public static int countdownIntervalMs = 500;
    /**
     * Shared by every countdown dialog; each countdown show method overwrites them with its own
     * views.
     */
    public static TextView hourText, minuteText, secondText;

    static {
        // The no-argument Handler constructor binds to the Looper of the thread that first loads
        // this class, so that must be the thread that owns the TextViews, normally the main
        // thread.
        countdownHandler = new Handler() {
            @Override
            public void handleMessage(@NonNull Message msg) {
                if (msg.what == countdownMsgWhat) {
                    // Still before the target: redraw and schedule the next tick. A null
                    // currentRedPacket here throws, so a countdown dialog must have set it before
                    // the first message arrives.
                    if (System.currentTimeMillis() < currentRedPacket.getNextReceiveTime()) {
                        tickCountdown();
                        // Clearing pending ticks before re-posting collapses duplicate chains; if
                        // showSkipDialog and then showNextDialog each post within 500 ms, the
                        // first delivery removes the second, leaving one loop.
                        removeMessages(countdownMsgWhat);
                        sendEmptyMessageDelayed(countdownMsgWhat, countdownIntervalMs);
                    } else if (System.currentTimeMillis() == currentRedPacket.getNextReceiveTime()) {
                        tickCountdown();
                        removeMessages(countdownMsgWhat);
                    } else {
                        // Already past the target: the loop ends without a redraw, so the labels
                        // keep whatever they last showed.
                        removeMessages(countdownMsgWhat);
                    }
                }
            }
        };
    }

    /**
     * Back-receive dialog: cancel maps to callback.cancel and ok to callback.onConfirm. It has no
     * countdown and leaves currentRedPacket untouched.
     */
    public static void showBackReceiveDialog(FragmentActivity activity, DialogCallback callback) {
        BaseCenterDialogLife dialog = new BaseCenterDialogLife(activity, R.layout.qj_redpacket_dialog_back_receive);
        dialog.getChildView(R.id.cancel).setOnClickListener(view -> onBackReceiveCancelClick(dialog, callback, view));
        dialog.getChildView(R.id.ok).setOnClickListener(view -> onBackReceiveConfirmClick(dialog, callback, view));
        dialog.setTouchOutside(false);
        dialog.show();
        // Logged after show(), once per call, so each display counts as one popup show.
        QjRedPacketStatisticHelper.redPacketPopupShow(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Login dialog with no countdown; its cancel handler runs the callback before dismissing,
     * unlike most handlers here.
     */
    public static void showLoginDialog(FragmentActivity activity, DialogCallback callback) {
        BaseCenterDialogLife dialog = new BaseCenterDialogLife(activity, R.layout.qj_redpacket_dialog_login);
        dialog.getChildView(R.id.ok).setOnClickListener(view -> onLoginConfirmClick(dialog, callback, view));
        dialog.getChildView(R.id.cancel).setOnClickListener(view -> onLoginCancelClick(callback, dialog, view));
        dialog.setTouchOutside(false);
        dialog.show();
        QjRedPacketStatisticHelper.redPacketPopupShow(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * redPacketPojo must be non-null, because updateCountdown reads its next receive time during
     * this call.
     */
    public static void showSkipDialog(FragmentActivity activity, RedPacketPojo redPacketPojo, DialogCallback callback) {
        currentRedPacket = redPacketPojo;
        BaseCenterDialogLife dialog = new BaseCenterDialogLife(activity, R.layout.qj_redpacket_dialog_skip);
        dialog.getChildView(R.id.cancel).setOnClickListener(view -> onSkipCancelClick(dialog, callback, view));
        dialog.getChildView(R.id.ok).setOnClickListener(view -> onSkipConfirmClick(dialog, callback, view));
        hourText = (TextView) dialog.getChildView(R.id.hour_text);
        minuteText = (TextView) dialog.getChildView(R.id.minute_text);
        secondText = (TextView) dialog.getChildView(R.id.second_text);
        // Drawing now fills the labels immediately, since the first handler tick only arrives
        // countdownIntervalMs later.
        updateCountdown();
        countdownHandler.sendEmptyMessageDelayed(countdownMsgWhat, countdownIntervalMs);
        dialog.setTouchOutside(false);
        dialog.show();
        QjRedPacketStatisticHelper.redPacketPopupShow(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Same countdown setup as the skip dialog, plus the reward text, which is shown exactly as
     * passed.
     */
    public static void showNextDialog(FragmentActivity activity, RedPacketPojo redPacketPojo, String rewardYuan, DialogCallback callback) {
        currentRedPacket = redPacketPojo;
        BaseCenterDialogLife dialog = new BaseCenterDialogLife(activity, R.layout.qj_redpacket_dialog_next);
        TextView money = (TextView) dialog.getChildView(R.id.money);
        money.setText(rewardYuan);
        dialog.getChildView(R.id.cancel).setOnClickListener(view -> onNextCancelClick(dialog, callback, view));
        dialog.getChildView(R.id.ok).setOnClickListener(view -> onNextConfirmClick(dialog, callback, view));
        hourText = (TextView) dialog.getChildView(R.id.hour_text);
        minuteText = (TextView) dialog.getChildView(R.id.minute_text);
        secondText = (TextView) dialog.getChildView(R.id.second_text);
        updateCountdown();
        countdownHandler.sendEmptyMessageDelayed(countdownMsgWhat, countdownIntervalMs);
        dialog.setTouchOutside(false);
        dialog.show();
        QjRedPacketStatisticHelper.redPacketPopupShow(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * The content view is both the animated panel and the confirm target, so tapping anywhere on
     * it confirms; close maps to cancel.
     */
    public static void showExchangeDialog(FragmentActivity activity, DialogCallback callback) {
        BaseCenterDialogLife dialog = new BaseCenterDialogLife(activity, R.layout.qj_redpacket_dialog_exchange);
        dialog.getChildView(R.id.content).setOnClickListener(view -> onExchangeConfirmClick(dialog, callback, view));
        dialog.getChildView(R.id.close).setOnClickListener(view -> onExchangeCloseClick(dialog, callback, view));
        // The enter animation is started on the child view before show(), so it plays as the
        // dialog appears.
        DialogAnimationHelper.playDialogEnterAnimation(activity, dialog.getChildView(R.id.content));
        dialog.setTouchOutside(false);
        dialog.show();
        QjRedPacketStatisticHelper.redPacketPopupShow(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Example: currentMoney 30 and multi 3 show 30 before and 90 after. The "" + concatenation
     * passes a String, because TextView.setText(int) would treat the number as a string resource
     * id.
     */
    public static void showMultiDialog(FragmentActivity activity, int currentMoney, int multi, int paidFree, String multiName, DialogCallback callback) {
        BaseCenterDialogLife dialog = new BaseCenterDialogLife(activity, R.layout.qj_redpacket_dialog_multi);
        TextView tvBeforeMoney = (TextView) dialog.getChildView(R.id.before_money);
        tvBeforeMoney.setText("" + currentMoney);
        TextView tvAfterMoney = (TextView) dialog.getChildView(R.id.after_money);
        tvAfterMoney.setText("" + multi * currentMoney);
        TextView tvPaidFree = (TextView) dialog.getChildView(R.id.paidFree);
        tvPaidFree.setText("" + paidFree);
        TextView ok = (TextView) dialog.getChildView(R.id.ok);
        // The ok label is multiName followed by a decoded suffix, and the cancel label puts
        // currentMoney between two decoded pieces.
        ok.setText(multiName + StringDecoder.decode(new byte[]{}, new byte[]{}));
        TextView cancelBtn = (TextView) dialog.getChildView(R.id.cancel);
        cancelBtn.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + currentMoney + StringDecoder.decode(new byte[]{}, new byte[]{}));
        ok.setOnClickListener(view -> onMultiConfirmClick(dialog, callback, view));
        // Both multi handlers dismiss and run the callback before logging the click statistic.
        dialog.findViewById(R.id.cancel).setOnClickListener(view -> onMultiCancelClick(dialog, callback, view));
        dialog.setTouchOutside(false);
        dialog.show();
        QjRedPacketStatisticHelper.redPacketPopupShow(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * The free count shown is the caller's multiFree plus the packet's own paid-free value, for
     * example 2 + 3 shows 5. This layout uses the tvHour, tvMinute and tvSecond ids for the shared
     * labels.
     */
    public static void showUnmockRedPacketDialog(final FragmentActivity activity, RedPacketPojo redPacketPojo, int multiFree, final DialogCallback callback) {
        currentRedPacket = redPacketPojo;
        BaseCenterDialogLife dialog = new BaseCenterDialogLife(activity, R.layout.qj_dialog_unmock_red_packet);
        TextView tvPaidFree = (TextView) dialog.getChildView(R.id.tvPaidFree);
        tvPaidFree.setText("" + (multiFree + redPacketPojo.getPaidFree()));
        dialog.getChildView(R.id.vCancel).setOnClickListener(view -> onUnmockRedPacketCancelClick(dialog, callback, view));
        dialog.getChildView(R.id.vConfirm).setOnClickListener(view -> onUnmockRedPacketConfirmClick(dialog, callback, view));
        hourText = (TextView) dialog.getChildView(R.id.tvHour);
        minuteText = (TextView) dialog.getChildView(R.id.tvMinute);
        secondText = (TextView) dialog.getChildView(R.id.tvSecond);
        updateCountdown();
        countdownHandler.sendEmptyMessageDelayed(countdownMsgWhat, countdownIntervalMs);
        dialog.setTouchOutside(false);
        dialog.show();
        QjRedPacketStatisticHelper.redPacketPopupShow(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Unmock dialog with the countdown; its cancel handler runs the callback before logging and
     * dismissing.
     */
    public static void showUnmockDialog(final FragmentActivity activity, RedPacketPojo redPacketPojo, final DialogCallback callback) {
        currentRedPacket = redPacketPojo;
        BaseCenterDialogLife dialog = new BaseCenterDialogLife(activity, R.layout.qj_redpacket_dialog_back_unmock);
        dialog.getChildView(R.id.cancel).setOnClickListener(view -> onUnmockDialogCancelClick(callback, dialog, view));
        dialog.getChildView(R.id.ok).setOnClickListener(view -> onUnmockDialogConfirmClick(dialog, callback, view));
        hourText = (TextView) dialog.getChildView(R.id.hour_text);
        minuteText = (TextView) dialog.getChildView(R.id.minute_text);
        secondText = (TextView) dialog.getChildView(R.id.second_text);
        updateCountdown();
        countdownHandler.sendEmptyMessageDelayed(countdownMsgWhat, countdownIntervalMs);
        dialog.setTouchOutside(false);
        dialog.show();
        QjRedPacketStatisticHelper.redPacketPopupShow(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Keep dialog: only ok reaches the callback, while cancel just logs and dismisses, so
     * callback.cancel is never called from here.
     */
    public static void showKeepDialog(FragmentActivity activity, final DialogCallback callback) {
        BaseCenterDialogLife dialog = new BaseCenterDialogLife(activity, R.layout.qj_redpacket_dialog_keep);
        dialog.getChildView(R.id.ok).setOnClickListener(view -> onKeepConfirmClick(dialog, callback, view));
        dialog.getChildView(R.id.cancel).setOnClickListener(view -> onKeepCancelClick(dialog, view));
        dialog.setTouchOutside(false);
        dialog.show();
        QjRedPacketStatisticHelper.redPacketPopupShow(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    // ========== 倒计时 ==========

    public static void updateCountdown() {
        // currentRedPacket and all three labels must already be set, or this throws a
        // NullPointerException.
        long targetTime = currentRedPacket.getNextReceiveTime();
        long currentTime = System.currentTimeMillis();
        // Integer division truncates toward zero: 3,725,400 ms remaining gives 3725 s, and a
        // target 1,500 ms in the past gives -1.
        long delta = (targetTime - currentTime) / 1000;

        EndTimeBean endTimeBean = CountdownFormatter2.formatDuration(delta);

        hourText.setText(endTimeBean.hour);
        minuteText.setText(endTimeBean.minutes);
        secondText.setText(endTimeBean.second);
    }

    /**
     * The handler's per-tick entry point; it currently does nothing beyond a full redraw.
     */
    public static void tickCountdown() {
        updateCountdown();
    }

    // ========== 事件处理 ==========

    public static void onBackReceiveCancelClick(BaseCenterDialogLife dialog, DialogCallback callback, View view) {
        // Reported to Tracker before the throttle check, so even taps that are dropped are still
        // recorded there.
        Tracker.onClick(view);
        // When isThrottled returns true the tap stops here: no statistic, no dismiss, no callback.
        // Every handler below follows this same guard.
        if (ClickThrottle.isThrottled()) return;
        QjRedPacketStatisticHelper.redPacketPopupClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        dialog.dismiss();
        // Runs after dismiss, so the caller's cancel sees the dialog already closed.
        if (callback != null) callback.cancel();
    }

    public static void onBackReceiveConfirmClick(BaseCenterDialogLife dialog, DialogCallback callback, View view) {
        Tracker.onClick(view);
        if (ClickThrottle.isThrottled()) return;
        QjRedPacketStatisticHelper.redPacketPopupClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        dialog.dismiss();
        if (callback != null) callback.onConfirm();
    }

    /**
     * The order differs here: the callback runs before the statistic and dismiss, so if it throws,
     * the dialog stays open and the click goes unlogged.
     */
    public static void onUnmockDialogCancelClick(DialogCallback callback, BaseCenterDialogLife dialog, View view) {
        Tracker.onClick(view);
        if (ClickThrottle.isThrottled()) return;
        if (callback != null) callback.cancel();
        QjRedPacketStatisticHelper.redPacketPopupClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        dialog.dismiss();
    }

    /**
     * Confirm for the unmock dialog, in the usual order: log, dismiss, then onConfirm.
     */
    public static void onUnmockDialogConfirmClick(BaseCenterDialogLife dialog, DialogCallback callback, View view) {
        Tracker.onClick(view);
        if (ClickThrottle.isThrottled()) return;
        QjRedPacketStatisticHelper.redPacketPopupClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        dialog.dismiss();
        if (callback != null) callback.onConfirm();
    }

    /**
     * Cancel for the unmock-red-packet dialog; the countdown loop is not stopped here and ends
     * only when the target time passes.
     */
    public static void onUnmockRedPacketCancelClick(BaseCenterDialogLife dialog, DialogCallback callback, View view) {
        Tracker.onClick(view);
        if (ClickThrottle.isThrottled()) return;
        QjRedPacketStatisticHelper.redPacketPopupClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        dialog.dismiss();
        if (callback != null) callback.cancel();
    }

    /**
     * Confirm for the unmock-red-packet dialog: log, dismiss, then onConfirm.
     */
    public static void onUnmockRedPacketConfirmClick(BaseCenterDialogLife dialog, DialogCallback callback, View view) {
        Tracker.onClick(view);
        if (ClickThrottle.isThrottled()) return;
        QjRedPacketStatisticHelper.redPacketPopupClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        dialog.dismiss();
        if (callback != null) callback.onConfirm();
    }

    /**
     * Fired by a tap on the exchange dialog's content view rather than on a dedicated ok button.
     */
    public static void onExchangeConfirmClick(BaseCenterDialogLife dialog, DialogCallback callback, View view) {
        Tracker.onClick(view);
        if (ClickThrottle.isThrottled()) return;
        QjRedPacketStatisticHelper.redPacketPopupClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        dialog.dismiss();
        if (callback != null) callback.onConfirm();
    }

    /**
     * The close button maps to cancel after logging and dismissing.
     */
    public static void onExchangeCloseClick(BaseCenterDialogLife dialog, DialogCallback callback, View view) {
        Tracker.onClick(view);
        if (ClickThrottle.isThrottled()) return;
        QjRedPacketStatisticHelper.redPacketPopupClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        dialog.dismiss();
        if (callback != null) callback.cancel();
    }

    /**
     * Login confirm: log, dismiss, then onConfirm.
     */
    public static void onLoginConfirmClick(BaseCenterDialogLife dialog, DialogCallback callback, View view) {
        Tracker.onClick(view);
        if (ClickThrottle.isThrottled()) return;
        QjRedPacketStatisticHelper.redPacketPopupClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        dialog.dismiss();
        if (callback != null) callback.onConfirm();
    }

    /**
     * The callback runs before dismiss, so the caller's cancel sees the login dialog still
     * showing.
     */
    public static void onLoginCancelClick(DialogCallback callback, BaseCenterDialogLife dialog, View view) {
        Tracker.onClick(view);
        if (ClickThrottle.isThrottled()) return;
        QjRedPacketStatisticHelper.redPacketPopupClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (callback != null) callback.cancel();
        dialog.dismiss();
    }

    /**
     * Skip confirm: log, dismiss, then onConfirm. It leaves the countdown loop running.
     */
    public static void onSkipConfirmClick(BaseCenterDialogLife dialog, DialogCallback callback, View view) {
        Tracker.onClick(view);
        if (ClickThrottle.isThrottled()) return;
        QjRedPacketStatisticHelper.redPacketPopupClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        dialog.dismiss();
        if (callback != null) callback.onConfirm();
    }

    /**
     * Next confirm: log, dismiss, then onConfirm.
     */
    public static void onNextConfirmClick(BaseCenterDialogLife dialog, DialogCallback callback, View view) {
        Tracker.onClick(view);
        if (ClickThrottle.isThrottled()) return;
        QjRedPacketStatisticHelper.redPacketPopupClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        dialog.dismiss();
        if (callback != null) callback.onConfirm();
    }

    /**
     * Next cancel: log, dismiss, then cancel.
     */
    public static void onNextCancelClick(BaseCenterDialogLife dialog, DialogCallback callback, View view) {
        Tracker.onClick(view);
        if (ClickThrottle.isThrottled()) return;
        QjRedPacketStatisticHelper.redPacketPopupClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        dialog.dismiss();
        if (callback != null) callback.cancel();
    }

    /**
     * Skip cancel: log, dismiss, then cancel.
     */
    public static void onSkipCancelClick(BaseCenterDialogLife dialog, DialogCallback callback, View view) {
        Tracker.onClick(view);
        if (ClickThrottle.isThrottled()) return;
        QjRedPacketStatisticHelper.redPacketPopupClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        dialog.dismiss();
        if (callback != null) callback.cancel();
    }

    /**
     * The statistic is logged last, after the callback, so a callback that throws prevents the
     * click from being logged.
     */
    public static void onMultiConfirmClick(BaseCenterDialogLife dialog, DialogCallback callback, View view) {
        Tracker.onClick(view);
        if (ClickThrottle.isThrottled()) return;
        dialog.dismiss();
        if (callback != null) callback.onConfirm();
        QjRedPacketStatisticHelper.redPacketPopupClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Same order as the multi confirm handler: dismiss, callback.cancel, then the statistic.
     */
    public static void onMultiCancelClick(BaseCenterDialogLife dialog, DialogCallback callback, View view) {
        Tracker.onClick(view);
        if (ClickThrottle.isThrottled()) return;
        dialog.dismiss();
        if (callback != null) callback.cancel();
        QjRedPacketStatisticHelper.redPacketPopupClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Keep confirm: log, dismiss, then onConfirm.
     */
    public static void onKeepConfirmClick(BaseCenterDialogLife dialog, DialogCallback callback, View view) {
        Tracker.onClick(view);
        if (ClickThrottle.isThrottled()) return;
        QjRedPacketStatisticHelper.redPacketPopupClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        dialog.dismiss();
        if (callback != null) callback.onConfirm();
    }

    /**
     * Takes no callback, so this tap can only log the click and close the dialog.
     */
    public static void onKeepCancelClick(BaseCenterDialogLife dialog, View view) {
        Tracker.onClick(view);
        if (ClickThrottle.isThrottled()) return;
        QjRedPacketStatisticHelper.redPacketPopupClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        dialog.dismiss();
    }
}
