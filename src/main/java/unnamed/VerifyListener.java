package unnamed;

/**
 * The user service's name for a listener of the pay safety verification (QjUserServiceImpl.showSafetyVerification).
 */
public interface VerifyListener extends SafetyVerificationCallback {
}
