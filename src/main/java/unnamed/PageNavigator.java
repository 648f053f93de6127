package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.component.statistic.QjPageId;
import com.component.statistic.helper.QjStatisticHelper;
import com.module.core.pay.activity.QjComplaintActivity;
import com.module.core.pay.activity.QjPayCenterActivity;
import com.module.core.user.activity.QjLoginActivity;

public class PageNavigator {

    private static final PageNavigator INSTANCE = new PageNavigator();

    /** The ad callbacks' instance form (QjCallbackAppServiceImpl). */
    public static PageNavigator getInstance() {
        return INSTANCE;
    }

    /**
     * Opens the app's page of a jump path (its route) that an ad leads to, from the activity when there is one,
     * else from the application context (in a new task). An empty path opens nothing.
     */
    public void openPage(Context context, String jumpPath, FragmentActivity activity) {
        if (TextUtils.isEmpty(jumpPath)) {
            return;
        }
        if (activity != null) {
            ServiceLocator.getInstance().build(jumpPath).navigation(activity);
        } else if (context != null) {
            ServiceLocator.getInstance().build(jumpPath).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation(context);
        }
    }
    /**
     * 打开投诉页面
     * @param context
     * */
    public static void openComplaintPage(Context context) {
        context.startActivity(new Intent(context, QjComplaintActivity.class));
    }

    /**
     * 打开登陆页面
     * @param context
     * */
    public static void openLoginPage(Context context, String  bindSource) {
        Intent intent = new Intent(context, QjLoginActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{},
                new byte[]{}), bindSource);
        intent.putExtras(bundle);
        context.startActivity(intent);

        QjStatisticHelper.signInPageShow(QjPageId.getInstance().getPageId());
    }

    /**
     * 打开支付中心
     * @param context
     * @param entranceType 支付入口类型
     * */
    public static void openPayCenterPage(Context context, int entranceType) {
        Intent intent = new Intent(context, QjPayCenterActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(StringDecoder.decode(new byte[]{},
                new byte[]{}),entranceType );
        intent.putExtras(bundle);
        context.startActivity(intent);

    }


}
