/*
 * Overlays a content area with loading, empty or error layouts, swapping one status view in at a
 * time. Layout ids come from XML attributes or setters; getStatusView inflates each layout once,
 * caches it by layout id, and on that first inflation fills it from statusConfig and then runs any
 * convert listener registered for the same id. The show methods make the view visible and call
 * showStatusLayout, which replaces currentView with the cached status view, and hideStatus hides
 * it again. Because configuration is applied only when a layout is first inflated, statusConfig,
 * topBarVisible and the listeners must be set before that layout is first shown to have any effect
 * on it.
 */
package com.comm.widget.empty;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.bytedance.applog.tracker.Tracker;
import com.changan.sky.R;

import unnamed.LottieAnimHelper;
import unnamed.OnViewConvertListener;
import unnamed.StatusViewConfig;
import unnamed.StatusViewHolder;
import unnamed.StringDecoder;

/**
 * Starts hidden and swallows all touches while visible, so views underneath cannot be pressed
 * during loading or error states.
 */
public class StatusView extends FrameLayout implements View.OnTouchListener {
    public final Context context;
    /**
     * Optional; when null, status layouts keep their XML defaults and only convert listeners can
     * change them.
     */
    public StatusViewConfig statusConfig;
    @LayoutRes
    public int loadingLayout = R.layout.ts_common_loading_layout, emptyLayout = R.layout.ts_common_empty_layout, errorLayout = R.layout.ts_common_error_layout;
    /**
     * Cache of inflated status views keyed by layout resource id, so repeated show calls reuse the
     * same view.
     */
    public final SparseArray<View> inflatedViews;
    /**
     * Keyed by layout resource id, looked up in convertView when a layout is first inflated.
     */
    public final SparseArray<OnViewConvertListener> convertListeners;
    /**
     * 内容试图布局
     */
    public View contentView;
    /**
     * 当前显示试图布局
     */
    public View currentView;
    /**
     * The status view shown most recently; setupLoadingAnimation reads the Lottie view from it.
     */
    public View statusLayout;
    public final SparseIntArray layoutFlags;
    public LottieAnimationView lottieView;
    public LottieAnimHelper animationHelper;
    /**
     * 是否显示头布局
     */
    public boolean topBarVisible = false;

    public StatusView(@NonNull Context context) {
        this(context, null);
    }

    public StatusView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatusView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.inflatedViews = new SparseArray<>();
        this.convertListeners = new SparseArray<>();
        this.layoutFlags = new SparseIntArray();
        this.topBarVisible = false;
        this.context = context;
        // Attribute index 2 overrides the loading layout, 0 the empty layout and 1 the error
        // layout; absent attributes keep the defaults set on the field.
        TypedArray ts = context.obtainStyledAttributes(
                attrs,
                com.pridenor.weather.app.R.styleable.StatusView, 0, 0);
        for (int i = 0; i < ts.getIndexCount(); i++) {
            int index = ts.getIndex(i);
            if (index == 2) {
                this.loadingLayout = ts.getResourceId(index, this.loadingLayout);
            } else if (index == 0) {
                this.emptyLayout = ts.getResourceId(index, this.emptyLayout);
            } else if (index == 1) {
                this.errorLayout = ts.getResourceId(index, this.errorLayout);
            }
        }
        // Releases the attribute array; it must not be read after this.
        ts.recycle();
        this.setVisibility(View.GONE);
        this.setOnTouchListener(this);
    }

    public void setStatusConfig(@NonNull StatusViewConfig statusConfig) {
        this.statusConfig = statusConfig;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Only a single XML child becomes the content view; with zero or several children
        // currentView stays null until a status is shown.
        if (this.getChildCount() == 1) {
            this.setContentView(this.getChildAt(0));
        }
    }

    /**
     * Set the loading layout resource id for this view.
     *
     * @param layoutResId Resource id of the loading layout.
     */
    public void setLoadingView(@LayoutRes int layoutResId) {
        this.loadingLayout = layoutResId;
    }

    /**
     * Set the empty layout resource id for this view.
     *
     * @param layoutResId Resource id of the empty layout.
     */
    public void setEmptyView(@LayoutRes int layoutResId) {
        this.emptyLayout = layoutResId;
    }

    /**
     * Set the error layout resource id for this view.
     *
     * @param layoutResId Resource id of the error layout.
     */
    public void setErrorView(@LayoutRes int layoutResId) {
        this.errorLayout = layoutResId;
    }

    @SuppressWarnings("unused")
    public void setOnLoadingViewConvertListener(@NonNull OnViewConvertListener listener) {
        // The listener is stored under the loading layout id current at this moment, so
        // setLoadingView must be called first or the listener will never be found.
        this.convertListeners.put(this.loadingLayout, listener);
    }

    @SuppressWarnings("unused")
    public void setOnEmptyViewConvertListener(@NonNull OnViewConvertListener listener) {
        this.convertListeners.put(this.emptyLayout, listener);
    }

    @SuppressWarnings("unused")
    public void setOnErrorViewConvertListener(@NonNull OnViewConvertListener listener) {
        this.convertListeners.put(this.errorLayout, listener);
    }

    public void showLoading() {
        this.setVisibility(View.VISIBLE);
        // showStatusLayout must run before the animation setup because it assigns statusLayout,
        // which that setup reads.
        this.showStatusLayout(this.loadingLayout);
        this.setupLoadingAnimation();
    }

    public void showError() {
        this.setVisibility(View.VISIBLE);
        this.showStatusLayout(this.errorLayout);
    }

    public void showErrorWithTopBar(boolean topBarVisible) {
        // The flag is only read while binding a freshly inflated layout, so it has no effect once
        // the error layout is cached.
        this.topBarVisible = topBarVisible;
        this.setVisibility(View.VISIBLE);
        this.showStatusLayout(this.errorLayout);
    }

    public void showEmpty() {
        this.showEmptyStatus(false);
    }

    public void showEmptyStatus(boolean topBarVisible) {
        this.setVisibility(View.VISIBLE);
        this.showStatusLayout(this.emptyLayout);
    }

    public void hideStatus() {
        this.setVisibility(View.GONE);
        if (this.currentView != null) {
            // The removed view stays in inflatedViews, so its bound state is kept for the next
            // show.
            this.removeView(this.currentView);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning true consumes every touch event delivered to this view.
        return true;
    }

    private void setContentView(View view) {
        this.currentView = view;
        this.contentView = view;
    }

    public final void convertView(@LayoutRes int layoutResId, View view) {
        OnViewConvertListener listener = this.convertListeners.get(layoutResId);
        StatusViewHolder viewHolder = StatusViewHolder.create(view);
        // Config values are applied before the listener runs, so a listener can override anything
        // the config set.
        this.bindStatusViews(layoutResId, viewHolder);
        if (null != listener) {
            listener.onConvert(viewHolder);
        }
    }

    /**
     * 通过id获取缓存view，如果没有创建一个
     *
     * @param layoutResId 布局资源id
     */
    public final View getStatusView(@LayoutRes int layoutResId) {
        // First request for a layout id inflates, caches and converts it; later requests return
        // the cached view untouched.
        View retView = this.inflatedViews.get(layoutResId);
        if (null == retView) {
            retView = this.inflateLayout(layoutResId);
            this.inflatedViews.put(layoutResId, retView);
            this.convertView(layoutResId, retView);
        }
        return retView;
    }

    public final View inflateLayout(int layoutResId) {
        // Inflating with a null root drops the layout's root params; replaceContentView supplies
        // MATCH_PARENT params when adding it.
        return LayoutInflater.from(this.context).inflate(layoutResId, null);
    }

    public void stopAnimation() {
        if (null != this.animationHelper) {
            this.animationHelper.stop();
        }
    }

    public final void bindStatusViews(@LayoutRes int layoutResId, @NonNull StatusViewHolder view) {
        // Without a config nothing is bound here, though convertView still calls the listener.
        if (this.statusConfig == null) return;

        // Only the built-in empty and error layouts, including their black variants, receive
        // config values; custom layouts set through the setters skip this whole method.
        if (layoutResId == R.layout.ts_common_empty_layout
                || layoutResId == R.layout.ts_common_empty_layout_black) {
            if (this.topBarVisible) {
                this.clearBackground(R.id.rlyTop, view);
            }
            this.applyTipText(R.id.sv_empty_tip, this.statusConfig.getEmptyTip(), view);
            this.applyTipTextColor(R.id.sv_empty_tip, view);
            this.applyTipTextSize(R.id.sv_empty_tip, view);
            this.applyIconResource(R.id.sv_empty_icon, this.statusConfig.getEmptyIcon(), view);
            this.applyRetryButton(R.id.sv_empty_retry,
                    this.statusConfig.isEmptyRetryVisible(),
                    this.statusConfig.getEmptyRetryText(),
                    this.statusConfig.getEmptyRetryClickListener(),
                    view);
        } else if (layoutResId == R.layout.ts_common_error_layout
                || layoutResId == R.layout.ts_common_error_layout_black) {
            if (this.topBarVisible) {
                this.clearBackground(R.id.rlyTop, view);
            }
            // Runs after clearBackground, so a configured background color replaces the
            // transparent one; for example with topBarVisible true and a positive color resource,
            // the top bar ends up in that color.
            this.applyBackgroundColor(R.id.rlyTop, view);
            this.applyTipText(R.id.sv_error_tip, this.statusConfig.getErrorTip(), view);
            this.applyTipTextColor(R.id.sv_error_tip, view);
            this.applyTipTextSize(R.id.sv_error_tip, view);
            this.applyIconResource(R.id.sv_error_icon, this.statusConfig.getErrorIcon(), view);
            this.applyRetryButton(R.id.sv_error_retry,
                    this.statusConfig.isErrorRetryVisible(),
                    this.statusConfig.getErrorRetryText(),
                    this.statusConfig.getErrorRetryClickListener(),
                    view);
            // The settings button click is recorded by the Tracker and then starts an activity
            // from an Intent built with a decoded action string.
            view.setOnClickListener(R.id.text_go_to_setting, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.onClick(v);
                    StatusView.this.getContext().startActivity(new Intent(StringDecoder.decode(
                        new byte[] {},
                        new byte[] {}
                    )));
                }
            });
        }
    }

    public final void applyBackgroundColor(int rlyTopId, @NonNull StatusViewHolder viewHolder) {
        // A value of 0 or less means unset; a positive value is treated as a color resource id and
        // resolved through Resources.
        if (this.statusConfig.getBackgroundColor() > 0) {
            viewHolder.setBackgroundColor(rlyTopId, getResources().getColor(this.statusConfig.getBackgroundColor()));
        }
    }

    public final void clearBackground(int rlyTopId, StatusViewHolder viewHolder) {
        if (null != viewHolder) {
            // Color 0 is fully transparent, so this clears any background from the layout.
            viewHolder.setBackgroundColor(rlyTopId, 0);
        }
    }

    public final void applyIconResource(int id, int resourceId, @NonNull StatusViewHolder viewHolder) {
        // Icons are replaced only for positive drawable resource ids; otherwise the layout's own
        // image stays.
        if (resourceId > 0) viewHolder.setImageResource(id, resourceId);
    }

    public final void applyTipText(int id, String tip, @NonNull StatusViewHolder viewHolder) {
        // A null or empty tip keeps the text defined in the layout.
        if (!TextUtils.isEmpty(tip)) viewHolder.setText(id, tip);
    }

    public final void applyTipTextColor(int id, @NonNull StatusViewHolder viewHolder) {
        if (this.statusConfig.getTipTextColor() > 0) {
            // As with the background, the configured value is a color resource id resolved before
            // it is applied.
            viewHolder.setTextColor(id, getResources().getColor(this.statusConfig.getTipTextColor()));
        }
    }

    public final void applyTipTextSize(int id, @NonNull StatusViewHolder viewHolder) {
        if (this.statusConfig.getTipTextSize() > 0) {
            // Any positive size is passed straight to the holder; 0 keeps the layout's size.
            viewHolder.setTextSize(id, this.statusConfig.getTipTextSize());
        }
    }

    public void applyRetryButton(int id, boolean visible, String buttonText, View.OnClickListener listener, @NonNull StatusViewHolder viewHolder) {
        if (visible) {
            if (!TextUtils.isEmpty(buttonText)) viewHolder.setText(id, buttonText);
            if (null != listener) viewHolder.setOnClickListener(id, listener);
            // Each retry style option is applied only when positive, leaving the layout value in
            // place otherwise.
            if (this.statusConfig.getRetryBackground() > 0) {
                viewHolder.setBackground(id, getResources().getDrawable(this.statusConfig.getRetryBackground()));
            }
            if (this.statusConfig.getRetryTextColor() > 0) {
                // This value goes to the holder unchanged, whereas the tip color above is first
                // resolved from a resource id.
                viewHolder.setTextColor(id, this.statusConfig.getRetryTextColor());
            }
            if (this.statusConfig.getRetryTextSize() > 0) {
                viewHolder.setTextSize(id, this.statusConfig.getRetryTextSize());
            }
        } else {
            // A hidden retry button is removed from layout entirely; the id must exist in the
            // status layout or getView cannot return it.
            viewHolder.getView(id).setVisibility(GONE);
        }
    }

    public final void setupLoadingAnimation() {
        // Does nothing until a status layout has been shown; it expects the current status layout
        // to contain a view_lottie view.
        if (null != this.statusLayout) {
            this.lottieView = this.statusLayout.findViewById(R.id.view_lottie);
            this.lottieView.setImageAssetsFolder(StringDecoder.decode(
                new byte[] {},
                new byte[] {}
            ));
            // A repeat count of -1 makes Lottie loop indefinitely.
            this.lottieView.setRepeatCount(-1);
            // The helper is created once and bound to the first Lottie view found; later calls
            // reuse it.
            if (this.animationHelper == null) this.animationHelper = new LottieAnimHelper(this.lottieView);
            // Skipping start while already running lets showLoading be called repeatedly without
            // restarting the animation.
            if (!this.animationHelper.isRunning()) {
                this.animationHelper.start(this.getContext(), null, StringDecoder.decode(
                    new byte[] {},
                    new byte[] {}
                ));
            }
        }
    }

    public final void showStatusLayout(@LayoutRes int layoutResId) {
        this.statusLayout = this.getStatusView(layoutResId);
        this.replaceContentView(this.statusLayout);
    }

    public final void replaceContentView(View newContentView) {
        // Showing the same status twice is a no-op, avoiding a remove and re-add of the same
        // child.
        if (newContentView == this.currentView) {
            return;
        }
        // The first status shown also removes the XML content view, since currentView starts out
        // as that child.
        removeView(this.currentView);
        this.currentView = newContentView;
        // Status views always fill this FrameLayout, covering whatever content sits beneath them.
        FrameLayout.LayoutParams layoutParams =
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.addView(this.currentView, layoutParams);
    }
}
