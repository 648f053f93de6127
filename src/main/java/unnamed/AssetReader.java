/*
 * Loads a whole asset file into memory and decodes it as UTF-8.
 */
package unnamed;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/** Reads a text file of the app's assets ("" when it cannot be read). */
public final class AssetReader {

    private AssetReader() {
    }

    public static String read(Context context, String fileName) {
        if (context == null || fileName == null || fileName.isEmpty()) {
            return "";
        }
        // Try-with-resources closes both streams on success and on failure.
        try (InputStream in = context.getAssets().open(fileName);
             ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            // Copies the asset in 8 KB chunks until read returns -1.
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
