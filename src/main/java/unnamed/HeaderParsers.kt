/*
 * Reads values from the params of the first AdYywBean in a list, keeping entries whose key starts
 * with the requested key followed by the m62.a result. getFirstValue only takes the head of the
 * list that getValues builds.
 */
package unnamed

/**
 * params字段解析工具类
 */
class HeaderParsers {
    companion object {

        /**
         * 获取指定key的第一个value
         */
        fun getFirstValue(yywList: List<AdYywBean>?, key: String): String? {
            // This returns null when no entry matches.
            return getValues(yywList, key).firstOrNull()
        }

        /**
         * 获取指定key的所有value
         */
        fun getValues(yywList: List<AdYywBean>?, key: String): MutableList<String> {
            val out = mutableListOf<String>()
            // 只解析第一个元素
            val firstItem = yywList?.firstOrNull() ?: return out
            firstItem.params?.forEach {
                if (it.key?.startsWith(key + m62.a(byteArrayOf(), byteArrayOf())) == true) {
                    // Matching entries with a null value are skipped rather than added.
                    val value = it.value ?: return@forEach
                    out.add(value)
                }
            }
            return out
        }
    }
}
