/*
 * Changes the caller's builder by adding one color span, then sets it on the view. Nothing happens
 * when the view or the text is null.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.changan.sky.R;

/** Shows a text with a part of it (start..end, kept inside the text) in the app's theme blue. */
public final class TextSpanHelper {

    private TextSpanHelper() {
    }

    public static void setSpanText(Context context, SpannableStringBuilder text, int start, int end, TextView view) {
        if (view == null || text == null) {
            return;
        }
        // Both ends are clamped into the text: start -3 and end 99 on a 10-char text give 0..10.
        // If end is before start the range is empty, so no span is added but the text is still
        // set.
        int from = Math.max(0, Math.min(start, text.length()));
        int to = Math.max(from, Math.min(end, text.length()));
        if (to > from && context != null) {
            text.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.app_theme_blue_color)),
                    from, to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        view.setText(text);
    }
}
