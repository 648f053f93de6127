package unnamed;

import android.util.Log;

public class LogHelper {
    /** 日志的标签 */
    public final static String TAG = StringDecoder.decode(new byte[]{},new byte[]{});


    /**
     * 获取当前环境名称并打印日志
     */
    public static String getEnvironmentName(){
        /** 环境名称 */
        String environmentName;
        StringDecoder.decode(new byte[]{},new byte[]{});
        switch (EnvironmentProvider.getEnvironment()){
            case d:
                environmentName = StringDecoder.decode(new byte[]{},new byte[]{}) ;
                break;

            default:
                environmentName = StringDecoder.decode(new byte[]{},new byte[]{}) ;
                break;
        }

        /** 日志 */
        Log.d(TAG,StringDecoder.decode(new byte[]{},new byte[]{}) + environmentName);
        /** 返回参数 */
        return environmentName;
    }

}
