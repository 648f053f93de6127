/*
 * Hashes a string with a MessageDigest whose algorithm name is decoded at call time, encoding the
 * input as UTF-8 and rendering the digest as lowercase hex through toHex.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 摘要工具类
 */
public class HashUtils {

    public static String toHex(byte[] byteArray){
        StringBuffer sb = new StringBuffer();
        //用循环遍历byte数组，并用api将每个字节转换为16进制
        for (int i = 0; i < byteArray.length; i++) {
            //Integer.toHexString方法转换为的16进制
            String hexStr = Integer.toHexString(byteArray[i] & 0xFF);
            //判断16进制是否为1个字符
            if (hexStr.length() == 1) {
                // Bytes below 16 give a single hex digit, for example 0x0A gives "a", so a decoded
                // prefix string is appended before it; larger bytes, such as 0xFF masked to 255,
                // give "ff" and get no prefix.
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            sb.append(hexStr);
        }
        return sb.toString();
    }

    public static String hash(String str) {
        try{
            MessageDigest digest = MessageDigest.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
            //使用utf-8的编码格式获取byte数组
            digest.update(str.getBytes(StandardCharsets.UTF_8));
            //计算摘要并转为16进制字符串
            return toHex(digest.digest());
        }catch (NoSuchAlgorithmException e){
            //找不到算法时返回空字符串
            e.printStackTrace();
        }
        // Reached only when the algorithm is unavailable. A null input throws from getBytes and is
        // not caught.
        return "";
    }
}
