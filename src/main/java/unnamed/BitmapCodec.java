package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;

/** Turns a picture handed over as Base64 text (e.g. a ranking screenshot to share) back into a Bitmap. */
public final class BitmapCodec {

    private BitmapCodec() {
    }

    /** The picture, or null when there is no text or it is not a picture. */
    public static Bitmap fromBase64(String base64) {
        if (TextUtils.isEmpty(base64)) {
            return null;
        }
        try {
            byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
