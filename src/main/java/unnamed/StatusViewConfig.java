/*
 * Holds the text, icon, retry-button and style settings for a status view's empty and error
 * states, read back through plain getters. Only the nested Builder writes fields, and it writes
 * just the two retry click listeners. Every other field keeps its declared default: tips and retry
 * texts are null, icons and style ids are 0, and both retry buttons are marked visible.
 */
package unnamed;

import android.view.View;

/**
 * 状态视图（StatusView）的配置：空数据 / 出错两种状态的提示文字、图标、重试按钮与点击，及背景、文字样式。
 * 提示文字、图标与样式沿用布局里的默认值（数值项为 0 时 StatusView 不改动），重试按钮显示。
 */
public class StatusViewConfig {

    private String emptyTip;
    private int emptyIcon;
    /**
     * Retry buttons start visible, and no setter changes either flag, so isEmptyRetryVisible and
     * isErrorRetryVisible always return true.
     */
    private boolean emptyRetryVisible = true;
    private String emptyRetryText;
    private View.OnClickListener emptyRetryClickListener;

    private String errorTip;
    private int errorIcon;
    private boolean errorRetryVisible = true;
    private String errorRetryText;
    private View.OnClickListener errorRetryClickListener;

    private int backgroundColor;
    private int tipTextColor;
    private int tipTextSize;
    private int retryBackground;
    private int retryTextColor;
    private int retryTextSize;

    public String getEmptyTip() { return emptyTip; }
    public int getEmptyIcon() { return emptyIcon; }
    public boolean isEmptyRetryVisible() { return emptyRetryVisible; }
    public String getEmptyRetryText() { return emptyRetryText; }
    public View.OnClickListener getEmptyRetryClickListener() { return emptyRetryClickListener; }

    public String getErrorTip() { return errorTip; }
    public int getErrorIcon() { return errorIcon; }
    public boolean isErrorRetryVisible() { return errorRetryVisible; }
    public String getErrorRetryText() { return errorRetryText; }
    public View.OnClickListener getErrorRetryClickListener() { return errorRetryClickListener; }

    /** 出错状态顶部背景色（颜色资源 id） */
    public int getBackgroundColor() { return backgroundColor; }
    /** 提示文字颜色（颜色资源 id） */
    public int getTipTextColor() { return tipTextColor; }
    public int getTipTextSize() { return tipTextSize; }
    /** 重试按钮背景（drawable 资源 id） */
    public int getRetryBackground() { return retryBackground; }
    /** 重试按钮文字颜色（颜色值） */
    public int getRetryTextColor() { return retryTextColor; }
    public int getRetryTextSize() { return retryTextSize; }

    public static class Builder {
        /**
         * Each Builder creates one config and build hands out that same object. Repeated build
         * calls therefore return one instance, and setter calls made after build still change a
         * config already built.
         */
        private final StatusViewConfig config = new StatusViewConfig();

        /* ---- 出错状态的重试点击 ---- */
        public Builder setErrorRetryClickListener(View.OnClickListener l) { config.errorRetryClickListener = l; return this; }
        /**
         * Each alias forwards to setErrorRetryClickListener, so whichever is called last wins.
         * setRetryListener and setOnRetryClick have generic names but set only the error-state
         * listener.
         */
        public Builder setErrorRetryListener(View.OnClickListener l) { return setErrorRetryClickListener(l); }
        public Builder setErrorClickListener(View.OnClickListener l) { return setErrorRetryClickListener(l); }
        public Builder setErrorClick(View.OnClickListener l) { return setErrorRetryClickListener(l); }
        public Builder setOnErrorClick(View.OnClickListener l) { return setErrorRetryClickListener(l); }
        public Builder setOnErrorClickListener(View.OnClickListener l) { return setErrorRetryClickListener(l); }
        public Builder setRetryListener(View.OnClickListener l) { return setErrorRetryClickListener(l); }
        public Builder setOnRetryClick(View.OnClickListener l) { return setErrorRetryClickListener(l); }

        /* ---- 空数据状态的重试点击 ---- */
        public Builder setEmptyRetryClickListener(View.OnClickListener l) { config.emptyRetryClickListener = l; return this; }
        /**
         * These aliases all forward to setEmptyRetryClickListener, and the last call wins.
         * setOnReloadClick sets only the empty-state listener.
         */
        public Builder setEmptyRetryListener(View.OnClickListener l) { return setEmptyRetryClickListener(l); }
        public Builder setEmptyClickListener(View.OnClickListener l) { return setEmptyRetryClickListener(l); }
        public Builder setEmptyClick(View.OnClickListener l) { return setEmptyRetryClickListener(l); }
        public Builder setOnEmptyClick(View.OnClickListener l) { return setEmptyRetryClickListener(l); }
        public Builder setOnEmptyClickListener(View.OnClickListener l) { return setEmptyRetryClickListener(l); }
        public Builder setOnReloadClick(View.OnClickListener l) { return setEmptyRetryClickListener(l); }

        /** 两种状态共用的重试点击 */
        public Builder setClickListener(View.OnClickListener l) {
            // Overwrites both listeners, including any set earlier. A later per-state setter can
            // still replace one of them: setClickListener(a) then setEmptyClick(b) leaves error on
            // a and empty on b.
            config.errorRetryClickListener = l;
            config.emptyRetryClickListener = l;
            return this;
        }

        public StatusViewConfig build() {
            return config;
        }
    }
}
