/*
 * Derives a secret key and a 16-byte IV from one key string at construction, then uses them to
 * encrypt and decrypt text carried as Base64, and separately signs text with a MAC keyed by a
 * caller-given secret. Key and IV are shared by every call, while each call builds a fresh Cipher
 * or Mac. Encryption and decryption report failure as an empty string, whereas construction and
 * signing throw RuntimeException.
 */
package unnamed

import android.util.Base64
import java.nio.charset.Charset
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * 加解密与签名工具
 */
class CryptoHelper(key: String) {

    /**
     * Both fields are set together in init or the constructor throws, so they are always
     * initialized once an instance exists.
     */
    private lateinit var secretKey: SecretKeySpec
    private lateinit var ivSpec: IvParameterSpec

    init {
        try {
            val raw = key.toByteArray(Charsets.UTF_8)
            val iv = ByteArray(16)
            // Copies the first 16 UTF-8 bytes of the key as the IV; a key under 16 bytes makes
            // this throw, which the catch below turns into a RuntimeException.
            System.arraycopy(raw, 0, iv, 0, 16)
            secretKey = SecretKeySpec(raw, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            ivSpec = IvParameterSpec(iv)
        } catch (ex: Exception) {
            throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + ex.message)
        }
    }

    /**
     * 解密
     *
     * @param crypted Base64 编码的密文
     * @return 解密结果，失败时为空字符串
     */
    fun decrypt(crypted: String): String {
        try {
            val cipher = Cipher.getInstance(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            cipher.init(Cipher.DECRYPT_MODE, secretKey, ivSpec)
            val output = cipher.doFinal(decodeBase64Text(crypted))
            return String(output, Charset.forName(charsetName))
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
    }

    /**
     * 加密
     *
     * @param origData 原始字符串
     * @return Base64 编码的加密结果，失败时为空字符串
     */
    fun encrypt(origData: String): String {
        try {
            val cipher = Cipher.getInstance(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, ivSpec)
            val output = cipher.doFinal(origData.toByteArray(Charset.forName(charsetName)))
            return encodeBase64Bytes(output)
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
    }

    /**
     * Signs with a key made from appSecret, not the constructor key, and returns the Base64 of the
     * MAC bytes.
     */
    fun sign(stringToSign: String, appSecret: String): String {
        try {
            val mac = Mac.getInstance(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            val bytesSecret = appSecret.toByteArray(Charset.forName(charsetName))
            mac.init(SecretKeySpec(bytesSecret, 0, bytesSecret.size, StringDecoder.decode(byteArrayOf(), byteArrayOf())))
            val signData = mac.doFinal(stringToSign.toByteArray(Charset.forName(charsetName)))
            return encodeBase64Bytes(signData)
        } catch (ex: Exception) {
            throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + ex.message)
        }
    }

    companion object {
        private val charsetName = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        fun decodeBase64Text(input: String): ByteArray {
            // Flag 2 is Base64.NO_WRAP: no line breaks, matching encodeBase64Bytes.
            return Base64.decode(input, 2)
        }

        fun encodeBase64Bytes(input: ByteArray): String {
            return Base64.encodeToString(input, 2)
        }
    }
}
