/*
 * Has a single method, so callers can pass a lambda.
 */
package unnamed;

/**
 * 用户同意隐私协议后的回调。
 */
public interface AgreedCallback {

    void onAgreed();
}
