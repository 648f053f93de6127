/*
 * Registers itself with the event bus against the given activity on construction and handles login
 * events on the main thread.
 */
package unnamed;

import androidx.activity.ComponentActivity;

import com.comm.common_sdk.utils.EventBusExtKt;
import com.service.user.event.QjLoginEvent;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class LoginEventSubscriber {
    public ComponentActivity activity;

    public LoginEventSubscriber(ComponentActivity activity) {
        super();
        this.activity=  activity;
        EventBusExtKt.registerEventBus(activity,LoginEventSubscriber.this);
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onLoginEvent(QjLoginEvent event) {
        // The pending flag is cleared on every login event, successful or not, before the source
        // is checked.
        LoginState.loginPending = false;
        // equals is called on the constant, so a null fromSource simply fails the check.
        if (event.flag && StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(event.fromSource)) {
            handleLoginSource(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public void handleLoginSource(String source) {
    }

}
