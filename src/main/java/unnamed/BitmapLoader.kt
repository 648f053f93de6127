/*
 * Turns a source of any type Glide accepts into a decoded Bitmap on the calling thread: Glide
 * downloads it into its disk cache as a file, then BitmapFactory decodes that file, and both load
 * and loadBitmap return null on any failure.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import kotlin.jvm.JvmStatic

class BitmapLoader {
    companion object {
        /** The meteorogram fragment's way in: BitmapLoader.loader.load(...). */
        @JvmStatic
        val loader: Companion get() = this

        @JvmStatic
        fun <T> load(context: Context?, path: T): Bitmap? {
            val option = RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
            // get() blocks the calling thread until Glide has the file ready.
            try {
                // Fetches the source as a local file, limited to 500x500
                val file = Glide.with(context!!).download(path)
                    .apply(option)
                    .submit(500, 500)
                    .get()
                val bitmap: Bitmap = BitmapFactory.decodeFile(file.absolutePath)
                return bitmap
            } catch (e: Exception) {
                e.printStackTrace()
            } catch (e: Error) {
                e.printStackTrace()
            }
            // Reached after any Exception or Error from Glide or decoding, including a null
            // context failing at context!!.
            return null
        }

        /** The meteorogram page's name for load. */
        @JvmStatic
        fun <T> loadBitmap(context: Context?, path: T): Bitmap? = load(context, path)
    }
}
