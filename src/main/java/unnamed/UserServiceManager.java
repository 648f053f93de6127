/*
 * Singleton facade over QjUserService, which is looked up through ServiceLocator on first use and
 * cached in userService. It forwards callback registration and builds pay views, either returning
 * the created view or showing it; exceptions while creating or using a PayView are printed and
 * swallowed.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.service.user.QjUserService;

public class UserServiceManager {
    public QjUserService userService;

    // 单例实例的持有者
    public static class SingletonHolder {
        /**
         * The JVM initialises SingletonHolder, and so builds INSTANCE, on first access to it.
         */
        public static UserServiceManager INSTANCE = new UserServiceManager();
    }

    // 获取单例实例的方法
    public static UserServiceManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public void registerListener(RightsListCallback callback) {
        // Exceptions here are not caught, so a failed service lookup reaches the caller.
        getUserService().addRightsListCallback(callback);
    }

    public void unregisterListener(DataCallback callback) {
        getUserService().removeDataCallback(callback);
    }

    public View createView(String sourcePage, ComponentActivity activity, String sceneCode, PayListener payListener) {
        try {
            PayView payView =getUserService().createPayView(sourcePage,activity,sceneCode,payListener);
            Log.w(StringDecoder.a(new byte[]{}, new byte[]{}), StringDecoder.a(new byte[]{}, new byte[]{}) + payView.hashCode());
            // Returns the PayView's view; any exception, including a null payView from the
            // service, leads to the null return below.
            return payView.getView();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public void showView(String sourcePage, ComponentActivity activity, String sceneCode, PayListener payListener) {
        try {
            PayView payView =getUserService().createPayView(sourcePage,activity,sceneCode,payListener);
            Log.w(StringDecoder.a(new byte[]{}, new byte[]{}), StringDecoder.a(new byte[]{}, new byte[]{}) + payView.hashCode());
            // Shows the pay view itself instead of handing back a view to embed.
            payView.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final QjUserService getUserService() {
        // Only a non-null lookup result stays cached; a null result is looked up again on the next
        // call.
        if (userService == null) {
            userService = ServiceLocator.getInstance().getService(QjUserService.class);
        }
        return userService;
    }
}
