/*
 * Reads a text file from the app's assets into one string, using the context's AssetManager and
 * reading line by line through a BufferedReader.
 */
package unnamed

import android.content.Context
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

/**
 * Description：读取assets文件夹下的文件
 */
class AssetTextReader{
    companion object{
        @JvmStatic
        fun readAssetText(context: Context, name: String?): String {
            //Return String
            val builder = StringBuilder()

            try {
                val assetManager = context.resources.assets
                // A null name throws a NullPointerException here, which is not an IOException, so
                // it escapes the catch below.
                val inputStream = assetManager.open(name!!)
                val inputStreamReader = InputStreamReader(inputStream)
                val bufferedReader = BufferedReader(inputStreamReader)

                var line: String?

                while (true) {
                    line = bufferedReader.readLine()

                    if (line == null) {
                        break
                    } else {
                        // readLine drops line terminators and nothing is re-added, so an asset
                        // holding "a\nb" comes back as "ab".
                        builder.append(line)
                    }
                }

                bufferedReader.close()
                inputStreamReader.close()
                inputStream.close()
            } catch (e: IOException) {
                // On an IOException the method still returns, with whatever lines were appended
                // before the failure, or an empty string if opening failed.
                e.printStackTrace()
            }

            // An empty asset also yields an empty string.
            return builder.toString()
        }
    }
}
