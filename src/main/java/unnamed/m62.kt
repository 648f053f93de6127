package unnamed

/** One of StringDecoder's called forms (m62.a): gives back the data as it stands (see StringDecoder). */
object m62 {
    @JvmStatic
    fun a(data: ByteArray, key: ByteArray): String = StringDecoder.decode(data, key)
}
