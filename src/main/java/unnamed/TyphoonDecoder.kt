package unnamed

/** The typhoon answer's envelope (see [StringCodec]) opened to its JSON text. */
object TyphoonDecoder {
    @JvmStatic
    fun decrypt(data: String?): String = StringCodec.decode(StringCodec.unpack(data))
}
