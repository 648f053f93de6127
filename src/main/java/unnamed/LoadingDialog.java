/*
 * Dialog with a single message line, built in the shared dialog theme by default and kept open on
 * outside touches. The message view exists only after onCreate, which Dialog runs when it is first
 * shown, so setMessage needs a dialog that has been shown.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.changan.sky.R;

public class LoadingDialog extends Dialog {

    public Context context;
    public TextView messageView;

    public static final int THEME_RES = R.style.DialogTheme;

    public LoadingDialog(Context context) {
        this(context, THEME_RES);
    }

    public LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        // Outside touches do not close it; cancelable is left at its default, so back still can.
        setCanceledOnTouchOutside(false);
    }

    /**
     * Skips dismiss when the dialog is not showing.
     */
    public void dismissIfShowing(){
        if (isShowing()){
            dismiss();
        }
    }

    public void setMessage(String msg){
        // messageView stays null until onCreate has run.
        messageView.setText(msg);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qj_dialog_loading);
        messageView = findViewById(R.id.text_message);
    }
}
