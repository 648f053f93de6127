/*
 * Creates ViewBinding instances by reflection. The binding type is taken from the generic type
 * argument of the fragment's or activity's superclass, and that class's static factory method is
 * found through staticMethod and invoked. The fragment path uses the three-argument form with
 * false, so the container supplies layout params but the view is not attached; the activity path
 * uses the one-argument form. Reflection failures are printed and give a null result.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType

object ViewBindingInflater {
    /** The callers' name for this object (ViewBindingInflater.instance). */
    @JvmStatic
    val instance: ViewBindingInflater
        get() = this

    fun <Binding> inflateForFragment(
        fragment: Fragment,
        container: ViewGroup?
    ): Binding? {
        val inflater = fragment.layoutInflater
        // If no binding type is found, the !! throws before any inflation is attempted.
        return inflateViewBindingWithContainer(findBindingClass(fragment)!!, inflater, container)
    }

    fun <Binding> inflateForActivity(fragmentActivity: FragmentActivity): Binding? {
        val inflater = fragmentActivity.layoutInflater
        return inflateViewBinding(findBindingClass(fragmentActivity)!!, inflater)
    }

    fun <Binding> inflateViewBinding(
        viewBindingClass: Class<out ViewBinding>,
        layoutInflater: LayoutInflater
    ): Binding? {
        try {
            val method = staticMethod(
                viewBindingClass,
                m62.a(byteArrayOf(), byteArrayOf()),
                LayoutInflater::class.java
            )
            // The cast is unchecked because Binding is erased, so a mismatched type fails only
            // where the caller uses the result.
            return method.invoke(viewBindingClass, layoutInflater) as Binding?
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    fun <Binding> inflateViewBindingWithContainer(
        viewBindingClass: Class<out ViewBinding>,
        layoutInflater: LayoutInflater,
        container: ViewGroup?
    ): Binding? {
        try {
            val method = staticMethod(
                viewBindingClass,
                m62.a(byteArrayOf(), byteArrayOf()),
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType!!
            )
            // A null receiver works because the method is static, and false keeps the inflated
            // root out of the container.
            return method.invoke(null, layoutInflater, container, false) as Binding?
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    // The name comes from a hidden string, which is empty as the code stands: then the binding's one public static
    // method with these parameter types is taken (a binding class has only inflate(...) and bind(View)).
    internal fun staticMethod(cls: Class<*>, name: String, vararg types: Class<*>): Method =
        try {
            cls.getMethod(name, *types)
        } catch (e: NoSuchMethodException) {
            // If several static methods match the types, the first in getMethods order is taken;
            // if none match, the original exception is rethrown.
            cls.methods.firstOrNull { Modifier.isStatic(it.modifiers) && it.parameterTypes.contentEquals(types) } ?: throw e
        }

    // Walks up to the first parameterized superclass and takes its first type argument
    private fun findBindingClass(obj: Any): Class<out ViewBinding?>? {
        var cls: Class<*> = obj.javaClass
        // Example: for MyFragment extending BaseFragment<MyBinding>, the loop stops at once
        // because MyFragment's generic superclass has type arguments; reaching Object's null
        // superclass throws.
        while (cls.genericSuperclass !is ParameterizedType) {
            cls = cls.superclass ?: throw NullPointerException(m62.a(byteArrayOf(), byteArrayOf()))
        }
        if (cls.genericSuperclass == null) {
            return null
        }
        var viewBindingClass: Class<out ViewBinding?>? = null
        val types =
            (cls.genericSuperclass as ParameterizedType).actualTypeArguments
        if (types.isNotEmpty()) {
            // Only the first type argument is read, so the binding must be listed first; if that
            // argument is a type variable rather than a class, this cast throws.
            viewBindingClass = types[0] as Class<out ViewBinding?>
        }
        return viewBindingClass
    }
}
