package unnamed;

import android.graphics.Bitmap;

/** The main module's ranking share page's name of BitmapCodec.fromBase64: a Base64 picture back into a Bitmap. */
public final class Base64BitmapDecoder {
    private Base64BitmapDecoder() {
    }

    /** The picture, or null when there is no text or it is not a picture. */
    public static Bitmap decode(String base64) {
        return BitmapCodec.fromBase64(base64);
    }
}
