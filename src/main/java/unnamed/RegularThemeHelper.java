/*
 * Singleton that holds the Application and an optional OsRegularBean, and resolves theme colours,
 * permission texts, strings and dimensions from them. setApplication must be called before the
 * getters, because every resource lookup and loadAppName use application. Each colour getter falls
 * back to R.color.regular_theme_color when no bean is set or when the bean's field is 0. The
 * permission getters return "" only when no bean is set. The app name is kept in a static field
 * shared by all instances.
 */
package unnamed;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.annotation.DimenRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.changan.sky.R;
import com.jalriria.component.regular.bean.OsRegularBean;

public class RegularThemeHelper {
    public Application application = null;

    /**
     * 缓存的应用名称
     */
    public static String appName;

    public String getAppName() {
        // A null or empty cached name triggers loadAppName, so an empty label is loaded again on
        // every call.
        if (!TextUtils.isEmpty(appName)){
            return appName;
        }
        appName = loadAppName();
        return appName;
    }

    public OsRegularBean regularBean = null;

    public static class InstanceHolder{
        /**
         * Created when getInstance first touches InstanceHolder.
         */
        public static RegularThemeHelper INSTANCE = new RegularThemeHelper();
    }

    public static RegularThemeHelper getInstance(){
        return InstanceHolder.INSTANCE;
    }

    /**
     * Returns this so the call can be chained with setRegularBean.
     */
    public RegularThemeHelper setApplication(Application application) {
        this.application = application;
        return this;
    }

    public Application getApplication() {
        return application;
    }

    /**
     * 获取应用名称
     */
    public String loadAppName() {
        String string;
        PackageManager pk = null;
        ApplicationInfo applicationInfo = null;
        try {
            pk = application.getApplicationContext().getPackageManager();
            // Flag 0 asks for no extra metadata.
            applicationInfo = pk.getApplicationInfo(application.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
        }
        string = (String) pk.getApplicationLabel(applicationInfo);
        return string;

    }

    public RegularThemeHelper setRegularBean(OsRegularBean bean) {
        this.regularBean = bean;
        return this;
    }

    /**
     * 获取主题颜色
     */
    public int getThemeColor() {
        if (regularBean == null) {
            return ContextCompat.getColor(application, R.color.regular_theme_color);
        } else {
            // themeColor is passed to ContextCompat.getColor as a colour resource id, so 0 means
            // unset; for example, a bean with themeColor 0 yields regular_theme_color.
            if (regularBean.themeColor == 0) {
                return ContextCompat.getColor(application, R.color.regular_theme_color);
            }
            return ContextCompat.getColor(application, regularBean.themeColor);
        }
    }

    /**
     * 获取按下颜色
     */
    public int getPressColor() {
        if (regularBean == null) {
            return ContextCompat.getColor(application, R.color.regular_theme_color);
        } else {
            if (regularBean.pressColor == 0) {
                return ContextCompat.getColor(application, R.color.regular_theme_color);
            }
            return ContextCompat.getColor(application, regularBean.pressColor);
        }
    }

    /**
     * 获取常态颜色
     */
    public int getNormalColor() {
        if (regularBean == null) {
            return ContextCompat.getColor(application, R.color.regular_theme_color);
        } else {
            if (regularBean.normalColor == 0) {
                return ContextCompat.getColor(application, R.color.regular_theme_color);
            }
            return ContextCompat.getColor(application, regularBean.normalColor);
        }
    }

    /**
     * 获取高亮颜色
     */
    public int getHighLightColor() {
        if (regularBean == null) {
            return ContextCompat.getColor(application, R.color.regular_theme_color);
        } else {
            if (regularBean.highLightColor == 0) {
                return ContextCompat.getColor(application, R.color.regular_theme_color);
            }
            return ContextCompat.getColor(application, regularBean.highLightColor);
        }
    }

    /**
     * 获取权限说明
     */
    public String getPermissionInfo() {
        if (regularBean == null) {
            return "";
        } else {
            // With a bean, the field is returned as is, with no fallback to "".
            return regularBean.permissionInfo;
        }
    }

    /**
     * 获取权限名称
     */
    public String getPermissionName() {
        if (regularBean == null) {
            return "";
        } else {
            return regularBean.permissionName;
        }
    }

    /**
     * 获取权限简述
     */
    public String getPermissionShort() {
        if (regularBean == null) {
            return "";
        } else {
            return regularBean.permissionShort;
        }
    }

    public String getString4(@StringRes int resId){
        return application.getResources().getString(resId);
    }

    /**
     * getDimension returns the dimension converted to pixels for the current display, as a float.
     */
    public float getDimen(@DimenRes int dimenId){
        return application.getResources().getDimension(dimenId);
    }
}
