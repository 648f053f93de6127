package unnamed

import java.util.concurrent.ConcurrentHashMap

/** The latest surroundings JSON of each city, kept for the session (shown again without a new request). */
object SurroundingCache {
    private val byCity = ConcurrentHashMap<String, String>()

    @JvmStatic
    fun save(cityCode: String?, json: String?) {
        if (cityCode.isNullOrEmpty() || json == null) return
        byCity[cityCode] = json
    }

    @JvmStatic
    fun get(cityCode: String?): String? = if (cityCode == null) null else byCity[cityCode]
}
