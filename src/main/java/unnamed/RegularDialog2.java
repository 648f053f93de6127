/*
 * Builds a centered full-screen dialog from an OsDialogBean, with an optional blurred backdrop,
 * into which a content layout is inflated. The constructor copies the blur flag and builds the
 * views. When the bean's isSetting is set, it registers activity lifecycle callbacks, which
 * dismiss unregisters. The callbacks check, on each resume, whether the overlay or other
 * permissions the dialog asked for have since been granted; they report the result to the
 * ClickHandler and close the dialog when something was granted. The setXxxById helpers change
 * views inside contentView and return quietly when it is missing or an id does not match.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.bytedance.applog.tracker.Tracker;
import com.changan.sky.R;
import com.jalriria.component.regular.bean.OsDialogBean;
import com.jalriria.component.regular.blurkit.OsBlurLayout;

import java.util.ArrayList;
import java.util.List;

public class RegularDialog2 extends Dialog {

    public OsBlurLayout mBlurLayout;
    // 高斯模糊，增加灰色遮罩
    public boolean blurEnabled = true;

    // 点外部是否取消
    public boolean cancelOnTouchOutside = true;

    // 返回键是否可回退
    public boolean cancelable = true;

    // 各种配置
    public OsDialogBean dialogBean = null;

    public Context context = null;

    public ClickHandler callback = null;

    /**
     * dialogBean must not be null, because its blur flag is read here. The flag is copied before
     * initView, which uses it to pick the layout.
     */
    public RegularDialog2(@NonNull Context context, OsDialogBean dialogBean) {
        super(context, R.style.regular_dialog_theme);

        this.context = context;
        this.dialogBean = dialogBean;

        this.blurEnabled = dialogBean.isBlur;

        initView();

        if (dialogBean.isSetting) {
            registerLifecycle();
        }
    }


    /**
     * View 点击监听
     */
    public interface OnDialogClickListener {
        void onClick(View view);
    }

    public View baseView;
    public View contentView;

    public int getLayoutResId() {
        throw null;
    }

    /**
     * Picks the full blur layout or the plain base layout, then adds the content layout into its
     * frame only when getLayoutResId returns a positive id; otherwise contentView stays null and
     * every setter becomes a no-op.
     */
    public final void initView() {
        if (blurEnabled) {
            baseView = LayoutInflater.from(getContext()).inflate(R.layout.os_regular_dialog_base_full, null);
            mBlurLayout = baseView.findViewById(R.id.regular_blurlayout);
        } else {
            baseView = LayoutInflater.from(getContext()).inflate(R.layout.os_regular_dialog_base, null);
            mBlurLayout = null;
        }

        FrameLayout baseRootView = blurEnabled ? baseView.findViewById(R.id.regular_flyt)
                : baseView.findViewById(R.id.regular_rootview);

        if (baseRootView != null && getLayoutResId() > 0) {
            contentView = LayoutInflater.from(getContext()).inflate(getLayoutResId(), null);
            // Prevent clicks from falling to layers below.
            contentView.setOnTouchListener((v, event) -> {
                boolean b = true;
                return b;
            });
            baseRootView.addView(contentView);
        }

        setContentView(baseView);

        // The blur view needs the host activity's window to render its blur, so nothing is
        // attached when the context is not an Activity.
        if (this.context instanceof Activity) {
            Activity activity = (Activity) this.context;
            Window window = activity.getWindow();
            if (mBlurLayout != null) {
                mBlurLayout.setWindow(window);
            }
        }
    }

    public void setClickListener(int id, OnDialogClickListener onClickListener) {
        if (contentView == null) {
            return;
        }
        try {
            // A missing id makes findViewById return null; the resulting exception is caught and
            // logged instead of crashing.
            contentView.findViewById(id).setOnClickListener((v) -> dispatchClick(onClickListener, v));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /** The Kotlin dialogs' name for setClickListener. */
    public void setClickListenerById(int id, OnDialogClickListener onClickListener) {
        setClickListener(id, onClickListener);
    }

    /**
     * 设置回调
     */
    public void setCallback(ClickHandler callback) {
        this.callback = callback;
    }

    /**
     * These only store the flags; they take effect when show applies them, so they must be called
     * before show.
     */
    public RegularDialog2 withCanceledOnTouchOutside(boolean canceled) {
        this.cancelOnTouchOutside = canceled;
        return this;
    }

    public RegularDialog2 withCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    /**
     * 关闭弹窗，清理模糊和生命周期监听
     */
    @Override
    public void dismiss() {
        // Pausing the blur and unregistering the lifecycle callbacks happen after the window
        // closes. A dialog built without isSetting skips the unregister.
        super.dismiss();

        if (mBlurLayout != null) {
            mBlurLayout.pauseBlur();
        }
        if (dialogBean == null) {
            return;
        }
        if (dialogBean.isSetting) {
            // 销毁
            unregisterLifecycle();
        }

    }

    /**
     * 设置 对应的id 的 文本 的颜色
     * @param id
     * @param colorRes
     */
    public void setTextColorById(int id, int colorRes) {
        if (contentView == null) {
            return;
        }
        try {
            TextView textView = contentView.findViewById(id);
            if (textView != null) {
                // Resolves colorRes through ContextCompat, so this expects a colour resource id,
                // not an ARGB value.
                textView.setTextColor(ContextCompat.getColor(context, colorRes));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 设置 对应的id 的 文本 的内容
     * @param id
     * @param text
     */
    public void setTextById(int id, String text) {
        if (contentView == null) {
            return;
        }
        try {
            TextView textView = contentView.findViewById(id);
            textView.setText(text);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 设置 对应的id 的 图片 的内容
     * @param id
     * @param drawable
     */
    public void setImageById(int id, int drawable) {
        if (contentView == null) {
            return;
        }
        try {
            ImageView imageView = contentView.findViewById(id);
            // Unlike the other setters, a failure here is swallowed without logging.
            imageView.setImageResource(drawable);
        } catch (Exception e) {
        }

    }

    /**
     * 设置 对应的id 的 某个 View 背景
     * @param id
     * @param res
     */
    public void setBackgroundById(int id, int res) {
        if (contentView == null) {
            return;
        }
        try {
            View view = contentView.findViewById(id);
            view.setBackgroundResource(res);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 设置 对应的id 的 TextView 的多段文本，并指定文字大小
     * @param id
     * @param testSize
     * @param strs
     */
    public void setTextStyle(int id, int testSize, String... strs) {
        if (contentView == null) {
            return;
        }
        try {
            TextView textView = contentView.findViewById(id);
            // Passes 0 for the colour argument and the given size to TextStyleHelper;
            // setStyledTexts below does the reverse.
            TextStyleHelper.setStyledText(textView, 0, testSize, strs);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 设置 对应的id 的 TextView 的多段文本，并指定文字颜色
     * @param id
     * @param textColor
     * @param strs
     */
    public void setStyledTexts(int id, int textColor, String... strs) {
        if (contentView == null) {
            return;
        }
        try {
            TextView tvTitle = contentView.findViewById(id);
            TextStyleHelper.setStyledText(tvTitle, textColor, 0, strs);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 设置 对应的id 的 TextView 的多段文本
     * @param id
     * @param strs
     */
    public void setTexts(int id, String... strs) {
        if (contentView == null) {
            return;
        }
        try {
            TextView tvTitle = contentView.findViewById(id);
            TextStyleHelper.setTexts(tvTitle, strs);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private static void dispatchClick(OnDialogClickListener onClickListener, View v) {
        Tracker.onClick(v);
        if (onClickListener != null) {
            onClickListener.onClick(v);
        }
    }


    @Override
    public void show() {
        Window window = getWindow();
        // 居中显示
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams wlBackground = window.getAttributes();
        // -1 is MATCH_PARENT, and height is set the same way below, so the window fills the screen
        // while its content stays centered.
        wlBackground.width = -1;// 设置宽度

        // A tap outside the content lands on the blur view or the plain root view, and that tap
        // dismisses the dialog. The framework flags are also set below for the back key and for
        // touches outside the window.
        if (cancelOnTouchOutside) {
            if (blurEnabled) {
                if (mBlurLayout != null) {
                    mBlurLayout.setOnClickListener((v) -> onDialogBgClick(v));
                }
            } else {
                baseView.findViewById(R.id.regular_rootview).setOnClickListener((v) -> onRootClick(v));
            }

        }

        wlBackground.height = -1;
        window.setAttributes(wlBackground);

        setCanceledOnTouchOutside(cancelOnTouchOutside);
        setCancelable(cancelable);
        super.show();

        // The blur starts only after the window is shown, then is refreshed so it captures what is
        // currently behind the dialog.
        if (mBlurLayout != null) {
            mBlurLayout.startBlur();
            mBlurLayout.refreshBlur();
        }

    }

    private void onDialogBgClick(View v) {
        Tracker.onClick(v);
        dismiss();
    }

    private void onRootClick(View v) {
        Tracker.onClick(v);
        dismiss();
    }


    /**
     * Used only when isSetting is set; it reacts to the user returning from a settings screen.
     */
    public ActivityStateListener lifecycleCallbacks = new ActivityStateListener() {
        @Override
        public void onCreated(Activity activity) {

        }

        @Override
        public void onPaused(Activity activity) {
            Log.d("", "");
        }

        @Override
        public void onSaveState(Activity activity) {

        }

        @Override
        public void onResumed(Activity activity) {
            Log.d("", "");
            if (dialogBean == null) {
                return;
            }
            // In overlay mode the result is always sent to the callback, and the dialog closes
            // only when overlay drawing is now allowed.
            if (dialogBean.isOpenSuspend) {
                boolean b = OverlayPermissionChecker.canDrawOverlays(activity);
                if (callback != null) {
                    callback.onOverlayPermissionResult(b);
                }
                if (b) {
                    RegularDialog2.this.dismiss();
                }
                Log.d("", "是否打开悬浮窗 = " + b);
            } else if (dialogBean.permissions != null) {
                if (!(activity instanceof FragmentActivity)) {
                    return;
                }
                int size = dialogBean.permissions.length;
                List<String> results = new ArrayList<String>();
                // Each granted permission is collected and closes the dialog. For example, with
                // {A, B} where only A is granted, results is [A] and dismiss runs once. The full
                // list goes to the callback after the loop, even when empty.
                for (int i = 0; i < size; ++i) {
                    boolean b = PermissionChecker.getInstance().isGranted((FragmentActivity) activity, dialogBean.permissions[i]);
                    if (b) {
                        results.add(dialogBean.permissions[i]);
                        RegularDialog2.this.dismiss();
                    }
                    Log.d("", "是否打开权限 = " + b + " " + dialogBean.permissions[i]);
                }
                if (callback != null) {
                    callback.onPermissionResult(results);
                }
            }
        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }

        @Override
        public void onActivityStarted(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {

        }
    };

    public void registerLifecycle() {
        // Registers against the application, so these callbacks fire for every activity's
        // lifecycle, not just the one hosting the dialog.
        LifecycleCallbackRegistry.register(AppHolder.getInstance().getApplication(), lifecycleCallbacks);
    }

    public void unregisterLifecycle() {
        LifecycleCallbackRegistry.unregister(lifecycleCallbacks);
    }

}
