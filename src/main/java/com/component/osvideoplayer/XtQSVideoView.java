/*
 * Extends QSVideoViewHelp with a concrete control layer. initView binds the layout's views and
 * wires click and seek handlers that forward to an OnVideoViewClickListener and to the inherited
 * myOnClickListener. It also registers an event listener that relays full-screen entry and exit to
 * an OnStateChangeListener. The state/mode override changeUiWithStateAndMode picks which views to
 * show through showChangeViews, then refreshes the play/pause icons. Volume, seek and brightness
 * feedback use popup windows built on first use and reused afterwards, while isShowOperationViews
 * and mFirstPlay are shared flags read on each UI update.
 */
package com.component.osvideoplayer;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.changan.sky.R;
import com.component.osvideoplayer.cache.Proxy;

import java.util.ArrayList;
import java.util.List;

import unnamed.StringDecoder;

public class XtQSVideoView extends QSVideoViewHelp {

    /**
     * Views that showChangeViews hides before showing its arguments; startButton2,
     * bufferingContainer and tv_toast are not in it, so showChangeViews never hides them.
     */
    public List<View> changeViews;

    //布局容器
    public ViewGroup topContainer;
    public ViewGroup bottomContainer;

    public ViewGroup topContainer_full;
    public ViewGroup bottomContainer_full;

    public ViewGroup loadingContainer;
    public ViewGroup retryContainer;
    public ViewGroup ll_feedback;
    public ViewGroup ll_definition;
    public ViewGroup ll_order;

    //view
    public TextView ll_order_desc;
    public ImageView ll_order_tips;
    private TextView retryText;

    public SeekBar sb_voice;

    public TextView tv_play_count;

    public OnVideoViewClickListener onVideoViewClickListener = null;
    public OnStateChangeListener onStateChangeListener = null;

    /**
     * True until the first time changeUiWithStateAndMode handles state 2 or 4; decides whether the
     * default cover stays visible in those states.
     */
    private boolean mFirstPlay = true;
    private int maxVolume;
    /**
     * When false, showChangeViews and dismissControlView keep the seek bars, progress bar, retry
     * view and top and bottom bars hidden; a change takes effect on the next such call, not
     * immediately.
     */
    private boolean isShowOperationViews = true;

    public XtQSVideoView(Context context) {
        this(context, null);
    }

    public XtQSVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * initView must run before setUIWithStateAndMode, because the UI update reads the view fields
     * that initView assigns.
     */
    public XtQSVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView();
        setUIWithStateAndMode(0, currentMode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.os_video_view;
    }

    /**
     * Lookups assume each id exists in the layout; the listener registrations below dereference
     * these views and the parent's buttons without null checks.
     */
    public void initView() {
        topContainer = findViewById(R.id.layout_top);
        bottomContainer = findViewById(R.id.layout_bottom);

        topContainer_full = findViewById(R.id.layout_top_full);
        bottomContainer_full = findViewById(R.id.layout_bottom_full);

        bufferingContainer = findViewById(R.id.buffering_container);
        loadingContainer = findViewById(R.id.loading_container);
        retryContainer = findViewById(R.id.retry_container);
        retryText = findViewById(R.id.retry_text);
        sb_voice = findViewById(R.id.sb_voice);
        ll_feedback = findViewById(R.id.ll_feedback);
        ll_definition = findViewById(R.id.ll_definition);
        ll_order = findViewById(R.id.ll_order);
        ll_order_desc = findViewById(R.id.ll_order_desc);
        ll_order_tips = findViewById(R.id.ll_order_tips);

        tv_toast = findViewById(R.id.tv_toast);
        tv_play_count = findViewById(R.id.tv_play_count);

        coverImageView = findViewById(R.id.cover);
        defaultCoverImageView = findViewById(R.id.default_cover);

        // Both the normal and the full top and bottom bars are listed, so any showChangeViews call
        // starts by hiding all four.
        changeViews = new ArrayList<>();
        changeViews.add(findViewById(R.id.layout_top));
        changeViews.add(findViewById(R.id.layout_bottom));

        changeViews.add(findViewById(R.id.layout_top_full));
        changeViews.add(findViewById(R.id.layout_bottom_full));
        changeViews.add(loadingContainer);
        changeViews.add(retryContainer);
        changeViews.add(coverImageView);
        changeViews.add(defaultCoverImageView);
        // progressBar comes from the parent and must already be bound there, otherwise a null
        // entry is added and simply skipped when hiding.
        changeViews.add(progressBar);

        // Seeds the volume bar from the current stream volume so it matches the device before any
        // user drag.
        setSeekBarProgress(getContext());

        setEventListener(new OnEventListener() {
            @Override
            public void onEnterFull() {

                if (onStateChangeListener != null) {
                    onStateChangeListener.onEnterFull();
                }
            }

            @Override
            public void onQuitFull() {
                if (onStateChangeListener != null) {
                    onStateChangeListener.onQuitFull();
                }
            }

            // Cancels a pending toast hide so the toast is not cleared while paused.
            @Override
            public void onPause() {
                mHandler.removeCallbacks(toastRunnable);
            }
        });

        ll_feedback.setOnClickListener(view -> {
            // Each click handler first reports the view to Tracker, then notifies
            // onVideoViewClickListener, and for the player buttons also myOnClickListener, in that
            // order.
            Tracker.onClick(view);
            if (onVideoViewClickListener != null) {
                onVideoViewClickListener.onFeedbackClick(view);
            }
        });

        ll_definition.setOnClickListener(view -> {
            Tracker.onClick(view);
            if (onVideoViewClickListener != null) {
                onVideoViewClickListener.onDefinitionClick(view);
            }
        });

        ll_order.setOnClickListener(view -> {
            Tracker.onClick(view);
            if (onVideoViewClickListener != null) {
                // Passes the order label and tip icon rather than the clicked view, so the
                // listener can update both directly.
                onVideoViewClickListener.onOrderClick(ll_order_desc, ll_order_tips);
            }
        });

        fullscreenButton.setOnClickListener(view -> {
            Tracker.onClick(view);
            if (onVideoViewClickListener != null) {
                onVideoViewClickListener.onEnterFullClick(view);
            }
            if (myOnClickListener != null) {
                myOnClickListener.onClick(view);
            }
        });


        fullscreenButton_full.setOnClickListener(view -> {
            Tracker.onClick(view);
            if (onVideoViewClickListener != null) {
                onVideoViewClickListener.onQuitFullClick(view);
            }
            if (myOnClickListener != null) {
                myOnClickListener.onClick(view);
            }
        });

        backView.setOnClickListener(view -> {
            Tracker.onClick(view);
            if (onVideoViewClickListener != null) {
                onVideoViewClickListener.onFullBackClick(view);
            }
            if (myOnClickListener != null) {
                myOnClickListener.onClick(view);
            }
        });

        startButton.setOnClickListener(view -> {
            Tracker.onClick(view);
            if (onVideoViewClickListener != null) {
                onVideoViewClickListener.onPlayOrPauseClick(view);
            }
            if (myOnClickListener != null) {
                myOnClickListener.onClick(view);
            }
        });

        startButton_full.setOnClickListener(view -> {
            Tracker.onClick(view);
            if (onVideoViewClickListener != null) {
                onVideoViewClickListener.onFullPlayOrPauseClick(view);
            }
            if (myOnClickListener != null) {
                myOnClickListener.onClick(view);
            }
        });

        videoView.setOnClickListener(view -> {
            Tracker.onClick(view);
            if (onVideoViewClickListener != null) {
                // Mode 101 is the mode that uses the _full containers, so a tap there goes to
                // onFullFrameClick and any other mode goes to onFrameClick.
                if (currentMode == 101) {
                    onVideoViewClickListener.onFullFrameClick(view);
                } else {
                    onVideoViewClickListener.onFrameClick(view);
                }
            }
            if (myOnClickListener != null) {
                myOnClickListener.onClick(view);
            }

        });

        sb_voice.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Records every change, but the value only reaches the listener when the drag ends
                // in onStopTrackingTouch.
                mCurProcess = i;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                Tracker.onStopTrackingTouch(seekBar);
                if (onVideoViewClickListener != null) {
                    onVideoViewClickListener.onSeekChanged(mCurProcess);
                }
            }
        });
    }

    /**
     * mCurProcess holds the latest volume bar value; mVideoCurProcess holds the latest value from
     * whichever video seek bar the parent routes here.
     */
    private int mCurProcess = 0;
    private int mVideoCurProcess = 0;


    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Saved before delegating so onStopTrackingTouch can report the last position of either
        // video bar; both bars share this one field.
        mVideoCurProcess = progress;
        super.onProgressChanged(seekBar, progress, fromUser);
    }


    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Compares references to tell the normal bar from the full bar; a drag on any other bar
        // notifies nobody but still reaches the parent below.
        if (seekBar == this.seekBar) {
            if (onVideoViewClickListener != null) {
                onVideoViewClickListener.onVideoSeekChanged(mVideoCurProcess);
            }
        } else if (seekBar == this.seekBar_full) {
            if (onVideoViewClickListener != null) {
                onVideoViewClickListener.onFullVideoSeekChanged(mVideoCurProcess);
            }
        }
        super.onStopTrackingTouch(seekBar);
    }

    //设置进度条
    public void setSeekBarProgress(Context mContext) {
        this.maxVolume = Util.getMaxMusicStreamVolume(mContext);
        int currentMusicStreamVolume = Util.getCurrentMusicStreamVolume(mContext);
        sb_voice.setProgress((currentMusicStreamVolume * 100) / maxVolume);
    }

    /**
     * Writes currentState directly without refreshing the UI, unlike setStateAndMode.
     */
    public void handSetCurrentPlayState(int State) {
        this.currentState = State;
    }

    public boolean isWaitPreparing() {
        return currentState == 3;
    }

    @Override
    public void doubleClick() {
    }


    /**
     * 播放状态的改变
     **/
    @Override
    public void changeUiWithStateAndMode(int State, int mode) {
        changeToastParam(mode);
        switch (State) {
            case 0:
                showChangeViews(coverImageView, defaultCoverImageView, startButton2);
                break;
            case 1:
            case 3:
                showChangeViews(coverImageView, defaultCoverImageView, loadingContainer);
                break;
            case 2:
            case 4:
                // Shows the default cover on the first state-2 or state-4 call and on every
                // state-4 call. Modes below 102 get a bottom bar (full for 101, normal otherwise);
                // from 102 up no bottom bar. The top bar is full for 101, normal otherwise.
                showChangeViews(startButton2,
                        !(mFirstPlay || State == 4) ? null : defaultCoverImageView,
                        mode < 102 ? (mode == 101 ? bottomContainer_full : bottomContainer) : null,
                        mode == 101 ? topContainer_full : topContainer);
                // On the first state 2 only, both covers are hidden 500 ms later, e.g. first state
                // 2 shows the default cover, then it goes away half a second on.
                if (mFirstPlay && State == 2) {
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            defaultCoverImageView.setVisibility(View.GONE);
                            coverImageView.setVisibility(View.GONE);
                        }
                    }, 500);
                }
                // Cleared for both states 2 and 4, so a first state 4 also ends the first-play
                // handling.
                mFirstPlay = false;
                break;
            case 5:
                showChangeViews(coverImageView, defaultCoverImageView, retryContainer);
                // Retry text is set after showing the container, from a decoded string.
                retryText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
            case 6:
                // Unlike case 5, case 6 calls Proxy.deleteCacheVideo() before showing the retry
                // view.
                Proxy.deleteCacheVideo();
                showChangeViews(coverImageView, defaultCoverImageView, retryContainer);
                retryText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
        }
        // Icons are refreshed for every state, including ones the switch did not handle.
        updateViewImage(State, mode);

        // The float close view is visible only for modes of 102 and above.
        if (mode >= 102) {
            floatCloseView.setVisibility(VISIBLE);
        } else {
            floatCloseView.setVisibility(GONE);
        }
    }

    /**
     * Posted through mHandler elsewhere to hide tv_toast; removed in onPause of the event
     * listener.
     */
    public Runnable toastRunnable = new Runnable() {
        @Override
        public void run() {
            if (tv_toast != null) {
                tv_toast.setVisibility(View.GONE);
            }
        }
    };

    //控件的显示隐藏
    public void showChangeViews(View... views) {
        //先全部隐藏
        for (View view : changeViews) {
            if (view != null) {
                view.setVisibility(GONE);
            }
        }
        // Null arguments are skipped, which lets callers pass null conditionally, as case 2/4
        // does.
        for (View view : views) {
            if (view != null) {
                view.setVisibility(VISIBLE);
            }
        }
        // Applied after showing the arguments, so it overrides anything just made visible, e.g.
        // the retry container in state 5.
        if (!isShowOperationViews) {
            seekBar.setVisibility(GONE);
            seekBar_full.setVisibility(GONE);
            progressBar.setVisibility(GONE);
            retryContainer.setVisibility(GONE);
            bottomContainer.setVisibility(GONE);
            topContainer.setVisibility(GONE);
            bottomContainer_full.setVisibility(GONE);
            topContainer_full.setVisibility(GONE);
        }
    }

    /**
     * Only state 2 shows the pause drawable on all three start buttons; any other state shows
     * play.
     */
    public void updateViewImage(int state, int mode) {
        if (null != startButton) {
            startButton.setImageResource(
                    state == 2 ? R.drawable.os_click_pause_selector
                            : R.drawable.os_click_play_selector);
        }

        if (null != startButton_full) {
            startButton_full.setImageResource(
                    state == 2 ? R.drawable.os_click_pause_selector
                            : R.drawable.os_click_play_selector);
        }

        if (null != startButton2) {
            startButton2.setImageResource(
                    state == 2 ? R.drawable.os_click_pause_selector
                            : R.drawable.os_click_play_selector);
        }
    }

    @Override
    public void switchVideo(int position) {
        super.switchVideo(position);
        // Runs after the parent switch so it reads the play count of the newly selected
        // nowPlayVideo.
        tv_play_count.setText(nowPlayVideo.playCount());
    }

    @Override
    public void popDefinition(View view, List<QSVideo> list, int position) {
        // Picking an item switches the video; dismissing restarts the control hide timer, which is
        // cancelled while the window is up so the controls stay visible.
        VideoPopWindow window = new VideoPopWindow(getContext(), list, position);
        window.setOnItemListener(new VideoPopWindow.OnItemListener() {
            @Override
            public void OnClick(int index) {
                switchVideo(index);
            }
        });
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                startDismissControlViewTimer(1314);
            }
        });
        window.showTop(view);
        cancelDismissControlViewTimer();
    }

    @Override
    public boolean onBackPressed() {
        // Only mode 101 notifies the listener; the parent's result is returned in every mode.
        if (currentMode == 101) {
            if (onVideoViewClickListener != null) {
                onVideoViewClickListener.onFullBackPressed();
            }
        }
        return super.onBackPressed();

    }

    @Override
    public void onBuffering(boolean percent) {
        bufferingContainer.setVisibility(percent ? VISIBLE : GONE);
    }

    @Override
    public boolean showVolumeDialog(int currentVolume, int maxValue) {

        // The popup and its views are built once; the progress bar's max is taken from the first
        // call's maxValue and later values are ignored.
        if (mVolumeDialog == null) {
            View localView = LayoutInflater.from(getContext()).inflate(R.layout.os_dialog_volume, null);
            mDialogVolumeImageView = (ImageView) localView.findViewById(R.id.volume_image_tip);
            mDialogVolumeTextView = (TextView) localView.findViewById(R.id.tv_volume);
            mDialogVolumeProgressBar = (ProgressBar) localView.findViewById(R.id.volume_progressbar);
            mDialogVolumeProgressBar.setMax(maxValue);
            mVolumeDialog = getPopupWindow(localView);
        }
        if (!mVolumeDialog.isShowing()) {
            // Shown once and then only updated; offset is 25 dp below the top in mode 100, 50 dp
            // otherwise.
            mVolumeDialog.showAtLocation(this, Gravity.TOP, 0, Util.dp2px(getContext(), currentMode == 100 ? 25 : 50));
        }
        mDialogVolumeTextView.setText(String.valueOf(currentVolume));
        mDialogVolumeProgressBar.setProgress(currentVolume);
        return true;
    }

    @Override
    public boolean showProgressDialog(int process, int currentDuration, int totalDuration) {

        if (mProgressDialog == null) {
            View localView = LayoutInflater.from(getContext()).inflate(R.layout.os_dialog_progress, null);
            mDialogProgressBar = ((ProgressBar) localView.findViewById(R.id.duration_progressbar));
            tv_current = ((TextView) localView.findViewById(R.id.tv_current));
            tv_duration = ((TextView) localView.findViewById(R.id.tv_duration));
            tv_delta = (TextView) localView.findViewById(R.id.tv_delta);
            mDialogIcon = (ImageView) localView.findViewById(R.id.duration_image_tip);
            mProgressDialog = getPopupWindow(localView);
        }
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.showAtLocation(this, Gravity.CENTER, 0, 0);
        }
        // Delta in whole seconds by integer division, e.g. process 5500 gives 5; a sign prefix is
        // added only for positive process.
        tv_delta.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                process > 0 ? StringDecoder.decode(new byte[]{}, new byte[]{}) : "", process / 1000));
        tv_current.setText(Util.stringForTime(currentDuration + process)
                + StringDecoder.decode(new byte[]{}, new byte[]{}));
        tv_duration.setText(Util.stringForTime(totalDuration));
        // Percentage of the target position, e.g. current 30000, process 5000, total 120000 gives
        // 3500000 / 120000 = 29. totalDuration must be nonzero, and the product stays in int range
        // only while the sum is below 21,474,837.
        mDialogProgressBar.setProgress((currentDuration + process) * 100 / totalDuration);
        // Zero process counts as backward and shows the backward icon.
        if (process > 0) {
            mDialogIcon.setBackgroundResource(R.drawable.os_forward_icon);
        } else {
            mDialogIcon.setBackgroundResource(R.drawable.os_backward_icon);
        }
        return true;
    }

    @Override
    public boolean showBrightnessDialog(int brightness, int value) {
        if (mBrightnessDialog == null) {
            View localView = LayoutInflater.from(getContext()).inflate(R.layout.os_dialog_brightness, null);
            mDialogBrightnessTextView = ((TextView) localView.findViewById(R.id.tv_brightness));
            mDialogBrightnessProgressBar = ((ProgressBar) localView.findViewById(R.id.brightness_progressbar));
            // Like the volume popup, the max comes from the first call only.
            mDialogBrightnessProgressBar.setMax(value);
            mBrightnessDialog = getPopupWindow(localView);
        }
        if (!mBrightnessDialog.isShowing()) {
            mBrightnessDialog.showAtLocation(this, Gravity.TOP, 0, Util.dp2px(getContext(), currentMode == 100 ? 25 : 50));
        }
        mDialogBrightnessTextView.setText(String.valueOf(brightness));
        mDialogBrightnessProgressBar.setProgress(brightness);
        return true;
    }

    @Override
    public void dismissControlView(int state, int mode) {
        bottomContainer.setVisibility(GONE);
        topContainer.setVisibility(GONE);

        bottomContainer_full.setVisibility(GONE);
        topContainer_full.setVisibility(GONE);

        // startButton2 stays visible in state 4; in any other state it is hidden with the bars.
        if (state != 4) {
            if (startButton2 != null) {
                startButton2.setVisibility(GONE);
            }
        }
        // State 5 always hides progressBar; other states show it only when operation views are
        // enabled.
        if (state != 5) {
            if (isShowOperationViews) {
                progressBar.setVisibility(VISIBLE);
            }
        } else {
            progressBar.setVisibility(GONE);
        }
        // Hides the float close view only in modes of 102 and above; lower modes leave it as
        // changeUiWithStateAndMode set it.
        if (mode >= 102) {
            floatCloseView.setVisibility(GONE);
        }
    }

    /**
     * Each dismiss method returns true whether or not its popup was ever created.
     */
    @Override
    public boolean dismissVolumeDialog() {
        if (mVolumeDialog != null) {
            mVolumeDialog.dismiss();
        }
        return true;
    }

    @Override
    public boolean dismissProgressDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
        return true;
    }

    @Override
    public boolean dismissBrightnessDialog() {
        if (mBrightnessDialog != null) {
            mBrightnessDialog.dismiss();
        }
        return true;
    }

    /**
     * Mode 101 gets 16 dp text with 16/10 dp padding; any other mode gets 14 dp text with 12/5 dp
     * padding.
     */
    private void changeToastParam(int mode) {
        if (tv_toast != null) {
            Context context = getContext();
            if (mode == 101) {
                tv_toast.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                tv_toast.setPadding(Util.dp2px(context, 16), Util.dp2px(context, 10), Util.dp2px(context, 16), Util.dp2px(context, 10));
            } else {
                tv_toast.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                tv_toast.setPadding(Util.dp2px(context, 12), Util.dp2px(context, 5), Util.dp2px(context, 12), Util.dp2px(context, 5));
            }
        }
    }

    private PopupWindow getPopupWindow(View v) {
        // Focusable, touchable and outside-touchable, with a transparent background so only the
        // inflated layout is drawn; all three gesture popups share this setup.
        PopupWindow window = new PopupWindow(v, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        window.setTouchable(true);
        window.setOutsideTouchable(true);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setAnimationStyle(R.style.os_popup_toast_anim);
        return window;
    }

    public ImageView getCoverImageView() {
        return coverImageView;
    }

    public ImageView getDefaultCoverImageView() {
        return defaultCoverImageView;
    }

    public SeekBar getFullVideoSeekBar() {
        return seekBar_full;
    }

    public SeekBar getVideoSeekBar() {
        return seekBar;
    }

    public SeekBar getVoiceSeekBar() {
        return sb_voice;
    }

    /**
     * Gate for showWifiDialog; false by default.
     */
    public boolean isShowWifiDialog = false;

    @Override
    public boolean showWifiDialog() {
        // With the flag off, returns false and shows nothing.
        if (!isShowWifiDialog) {
            return false;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage(getResources().getString(R.string.os_tips_not_wifi));
        builder.setPositiveButton(getResources().getString(R.string.os_tips_not_wifi_confirm),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Tracker.onClick(dialog, which);
                        dialog.dismiss();
                        // Only the positive button starts preparation, after the dialog is
                        // dismissed; the negative button just closes it.
                        prepareMediaPlayer();
                    }
                });
        builder.setNegativeButton(getResources().getString(R.string.os_tips_not_wifi_cancel),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Tracker.onClick(dialog, which);
                        dialog.dismiss();
                    }
                });
        builder.create().show();
        return true;
    }

    /**
     * Callbacks for the view's buttons, frame taps, full-screen back press and the end of drags on
     * the video and volume bars.
     */
    public interface OnVideoViewClickListener {
        void onFeedbackClick(View view);

        void onDefinitionClick(View view);

        void onOrderClick(View orderDesc, View orderIcon);

        void onFullBackClick(View view);

        void onEnterFullClick(View view);

        void onQuitFullClick(View view);

        void onPlayOrPauseClick(View view);

        void onFullPlayOrPauseClick(View view);

        void onFrameClick(View view);

        void onFullFrameClick(View view);

        void onFullBackPressed();

        void onVideoSeekChanged(int process);

        void onFullVideoSeekChanged(int process);

        /**
         * Receives the volume bar value, 0–100 as set by setSeekBarProgress.
         */
        void onSeekChanged(int process);

    }

    /**
     * Hides the control view, then acts on currentState: state 1 sets noPlayInAdvance and shows
     * the covers and start button, state 3 resets to state 0, and any other state pauses and shows
     * only startButton2.
     */
    public void pauseAuto() {
        isShowControlView = false;
        if (currentState == 1) {
            noPlayInAdvance = true;
            showChangeViews(coverImageView, defaultCoverImageView, startButton2);
        } else if (currentState == 3) {
            setStateAndMode(0, currentMode);
        } else {
            pause();
            showChangeViews(startButton2);
        }
    }

    /**
     * Clears noPlayInAdvance first, so state 1 is re-applied through setStateAndMode; any other
     * state calls play().
     */
    public void playAuto() {
        noPlayInAdvance = false;
        if (currentState == 1) {
            setStateAndMode(1, currentMode);
        } else {
            play();
        }
    }

    public interface OnStateChangeListener {

        void onEnterFull();

        void onQuitFull();
    }

    public void setOnVideoViewClickListener(OnVideoViewClickListener onVideoViewClickListener) {
        this.onVideoViewClickListener = onVideoViewClickListener;
    }

    public void setOnStateChangeListener(OnStateChangeListener onStateChangeListener) {
        this.onStateChangeListener = onStateChangeListener;
    }

    /**
     * Assigned in initView; both are in changeViews and are shown or hidden per state.
     */
    public ImageView coverImageView, defaultCoverImageView;

    /**
     * 设置是否显示操作控件，包括底部的进度条等
     */
    public void setIsShowOperationViews(boolean isShowOperationViews) {
        this.isShowOperationViews = isShowOperationViews;
    }


    /**
     * Built lazily by the show*Dialog methods and kept for reuse; the dismiss methods tolerate
     * them being null.
     */
    public PopupWindow mBrightnessDialog, mVolumeDialog, mProgressDialog;
    public TextView mDialogVolumeTextView;
    public ProgressBar mDialogVolumeProgressBar;
    public TextView tv_current;
    public TextView tv_duration;
    public TextView tv_delta;
    public ImageView mDialogVolumeImageView;
    public TextView mDialogBrightnessTextView;
    public ProgressBar mDialogBrightnessProgressBar;
    public ImageView mDialogIcon;
    public ProgressBar mDialogProgressBar;
    /**
     * Bound in initView; its visibility is driven only by onBuffering.
     */
    public ViewGroup bufferingContainer;
    public TextView tv_toast;
}
