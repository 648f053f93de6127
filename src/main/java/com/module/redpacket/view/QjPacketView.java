/*
 * A red-packet card view that inflates its binding, shows one of several overlays (received,
 * claimable, countdown, VIP or placeholder) from the bean given to setData, and sends taps to a
 * PacketCallback. setData must run before any tap, because both click listeners read the bean and
 * callback it stores. While a packet is still waiting, a Handler message loop refreshes the hour,
 * minute and second text until nextTime passes or setHasSkip(true) switches the card to the
 * animation. The listeners and the countdown share nextTime and hasSkip to decide between
 * receiving and waiting.
 */
package com.module.redpacket.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_res.entity.EndTimeBean;
import com.module.redpacket.databinding.QjViewPacketBinding;
import com.module.redpacket.entity.QjPacketBean;

import unnamed.AppConfig3;
import unnamed.ClickThrottle;
import unnamed.CountdownFormatter2;
import unnamed.LottieLoader;
import unnamed.StringDecoder;

public class QjPacketView extends ConstraintLayout {
    private QjViewPacketBinding binding;
    public String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    private PacketCallback mCallback;
    private QjPacketBean mPacketBean;
    /**
     * Once true, this stops the countdown loop on its next tick and makes a tap during the wait
     * call receive(true) instead of waitToReceive().
     */
    private boolean hasSkip = false;
    private boolean mPaid = false;
    private Context mContext;
    /**
     * Epoch milliseconds, compared with System.currentTimeMillis(), at which the waiting packet
     * becomes claimable; it is set only in setData.
     */
    private long nextTime;
    public Handler handler;
    /**
     * The what-code of the countdown message; the handler ignores any other code.
     */
    public int SHOW_TIME = 9999;
    public int delay = 500;

    /**
     * Passing true hides the countdown and starts the animation at once; passing false only clears
     * the flag and leaves the current overlays as they are.
     */
    public void setHasSkip(boolean hasSkip) {
        this.hasSkip = hasSkip;
        if(hasSkip==true){
            binding.waitReceive.setVisibility(View.GONE);
            binding.lottie.setVisibility(View.VISIBLE);
            showAnim();
        }
    }

    public QjPacketView(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    public QjPacketView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    private void init() {
        // Attaches the inflated layout to this view, so the binding fields are ready for
        // initListener and setData.
        binding = QjViewPacketBinding.inflate(LayoutInflater.from(mContext), this, true);
        initListener();

        // Refreshes the countdown every `delay` ms until nextTime is reached
        handler = new Handler(){
            @Override
            public void handleMessage(@NonNull Message msg) {
                if(msg.what == SHOW_TIME){
                    // A skip ends the loop without hiding waitReceive, because setHasSkip has
                    // already done that.
                    if(hasSkip){
                        removeMessages(SHOW_TIME);
                        return;
                    }
                    if (System.currentTimeMillis() < nextTime) {
                        showTime();
                        // Removing before re-posting keeps a single pending tick, even if setData
                        // posted another one.
                        removeMessages(SHOW_TIME);
                        sendEmptyMessageDelayed(SHOW_TIME, delay);
                    } else {
                        // Time is up, so the loop stops and the countdown is hidden; the animation
                        // is not started here.
                        removeMessages(SHOW_TIME);
                        binding.waitReceive.setVisibility(View.GONE);
                    }
                }
            }
        };
    }

    private void initListener() {
        // Receives directly when the bean is claimable or the wait is over; otherwise a skipped
        // wait receives with skip=true and an unskipped one asks the callback to wait. For
        // example, isNext true, canReceive false, nextTime 30 s ahead and no skip lead to
        // waitToReceive().
        binding.canReceive.setOnClickListener(v -> {
            Tracker.onClick(v);
            // Tracker.onClick is called before the throttle check, so discarded fast taps still
            // reach it.
            if (ClickThrottle.isFastClick()){
                return;
            }
            if (mCallback != null) {
                if (mPacketBean.canReceive || !waitToReceive()) {
                    mCallback.receive(false);
                } else {
                    if(hasSkip){
                        mCallback.receive(true);
                    } else {
                        mCallback.waitToReceive();
                    }
                }
            }
        });

        binding.vip.setOnClickListener(v -> {
            Tracker.onClick(v);
            if (ClickThrottle.isFastClick()){
                return;
            }
            // The VIP card acts only for the next packet of a paying user; any other VIP tap does
            // nothing. The branch inside matches the canReceive listener.
            if (mPacketBean.isNext && mPaid) {
                if (mCallback != null) {
                    if (mPacketBean.canReceive || !waitToReceive()) {
                        mCallback.receive(false);
                    } else {
                        if(hasSkip){
                            mCallback.receive(true);
                        } else {
                            mCallback.waitToReceive();
                        }
                    }
                }
            }
        });
    }

    private void showAnim() {
        // Each call builds a new loader for binding.lottie; 0 and 8 are the values of View.VISIBLE
        // and View.GONE.
        LottieLoader wrapper = new LottieLoader(binding.lottie);
        wrapper.setShowVisibility(0);
        wrapper.setHideVisibility(8);
        wrapper.setAssetFolder(StringDecoder.decode(new byte[]{}, new byte[]{}));
        wrapper.startAnimation(mContext, null, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
    }

    private void showTime() {
        // Remaining whole seconds, truncated; for example, 90 500 ms left gives 90. setData can
        // call this after nextTime has passed, which gives 0 or less.
        EndTimeBean endTimeBean = CountdownFormatter2.formatDuration((nextTime - System.currentTimeMillis()) / 1000);
        binding.hourText.setText(endTimeBean.hour);
        binding.minuteText.setText(endTimeBean.minutes);
        binding.secondText.setText(endTimeBean.second);
    }

    private boolean waitToReceive() {
        // Returns false whenever isNext is false, whatever the time, so such taps go straight to
        // receive(false).
        return mPacketBean.isNext && System.currentTimeMillis() < nextTime;
    }

    /**
     * Stores the inputs and sets every overlay GONE, then shows one layout. A VIP card shows the
     * animation or countdown for a paid next packet, or the received amount. A normal card shows
     * the received amount, the claimable packet with its animation or countdown, or the
     * placeholder. The multiplier shows the multi argument when unpaid, and packetBean.multi when
     * paid and above 1.
     */
    public void setData(QjPacketBean packetBean, long nextTime, PacketCallback callback, int multi, boolean isVip, boolean hasPaid) {
        this.mCallback = callback;
        this.mPacketBean = packetBean;
        this.mPaid = hasPaid;
        this.nextTime = nextTime;

        binding.mock.setVisibility(GONE);

        binding.received.setVisibility(GONE);

        binding.canReceive.setVisibility(GONE);
        binding.waitReceive.setVisibility(GONE);

        binding.vip.setVisibility(GONE);
        binding.lottie.setVisibility(GONE);
        // doubleView starts visible and is hidden only for paid users with multi of 1 or less, or
        // for any VIP card.
        binding.doubleView.setVisibility(VISIBLE);

        if(hasPaid){
            if(packetBean.multi>1){
                binding.doubleView.setVisibility(VISIBLE);
                binding.doubleContent.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                binding.doubleCount.setText(packetBean.multi+"");
            } else {
                binding.doubleView.setVisibility(GONE);
            }
        } else {
            binding.doubleContent.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            binding.doubleCount.setText(multi+"");
        }


        if (isVip) {//VIP的情况
            binding.vip.setVisibility(VISIBLE);
            binding.vip.setSelected(hasPaid);

            String valNumber = packetBean.money+"";
            binding.vipPacketMoney.setText(valNumber);

            // VIP cards never show the multiplier, whatever was chosen above.
            binding.doubleView.setVisibility(GONE);
            if (packetBean.isNext && hasPaid) {
                if (packetBean.canReceive || hasSkip) {
                    binding.lottie.setVisibility(VISIBLE);
                    showAnim();
                } else {
                    binding.waitReceive.setVisibility(VISIBLE);
                    showTime();
                    // Starts the tick loop that the handler keeps re-posting until nextTime or a
                    // skip.
                    handler.sendEmptyMessageDelayed(SHOW_TIME, delay);
                }
            } else if (packetBean.hasReceived()) {
                binding.vip.setVisibility(GONE);
                binding.received.setVisibility(VISIBLE);

                String val = packetBean.money+"";
                binding.packetMoney.setText(val);
            }
        } else {
            if (packetBean.hasReceived()){ //已领取过
                binding.received.setVisibility(VISIBLE);

                String val = packetBean.money+"";
                binding.packetMoney.setText(val);
            } else if (packetBean.isNext) { //可点击
                binding.canReceive.setVisibility(VISIBLE);
                if (packetBean.canReceive || hasSkip) {
                    binding.lottie.setVisibility(VISIBLE);
                    showAnim();
                } else {
                    binding.waitReceive.setVisibility(VISIBLE);
                    showTime();
                    handler.sendEmptyMessageDelayed(SHOW_TIME, delay);
                }
                // The amount on the claimable card, and on the placeholder below, is shown only
                // when AppConfig3.isOptHsEnabled() returns true.
                if(AppConfig3.isOptHsEnabled()){
                    String valNumber = packetBean.money + "";
                    binding.canPacketMoney.setText(valNumber);
                    binding.canPacketMoney.setVisibility(VISIBLE);
                } else {
                    binding.canPacketMoney.setVisibility(GONE);
                }
            } else { // 不可点击的 多余的 红包
                binding.mock.setVisibility(VISIBLE);

                if(AppConfig3.isOptHsEnabled()){
                    String valNumber = packetBean.money+"";
                    binding.mockPacketMoney.setText(valNumber);

                    binding.mockPacketMoney.setVisibility(VISIBLE);
                } else {
                    binding.mockPacketMoney.setVisibility(GONE);
                }
            }
        }
    }

    /**
     * receive(skip) gets true only when the wait was skipped before nextTime; waitToReceive() is
     * called for taps during a wait that was not skipped.
     */
    public interface PacketCallback {
        void receive(boolean skip);

        void waitToReceive();
    }
}
