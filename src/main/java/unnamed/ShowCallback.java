/*
 * A no-argument callback a popup calls when it has been shown.
 */
package unnamed;

/**
 * 弹出窗口显示出来时的回调。
 */
public interface ShowCallback {

    void onShow();
}
