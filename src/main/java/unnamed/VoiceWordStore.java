/*
 * Stores a boolean flag and a JSON list of QjVoiceWordEntity in a named MMKV instance, opened
 * lazily in multi-process mode. getWords parses the stored JSON through JsonHelper. If parsing
 * throws, it returns null; an empty stored value is still passed to JsonHelper.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.module.voicenew.bean.QjVoiceWordEntity;
import com.tencent.mmkv.MMKV;

import java.util.List;

public class VoiceWordStore {



    public static final String mmkvId = StringDecoder.decode(new byte[]{}
            , new byte[]{});

    public static MMKV mmkv = null;


    public static MMKV getMmkv() {
        if (mmkv == null) {
            mmkv = MMKV.mmkvWithID(mmkvId, MMKV.MULTI_PROCESS_MODE);
        }
        return mmkv;
    }



    /**
     * Defaults to false until setFlag has stored a value.
     */
    public static boolean getFlag(){
        return  getMmkv().getBoolean(StringDecoder.decode(new byte[]{}
                , new byte[]{}),false);
    }

    public static String getWordsJson(){
        return  getMmkv().getString(StringDecoder.decode(new byte[]{}
                , new byte[]{}),"");
    }

    public static List<QjVoiceWordEntity> getWords(){
        try {
            // TypeToken keeps the List's element type, so the entries come back as
            // QjVoiceWordEntity objects rather than generic maps.
            return JsonHelper.fromJson(getWordsJson(), new TypeToken<List<QjVoiceWordEntity>>(){}.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static void setFlag(boolean b){
         getMmkv().putBoolean(StringDecoder.decode(new byte[]{}
                 , new byte[]{}),b);
    }

    public static void setWordsJson(String value){
        getMmkv().putString(StringDecoder.decode(new byte[]{}
                , new byte[]{}),value);
    }

}
