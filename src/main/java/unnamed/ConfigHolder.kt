/*
 * Accepts every call-trace notification (request, request body, response and error) and drops it,
 * since each override has an empty body. The companion object holds process-wide values that are
 * built once, when it is first accessed: decoded text fields, one system property value, three
 * empty string arrays and a per-thread counter. None of these are written after initialization in
 * this class.
 */
package unnamed

import okhttp3.MediaType
import okhttp3.Request

// Call trace listener whose callbacks do nothing.
class ConfigHolder : CallTraceListener {

    /**
     * Each callback returns at once, so notifying this listener has no side effects on the traced
     * call.
     */
    override fun onRequest(request: Request) {

    }

    override fun onRequestBody(request: Request, bodyString: String) {

    }

    override fun onResponse(chainMs: Long, isSuccessful: Boolean, code: Int, headers: String, contentType: MediaType?, bodyString: String?, segments: List<String>, message: String, responseUrl: String) {

    }

    override fun onError(chainMs: Long, isSuccessful: Boolean, code: Int, headers: String, segments: List<String>, message: String, responseUrl: String) {

    }

    companion object {
        @JvmField
        val textA = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val textF = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val textG = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val textH = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val textI = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val textJ = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val textK = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val textL = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val textM = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val textN = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val textO = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val textP = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val textQ = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val textR = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        /**
         * System.getProperty returns null when the key is unset, hence the nullable type; in that
         * case doubledProperty becomes "nullnull", because Kotlin string concatenation renders
         * null as "null". The value is read once, so later property changes are not seen.
         */
        @JvmField
        val systemProperty: String? = System.getProperty(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        // The system property value repeated twice.
        @JvmField
        val doubledProperty = systemProperty + systemProperty

        /**
         * These arrays are zero-length, so indexing any element throws
         * ArrayIndexOutOfBoundsException.
         */
        @JvmField
        val stringsD = arrayOf<String>()
        @JvmField
        val stringsE = arrayOf<String>()
        @JvmField
        val stringsS = arrayOf<String>()

        @JvmField
        val retryCounter = object : ThreadLocal<Int>() {
            override fun initialValue(): Int = 0
        }
    }
}
