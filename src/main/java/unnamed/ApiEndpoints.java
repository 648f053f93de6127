/*
 * Resolves the host string for each kind of request according to the current channel. Each getter
 * switches on ChannelType.getChannelType(). It returns the decoded value for TYPE_A, for TYPE_B
 * where that case exists, or for the default branch. The main API host, the backup API host and
 * getApiHostOverride first consult AdConfig2 and return its value when it is non-empty. Nothing is
 * cached, so every call re-reads the configuration and the channel.
 */
package unnamed;

import android.text.TextUtils;

/**
 * 网络请求地址统一管理
 */
public class ApiEndpoints {

    /**
     * 主域名（按渠道）
     */
    public static String getApiHost() {
        // 优先使用配置的地址
        String adpi = AdConfig2.getApiHostConfig();
        // TextUtils.isEmpty treats both null and "" as empty, so the configured value wins only
        // when it has at least one character; otherwise the channel default below applies.
        if (!TextUtils.isEmpty(adpi)) {
            return adpi;
        }
        // Only two cases here: TYPE_B and every other non-A channel fall through to the default
        // branch and share one API host.
        switch (ChannelType.getChannelType()) {
            case TYPE_A:
                return StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                );
            default:
                return StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                );
        }
    }

    /** CDN 域名 */
    public static String getCdnHost() {
        // Same two-way split as the API host: TYPE_A versus all other channels.
        switch (ChannelType.getChannelType()) {
            case TYPE_A:
                return StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                );
            default:
                return StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                );
        }
    }

    /** 上传域名 */
    public static String getUploadHost() {
        // Upload hosts split three ways: TYPE_A, TYPE_B, and every remaining channel through the
        // default branch.
        switch (ChannelType.getChannelType()) {
            case TYPE_A:
                return StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                );
            case TYPE_B:
                return StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                );
            default:
                return StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                );
        }
    }

    /** 备用主域名（按渠道） */
    public static String getBackupApiHost() {
        // 优先使用配置的地址
        String adpi = AdConfig2.getBackupApiHostConfig();
        // The backup override comes from a separate config getter than the primary one, so either
        // can be set without the other.
        if (!TextUtils.isEmpty(adpi)) {
            return adpi;
        }
        // Like the primary API host, only TYPE_A gets its own value; every other channel uses the
        // default.
        switch (ChannelType.getChannelType()) {
            case TYPE_A:
                return StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                );
            default:
                return StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                );
        }
    }

    /** 备用 CDN 域名 */
    public static String getBackupCdnHost() {
        // The backup CDN has a TYPE_B case that the primary CDN lacks, so a TYPE_B channel can get
        // a backup that differs from the default while its primary does not.
        switch (ChannelType.getChannelType()) {
            case TYPE_A:
                return StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                );
            case TYPE_B:
                return StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                );
            default:
                return StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                );
        }
    }

    /** 备用上传域名 */
    public static String getBackupUploadHost() {
        // Three-way split matching the primary upload host: TYPE_A, TYPE_B, then default.
        switch (ChannelType.getChannelType()) {
            case TYPE_A:
                return StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                );
            case TYPE_B:
                return StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                );
            default:
                return StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                );
        }
    }

    /** 日志上报域名 */
    public static String getLogHost() {
        // Log hosts split three ways: TYPE_A, TYPE_B, and the default for everything else.
        switch (ChannelType.getChannelType()) {
            case TYPE_A:
                return StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                );
            case TYPE_B:
                return StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                );
            default:
                return StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                );
        }
    }

    // 外部资源域名
    public static String getStaticHost() {
        // Two-way split: TYPE_A versus all other channels.
        switch (ChannelType.getChannelType()) {
            case TYPE_A:
                return StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                );
            default:
                return StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                );
        }
    }

    /**
     * Runs the same config check as getApiHost: a non-empty AdConfig2.getApiHostConfig() value is
     * returned from both methods, and only an empty one falls through to this method's own channel
     * switch.
     */
    public static String getApiHostOverride() {// 优先使用配置的地址
        String adpi = AdConfig2.getApiHostConfig();
        if (!TextUtils.isEmpty(adpi)) {
            return adpi;
        }
        switch (ChannelType.getChannelType()) {
            case TYPE_A:
                return StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                );
            default:
                return StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                );
        }

    }

    /**
     * Three-way split: TYPE_A, TYPE_B, and the default for any other channel.
     */
    public static String getImageHost() {
        switch (ChannelType.getChannelType()) {
            case TYPE_A:
                return StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                );
            case TYPE_B:
                return StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                );
            default:
                return StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                );
        }
    }

    /**
     * Same three-way channel split as the image host.
     */
    public static String getVideoHost() {
        switch (ChannelType.getChannelType()) {
            case TYPE_A:
                return StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                );
            case TYPE_B:
                return StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                );
            default:
                return StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                );
        }
    }
    /**
     * Same three-way channel split: TYPE_A, TYPE_B, then default.
     */
    public static String getAdHost() {
        switch (ChannelType.getChannelType()) {
            case TYPE_A:
                return StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                );
            case TYPE_B:
                return StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                );
            default:
                return StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                );
        }
    }
}
