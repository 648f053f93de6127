/*
 * Builds the JSON request body for a video identified by vuid and encrypts it with AesCipher. It
 * also offers a signing helper and network type and carrier lookups. buildSignedBody calls
 * buildRequestJson, which gathers device, app, network and screen values from helper classes into
 * one JSONObject and calls getNetworkType and getCarrierName for two of the fields. All JSON keys,
 * and several values, come from StringDecoder.decode at run time.
 */
package unnamed

import android.content.Context
import android.telephony.TelephonyManager
import android.text.TextUtils
import org.json.JSONException
import org.json.JSONObject

class VideoRequestUtils {
    companion object {
        /**
         * 构造请求json字符串
         *
         * @param context 上下文
         * @param vuid    视频标识
         * @return 加密的json
         */
        @JvmStatic
        fun buildSignedBody(context: Context, vuid: String): String {
            // The whole plain JSON string goes through AesCipher.encrypt and the ciphertext is
            // returned; signParams is not called on this path.
            val responsebody = buildRequestJson(context, vuid)
            val aesCipher = AesCipher("")
            return aesCipher.encrypt(responsebody)
        }

        /**
         * 签名
         */
        @JvmStatic
        fun signParams(data: String?, timestamp: Long): String {
            val time = "" + timestamp
            val cipher = AesCipher("")
            // The timestamp is turned into its decimal string before signing; a null data throws
            // NullPointerException at the !! assertion.
            return cipher.sign(data!!, time)
        }

        /**
         * 获取网络类型
         */
        @JvmStatic
        fun getNetworkType(context: Context): String {
            val type = NetworkUtils2.getNetworkTypeName(context)
            // The helper's type name is compared with one value: a match returns the first string,
            // and any other type name returns the second.
            if (StringDecoder.decode(byteArrayOf(), byteArrayOf()) == type) {
                return StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
            return StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }

        @JvmStatic
        fun getCarrierName(context: Context): String {
            try {
                val telephonyManager =
                    context.getSystemService(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as TelephonyManager

                var operatorName = "" // 初始化空
                // Reading subscriberId can throw, for example without phone-state permission; the
                // catch below then leads to the fallback return at the end.
                val operator = telephonyManager.subscriberId // 国际移动用户识别码(IMSI)
                // A null subscriber ID, or one matching no prefix, returns the empty operatorName
                // rather than the fallback below.
                if (operator != null) {
                    // The prefix groups are checked in order and the first match wins, so an ID
                    // matching several groups gets the earliest group's name.
                    if (operator!!.startsWith(StringDecoder.decode(byteArrayOf(), byteArrayOf())) || operator!!.startsWith(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        ) || operator!!.startsWith(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                    ) {
                        operatorName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    } else if (operator!!.startsWith(StringDecoder.decode(byteArrayOf(), byteArrayOf())) || operator!!.startsWith(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                    ) {
                        operatorName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    } else if (operator!!.startsWith(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                        operatorName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    }
                }
                return operatorName
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Reached only when an exception was caught above.
            return StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }

        /**
         * 构建请求参数json字符串
         *
         * @param context 上下文
         * @return 请求参数json
         */
        @JvmStatic
        fun buildRequestJson(context: Context, vuid: String): String {
            val json = JSONObject()
            try {
                // deviceId starts as the provider's ID and is replaced by the configured value
                // whenever that value is non-empty; the result feeds the later deviceId fields.
                var deviceId = DeviceIdProvider3.getDeviceId()//设备ID
                val accountId = ConfigProvider.getConfigValue()
                if (!TextUtils.isEmpty(accountId)) {
                    deviceId = accountId  // 账号配置中有设备ID时优先使用
                }

                json.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), vuid)
                // This field reads the provider's ID directly, so it differs from the deviceId
                // fields below whenever a configured value overrides it.
                json.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), DeviceIdProvider3.getDeviceId())
                json.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                json.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 9)
                json.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                json.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), IpAddressUtils.getIpAddress2(context))
                json.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), AppInfo.getVersionName())
                json.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), AppInfo.getAppChannel(context))
                json.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), deviceId)
                // deviceId!! throws NullPointerException when the provider returns null and no
                // configured value replaces it; that is not a JSONException, so the catch below
                // does not stop it.
                json.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), Crypto.encrypt(deviceId!!))
                json.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), DeviceUtils.getModel())
                json.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), DeviceUtils.getBrand())
                json.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), DeviceIdProvider4.getSecureAndroidId(context))
                json.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), VideoRequestUtils.getNetworkType(context))
                json.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), VideoRequestUtils.getCarrierName(context))
                json.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), DeviceUtils.getOsVersion())
                json.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
                json.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), DensityUtil.getScreenWidth(context))
                json.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), DensityUtil.getScreenHeight(context))
            } catch (e: JSONException) {
                // A JSONException stops filling at the failing put, and the fields already added
                // are still returned in the JSON string.
                e.printStackTrace()
            }

            return json.toString()
        }
    }
}
