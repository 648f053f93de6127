/*
 * Holds a list of fishing sites, each with address, coordinates, score, image links and a list of
 * weather info entries, and gives all three classes field-by-field equality, hashing and text
 * output. The outer bean's equality and hash depend only on its list, which compares each site in
 * turn, and each site compares its Info list element by element. Doubles are compared with
 * compareTo, so equality agrees with Double.hashCode. Only Info implements Serializable.
 */
package com.service.angling.bean

import java.io.Serializable
import unnamed.StringDecoder

/**
 * 垂钓鱼塘Bean
 */
data class QjAnglingSiteItemBean(
    val fish_farm: List<AnglingSiteBeanItem>
) {
    /**
     * Two beans are equal when they are the same instance or when their fish_farm lists are equal
     * in order and content. List equality calls AnglingSiteBeanItem.equals on each pair.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QjAnglingSiteItemBean) return false

        if (fish_farm != other.fish_farm) return false

        return true
    }

    /**
     * This must stay consistent with equals, so it uses the list's hash and nothing else.
     */
    override fun hashCode(): Int {
        return fish_farm.hashCode()
    }

    /**
     * Builds the text from a decoded prefix, then the list's own text, then a closing ")".
     */
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + fish_farm + ")"
    }

    /**
     * A single site. Its equals and hashCode cover all ten fields, so any field added later must
     * be added to equals, hashCode and toString alike.
     */
    data class AnglingSiteBeanItem(
        val address: String,
        val distance: Double,
        val fishingType: String,
        val imgUrl: List<String>,
        val info: List<Info>,
        val latitude: Double,
        val longitude: Double,
        val name: String,
        val score: Int,
        val tese: String
    ) {
        /**
         * The checks run in declaration order and stop at the first mismatch. The result is the
         * same whatever the order, because every field must match.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AnglingSiteBeanItem) return false

            if (address != other.address) return false
            // Boxed comparison semantics: NaN equals NaN, 0.0 differs from -0.0
            if (distance.compareTo(other.distance) != 0) return false
            if (fishingType != other.fishingType) return false
            // Compares both lists in order, so the same images in a different order make the items
            // unequal.
            if (imgUrl != other.imgUrl) return false
            if (info != other.info) return false
            if (latitude.compareTo(other.latitude) != 0) return false
            if (longitude.compareTo(other.longitude) != 0) return false
            if (name != other.name) return false
            if (score != other.score) return false
            if (tese != other.tese) return false

            return true
        }

        /**
         * This is the usual 31-multiplier hash, where Int overflow simply wraps. It must use the
         * same fields as equals so that equal items hash alike.
         */
        override fun hashCode(): Int {
            var result = address.hashCode()
            // Double.hashCode works from the bit pattern. So 0.0 and -0.0 hash differently, which
            // matches the compareTo checks in equals.
            result = 31 * result + distance.hashCode()
            result = 31 * result + fishingType.hashCode()
            result = 31 * result + imgUrl.hashCode()
            result = 31 * result + info.hashCode()
            result = 31 * result + latitude.hashCode()
            result = 31 * result + longitude.hashCode()
            result = 31 * result + name.hashCode()
            // score is already an Int, so it is added directly without a hashCode call.
            result = 31 * result + score
            result = 31 * result + tese.hashCode()
            return result
        }

        /**
         * Each field is preceded by a label produced by StringDecoder.decode, and the whole text
         * ends with ")".
         */
        override fun toString(): String {
            return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + address +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + distance +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + fishingType +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + imgUrl +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + info +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + latitude +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + longitude +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + name +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + score +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + tese + ")"
        }
    }

    /**
     * One weather info entry for a site, with fifteen fields. It is Serializable, unlike the two
     * enclosing classes.
     */
    data class Info(
        val airPress: Int,
        val content: String,
        val date: Long,
        val desc: String,
        val humidity: String,
        val skycons: String,
        val detail: String,
        val index: Int,
        val temperature: String,
        val temperatureMax: Int,
        val temperatureMin: Int,
        val weatherCode: String,
        val windPower: String,
        val humiditys: String,
        val windDirection: String
    ) : Serializable {
        /**
         * Every one of the fifteen fields must match, and comparison stops at the first
         * difference.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Info) return false

            if (airPress != other.airPress) return false
            if (content != other.content) return false
            // date is a Long and is compared by value.
            if (date != other.date) return false
            if (desc != other.desc) return false
            if (humidity != other.humidity) return false
            if (skycons != other.skycons) return false
            if (detail != other.detail) return false
            if (index != other.index) return false
            if (temperature != other.temperature) return false
            if (temperatureMax != other.temperatureMax) return false
            if (temperatureMin != other.temperatureMin) return false
            if (weatherCode != other.weatherCode) return false
            if (windPower != other.windPower) return false
            if (humiditys != other.humiditys) return false
            if (windDirection != other.windDirection) return false

            return true
        }

        override fun hashCode(): Int {
            // The hash is seeded with airPress itself. For example, airPress 1 with a content hash
            // of 2 gives 31*1+2 = 33 after the next step.
            var result = airPress
            result = 31 * result + content.hashCode()
            // Long.hashCode folds the 64-bit date into an Int, so distinct dates can share a hash
            // but never break equals.
            result = 31 * result + date.hashCode()
            result = 31 * result + desc.hashCode()
            result = 31 * result + humidity.hashCode()
            result = 31 * result + skycons.hashCode()
            result = 31 * result + detail.hashCode()
            result = 31 * result + index
            result = 31 * result + temperature.hashCode()
            result = 31 * result + temperatureMax
            result = 31 * result + temperatureMin
            result = 31 * result + weatherCode.hashCode()
            result = 31 * result + windPower.hashCode()
            result = 31 * result + humiditys.hashCode()
            result = 31 * result + windDirection.hashCode()
            return result
        }

        /**
         * The text lists all fifteen fields in declaration order, each after a decoded label, and
         * ends with ")".
         */
        override fun toString(): String {
            return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + airPress +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + content +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + date +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + desc +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + humidity +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + skycons +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + detail +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + index +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + temperature +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + temperatureMax +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + temperatureMin +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + weatherCode +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + windPower +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + humiditys +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + windDirection + ")"
        }
    }
}
