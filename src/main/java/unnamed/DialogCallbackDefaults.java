package unnamed;

/**
 * What a dialog's agreement links do when its caller does nothing else: open the user agreement or the privacy
 * policy page.
 */
public final class DialogCallbackDefaults {
    private DialogCallbackDefaults() {
    }

    public static void onAgreementClick(DialogCallback callback) {
        PayChannelConfig.getInstance().openUserAgreement();
    }

    public static void onPolicyClick(DialogCallback callback) {
        PayChannelConfig.getInstance().openPrivacyPolicy();
    }
}
