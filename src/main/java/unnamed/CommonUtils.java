/*
 * Static helpers for UI code. They tint bitmaps and drawable resources with one color, check
 * strings and lists while tolerating null and whitespace, query network availability, and attach a
 * live character counter to an EditText that cuts input at a limit. They also keep two Toast
 * instances that are reused and shown through ToastDisplayer. The counter relies on isBlank and
 * showAppToast, and the alias methods at the end forward to the helpers above them.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.changan.sky.R;
import com.pridenor.main.app.QjMainApp;

import java.util.List;

public class CommonUtils {

    /**
     * Each cached Toast is created on first use and afterwards only has its text replaced, so
     * repeated calls update one toast instead of making new ones; toast is built with the
     * application context, fwdToast with whatever context its first caller passed.
     */
    public static Toast toast;
    public static Toast fwdToast;

    public static Bitmap createTintedBitmap(Context context, Bitmap bitmap, int tintColor) {
        // Draws only the source's alpha channel, painted in tintColor, onto a new ARGB_8888 bitmap
        // of the same size, so every non-transparent pixel takes the tint and the original colors
        // are dropped; the context argument is not used.
        Bitmap tintedBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(tintedBitmap);
        Paint paint = new Paint();
        paint.setColor(tintColor);
        canvas.drawBitmap(bitmap.extractAlpha(), 0, 0, paint);
        return tintedBitmap;
    }

    public static Drawable createTintedDrawable(Context context, int resId, int tintColor) {
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
        Drawable drawable = new BitmapDrawable(context.getResources(),
                createTintedBitmap(context, bitmap, tintColor));
        return drawable;
    }

    public static boolean isBlank(String str) {
        // Three checks in order: equality with a decoded constant, the empty string, then null or
        // whitespace only; for example "  " trims to empty and counts as blank, and null is caught
        // by the short-circuit before trim is called.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(str)) {
            return true;
        }
        if ("".equals(str)) {
            return true;
        }
        return str == null || "".equals(str.trim());
    }

    public static boolean isListEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isNetworkAvailable(Context context) {
        // The decoded service name's result is cast to ConnectivityManager; the network counts as
        // available only when an active network exists and reports isAvailable.
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        NetworkInfo netinfo = cm.getActiveNetworkInfo();
        return (netinfo != null && netinfo.isAvailable());
    }

    public static void setupInputCounter(final Context mContext, final EditText editText, final TextView counterTextView, final int maxWords) {
        // Before any typing, the counter shows a decoded prefix followed by the limit.
        counterTextView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + maxWords);
        editText.addTextChangedListener(new TextWatcher() {
            public CharSequence temp;

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // temp holds the sequence reported before each edit and is what afterTextChanged
                // measures against maxWords.
                temp = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null && !isBlank(s.toString())) {
                    // The counter text is the current length, a decoded separator, then the limit,
                    // so 12 characters with a limit of 200 give "12", the separator, then "200";
                    // the part before the first occurrence of the decoded marker is colored in the
                    // theme blue.
                    String passwordCharCounter = s.length() + StringDecoder.decode(new byte[]{}, new byte[]{}) + maxWords;
                    SpannableString spannableString = new SpannableString(passwordCharCounter);
                    int blueTextLastIndex = passwordCharCounter.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.app_theme_blue_color)), 0, blueTextLastIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    counterTextView.setText(spannableString);
                }
                // Over the limit, a toast naming the limit is shown and everything from index
                // maxWords on is deleted, so 205 characters with a limit of 200 are cut back to
                // 200; setText then reloads the field and setSelection moves the cursor to the
                // end.
                if (temp.length() > maxWords) {
                    int id = maxWords;
                    showAppToast(StringDecoder.decode(new byte[]{}, new byte[]{}) + id + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    Editable editable = s;
                    editable.delete(maxWords, editable.length());
                    editText.setText(editable);
                    editText.setSelection(editable.length());
                }
            }
        });

    }

    public static void showToast(Context context, String message) {
        try {
            if (fwdToast == null) {
                fwdToast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
            } else {
                fwdToast.setText(message);
            }
            ToastDisplayer.show(fwdToast);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showAppToast(String message) {
        try {
            // Only the first creation is locked with a second check inside, so just one thread
            // builds the app-wide toast; later calls skip the lock and only change its text.
            if (toast == null) {
                synchronized (CommonUtils.class) {
                    if (toast == null) {
                        toast = Toast.makeText(QjMainApp.getContext(), message, Toast.LENGTH_SHORT);
                    }
                }
            } else {
                toast.setText(message);
            }
            ToastDisplayer.show(toast);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void debugLog(String content) {
    }

    /** The feedback view's names of the helpers above (setupInputCounter, isListEmpty, isBlank, debugLog, showToast). */
    public static void bindInputCounter(Context context, EditText editText, TextView counterTextView, int maxWords) {
        setupInputCounter(context, editText, counterTextView, maxWords);
    }

    public static boolean isEmptyList(List<?> list) {
        return isListEmpty(list);
    }

    public static boolean isEmptyText(String str) {
        return isBlank(str);
    }

    public static void logDebug(String content) {
        debugLog(content);
    }

    public static void showActivityToast(Context context, String message) {
        showToast(context, message);
    }

    public static void showToast(String message) {
        showAppToast(message);
    }
}
