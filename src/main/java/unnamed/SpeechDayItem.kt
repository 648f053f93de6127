/*
 * Holds the data for one speech-day entry. Its identity is its area code alone: two items with the
 * same areaCode are equal whatever their other fields hold.
 */
package unnamed

import com.jalriria.ossservice.data.OsSpeechDayModel

class SpeechDayItem(
    // 地区编码
    val areaCode: String
) {

    var dayTitle: String? = null

    var daySubtitle: String? = null

    var selected = false

    var startDate: String? = null

    var endDate: String? = null

    var description: String? = null

    var remark: String? = null

    var dayModel: com.jalriria.ossservice.data.OsSpeechDayModel? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SpeechDayItem) return false
        val item = other as SpeechDayItem
        if (areaCode != item.areaCode) return false
        return true
    }

    /**
     * Uses only areaCode, which matches equals, so hash-based collections treat items with the
     * same code as duplicates.
     */
    override fun hashCode(): Int {
        return areaCode.hashCode()
    }

    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), ByteArray(0)) +
                areaCode + ")"
    }

}
