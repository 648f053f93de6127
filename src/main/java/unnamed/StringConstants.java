/*
 * Holds UI text and page addresses as static fields. Each address joins an ApiEndpoints host with
 * decoded path segments. All are computed once, when the class is first initialised, so a host
 * that ApiEndpoints would return differently later does not reach these fields.
 */
package unnamed;

public class StringConstants {
    /**
     * Text constants made by StringDecoder during class initialisation. A decoder failure here
     * surfaces as a class initialisation error on first use of any field of this class.
     */
    public static final String primaryText = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String detailText = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String titleText = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String labelText = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String hintText = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String tagText = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * The only non-final field here. It starts false and can be changed at run time by any caller.
     */
    public static boolean debugEnabled = false;
    /**
     * These addresses join the CDN host with one decoded path. The nested and section variants
     * below join two or three segments in the order written, and that order forms the resulting
     * path.
     */
    public static final String cdnPageUrl = ApiEndpoints.getCdnHost() + StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String cdnListUrl = ApiEndpoints.getCdnHost() + StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String cdnInfoUrl = ApiEndpoints.getCdnHost() + StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String cdnNestedUrl = ApiEndpoints.getCdnHost() + StringDecoder.decode(new byte[]{}, new byte[]{}) + StringDecoder.decode(new byte[]{}, new byte[]{}) + StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String cdnNestedPageUrl = ApiEndpoints.getCdnHost() + StringDecoder.decode(new byte[]{}, new byte[]{}) + StringDecoder.decode(new byte[]{}, new byte[]{}) + StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * These two use getApiHostOverride in place of the CDN host, so they carry whatever host that
     * method returns when the class loads.
     */
    public static final String apiPageUrl = ApiEndpoints.getApiHostOverride() + StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String apiBaseUrl = ApiEndpoints.getApiHostOverride() + StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String cdnDetailUrl = ApiEndpoints.getCdnHost() + StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String cdnIndexUrl = ApiEndpoints.getCdnHost() + StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String cdnSectionUrl = ApiEndpoints.getCdnHost() + StringDecoder.decode(new byte[]{}, new byte[]{}) + StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String cdnSectionPageUrl = ApiEndpoints.getCdnHost() + StringDecoder.decode(new byte[]{}, new byte[]{}) + StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String cdnSectionListUrl = ApiEndpoints.getCdnHost() + StringDecoder.decode(new byte[]{}, new byte[]{}) + StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ROUTE_PAGE_URL = ApiEndpoints.getCdnHost() + StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Plain decoded values with no host part, used as they stand rather than joined to an
     * endpoint.
     */
    public static final String DIAL_PAD_URI = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String SMS_APP_URI = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * More CDN addresses built the same way as those above, with one decoded path after the host.
     */
    public static final String primaryPageUrl = ApiEndpoints.getCdnHost() + StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String secondaryPageUrl = ApiEndpoints.getCdnHost() + StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * A prefix with no host part, unlike the addresses around it.
     */
    public static final String H5_PAGE_PREFIX = StringDecoder.decode(new byte[]{}, new byte[]{});

    // The settings pages' web pages and titles; their paths and texts are hidden, so they come out as the host alone and "".
    /** The user agreement page's title (about us). */
    public static final String titleUserAgreement = "";
    /** The privacy agreement page (settings tab). */
    public static final String pageUrl = ApiEndpoints.getCdnHost();
    /** The red packet page (red packet callback service). */
    public static final String redPacketPage = ApiEndpoints.getCdnHost();
    /** The four privacy pages of the privacy settings. */
    public static final String privacyPage01 = ApiEndpoints.getCdnHost();
    public static final String privacyPage02 = ApiEndpoints.getCdnHost();
    public static final String privacyPage03 = ApiEndpoints.getCdnHost();
    public static final String privacyPage04 = ApiEndpoints.getCdnHost();
    /** The user module's account-centre and agreement pages (QjUserCallbackServiceImpl). */
    public static final String prefixedQ = ApiEndpoints.getCdnHost();
    public static final String prefixedR = ApiEndpoints.getCdnHost();
}
