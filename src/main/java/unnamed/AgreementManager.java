package unnamed;

/**
 * Whether the user has accepted the privacy agreement in this run: the start pages tell the weather module once
 * they are past the privacy dialog (QjFragmentDelegateImpl.setAgreementAccepted).
 */
public final class AgreementManager {
    private static final AgreementManager INSTANCE = new AgreementManager();

    private volatile boolean agreed;

    private AgreementManager() {
    }

    public static AgreementManager getInstance() {
        return INSTANCE;
    }

    public void setAgreed(boolean agreed) {
        this.agreed = agreed;
    }

    public boolean isAgreed() {
        return agreed;
    }
}
