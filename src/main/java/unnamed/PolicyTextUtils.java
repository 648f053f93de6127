/*
 * Turns plain TextView text into styled, clickable spans. setPolicySpans finds the policy and
 * protocol phrases and routes taps on them to a listener, while highlightKeywords colors chosen
 * keywords and optionally the whole text. Each method copies the current text into a
 * SpannableStringBuilder and adds ClickableSpans whose updateDrawState sets the color and drops
 * the underline. It then sets the text back with LinkMovementMethod, with phrases and colors
 * supplied by RegularThemeHelper.
 */
package unnamed;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.changan.sky.R;

public class PolicyTextUtils {

    /**
     * Read once when the class initializes, so later changes to these string resources do not
     * reach the phrases.
     */
    public final static String policyText = RegularThemeHelper.getInstance().getString4(R.string.regular_policy);
    public final static String protocolText = RegularThemeHelper.getInstance().getString4(R.string.regular_protocal);

    public static void setPolicySpans(TextView tv, final DescribeClickListener listener) {
        if (tv == null) {
            return;
        }

        //创建一个 SpannableString对象
        String content = tv.getText().toString();
        // The tap highlight color is optional: if resolving it fails, the error is printed and the
        // spans are still applied.
        try {
            tv.setHighlightColor(ContextCompat.getColor(RegularThemeHelper.getInstance().getApplication(), R.color.regular_highlight_hint));
        } catch (Exception e) {
            e.printStackTrace();
        }
        SpannableStringBuilder spannableBuilder = new SpannableStringBuilder();
        spannableBuilder.append(content);
        // Only the first occurrence of each phrase is found. For example, a 6-character protocol
        // phrase at index 10 gets a span from 10 to 16, with the end excluded.
        int protocolStringStart = content.indexOf(protocolText);
        int protocolStringEnd = protocolStringStart + protocolText.length();

        int policyStringStart = content.indexOf(policyText);
        int policyStringEnd = policyStringStart + policyText.length();

        // Set on the protocol phrase range, so tapping the protocol text calls onProtocolClick.
        // With a null listener, taps do nothing but the color stays.
        ClickableSpan policySpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {

                if (listener != null) {
                    listener.onProtocolClick();
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(RegularThemeHelper.getInstance().getThemeColor());   //设置显示的颜色
                ds.setUnderlineText(false);  //设置是否带下划线
            }
        };

        // Set on the policy phrase range, so tapping the policy text calls onPolicyClick.
        ClickableSpan protocolSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (listener != null) {
                    listener.onPolicyClick();
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(RegularThemeHelper.getInstance().getThemeColor());   //设置显示的颜色
                ds.setUnderlineText(false);  //设置是否带下划线

            }
        };
        // indexOf gives -1 when a phrase is absent, and that phrase then gets no span.
        if (protocolStringStart != -1) {
            spannableBuilder.setSpan(policySpan, protocolStringStart, protocolStringEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (policyStringStart != -1) {
            spannableBuilder.setSpan(protocolSpan, policyStringStart, policyStringEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tv.setText(spannableBuilder);
        tv.setMovementMethod(LinkMovementMethod.getInstance());//必须设置 不然点击无效
        tv.setText(spannableBuilder);

    }


    /**
     * 设置关键字高亮
     *
     * @param textView
     * @param highlightColrer 高亮显示颜色  为0  则使用默认颜色,
     * @param textColor       文本颜色, 0     不设置颜色
     * @param highlightText   高亮关键字
     */
    public static void highlightKeywords(TextView textView, int highlightColrer, @ColorRes int textColor, String... highlightText) {
        // A null view or empty text returns before any span or movement method is set.
        if (textView == null) {
            return;
        }
        String content = textView.getText().toString();
        if (TextUtils.isEmpty(content)) {
            return;
        }
        try {
            textView.setHighlightColor(ContextCompat.getColor(RegularThemeHelper.getInstance().getApplication(), R.color.regular_highlight_hint));
        } catch (Exception e) {
            e.printStackTrace();
        }
        SpannableStringBuilder spannableBuilder = new SpannableStringBuilder();
        spannableBuilder.append(content);
        // textColor is a color resource id, resolved on each draw, and its span covers the whole
        // text. A value of 0 leaves the base text color alone.
        if (textColor != 0) {
            try {
                spannableBuilder.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View view) {


                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(ContextCompat.getColor(RegularThemeHelper.getInstance().getApplication(), textColor));   //设置显示的颜色
                        ds.setUnderlineText(false);  //设置是否带下划线
                    }
                }, 0, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Keywords are matched in argument order, first occurrence only. The first keyword not
        // found ends the loop, so later keywords stay plain even if present.
        for (String keyword : highlightText) {
            int toastStart = content.indexOf(keyword);
            int lengthScopeEnd = toastStart + keyword.length();
            if (toastStart == -1) {
                break;
            }


            ClickableSpan lengthSpanCustom = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View view) {
                    //点击事件

                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);

                    // highlightColrer is a color value, not a resource id, and 0 means use the
                    // theme's highlight color.
                    ds.setColor(highlightColrer == 0 ? RegularThemeHelper.getInstance().getHighLightColor() : highlightColrer);   //设置显示的颜色
                    ds.setUnderlineText(false);  //设置是否带下划线
                }
            };

            spannableBuilder.setSpan(lengthSpanCustom, toastStart, lengthScopeEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        }
        textView.setText(spannableBuilder);
        textView.setMovementMethod(LinkMovementMethod.getInstance());//必须设置 不然点击无效
        textView.setText(spannableBuilder);

    }

    /**
     * 设置关键字高亮
     *
     * @param textView
     * @param highlightText 高亮文本关键字
     */
    public static void highlight(TextView textView, String... highlightText) {
        // Same as highlightKeywords with the theme highlight color and no whole-text color.
        PolicyTextUtils.highlightKeywords(textView, 0, 0, highlightText);
    }

}
