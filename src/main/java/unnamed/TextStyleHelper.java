/*
 * Highlights every occurrence of the given substrings in a TextView's current text, either in a
 * resolved color or in bold. Both public methods build a span factory and pass it to apply, which
 * searches the text and replaces it with a spannable copy.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * 在 TextView 现有文字里突出显示指定的几段文字。
 */
public final class TextStyleHelper {

    private TextStyleHelper() {
    }

    /**
     * 按颜色突出显示：颜色取 colorRes，为 0 时取 altColorRes（均为颜色资源 id）；两者都为 0 时加粗显示。
     */
    public static void setStyledText(TextView textView, int colorRes, int altColorRes, String... highlights) {
        int res = colorRes != 0 ? colorRes : altColorRes;
        if (res == 0) {
            setTexts(textView, highlights);
            return;
        }
        int color;
        // A color id that does not resolve falls back to bold instead of failing.
        try {
            color = ContextCompat.getColor(textView.getContext(), res);
        } catch (RuntimeException e) {
            setTexts(textView, highlights);
            return;
        }
        // A new span object is made for each match, because one span instance can mark only one
        // range in a spannable.
        apply(textView, highlights, () -> new ForegroundColorSpan(color));
    }

    /** 加粗突出显示 */
    public static void setTexts(TextView textView, String... highlights) {
        apply(textView, highlights, () -> new StyleSpan(Typeface.BOLD));
    }

    private interface SpanFactory {
        Object create();
    }

    private static void apply(TextView textView, String[] highlights, SpanFactory factory) {
        if (textView == null || highlights == null) {
            return;
        }
        CharSequence text = textView.getText();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        String content = text.toString();
        SpannableString spannable = new SpannableString(text);
        for (String h : highlights) {
            if (TextUtils.isEmpty(h)) {
                continue;
            }
            int from = 0;
            int index;
            // The search resumes after each match, so matches never overlap: highlighting "aa" in
            // "aaa" marks only the first two characters.
            while ((index = content.indexOf(h, from)) >= 0) {
                spannable.setSpan(factory.create(), index, index + h.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                from = index + h.length();
            }
        }
        textView.setText(spannable);
    }
}
