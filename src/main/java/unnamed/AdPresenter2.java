/*
 * Decides whether one of several popup dialogs may be shown, and which implementation shows it.
 * Each show method first asks PermissionChecker through tryShowAd and backs off when it returns
 * true. Three of the five then apply a gate: a stored last-shown time checked against an AdConfig2
 * interval, a stored date string, or an attention-city count. Finally the method picks
 * PermissionDialogManager when that manager reports the placement loaded or
 * AdConfig2.getDialogType() is 0, and PermissionDialogHelper2 otherwise. Gate state lives in
 * PreferenceStore2, so a passing check also records the new time or date.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.service.dbcitys.QjDBServerDelegateSub;

/**
 * @desc 广告弹窗统一处理 (多个位置内容相似度较高的弹窗处理)
 */
public class AdPresenter2 {

    /**
     * Placement id checked by showDialogAd; its text comes from StringDecoder when the class
     * loads.
     */
    public static final String primaryPlacement = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Placement id checked by showLaunchAd.
     */
    public static final String secondaryPlacement = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Placement id checked by showSplashAd, showDateChangedAd and showAttentionAd.
     */
    public static final String tertiaryPlacement = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Eagerly created shared instance returned by getInstance; the object itself holds no per-call
     * state, since the gates read and write PreferenceStore2.
     */
    public static final AdPresenter2 instance = new AdPresenter2();

    public static AdPresenter2 getInstance() {
        return instance;
    }

    /**
     *
     * 广告去重
     *
     * @param fragment 当前fragment，可为空
     */
    public final boolean tryShowAd(Context context, Fragment fragment, String pid) {
        // A non-null fragment takes precedence; otherwise the context is used only if it is a
        // FragmentActivity. Any other context, or an exception from the checker (printed, not
        // rethrown), yields false, which callers read as leave to go on.
        try {
            if (fragment != null) {
                return PermissionChecker.getInstance().checkFragment(fragment, pid);
            } else if (context instanceof FragmentActivity) {
                return PermissionChecker.getInstance().checkActivity((FragmentActivity) context, pid);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 上次展示时间是否超过第一个间隔
     */
    public boolean isFirstIntervalPassed() {
        // Reads the last recorded time under a decoded key, defaulting to 0 when none is stored,
        // and compares it with now using AdConfig2's first interval.
        long lastTime = PreferenceStore2.getInstance().getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L);
        long currentTime = System.currentTimeMillis();
        boolean intervalPassed = DateUtils8.isIntervalPassed(currentTime, lastTime, AdConfig2.getFirstInterval());
        // The timestamp is overwritten only when the interval has passed, so a passing call starts
        // a new interval and the next call is judged against this new time.
        if (intervalPassed) {
            PreferenceStore2.getInstance().putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), currentTime);
            return true;
        } else {
            return false;
        }
    }

    /**
     * 上次展示时间是否超过第二个间隔
     */
    public boolean isSecondIntervalPassed() {
        // Same read, compare and record pattern as the first interval check, using
        // AdConfig2.getSecondInterval().
        long lastTime = PreferenceStore2.getInstance().getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L);
        long currentTime = System.currentTimeMillis();
        boolean intervalPassed = DateUtils8.isIntervalPassed(currentTime, lastTime, AdConfig2.getSecondInterval());
        if (intervalPassed) {
            PreferenceStore2.getInstance().putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), currentTime);
            return true;
        } else {
            return false;
        }
    }

    /**
     * 判断日期是否变化
     */
    public boolean isDateChanged() {
        // Compares the stored date string, defaulting to an empty string, with the current one;
        // currentDate must be non-null because equals is called on it.
        String lastDate = PreferenceStore2.getInstance().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        String currentDate = DateUtils2.getCurrentDateString();
        if (!currentDate.equals(lastDate)) {
            // Storing the new date makes later calls with the same date return false, so this gate
            // passes once per change of date.
            PreferenceStore2.getInstance().putString(StringDecoder.decode(new byte[]{}, new byte[]{}), currentDate);
            return true;
        }
        return false;
    }

    public boolean isAdLoaded(Context context, Fragment fragment, String pid, String tip) {
        // The answer comes from PermissionDialogManager.isLoaded for the given placement id.
        return PermissionDialogManager.getInstance().isLoaded(pid);
    }

    /**
     * 间隔时间已过时展示弹窗
     *
     * @return true 有弹窗展示 false 无弹窗
     */
    public boolean showSplashAd(FragmentActivity activity, Fragment fragment) {
        //已经有人展示了 返回下
        if (tryShowAd(activity, fragment, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // Backing off before the interval check means a blocked call does not record a new
            // timestamp.
            return false;
        }

        // The interval check records the current time when it passes, so it runs only after
        // tryShowAd has allowed the show.
        if (isFirstIntervalPassed()) {
            // Either branch asks a dialog to be shown, so the method returns true in both cases.
            if (isAdLoaded(activity, fragment, tertiaryPlacement, StringDecoder.decode(new byte[]{}, new byte[]{})) || AdConfig2.getDialogType() == 0) {
                //判断广告是否有缓存
                PermissionDialogManager.getInstance().showRainPermissionDialogRetry(activity, fragment, null);
            } else {
                PermissionDialogHelper2.getInstance().showDaysPermissionDialog(activity, fragment, null);
            }
            return true;
        } else {
            return false;
        }
    }


    /**
     * 启动弹窗，已有弹窗展示时直接回调
     */
    public void showLaunchAd(FragmentActivity activity, PermissionDialogManager.PermissionCallbackAdapter callback) {
        // The launch flow has no interval gate; a blocking check resolves the callback at once
        // through onSkip, and on this path callback is called without a null check.
        if (tryShowAd(activity, null, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            callback.onSkip();
        } else {
            // Uses the secondary placement, not the tertiary one used by the gated flows.
            if (isAdLoaded(activity, null, secondaryPlacement, StringDecoder.decode(new byte[]{}, new byte[]{})) || AdConfig2.getDialogType() == 0) {
                //判断广告是否加载
                PermissionDialogManager.getInstance().showLaunchDialog(activity, callback);
            } else {
                PermissionDialogHelper2.getInstance().showLaunchDialog(activity, callback);
            }

        }
    }

    /**
     * 日期变化弹窗
     *
     * @return true 有弹窗展示 false 无弹窗
     */
    public boolean showDateChangedAd(FragmentActivity activity, Fragment fragment) {

        // The date check runs after this, so a blocked call leaves the stored date untouched and a
        // later call can still see the change.
        if (tryShowAd(activity, fragment, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return false;
        }

        if (isDateChanged()) {
            if (isAdLoaded(activity, fragment, tertiaryPlacement, StringDecoder.decode(new byte[]{}, new byte[]{})) || AdConfig2.getDialogType() == 0) {
                //判断广告是否有缓存
                PermissionDialogManager.getInstance().showDateChangedDialog(activity, fragment, null);
            } else {
                PermissionDialogHelper2.getInstance().showDateChangedDialog(activity, fragment, null);
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * 关注城市相关弹窗
     *
     * @return 不展示弹窗时回调callback并返回null
     */
    public Dialog showAttentionAd(FragmentActivity activity, Fragment fragment, AdCallback4 callback) {

        // The service is looked up at call time; a missing service is treated the same as zero
        // attention cities.
        QjDBServerDelegateSub weatherSubGirdDao = ServiceLocator.getInstance().getService(QjDBServerDelegateSub.class);
        if (weatherSubGirdDao == null || weatherSubGirdDao.queryAttentionCityCounts() == 0) {
            //无关注城市 直接返回 不展示广告
            if (callback != null) {
                callback.onNext();
            }

            return null;
        }

        if (tryShowAd(activity, fragment, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            if (callback != null) {
                callback.onNext();
            }
            return null;
        }

        // The second interval is consulted, and recorded when passed, only after the city and
        // tryShowAd checks succeed.
        if (isSecondIntervalPassed()) {
            if (isAdLoaded(activity, fragment, tertiaryPlacement, StringDecoder.decode(new byte[]{}, new byte[]{})) || AdConfig2.getDialogType() == 0) {
                //判断广告是否有缓存
                return PermissionDialogManager.getInstance().showAttentionDialog(activity, new PermissionDialogManager.PermissionCallbackAdapter() {
                    @Override
                    public void onComplete() {
                        if (callback != null) {
                            callback.onNext();
                        }
                    }
                });
            } else {
                return PermissionDialogHelper2.getInstance().showAttentionDialog(activity, fragment, callback);
            }
        } else {
            //不在间隔时间内 不展示广告
            if (callback != null) {
                // Every path that shows nothing calls onNext when a callback is given and returns
                // null, so callers continue through the callback and can test the returned Dialog
                // for null.
                callback.onNext();
            }
            return null;
        }
    }

    /**
     * 弹窗展示
     *
     * @return 不展示弹窗时回调callback并返回null
     */
    public Dialog showDialogAd(Context context, Fragment fragment, String source, AdCallback4 callback) {
        // No interval or date gate applies here; callback must be non-null, since onNext is called
        // on it directly when the check blocks.
        if (tryShowAd(context, fragment, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            callback.onNext();
            return null;
        }

        // Unlike the other flows, the loaded or type-0 case goes to DialogHelper.showCityDialog
        // with the source string rather than to PermissionDialogManager.
        if (isAdLoaded(context, fragment, primaryPlacement, StringDecoder.decode(new byte[]{}, new byte[]{})) || AdConfig2.getDialogType() == 0) {
            //判断广告是否有缓存
            return DialogHelper.showCityDialog(context, fragment, source, callback);
        } else {
            return PermissionDialogHelper2.getInstance().showCityDialog(context, fragment, callback);
        }
    }
}
