package unnamed;

/** Work done inside one database transaction (QjGreenDaoManager.optionWorkInTransaction). */
public interface TransactionWork {
    void execute();
}
