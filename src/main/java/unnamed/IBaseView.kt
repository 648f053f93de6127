package unnamed

import com.jess.arms.mvp.IView

/**
 * A view of this app's presenters (loading, messages, launching, from IView) and of its selectable items
 * (selected); LifecycleTransformers binds streams to it when it also gives out a lifecycle subject.
 */
interface IBaseView : IView {
    var selected: Boolean
        get() = false
        set(value) {}
}
