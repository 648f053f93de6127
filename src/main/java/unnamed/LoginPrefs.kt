package unnamed

/**
 * Where a sign-in keeps the signed-in user and the token (LoginHelper): the keys that QjUserCenter reads them by.
 */
object LoginPrefs {
    @JvmField
    val keyUser: String = KvStore.KEY_USER_BEAN

    @JvmField
    val keyToken: String = KvStore.KEY_TOKEN

    @JvmStatic
    fun save(key: String, value: String?) {
        KvStore.putString(key, value ?: "")
    }
}
