package unnamed

import android.content.Context
import java.io.File

/**
 * The home page's small files: a text value written to a file of the app's own storage (the home page keeps the
 * last config answers this way). release() lets go of the last file written once the located city changed.
 * Called as FileUtils.release() / FileUtils.getInstance() from Kotlin, FileUtils.instance / FileUtils.INSTANCE from Java.
 */
object FileUtils {

    @JvmField
    val instance: FileUtils = this

    @JvmStatic
    fun getInstance(): FileUtils = this

    /** the file last written, until release() */
    @Volatile
    var lastFile: File? = null
        private set

    /** Writes value (UTF-8) into the file named fileName under the app's files dir; false when it fails. */
    fun writeFile(context: Context?, value: String?, fileName: String?): Boolean {
        if (context == null || fileName.isNullOrEmpty()) return false
        return try {
            val file = File(context.filesDir, fileName)
            file.writeText(value ?: "", Charsets.UTF_8)
            lastFile = file
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /** Forgets the file last written. */
    fun release() {
        lastFile = null
    }
}
