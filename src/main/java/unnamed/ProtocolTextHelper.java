/*
 * Turns parts of a TextView's current text into clickable, recoloured spans that call a
 * ProtocolClickListener. highlightProtocolLinks finds the user-protocol and user-policy strings
 * and wires them to onProtocolClick and onPolicyClick. highlightLink does the same for one
 * substring the caller gives, and reports onProtocolClick. Both rebuild the text in a
 * SpannableStringBuilder and set it with LinkMovementMethod so the spans receive taps.
 */
package unnamed;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.changan.sky.R;

/**
 * 处理文字高亮，点击etc
 */
public class ProtocolTextHelper {

    /**
     * Read from resources when the class initialises, so AppContextHolder.context must already be
     * set before this class is first touched.
     */
    public static final String userProtocolText = AppContextHolder.context.getString(R.string.user_protocal);
    public static final String userPolicyText = AppContextHolder.context.getString(R.string.user_policy);

    public static void highlightProtocolLinks( TextView textView, final ProtocolClickListener listener) {
        if (textView == null) {
            return;
        }

        //原始文本
        String text = textView.getText().toString();

        //高亮设置
        try {
            // The tap highlight colour is optional: a failure to resolve it is printed and the
            // links are still built.
            textView.setHighlightColor(ContextCompat.getColor(AppContextHolder.context, R.color.color_user_protocal_hint));
        } catch (Exception e) {
            e.printStackTrace();
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(text);

        // Only the first occurrence is linked, and the text must contain both phrases, since
        // indexOf returns -1 and setSpan throws on a negative start. For example, a phrase of
        // length 14 found at index 9 spans 9 to 23.
        int campusStartIndex = text.indexOf(userProtocolText);
        int campusEndIndex = campusStartIndex + userProtocolText.length();

        int newsStartIndex = text.indexOf(userPolicyText);
        int newsEndIndex = newsStartIndex + userPolicyText.length();

        ClickableSpan campusXyClick = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // The listener is checked at tap time, so a null listener still yields styled
                // links that do nothing when tapped.
                if (listener != null) {
                    listener.onProtocolClick();
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Applied after super sets the default link colour, so this colour wins; the
                // underline is turned off.
                ds.setColor(ContextCompat.getColor(AppContextHolder.context, R.color.color_user_protocal_highlight));
                ds.setUnderlineText(false);
            }
        };

        ClickableSpan newsXyClick = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (listener != null) {
                    listener.onPolicyClick();
                }

            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(AppContextHolder.context, R.color.color_user_protocal_highlight));
                ds.setUnderlineText(false);

            }
        };

        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the link.
        builder.setSpan(campusXyClick, campusStartIndex, campusEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(newsXyClick, newsStartIndex, newsEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //需要设置否则文字没法点击
        textView.setText(builder);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(builder);
    }

    // 字符串中只形成高亮
    public static void highlightLink( TextView textView, String text, final ProtocolClickListener listener) {
        if (textView == null) {
            return;
        }
        String resultText = textView.getText().toString();
        //高亮设置
        try {
            textView.setHighlightColor(ContextCompat.getColor(AppContextHolder.context, R.color.color_user_protocal_hint));
        } catch (Exception e) {
            e.printStackTrace();
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(resultText);
        // Only the first match is linked. text must be non-null and present, as String.indexOf
        // throws on null and a -1 start makes setSpan throw.
        int startIndex = resultText.indexOf(text);
        int endIndex = startIndex + text.length();
        ClickableSpan campusXyClick = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (listener != null) {
                    // This single link reports through onProtocolClick, never onPolicyClick.
                    listener.onProtocolClick();
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(AppContextHolder.context, R.color.color_user_protocal_highlight));
                ds.setUnderlineText(false);
            }
        };
        builder.setSpan(campusXyClick, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //需要设置否则文字没法点击
        textView.setText(builder);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(builder);
    }

}
