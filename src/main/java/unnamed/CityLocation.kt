/*
 * Holds one city's area code, name, string coordinates and located-city flag, with value equality
 * over all five fields. equals and hashCode read the same fields, so equal instances hash alike;
 * editing the mutable name or coordinates of an instance kept in a set or map key changes its
 * hash.
 */
package unnamed

class CityLocation(
    val areaCode: String?,
    var cityName: String?,
    var longitude: String?,
    var latitude: String?,
    val locationCity: Boolean
) {
    /** Whether this is the located city (locationCity), in the form its callers use. */
    val isLocationCity: Boolean
        @JvmName("isLocationCity") get() = locationCity

    /** The area code, under the name RequestHeaders reads it by. */
    val cityId: String?
        get() = areaCode

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CityLocation) return false


        if (areaCode != other.areaCode) return false
        if (cityName != other.cityName) return false
        
        if (longitude != other.longitude) return false
        if (latitude != other.latitude) return false
        
        if (locationCity != other.locationCity) return false

        return true
    }

    override fun hashCode(): Int {
        // Each null field contributes 0 and locationCity contributes 1 or 0, combined with the
        // multiplier 31. For example, all fields null with locationCity true gives 0, 0, 0, 0,
        // then 31*0+1 = 1.
        var result = areaCode?.hashCode() ?: 0
        result = 31 * result + (cityName?.hashCode() ?: 0)
        
        result = 31 * result + (longitude?.hashCode() ?: 0)
        result = 31 * result + (latitude?.hashCode() ?: 0)
        
        result = 31 * result + (if (locationCity) 1 else 0)
        return result
    }

    /**
     * Interleaves StringDecoder output with the five field values in declaration order; a null
     * field prints as null.
     */
    override fun toString(): String =
        "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$areaCode${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$cityName${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$longitude${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$latitude${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$locationCity)"
}
