package unnamed;

import butterknife.internal.DebouncingOnClickListener;

/**
 * ButterKnife 绑定类用的点击监听：同一帧内只响应第一次点击（由 {@link DebouncingOnClickListener} 完成），
 * 子类在 doClick(View) 中处理点击。
 */
public abstract class ClickListener extends DebouncingOnClickListener {
}
