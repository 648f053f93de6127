/*
 * Builds and shows two location dialogs: a loading dialog that plays a looping Lottie animation,
 * and an error dialog whose message and main button depend on whether the network is available.
 * Every button click dismisses the dialog, calls the optional listener, then reports the click
 * through the statistic helper. The static click handlers are the targets of the lambdas wired in
 * showErrorDialog.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.changan.sky.R;
import com.component.statistic.helper.QjStatisticHelper;

public class LocationDialogs {

    public static BaseDialog showLoadingDialog(Context context) {
        Activity
                activity = (Activity) context;
        BaseDialog baseDialog = null;
        if (activity != null) {
            baseDialog = new BaseDialog(context, R.layout.qj_dialog_location_loading);
        }

        LottieAnimationView lottieAnimationView = baseDialog.getView(R.id.lottie_view_location);
        // In Lottie a repeat count of -1 means the animation repeats without end while the dialog
        // is shown.
        lottieAnimationView.setRepeatCount(-1);
        LottieAnimHelper lottieAnimHelper = new LottieAnimHelper(lottieAnimationView);
        lottieAnimHelper.setImageAssetsFolder(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        lottieAnimHelper.startAnimation(context, null, StringDecoder.decode(new byte[]{},
                new byte[]{}));
        // Touch-outside and cancel are both turned off, so the caller keeps the returned dialog in
        // order to dismiss it.
        baseDialog.setStandardWidth(false);
        baseDialog.setTouchOutside(false);
        baseDialog.setCancel(false);
        baseDialog.show();

        return baseDialog;

    }

    public static BaseDialog showErrorDialog(Context context, final LocationDialogListener listener) {
        BaseDialog baseDialog = new BaseDialog(context, R.layout.qj_dialog_location_error);
        // The dialog is bound to the activity's window only when the context is an Activity;
        // otherwise no window is set.
        if (context instanceof Activity) {
            baseDialog.setWindow(((Activity) context).getWindow());
        }
        // With network the tip asks for a retry and the yes button calls onRetryClick; without
        // network it shows the network tip and the button calls onOpenSettingClick.
        if (NetworkUtils3.isNetworkAvailable(context)) {
            baseDialog.setText(R.id.text_tips, context.getResources().getString(R.string.xt_location_error_tips));
            baseDialog.setText(R.id.yes, context.getResources().getString(R.string.xt_location_retry_tips));
            baseDialog.setOnClickListener(R.id.yes, v -> LocationDialogs.onRetryClick(baseDialog, listener, context, v));
        } else {
            baseDialog.setText(R.id.text_tips, context.getResources().getString(R.string.xt_location_error_network_tips));
            baseDialog.setText(R.id.yes, context.getResources().getString(R.string.xt_location_opensetting_tips));
            baseDialog.setOnClickListener(R.id.yes, v -> LocationDialogs.onOpenSettingClick(baseDialog, listener, context, v));

        }
        // The no button is wired the same way in both branches.
        baseDialog.setOnClickListener(R.id.no, v -> LocationDialogs.onCancelClick(baseDialog, listener, v));
        baseDialog.show();
        return baseDialog;
    }

    public static void onRetryClick(BaseDialog dialog, final LocationDialogListener listener, Context context, View v) {
        // Dismissal comes first and the listener is optional, so a null listener still closes the
        // dialog and logs the click.
        dialog.dismiss();
        if (listener != null) {
            listener.clickRetry();
        }

        // The statistic label is the same string resource shown on the retry button.
        QjStatisticHelper.dialogClick(context.getResources().getString(R.string.xt_location_retry_tips), StringDecoder.decode(new byte[]{},
                new byte[]{}));


    }

    public static void onOpenSettingClick(BaseDialog dialog, final LocationDialogListener listener, Context context, View v) {
        dialog.dismiss();
        if (listener != null) {
            listener.clickOpenSetting();
        }
        QjStatisticHelper.dialogClick(context.getResources().getString(R.string.xt_location_opensetting_tips), StringDecoder.decode(new byte[]{},
                new byte[]{}));
    }

    public static void onCancelClick(BaseDialog dialog, final LocationDialogListener listener, View v) {
        dialog.dismiss();
        if (listener != null) {
            listener.clickCancel();
        }
        QjStatisticHelper.dialogClick(StringDecoder.decode(new byte[]{},
                new byte[]{}), StringDecoder.decode(new byte[]{},
                new byte[]{}));
    }
}
