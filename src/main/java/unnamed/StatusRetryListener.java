package unnamed;

/**
 * 状态视图（StatusView）重试按钮的回调：空数据状态与出错状态各一个，页面按需实现。
 */
public interface StatusRetryListener {

    /** 空数据状态下点击重试 */
    default void clickEmptyRetry() {
    }

    /** 出错（无网络）状态下点击重试 */
    default void clickErrorRetry() {
    }
}
