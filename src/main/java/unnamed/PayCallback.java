package unnamed;

import com.service.user.event.QjPayEvent;

/**
 * Told when a payment ends (QjPayEventObserver, the user service's pay calls): event.flag says paid.
 */
public interface PayCallback {
    void onPayResult(QjPayEvent event);
}
