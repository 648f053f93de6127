/*
 * Holds preference names and path constants, each path built by appending two decoded segments to
 * a host from ApiEndpoints. The first six paths use getCdnHost and the last two use
 * getBackupApiHost. As static final fields, they are computed once, when the class is first
 * initialised, so a host change made later is not reflected in them.
 */
package unnamed;

/**
 * 由主机地址与路径拼接而成的常量
 */
public class AppPaths {
    public static final String PREF_FILE = StringDecoder.decode(new byte[]{}, new byte[]{});
    
    public static final String PREF_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    
    /**
     * If getCdnHost returns null, Java string concatenation puts the text null at the front
     * instead of failing.
     */
    public static final String CACHE_DIR = ApiEndpoints.getCdnHost() + StringDecoder.decode(new byte[]{}, new byte[]{})
            + StringDecoder.decode(new byte[]{}, new byte[]{});
    
    public static final String IMAGE_DIR = ApiEndpoints.getCdnHost() + StringDecoder.decode(new byte[]{}, new byte[]{})
            + StringDecoder.decode(new byte[]{}, new byte[]{});
    
    public static final String LOG_DIR = ApiEndpoints.getCdnHost() + StringDecoder.decode(new byte[]{}, new byte[]{})
            + StringDecoder.decode(new byte[]{}, new byte[]{});
    
    public static final String DOWNLOAD_DIR = ApiEndpoints.getCdnHost() + StringDecoder.decode(new byte[]{}, new byte[]{})
            + StringDecoder.decode(new byte[]{}, new byte[]{});
    
    public static final String TEMP_DIR = ApiEndpoints.getCdnHost() + StringDecoder.decode(new byte[]{}, new byte[]{})
            + StringDecoder.decode(new byte[]{}, new byte[]{});
    
    public static final String BACKUP_DIR = ApiEndpoints.getCdnHost() + StringDecoder.decode(new byte[]{}, new byte[]{})
            + StringDecoder.decode(new byte[]{}, new byte[]{});
    
    public static final String EXTERNAL_CACHE_DIR = ApiEndpoints.getBackupApiHost() + StringDecoder.decode(new byte[]{}, new byte[]{})
            + StringDecoder.decode(new byte[]{}, new byte[]{});
    
    public static final String EXTERNAL_FILES_DIR = ApiEndpoints.getBackupApiHost() + StringDecoder.decode(new byte[]{}, new byte[]{})
            + StringDecoder.decode(new byte[]{}, new byte[]{});
}
