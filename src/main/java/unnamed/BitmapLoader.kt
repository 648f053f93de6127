package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.bumptech.glide.Glide
import kotlin.jvm.JvmStatic

class BitmapLoader {
    companion object {
        @JvmStatic
        fun <T> load(context: Context?, path: T): Bitmap? {
            val option = f02().f(vf.a)
            try {
                // Fetches the source as a local file, limited to 500x500
                val file = Glide.with(context!!).l(path)
                    .a(option)
                    .t0(500, 500)
                    .get()
                val bitmap: Bitmap = BitmapFactory.decodeFile(file.absolutePath)
                return bitmap
            } catch (e: Exception) {
                e.printStackTrace()
            } catch (e: Error) {
                e.printStackTrace()
            }
            return null
        }
    }
}
