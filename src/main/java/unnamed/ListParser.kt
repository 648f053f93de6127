/*
 * Collects the param values of the first list bean whose keys start with the prefix plus a decoded
 * suffix, keeping their order.
 */
package unnamed

class ListParser {
    companion object Extractor {
        fun getFirstValue(yywList: List<AdYywBean?>?, keyPrefix: String): String? {
            val values = collectValues(yywList, keyPrefix)
            return values.firstOrNull()
        }

        fun collectValues(yywList: List<AdYywBean?>?, keyPrefix: String): List<String> {
            val values = mutableListOf<String>()
            // A null or empty list, or a null first bean, gives an empty result, so getFirstValue
            // then returns null.
            yywList?.firstOrNull()?.params?.forEach { param ->
                if (param.key?.startsWith(keyPrefix + StringDecoder.decode(byteArrayOf(),byteArrayOf())) == true) {
                    param.value?.let { values.add(it) }
                }
            }
            return values
        }
    }
}
