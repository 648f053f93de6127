/*
 * Every entry point ends in bind, which ignores both arguments and returns null; the other three
 * names only forward to it.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * 页面 getBindingView(Bundle) 的默认实现：这些页面不用 ViewBinding 给出根视图，返回 null，
 * 由页面基类按 initView(...) 给出的布局设置内容视图。
 */
public class ViewBinder {

    @Nullable
    public static View bind(Object page, @Nullable Bundle savedInstanceState) {
        // The result is null whatever is passed, including a null page or state.
        return null;
    }

    @Nullable
    public static View bindView(Object page, @Nullable Bundle savedInstanceState) {
        return bind(page, savedInstanceState);
    }

    @Nullable
    public static View createView(Object page, @Nullable Bundle savedInstanceState) {
        return bind(page, savedInstanceState);
    }

    @Nullable
    public static View createBindingView(Object page, @Nullable Bundle savedInstanceState) {
        return bind(page, savedInstanceState);
    }
}
