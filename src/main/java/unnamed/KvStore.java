package unnamed;

import com.tencent.mmkv.MMKV;

public class KvStore {

	static public String storeId = StringDecoder.decode(new byte[]{}, new byte[]{});

	static public String keyOne = StringDecoder.decode(new byte[]{}, new byte[]{});
	static public String keyTwo = StringDecoder.decode(new byte[]{}, new byte[]{});
	static public String keyThree = StringDecoder.decode(new byte[]{}, new byte[]{});
	static public String keyFour = StringDecoder.decode(new byte[]{}, new byte[]{});
	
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


}
