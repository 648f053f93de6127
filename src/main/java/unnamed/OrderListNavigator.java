/*
 * Singleton that opens the order list screen, passing one fixed extra and the caller's type as
 * intent extras.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.module.core.pay.activity.QjOrderListActivity;

public class OrderListNavigator {
    /**
     * The holder class creates the instance only when getInstance first touches it.
     */
    public static class SingletonHolder {
        public static OrderListNavigator INSTANCE = new OrderListNavigator();
    }

    public static OrderListNavigator getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public void openOrderList(Context context, String type) {
        Intent intent = new Intent(context, QjOrderListActivity.class);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The type is passed through unchanged, so a null type is sent as a null extra.
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), type);
        context.startActivity(intent);
    }
}
