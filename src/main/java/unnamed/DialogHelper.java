/*
 * Builds and shows the app's modal dialogs: push permission, typhoon warning, air quality, current
 * weather, location loading, location error and location permission. Each builder inflates a
 * layout into a BaseDialog and attaches it to the Activity window when the context is an Activity.
 * It wires button handlers that forward to the caller's callback and, in several cases, log the
 * click through QjStatisticHelper, then shows the dialog and returns it. The permission path
 * differs from the others. It first asks PermissionChecker whether access is already granted and
 * skips the dialog if so. Otherwise it hands a PermissionCallback adapter to
 * PermissionDialogManager, which owns the dialog and the system request.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.changan.sky.R;
import com.component.statistic.helper.QjStatisticHelper;
import com.pridenor.weather.entitys.QjHealthAdviceBean;

import java.util.List;

public class DialogHelper {
    //推送权限对话框
    public static BaseDialog showPushPermissionDialog(Context context, AdCallback4 callback) {
        BaseDialog dialog = new BaseDialog(context, R.layout.qj_dialog_push_permission);
        if (context instanceof Activity) {
            dialog.setWindow(((Activity) context).getWindow());
        }
        if (callback != null) {
            // Neither button handler dismisses the dialog, so the caller must use the returned
            // instance to close it. Back-press and outside taps are disabled below, so these
            // buttons are the only exits.
            dialog.setOnClickListener(R.id.yes, v -> {
                callback.onConfirm("");
            });
            dialog.setOnClickListener(R.id.no, v -> {
                callback.clickCancel();
            });
        }
        dialog.setCancel(false);
        dialog.setTouchOutside(false);
        dialog.show();
        return dialog;
    }

    /**
     * 台风预警弹窗
     *
     */
    public static Dialog showTyphoonDialog(Context context, String warn, DialogActionListener appActionListener) {
        BaseDialog dialog = new BaseDialog(context, R.layout.qj_typhoon_item_dialog);
        if (context instanceof Activity) {
            dialog.setWindow(((Activity) context).getWindow());
        }
        // The warning text is shown verbatim in the title view. appActionListener is used without
        // a null check in both handlers, so callers must pass one.
        dialog.setText(R.id.dialog_name, warn);

        // The listener runs before dismiss, so it still sees the dialog as showing.
        dialog.setOnClickListener(R.id.dialog_ok, v -> {
            appActionListener.onConfirm();
            dialog.dismiss();

        });
        dialog.setOnClickListener(R.id.dialog_close, v -> {
            appActionListener.onClose();
            dialog.dismiss();

        });
        dialog.setTouchOutside(false);
        dialog.setCancel(false);
        dialog.show();
        return dialog;
    }


    /**
     * 空气质量
     *
     */
    public static Dialog showAirQualityDialog(Context context, QjHealthAdviceBean data) {
        BaseDialog dialog = new BaseDialog(context, R.layout.qj_air_quatily_item_dialog);
        if (context instanceof Activity) {
            dialog.setWindow(((Activity) context).getWindow());
        }
        // data must be non-null. Its type picks the icon through getAirQualityIcon, and its name,
        // brief and details fill the three text views.
        ImageView imageIcon = (ImageView) dialog.getView(R.id.image_icon);
        imageIcon.setImageResource(getAirQualityIcon(data.getType()));
        dialog.setText(R.id.dialog_name, data.getName());
        dialog.setText(R.id.dialog_brief, data.getBrief());
        dialog.setText(R.id.dialog_tips, data.getDetails());
        dialog.setOnClickListener(R.id.dialog_ok, v -> dismissDialog(dialog, v));
        dialog.show();
        return dialog;
    }

    /**
     * 通过类别获取空气质量图标
     *
     */
    public static int getAirQualityIcon(String name) {
        // name is compared with equals on itself, so it must not be null. The three keys are
        // checked in order, and any other value falls through to the last icon.
        if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return R.mipmap.xt_air_quality_kongtiao;
        }
        if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return R.mipmap.xt_air_quality_chenlian;
        }
        if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return R.mipmap.xt_air_quality_kongqi;
        }
        return R.mipmap.xt_air_quality_guomin;
    }

    /**
     * Used as a click handler; it closes the dialog regardless of which view was clicked.
     */
    private static void dismissDialog(BaseDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * 当前天气弹窗
     */
    public static BaseDialog showCurrentWeatherDialog(Context context, AdCallback4 callback) {
        BaseDialog dialog = new BaseDialog(context, R.layout.qj_dialog_current_weather);
        // The tips view is looked up here but is not changed afterwards.
        TextView dialogTextTips = (TextView) dialog.getView(R.id.text_tips);

        if (context instanceof Activity) {
            dialog.setWindow(((Activity) context).getWindow());
        }
        if (callback != null) {
            dialog.setOnClickListener(R.id.yes, v -> {
                // Dismissal comes first, so the dialog is already gone when the callback runs, and
                // the click is logged after it.
                dialog.dismiss();
                callback.onConfirm("");
                QjStatisticHelper.dialogClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            });
            dialog.setOnClickListener(R.id.no, v -> {
                dialog.dismiss();
                callback.clickCancel();
                QjStatisticHelper.dialogClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            });
        }
        dialog.setCancel(false);
        dialog.setTouchOutside(false);
        dialog.show();
        return dialog;
    }

    /**
     * 定位Loading
     *
     */
    public static BaseDialog showLocationLoadingDialog(Context context) {
        // The cast runs before the null check, so a context that is not an Activity fails here.
        Activity activity = (Activity) context;
        BaseDialog dialog = null;
        if (activity != null) {
            dialog = new BaseDialog(context, R.layout.qj_dialog_location_loading);
        }
        LottieAnimationView mLottieViewLocation = (LottieAnimationView) dialog.getView(R.id.lottie_view_location);
        // The Lottie animation loops forever, because nothing in this dialog ends the loading
        // state. The caller must dismiss the returned dialog when location finishes.
        mLottieViewLocation.setRepeatCount(LottieDrawable.INFINITE);
        LottieAnimHelper helper = new LottieAnimHelper(mLottieViewLocation);
        helper.setAssetName(StringDecoder.decode(new byte[]{}, new byte[]{}));
        helper.load(context, null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Passing false to setStandardWidth keeps the loading view at its own size instead of the
        // width the other dialogs use.
        dialog.setStandardWidth(false);
        dialog.setTouchOutside(false);
        dialog.setCancel(false);
        dialog.show();
        return dialog;
    }

    //定位失败时弹窗
    public static BaseDialog showLocationErrorDialog(Context context,
                                                     LocationCallback callback) {
        BaseDialog dialog = new BaseDialog(context, R.layout.qj_dialog_location_error);
        if (context instanceof Activity) {
            dialog.setWindow(((Activity) context).getWindow());
        }
        // Network state is sampled once, when the dialog is built. It decides whether the confirm
        // button offers a retry (network up) or opening settings (network down). It is not checked
        // again when the button is pressed.
        boolean networkAvailable = NetworkUtil.isNetworkAvailable(context);
        if (networkAvailable) {
            dialog.setText(R.id.text_tips, context.getResources().getString(R.string.location_error_tips));
            dialog.setText(R.id.yes, context.getResources().getString(R.string.location_retry_tips));
            dialog.setOnClickListener(R.id.yes, v -> {
                dialog.dismiss();
                if (callback != null) {
                    callback.onRetry();
                }
                QjStatisticHelper.dialogClick(context.getResources().getString(R.string.location_retry_tips), StringDecoder.decode(new byte[]{}, new byte[]{}));
            });
        } else {
            dialog.setText(R.id.text_tips, context.getResources().getString(R.string.location_error_network_tips));
            dialog.setText(R.id.yes, context.getResources().getString(R.string.location_opensetting_tips));
            dialog.setOnClickListener(R.id.yes, v -> {
                dialog.dismiss();
                if (callback != null) {
                    callback.onOpenSetting();
                }
                QjStatisticHelper.dialogClick(context.getResources().getString(R.string.location_opensetting_tips), StringDecoder.decode(new byte[]{}, new byte[]{}));
            });
        }
        // The cancel button behaves the same in both network states.
        dialog.setOnClickListener(R.id.no, v -> {
            dialog.dismiss();
            if (callback != null) {
                callback.clickCancel();
            }
            QjStatisticHelper.dialogClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        });
        dialog.show();
        return dialog;
    }

    /**
     * 权限弹窗
     * sourceFragment != null 用fragment的形式
     * sourceFragment == null  用activity的形式
     */
    public static Dialog showLocationPermissionDialog(
            Context context,
            Fragment sourceFragment,
            String permissionTitle,
            AdCallback4 callback) {
        // With a fragment, permission is checked against the fragment. Without one, it is checked
        // only when the context is a FragmentActivity. For any other context no pre-check happens
        // and the dialog path below runs.
        if (sourceFragment != null) {
            boolean havePermission = false;
            try {
                havePermission = PermissionChecker.getInstance().checkFragmentPermission(sourceFragment, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (havePermission) {
                if (callback != null) {
                    callback.onPermissionSuccess();
                }
                // Already granted: the callback gets onPermissionSuccess at once, and null tells
                // the caller no dialog was shown.
                return null;
            }
        } else {
            if (context instanceof FragmentActivity) {
                FragmentActivity activity = (FragmentActivity) context;
                boolean havePermission = false;
                try {
                    havePermission = PermissionChecker.getInstance().checkActivityPermission(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (havePermission) {
                    if (callback != null) {
                        callback.onPermissionSuccess();
                    }
                    return null;
                }
            }
        }

        // Adapts PermissionDialogManager events to the AdCallback4 callback. Every forward is
        // skipped when the callback is null.
        PermissionCallback permissionCallback = new PermissionCallback() {

            @Override
            public void onCancelClick(View view) {
                if (callback != null) {
                    callback.clickCancel();
                }
                QjStatisticHelper.dialogClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onOkClick(View view) {
                String content = "";
                if (callback != null) {
                    // When the title matches this key, the click is only logged with the
                    // location_open label. For every other title, onPermissionRequest is forwarded
                    // first. content stays empty if the callback is null.
                    if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(permissionTitle)) {
                        content = context.getResources().getString(R.string.location_open);
                    } else {
                        callback.onPermissionRequest(permissionTitle);
                        content = StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                }
                QjStatisticHelper.dialogClick(content, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onPermissionResult(List<String> grantList) {
                if (callback != null) {
                    // A null or empty grant list counts as a refusal and is reported as
                    // clickCancel, not as a failure.
                    if (grantList == null || grantList.isEmpty()) {
                        callback.clickCancel();
                    } else {
                        callback.onPermissionSuccess();
                    }
                }
            }

            @Override
            public void onPermissionFailure(List<String> lackList) {
                if (callback != null) {
                    callback.onPermissionFailure(lackList);
                }
            }

            @Override
            public void onPermissionSuccess() {
                if (callback != null) {
                    callback.onPermissionSuccess();
                }
            }

            @Override
            public void onPermissionNeverAsk(List<String> doNotAsk) {
                // The accepted state is saved before the callback runs, so the manager has
                // recorded it when the caller reacts to the never-ask result.
                PermissionDialogManager.getInstance().saveAcceptedState(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (callback != null) {
                    callback.onPermissionNeverAsk(doNotAsk);
                }
            }
        };

        // The title picks the dialog style. The first key uses the tip dialog with a fragment or
        // the simple dialog with an activity. The second key uses the default permission dialog.
        // The fragment branch casts context to FragmentActivity, so callers passing a fragment
        // must pass its FragmentActivity as context.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(permissionTitle)) {
            if (sourceFragment != null) {
                return PermissionDialogManager.getInstance().showPermissionTipDialog(
                        (FragmentActivity) context,
                        sourceFragment,
                        true,
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        context.getResources().getString(R.string.dialog_permission_location_title),
                        R.mipmap.icon_regular_dialog_location,
                        permissionCallback);
            } else {
                if (context instanceof FragmentActivity) {
                    return PermissionDialogManager.getInstance().showSimpleDialog(
                            (FragmentActivity) context,
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            context.getResources().getString(R.string.dialog_permission_location_title),
                            R.mipmap.icon_regular_dialog_location,
                            permissionCallback);
                }
            }
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(permissionTitle)) {
            if (context instanceof FragmentActivity) {
                return PermissionDialogManager.getInstance()
                        .showPermissionDialogDefault(
                                (FragmentActivity) context,
                                StringDecoder.decode(new byte[]{}, new byte[]{}),
                                true,
                                permissionCallback);
            }
        }
        // Returned when the title matches neither key, or when the needed FragmentActivity is
        // missing.
        return null;
    }

    /** The city popup (AdPresenter2.showDialogAd): the location permission popup of the source's permission. */
    public static Dialog showCityDialog(Context context, Fragment fragment, String source, AdCallback4 callback) {
        // source is passed on as the permission title, so it must match one of the keys above for
        // a dialog to appear.
        return showLocationPermissionDialog(context, fragment, source, callback);
    }
}
