/*
 * Shows a full-window sheet with two photo-source choices and a cancel button, reporting the
 * chosen option's label text to an OnTextSelectedListener. show or show2 builds a fresh
 * PhotoSourceDialog, whose constructor inflates the layout through inflateView. inflateView stores
 * the views in fields and wires the three click handlers. Those handlers use the dialog field that
 * show2 sets, so they expect a sheet to have been shown.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.applog.tracker.Tracker;
import com.changan.sky.R;

public class GetPhotoDialog {

    public final Context context;
    public FrameLayout shareLayout;
    public TextView fromPhotoView;
    public TextView takePhotoView;
    public TextView cancelView;
    public PhotoSourceDialog dialog;

    public final OnTextSelectedListener listener;

    public GetPhotoDialog(Context context, OnTextSelectedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public static View createContentView(GetPhotoDialog photoDialog, Context context) {
        return photoDialog.inflateView(context);
    }

    /**
     * Passes the visible label of the tapped view rather than a fixed code, so listeners receive
     * whatever text the layout shows.
     */
    private void onFromPhotoClick(View v) {
        Tracker.onClick(v);
        String text = ((TextView) v).getText().toString();
        listener.onSelected(text);
        dialog.dismiss();
    }

    private void onTakePhotoClick(View v) {
        Tracker.onClick(v);
        String text = ((TextView) v).getText().toString();
        listener.onSelected(text);
        dialog.dismiss();
    }

    /**
     * Cancel only closes the sheet; the listener is not told.
     */
    private void onCancelClick(View v) {
        Tracker.onClick(v);
        TextView cancelText = (TextView) v;
        dialog.dismiss();
    }

    public final View inflateView(Context context) {
        // Inflated without a parent, so the root's layout params are settled only when
        // setContentView attaches it.
        View view = LayoutInflater.from(context).inflate(R.layout.qj_layout_getphoto_dialog, null);

        shareLayout = view.findViewById(R.id.share_blue_layout);
        fromPhotoView = view.findViewById(R.id.fromphoto);
        fromPhotoView.setOnClickListener(this::onFromPhotoClick);
        takePhotoView = view.findViewById(R.id.takephoto);
        takePhotoView.setOnClickListener(this::onTakePhotoClick);
        cancelView = view.findViewById(R.id.btn_cancel);
        cancelView.setOnClickListener(this::onCancelClick);
        return view;
    }


    public void show2(){
        // Each call makes a new dialog and reinflates the layout, replacing the view fields and
        // the dialog reference that the click handlers use.
        dialog = new PhotoSourceDialog(context);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        // -1 is MATCH_PARENT, so the window fills the screen in both directions while its gravity
        // is bottom.
        window.setLayout(-1, -1);

        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    public class PhotoSourceDialog extends Dialog {
        public PhotoSourceDialog(@NonNull Context context) {
            super(context, R.style.DialogTheme);
            // An inner class, so it can hand the outer instance to createContentView; the content
            // view is built during construction, before show.
            setContentView(GetPhotoDialog.createContentView(GetPhotoDialog.this, context));
        }

        @Override
        public void dismiss() {
            super.dismiss();
        }

        @Override
        public void show() {
            super.show();
        }
    }

    public interface OnTextSelectedListener {
        void onSelected(String selectedText);
    }

    /** The feedback view's name of show2(): shows the picture-source sheet. */
    public void show() {
        show2();
    }
}
