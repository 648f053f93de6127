package unnamed

/**
 * Kinds of the panorama/order feedback dialog: the default one with its reason boxes, and one without them.
 * Their title and hint texts are the app's hidden strings (StringDecoder), as the data stands.
 */
enum class FeedbackType {
    TYPE_DEFAULT,
    NO_OPTIONS;

    fun title(): String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    fun hint(): String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
}
