package unnamed;

import com.tencent.mmkv.MMKV;

public class KvStore {

	static public String storeId = StringDecoder.decode(new byte[]{}, new byte[]{});

	static public String keyOne = StringDecoder.decode(new byte[]{}, new byte[]{});
	static public String keyTwo = StringDecoder.decode(new byte[]{}, new byte[]{});
	static public String keyThree = StringDecoder.decode(new byte[]{}, new byte[]{});
	static public String keyFour = StringDecoder.decode(new byte[]{}, new byte[]{});
	
	/** QjUserCenter's names for the stored token (keyThree) and the stored user (keyTwo) */
	static public String KEY_TOKEN = keyThree;
	static public String KEY_USER_BEAN = keyTwo;

	public static MMKV mmkv = null;

	public static MMKV getStore() {
		if( mmkv==null ){
			mmkv = MMKV.mmkvWithID(storeId, 0);
		}
		return mmkv;
	}
	
	public static String getString2(String key){
    	return getStore().getString(key, "");
    }
	
	public static void putString2(String key, String value){
		getStore().putString(key, value);	
    }

	private static final KvStore INSTANCE = new KvStore();

	/** The store as an instance (LocationHelper: KvStore.getInstance().putString(...)); the methods are the static ones. */
	public static KvStore getInstance() {
		return INSTANCE;
	}

	/** QjUserCenter's form of getString2 */
	public static String getString(String key) {
		return getString2(key);
	}

	/** QjUserCenter's form of putString2 */
	public static void putString(String key, String value) {
		putString2(key, value);
	}


}
