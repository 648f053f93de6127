/*
 * Finds a distribution channel name for the running app. readChannel asks HumeSDK, while
 * getChannel scans the installed APK's zip entries for a name starting with a prefix and caches
 * the result in a static field. findChannelInApk reads the APK path through AppContextHolder, so
 * that holder needs a context before getChannel is first called.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.hume.readapk.HumeSDK;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ChannelReader {
    public static final String channelPrefix;
    /**
     * Filled lazily by getChannel; while it stays empty, each getChannel call rescans the APK.
     */
    public static String cachedChannel;

    static {
        channelPrefix = StringDecoder.decode(new byte[] {}, new byte[] {});
        cachedChannel = "";
    }

    public static String readChannel(Context context) {
        return HumeSDK.getChannel(context);
    }

    public static String getChannel() {
        if (TextUtils.isEmpty(cachedChannel)) {
            cachedChannel = findChannelInApk(channelPrefix);
        }
        return cachedChannel;
    }

    /**
     * 探测apk 渠道 读取Zip包.
     */
    public static String findChannelInApk(String channelPrefix) {
        String channel = "";
        String sourceDir = AppContextHolder.getInstance().getContext().getApplicationInfo().sourceDir;
        // The parameter gets a further leading part, so entries are matched against the combined
        // prefix, not the argument alone.
        channelPrefix = StringDecoder.decode(new byte[] {}, new byte[] {}) + channelPrefix;
        ZipFile zipFile = null;
        // stays empty unless an entry with the prefix is found
        String channelName = "";
        try {
            zipFile = new ZipFile(sourceDir);
            Enumeration<?> entries = zipFile.entries();
            // The first matching entry in zip order wins and the loop stops; later matches are
            // ignored.
            while (entries.hasMoreElements()) {
                String entryName = ((ZipEntry) entries.nextElement()).getName();
                if (entryName.startsWith(channelPrefix)) {
                    channelName = entryName;
                    break;
                }
            }
        } catch (IOException e) {
            // An unreadable APK is only logged and leaves channelName empty, so the fallback below
            // applies.
            e.printStackTrace();
        } finally {
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        //取出渠道
        String[] chs = channelName.split(StringDecoder.decode(new byte[] {}, new byte[] {}));
        // Everything after the first separator is the channel: the split only confirms at least
        // two pieces, then substring skips the first piece plus one character, so later separators
        // stay in the result.
        if (chs != null) {
            if (chs.length >= 2) {
                channel = channelName.substring(chs[0].length() + 1);
            }
        }
        // A missing entry, a failed read and a name without separator all end in the same default
        // value.
        if (TextUtils.isEmpty(channel)) {
            channel = StringDecoder.decode(new byte[] {}, new byte[] {});
        }
        return channel;
    }
}
