/*
 * Turns a sky-condition code and a night flag into the drawable resource id of a weather
 * background. One when compares the code against decoded string constants, grouped so that several
 * codes share an image. Only two groups look at the night flag, and a code that matches no branch
 * gets the unknown background.
 */
package unnamed

import com.changan.sky.R

object WeatherIconMapper {
    fun getWeatherBackground(skyCon: String?, isNight: Boolean): Int {
        // Branches are tried top to bottom, and each condition calls StringDecoder.decode only
        // when it is reached, so a code matched late costs more decode calls. If two constants
        // ever decode to the same text, the earlier branch wins.
        return when (skyCon) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> R.drawable.bg_weather_fog

            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> R.drawable.bg_weather_haze

            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> R.drawable.bg_weather_hail

            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> R.drawable.bg_weather_rain

            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> R.drawable.bg_weather_snow

            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> R.drawable.bg_weather_wind

            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> R.drawable.bg_weather_sleet

            // At night both of these groups fall back to the clear-night background
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> if (isNight) R.drawable.bg_weather_clear_night else R.drawable.bg_weather_cloudy_day

            // A code in this group gives bg_weather_clear_day when isNight is false. When isNight
            // is true it gives the same clear-night image as the group above.
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> if (isNight) R.drawable.bg_weather_clear_night else R.drawable.bg_weather_clear_day

            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> R.drawable.bg_weather_storm_rain

            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> R.drawable.bg_weather_cloudy

            else -> R.drawable.bg_weather_unknow
        }
    }

}
