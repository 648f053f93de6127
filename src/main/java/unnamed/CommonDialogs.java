/*
 * Builds and shows the app's centered confirmation dialogs (logoff, logoff confirmation, protocol
 * consent, app exit, visitor exit, already-bound notice) and wires their yes/no buttons. Every
 * show method first dismisses whatever currentDialog holds, then records its own new dialog there,
 * so only one of these dialogs is tracked at a time. Text is highlighted either by a regular
 * expression through highlightMatches or by fixed character ranges on the layout's text. Button
 * presses go to the static on...Click handlers, which dismiss the dialog and then forward to a
 * DialogCallback. In the logoff flow they instead chain to the confirmation dialog and then to the
 * user service's logoff request.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.changan.sky.R;
import com.comm.widget.dialog.BaseCenterDialogLife;
import com.service.user.QjUserService;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CommonDialogs {
    public static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    // 维护当前显示的弹窗引用
    public static Dialog currentDialog = null;

    // 关闭当前弹窗
    public static void dismissCurrentDialog() {
        try {
            // The reference is cleared only when the dialog is still showing; a dialog closed by
            // its own button stays referenced here until the next show call replaces it.
            if (currentDialog != null && currentDialog.isShowing()) {
                currentDialog.dismiss();
                currentDialog = null;
            }
        } catch (Exception e) {
            // Any dismiss failure is printed and swallowed so the caller can still go on to show
            // its new dialog.
            e.printStackTrace();
        }
    }

    // 注销账号弹窗
    public static BaseDialog showLogoffDialog(Context context) {
        // Closing the tracked dialog first keeps a single dialog on screen, and the new one then
        // becomes the tracked dialog.
        dismissCurrentDialog();
        BaseDialog baseDialog = new BaseDialog(context, R.layout.qj_dialog_logoff_layout);
        currentDialog = baseDialog;
        try {
            TextView textView = (TextView) baseDialog.getChildView(R.id.os_dialog_desc);
            String normal = StringDecoder.decode(new byte[]{}, new byte[]{});
            // The decoded string is compiled as a regular expression and every match in the
            // layout's description is recolored; an invalid pattern throws into the catch, which
            // leaves the text unstyled while the dialog still shows.
            highlightMatches(context, normal, textView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // In this dialog os_yes only closes it, while os_no moves on to the confirmation dialog
        // through onLogoffNoClick.
        baseDialog.setOnClickListener(R.id.os_yes, view -> onLogoffYesClick(baseDialog, view));
        baseDialog.setOnClickListener(R.id.os_no, view -> onLogoffNoClick(context, baseDialog, view));
        baseDialog.show();
        return baseDialog;
    }

    // 注销账号确认弹窗
    public static BaseDialog showLogoffEnsureDialog(Context context) {
        dismissCurrentDialog();

        BaseDialog baseDialog = new BaseDialog(context, R.layout.qj_dialog_logoff_ensure_layout);
        currentDialog = baseDialog;
        try {
            TextView textView = (TextView) baseDialog.getChildView(R.id.os_dialog_desc);
            String normal = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            // Same regex highlighting as the first logoff dialog, using this dialog's own pattern
            // string.
            highlightMatches(context, normal, textView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Here os_yes only closes the dialog, and os_no sends the actual logoff request through
        // onLogoffEnsureNoClick.
        baseDialog.setOnClickListener(R.id.os_yes, view -> onLogoffEnsureYesClick(baseDialog, view));
        baseDialog.setOnClickListener(R.id.os_no, view -> onLogoffEnsureNoClick(context, baseDialog, view));
        baseDialog.show();
        return baseDialog;
    }

    // 协议弹窗
    public static BaseDialog showProtocolDialog(Context context, final DialogCallback dialogCallback) {
        dismissCurrentDialog();
        final BaseDialog baseDialog = new BaseDialog(context, R.layout.qj_dialog_protocal_layout);
        currentDialog = baseDialog;
        try {
            TextView textView = (TextView) baseDialog.getChildView(R.id.os_dialog_desc);
            // The helper turns phrases in the description into clickable links; each click reaches
            // the callback only when one was given.
            ProtocolTextHelper.highlightProtocolLinks(textView, new ProtocolClickListener() {
                @Override
                public void onUserAgreementClick() {
                    if (dialogCallback != null) {
                        dialogCallback.clickUserAgreement();
                    }
                }

                @Override
                public void onPrivacyPolicyClick() {
                    if (dialogCallback != null) {
                        dialogCallback.clickPrivacyPolicy();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Without a callback, this code installs no listener on either button.
        if (dialogCallback != null) {
            baseDialog.setOnClickListener(R.id.os_yes, new BaseDialog.OnButtonClickListener() {
                @Override
                public void buttonClick(View view) {
                    // The dialog is dismissed before the callback runs, so a callback that opens
                    // another dialog does not find this one still on screen.
                    baseDialog.dismiss();
                    dialogCallback.clickConfirm();
                }
            });
            baseDialog.setOnClickListener(R.id.os_no, new BaseDialog.OnButtonClickListener() {
                @Override
                public void buttonClick(View view) {
                    baseDialog.dismiss();
                    dialogCallback.clickCancel();
                }
            });
        }
        baseDialog.show();
        return baseDialog;
    }

    // 退出应用弹窗
    public static BaseDialog showExitDialog(Context context, final DialogCallback dialogCallback) {
        dismissCurrentDialog();
        final BaseDialog baseDialog = new BaseDialog(context, R.layout.qj_dialog_exit_layout);
        currentDialog = baseDialog;
        if (dialogCallback != null) {
            baseDialog.setOnClickListener(R.id.os_yes, new BaseDialog.OnButtonClickListener() {
                @Override
                public void buttonClick(View view) {
                    baseDialog.dismiss();
                    dialogCallback.clickConfirm();
                }
            });
            baseDialog.setOnClickListener(R.id.os_no, new BaseDialog.OnButtonClickListener() {
                @Override
                public void buttonClick(View view) {
                    baseDialog.dismiss();
                    dialogCallback.clickCancel();
                }
            });
        }
        baseDialog.show();
        return baseDialog;
    }

    // 游客退出弹窗
    public static void showVisitorExitDialog(FragmentActivity activity, final DialogCallback dialogCallback) {
        dismissCurrentDialog();
        // The dialog is a BaseCenterDialogLife built from a FragmentActivity; unlike most of the
        // other show methods, this one returns nothing.
        final BaseDialog baseDialog = new BaseCenterDialogLife(activity, R.layout.qj_dialog_visitor_exit_layout);
        currentDialog = baseDialog;
        TextView textView = (TextView) baseDialog.getChildView(R.id.os_dialog_desc);
        // The layout text is trimmed before styling, so the span offsets count from its first
        // non-blank character.
        SpannableStringBuilder builder = new SpannableStringBuilder(textView.getText().toString().trim());
        ForegroundColorSpan span = new ForegroundColorSpan(activity.getResources().getColor(R.color.color_ff3355));
        // Colors characters 8 through 21 (end 22 is exclusive, 14 characters); the trimmed text
        // must be at least 22 characters long or setSpan throws, and no try/catch surrounds this
        // step.
        builder.setSpan(span, 8, 22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(builder);
        if (dialogCallback != null) {
            baseDialog.setOnClickListener(R.id.os_yes, view -> onVisitorExitYesClick(baseDialog, dialogCallback, view));
            baseDialog.setOnClickListener(R.id.os_no, view -> onVisitorExitNoClick(baseDialog, dialogCallback, view));
        }
        baseDialog.show();
    }

    // 微信已绑定弹窗
    public static void showWechatBoundDialog(FragmentActivity activity, final DialogCallback dialogCallback) {
        dismissCurrentDialog();
        final BaseDialog baseDialog = new BaseCenterDialogLife(activity, R.layout.qj_dialog_wechat_has_bound);
        currentDialog = baseDialog;
        TextView textView = (TextView) baseDialog.getChildView(R.id.os_dialog_desc);
        SpannableStringBuilder builder = new SpannableStringBuilder(textView.getText().toString().trim());
        ForegroundColorSpan span = new ForegroundColorSpan(activity.getResources().getColor(R.color.color_ff3355));
        // Colors characters 4 through 7 (4 characters), so the trimmed text needs at least 8
        // characters.
        builder.setSpan(span, 4, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(builder);
        if (dialogCallback != null) {
            // Only the confirm button is wired, so this dialog has no cancel path to the callback.
            baseDialog.setOnClickListener(R.id.os_yes, view -> onWechatBoundConfirmClick(baseDialog, dialogCallback, view));
        }
        baseDialog.show();
    }

    // 高亮匹配文本的工具方法
    public static void highlightMatches(Context context, String txt, TextView pattern) {
        // The parameter named pattern is the TextView being styled, and txt holds the regular
        // expression; the view's current text is copied into a builder so spans can be added.
        String searchText = pattern.getText().toString();
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(searchText);
        // 查找指定文本中指定正则文本的位置并加文字颜色：
        Pattern pattern1 = Pattern.compile(txt);
        Matcher matcher = pattern1.matcher(spannableStringBuilder);
        // find() resumes after each previous match, so matches never overlap; for example, regex
        // ab on text abcab colors [0,2) and [3,5).
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.app_theme_tips_color)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Setting the builder back replaces the plain text with the styled copy.
        pattern.setText(spannableStringBuilder);
    }

    // 以下是按钮点击事件处理方法
    public static void onLogoffYesClick(BaseDialog dialog, View view) {
        // The first logoff dialog's yes button only closes it; no request is sent.
        dialog.dismiss();
    }

    public static void onLogoffNoClick(Context context, BaseDialog dialog, View view) {
        // Because this dialog is the tracked one, showLogoffEnsureDialog dismisses it before
        // showing the confirmation, and the call below dismisses the same dialog a second time.
        showLogoffEnsureDialog(context);
        dialog.dismiss();
    }

    public static void onLogoffEnsureYesClick(BaseDialog dialog, View view) {
        dialog.dismiss();
    }

    public static void onLogoffEnsureNoClick(Context context, BaseDialog dialog, View view) {
        // The logoff request is asynchronous and the dialog is dismissed right away; only a true
        // result runs ShellCommandRunner.execCommand with this app's package name, and false does
        // nothing further.
        ServiceLocator.getInstance().getService(QjUserService.class).logoff(new BoolCallback2() {
            @Override
            public void onResult(boolean value) {
                if (value) {
                    ShellCommandRunner.execCommand(context.getApplicationContext().getPackageName());
                }
            }
        });
        dialog.dismiss();
    }

    public static void onVisitorExitYesClick(BaseDialog dialog, DialogCallback callback, View view) {
        // For both visitor-exit buttons and the bound-notice confirm, the dialog is dismissed
        // before the callback is invoked.
        dialog.dismiss();
        callback.clickConfirm();
    }

    public static void onVisitorExitNoClick(BaseDialog dialog, DialogCallback callback, View view) {
        dialog.dismiss();
        callback.clickCancel();
    }

    public static void onWechatBoundConfirmClick(BaseDialog dialog, DialogCallback callback, View view) {
        dialog.dismiss();
        callback.clickConfirm();
    }
}
