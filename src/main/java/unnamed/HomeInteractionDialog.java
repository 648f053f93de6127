/*
 * Shows a full-screen, non-cancelable dialog that hosts a caller-supplied ad view and an optional
 * tip view. Each constructor drops the window title. onCreate sets the layout and puts the views
 * into their two frames. show dismisses straight away when there is no ad view, so the dialog
 * never stays up empty.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.changan.sky.R;

public class HomeInteractionDialog extends Dialog {

    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    public final View adView;

    public View tipView;
    public FrameLayout adLayout;
    public FrameLayout tipLayout;

    public HomeInteractionDialog(@NonNull Activity context, View adView) {
        super(context, R.style.MyDialogTheme);
        this.adView = adView;
        // Remove title
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    }

    public HomeInteractionDialog(@NonNull Activity context, View adView, View tipView) {
        super(context, R.style.MyDialogTheme);
        this.adView = adView;
        this.tipView = tipView;
        // Remove title
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * The ad frame is always cleared, even when adView is null. The tip frame is touched only when
     * a tip view exists, so its layout-defined content stays otherwise.
     */
    public final void setupViews() {
        adLayout = findViewById(R.id.fl_ads_layout);
        adLayout.removeAllViews();
        if (adView != null) {
            adLayout.addView(adView);
        }

        tipLayout = findViewById(R.id.fl_tip_layout);
        if (tipView != null) {
            tipLayout.removeAllViews();
            tipLayout.addView(tipView);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.comm_dialog_home_interaction);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        setupViews();
    }


    @Override
    public void onStart() {
        // Stretches the window to the full screen on each start, overriding the size the dialog
        // theme would give.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void show() {
        super.show();

        // The dialog is shown first and then closed, so with a null adView callers see a brief
        // show followed by dismiss.
        if (adView == null) {
            dismiss();
        }
    }

}
