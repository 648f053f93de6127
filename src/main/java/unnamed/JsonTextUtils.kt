/*
 * Pretty-prints JSON text and filters typed input. formatJson trims the text, then reindents it as
 * an object or an array, chosen by a decoded leading prefix. patternInputFilter rejects any
 * insertion that matches a fixed case-insensitive pattern. The companion holds shared instances
 * behind the static formatJson and the filter field.
 */
package unnamed

import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.regex.Matcher
import java.util.regex.Pattern

class JsonTextUtils {
    class JsonFormatter {
        fun formatJson(json: String?): String {
            var result: String? = json
            if (TextUtils.isEmpty(json)) {
                return Transcoder.decode(byteArrayOf(), byteArrayOf())
            }
            try {
                var start = 0
                var end = json!!.length - 1

                // 去除首尾空白字符
                var isVisibleChar = false
                // One pass trims both ends: it first moves start past characters at or below a
                // space, then walks end back from the tail; for "  {a} " start stops at 2 and end
                // at 4, giving "{a}".
                for (i in start..end) {
                    val c = if (!isVisibleChar) json[i] else json[end]
                    if (!isVisibleChar) {
                        if (c > ' ') isVisibleChar = true else start++
                    } else {
                        if (c > ' ') break else end--
                    }
                }
                result = json.subSequence(start, end + 1).toString()

                if (result.startsWith(Transcoder.decode(byteArrayOf(), byteArrayOf()))) {
                    // 对象
                    val obj = JSONObject(result)
                    // Uses four spaces of indent per nesting level; a JSONException on either
                    // branch leaves the trimmed text as the result.
                    result = obj.toString(4)
                } else if (result.startsWith(Transcoder.decode(byteArrayOf(), byteArrayOf()))) {
                    // 数组
                    val array = JSONArray(result)
                    result = array.toString(4)
                }
            } catch (e: JSONException) {
                // 解析失败时返回去除首尾空白后的字符串
            } catch (e: OutOfMemoryError) {
                result = Transcoder.decode(byteArrayOf(), byteArrayOf())
            }
            return result!!
        }
    }

    companion object {
        @JvmField
        val patternInputFilter: InputFilter = object : InputFilter {
            private val pattern: Pattern =
                Pattern.compile(
                    Transcoder.decode(byteArrayOf(), byteArrayOf()),
                    Pattern.UNICODE_CASE or Pattern.CASE_INSENSITIVE
                )

            override fun filter(
                source: CharSequence,
                start: Int,
                end: Int,
                dest: Spanned,
                dstart: Int,
                dend: Int
            ): CharSequence? {
                // The pattern is searched across the whole source, not only start..end; a match
                // returns an empty string, which drops the insertion, while null keeps it
                // unchanged.
                val matcher: Matcher = pattern.matcher(source)
                return if (matcher.find()) {
                    ""
                } else {
                    null
                }
            }
        }

        @JvmField
        val formatter: JsonFormatter = JsonTextUtils.JsonFormatter()

        @JvmStatic
        fun formatJson(json: String?): String {
            return formatter.formatJson(json)
        }
    }
}
