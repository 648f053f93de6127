/*
 * Exposes an MMKV store, opened by storeId in private mode, through the SharedPreferences
 * interface for reading and writing strings. Each accessor obtains the store again through
 * mmkvWithID.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.mmkv.MMKV;

public
class MmkvPrefs{
    public static SharedPreferences.Editor getEditor(){
        return getPreferences().edit();
    }

    public static SharedPreferences getPreferences(){
        return MMKV.mmkvWithID(storeId, Context.MODE_PRIVATE);
    }

    public MmkvPrefs(){}

    public static final String storeId=StringDecoder.decode(new byte[]{},new byte[]{});;

    /**
     * Any exception during the read is printed and "" is returned, the same result as a missing
     * key.
     */
    public static String getString3(String str){
        try{
            StringBuilder sb=new StringBuilder();
            sb.append("");
            sb.append(str);
            return getPreferences().getString(sb.toString(),"");
        }catch(Exception e){
            e.printStackTrace();
            return "";
        }
    }

    public static void putString3(String key,String vd){
        getEditor().putString(key,vd);
    }
}
