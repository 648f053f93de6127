/*
 * Value holder pairing an area code with a city name, compared and hashed by both fields.
 */
package unnamed

class AreaCity(var areaCode: String, var cityName: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AreaCity) return false
        val rd = other
        if (areaCode != rd.areaCode) return false
        if (cityName != rd.cityName) return false
        return true
    }

    /**
     * Combines both field hashes with the usual 31 multiplier, so equal objects get equal hashes.
     */
    override fun hashCode(): Int {
        var result = areaCode.hashCode()
        result = 31 * result + cityName.hashCode()
        return result
    }

    /**
     * Decoded prefix, areaCode, decoded separator, cityName, then a closing parenthesis.
     */
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + areaCode + StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ) + cityName + ")"
    }
}
