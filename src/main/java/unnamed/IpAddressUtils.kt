/*
 * Reads the Wi-Fi connection's IPv4 address and formats it as four decimal octets joined by a
 * decoded separator.
 */
package unnamed

import android.content.Context
import android.net.wifi.WifiManager

class IpAddressUtils {
    companion object {
        @JvmStatic
        fun getIpAddress2(context: Context): String {
            var ipAddress = ""
            // Any failure, including a failed cast of the system service, leaves the empty default
            // as the result.
            try {
                val wifiManager = context.getSystemService(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as WifiManager
                ipAddress = intToIpString(wifiManager.connectionInfo.ipAddress)
            } catch (e: Exception) {
            }

            return ipAddress
        }

        @JvmStatic
        fun intToIpString(ipInt: Int): String {
            // The lowest byte is written first. For example, 0x0100A8C0 gives 192, 168, 0, 1 in
            // that order.
            val ipString = StringBuilder()
            ipString.append(ipInt and 0xFF).append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .append(ipInt shr 8 and 0xFF).append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .append(ipInt shr 16 and 0xFF).append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .append(ipInt shr 24 and 0xFF)
            return ipString.toString()
        }
    }
}
