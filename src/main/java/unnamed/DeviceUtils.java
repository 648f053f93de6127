/*
 * Gathers device facts from Build and the default Locale; all but the brand getter print any
 * failure and return 0 or an empty string. It also uses reflection on framework internals to
 * unlock an Activity's orientation and to test whether its theme is translucent. Those reflective
 * methods print failures and return false.
 */
package unnamed;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Locale;

/**
 * 获取手机设备各类参数。
 */
public class DeviceUtils {
	/**
	 * 解锁手机横竖屏
	 */
	public static boolean unlockOrientation(Activity activity){

		// Reads an Activity field named by the decoded string through reflection and treats its
		// value as the activity's ActivityInfo. It sets screenOrientation to UNSPECIFIED so the
		// system picks the orientation again, then restores accessibility.
		try{
	   		Field field_activityInfo = Activity.class.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
	   		field_activityInfo.setAccessible(true);
	   		((ActivityInfo)field_activityInfo.get(activity)).screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
	   		field_activityInfo.setAccessible(false);
	   		
	   		return true;
		}catch(Exception e){
			e.printStackTrace();
		}
		// Any reflective failure, such as a missing field or a failed cast, is printed and
		// reported as false.
		return false;
	}
	/**
     * 获取设备厂商
     */
    public static String getBrand(){
    	return Build.BRAND;
    }
   
    /**
     * 获取手机Android API等级（22、23 ...）
     */
    public static int getSdkVersion(){
    	try{
    		return Build.VERSION.SDK_INT;
    	}catch(Exception e){
    		e.printStackTrace();
    	}
    	// 0 is returned only if reading SDK_INT throws.
    	return 0;
    }
    /**
     * 获取手机当前使用的语言（中文zh、英文en ...）
     */
    public static String getLanguage2(){
    	try{
    		return Locale.getDefault().getLanguage();
    	}catch(Exception e){
    		e.printStackTrace();
    	}
    	return "";
    }
	/**
	 * 获取设备型号
	 */
	public static String getModel(){
		try{
			return Build.MODEL;
		}catch(Exception e){
			e.printStackTrace();
		}
		return "";
	}
    /**
     * 获取系统版本号
     */
    public static String getOsVersion(){
    	try{
    		return Build.VERSION.RELEASE;
    	}catch(Exception e){
    		e.printStackTrace();
    	}
    	return "";
    }

    /**
     * 判断当前Activity是否是透明。
     */
    public static boolean isTranslucent(Activity activity){
    	
    	try{

			// Loads a class and a static int[] attribute array by decoded names and resolves those
			// attributes against the activity theme. It passes the resulting TypedArray to a
			// static ActivityInfo method, also found by decoded name, and that method's Boolean is
			// the answer.
			Class<?> class_Styleable = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
			Field field_WindowIsTranslucent = class_Styleable.getField(StringDecoder.decode(new byte[]{}, new byte[]{}));
			
			TypedArray typedArray = activity.obtainStyledAttributes((int[])field_WindowIsTranslucent.get(null));
			Method method_isTranslucent = ActivityInfo.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), TypedArray.class);
			method_isTranslucent.setAccessible(true);
			boolean isTanslucent = (Boolean) method_isTranslucent.invoke(null, typedArray);
			method_isTranslucent.setAccessible(false);
			
			return isTanslucent;
			
			
    	}catch(Exception e){
    		e.printStackTrace();
    	}
    	//如果出错,强制返回false,即不是透明Activity
    	return false;
    }
    
}
