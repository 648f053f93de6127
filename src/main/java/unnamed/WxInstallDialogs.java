/*
 * Shows a notice dialog built from a fixed layout. The close button only dismisses it. The commit
 * button dismisses it and then calls listener.onConfirm if a listener was given. Touch-outside and
 * cancel are both turned off before the dialog is shown.
 */
package unnamed;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.changan.sky.R;

public class WxInstallDialogs {

    public static void showNotInstallWxDialog(final Context context, final Callback2 listener) {
        final BaseDialog dialog = new BaseDialog(
                context, R.layout.qj_dialog_not_install_wx);
        View inflate = dialog.getDialogView();
        inflate.findViewById(R.id.not_install_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                dialog.dismiss();
            }
        });
        inflate.findViewById(R.id.not_install_commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                dialog.dismiss();
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });
        TextView content = (TextView) inflate.findViewById(R.id.not_install_content);
        String stringSource = StringDecoder.decode(new byte[]{}, new byte[]{});
        SpannableStringBuilder style = new SpannableStringBuilder(stringSource);//构建一个SpannableStringBuilder对象
        // The span covers characters 1 through 6, since the end index 7 is exclusive. If the
        // decoded text is shorter than 7 characters, setSpan throws IndexOutOfBoundsException.
        style.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_order_continue)), 1, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置指定位置文字的前景颜色
        content.setText(style);

        dialog.setTouchOutside(false);
        dialog.setCancel(false);
        dialog.show();
    }
}
