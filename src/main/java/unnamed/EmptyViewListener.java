package unnamed;

/**
 * 监听空数据/无网络状态视图的页面（由 {@link StatusViewController#setListener} 登记）。
 */
public interface EmptyViewListener {
}
