/*
 * Holds one temperature row. The text getters append a fixed decoded suffix to each temperature
 * and substitute a decoded default when it is null. Equality, hashing and toString cover all four
 * fields.
 */
package unnamed

class TemperatureItem(val leftDesc: Int?, private val highTemp: String?, private val lowTemp: String?, val position: Int?) {
    fun getHighTempText(): String {
        return (highTemp ?: Transcoder.decode(byteArrayOf(), byteArrayOf())) + Transcoder.decode(byteArrayOf(), byteArrayOf())
    }

    fun getLowTempText(): String {
        return (lowTemp ?: Transcoder.decode(byteArrayOf(), byteArrayOf())) + Transcoder.decode(byteArrayOf(), byteArrayOf())
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TemperatureItem) return false

        if (leftDesc != other.leftDesc) return false
        if (highTemp != other.highTemp) return false
        if (lowTemp != other.lowTemp) return false
        if (position != other.position) return false

        return true
    }

    override fun hashCode(): Int {
        // hashCode on a null field yields 0, so with leftDesc 1 and the rest null the result is
        // ((1*31)*31)*31 = 29791; equal items get equal hashes since both methods use the same
        // fields.
        var result = leftDesc.hashCode()
        result = 31 * result + highTemp.hashCode()
        result = 31 * result + lowTemp.hashCode()
        result = 31 * result + position.hashCode()
        return result
    }

    override fun toString(): String {
        return Transcoder.decode(byteArrayOf(), byteArrayOf()) + leftDesc +
                Transcoder.decode(byteArrayOf(), byteArrayOf()) + highTemp +
                Transcoder.decode(byteArrayOf(), byteArrayOf()) + lowTemp +
                Transcoder.decode(byteArrayOf(), byteArrayOf()) + position +
                ')'
    }
}
