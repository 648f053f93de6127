/*
 * Reads string values from the param list of the first AdYywBean only, matching item keys by
 * prefix.
 */
package unnamed

class ParamReader {
    companion object {

        /**
         * Returns null when no value matches, or when the list is null or empty or its first entry
         * is null.
         */
        fun getFirstValue(yywList: List<AdYywBean?>?, key: String): String? {
            return getValues(yywList, key).getOrNull(0)
        }

        /**
         * Collects the values of the first entry's items whose key starts with the given key prefix.
         */
        fun getValues(yywList: List<AdYywBean?>?, key: String): List<String> {
            val result = ArrayList<String>()
            val sub = yywList?.getOrNull(0)?.paramList
            if (sub != null) {
                for (item in sub) {
                    val k = item.key
                    // The prefix is key plus the decoded suffix. Null keys and null values are
                    // skipped, and results keep paramList order.
                    if (k?.startsWith(key + StringDecoder.decode(byteArrayOf(), byteArrayOf())) == true) {
                        val v = item.value
                        if (v != null) {
                            result.add(v)
                        }
                    }
                }
            }
            return result
        }
    }
}
