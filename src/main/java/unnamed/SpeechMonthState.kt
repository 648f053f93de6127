/*
 * Holds per-area UI state for a monthly speech model.
 */
package unnamed

import com.jalriria.ossservice.data.OsSpeechMonthModel

class SpeechMonthState(val areaCode: String) {
    var speechMonth: OsSpeechMonthModel? = null
    var selectedIndex = 0
    var title: String? = null
    var subtitle: String? = null
    var startValue: Int? = 0
    var endValue: Int? = 0
    /**
     * Equality and hash rest on areaCode alone, so two states for the same area match whatever
     * their other fields hold.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SpeechMonthState) return false
        if (areaCode != other.areaCode) return false
        return true
    }

    override fun hashCode(): Int {
        return areaCode.hashCode()
    }

    override fun toString(): String {
        // The output is a decoded prefix followed by the area code and a closing parenthesis.
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()).plus(areaCode)
            .plus(")")
    }
}
