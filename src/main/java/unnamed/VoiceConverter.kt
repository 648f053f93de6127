package unnamed

import com.google.gson.Gson

/** JSON of the voice entities handed to the voice services, and beans read back from the server's JSON. */
object VoiceConverter {
    private val gson = Gson()

    @JvmStatic
    fun convert(value: Any?): String = if (value == null) "" else gson.toJson(value)

    @JvmStatic
    fun <T> convert(json: String?, type: Class<T>): T? =
        if (json.isNullOrEmpty()) null
        else try {
            gson.fromJson(json, type)
        } catch (e: Exception) {
            null
        }
}
