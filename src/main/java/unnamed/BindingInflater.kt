/*
 * Inflates a ViewBinding by reflection. findBindingClass reads the binding type from the first
 * type argument of the nearest parameterized superclass of the object's class. inflateWithClass
 * then looks up a static method on that class through ViewBindingInflater.staticMethod, using the
 * name from StringDecoder.decode and one LayoutInflater parameter, and invokes it. inflateBinding
 * joins the two steps using the activity's own LayoutInflater.
 */
package unnamed

import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

object BindingInflater {

    fun <Binding> inflateBinding(activity: FragmentActivity): Binding? {
        val layoutInflater: LayoutInflater = activity.getLayoutInflater()
        // The !! throws NullPointerException here, outside inflateWithClass's try, so a missing
        // binding class reaches the caller and does not become null.
        return inflateWithClass(
            viewBindingClass = findBindingClass(activity)!!,
            layoutInflater = layoutInflater)
    }

    @Suppress("UNCHECKED_CAST")
    fun <Binding> inflateWithClass(
        viewBindingClass: Class<out ViewBinding>?,
        layoutInflater: LayoutInflater?,
    ): Binding? {
        try {
            val inflateMethod: Method = ViewBindingInflater.staticMethod(
                viewBindingClass!!, StringDecoder.decode(byteArrayOf(), byteArrayOf()), LayoutInflater::class.java)
            // The receiver argument is ignored when the method is static. The cast is unchecked
            // because Binding is erased, so a mismatched type fails later at the caller.
            return inflateMethod.invoke(viewBindingClass, layoutInflater) as Binding
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Walks up the class hierarchy to the first parameterized superclass and
     * returns its first type argument as the view binding class.
     */
    @Suppress("UNCHECKED_CAST")
    fun findBindingClass(o: Any?): Class<out ViewBinding>? {
        var current: Class<*> = o!!.javaClass
        // If A extends Base<FooBinding>, the loop stops at A at once. A subclass B of A takes one
        // step up. Reaching a class with no superclass throws.
        while (current.getGenericSuperclass() !is ParameterizedType) {
            current = current.getSuperclass() ?: throw java.lang.NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        val type: Type? = current.getGenericSuperclass()
        if (type != null) {
            val types: Array<out Type?> = (type as ParameterizedType).getActualTypeArguments()
            if (types.isNotEmpty()) {
                val clazz: Type = types[0] ?: throw java.lang.NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                // A first type argument that is not a Class, such as a type variable, makes this
                // cast throw ClassCastException.
                return clazz as Class<out ViewBinding>
            }
        }
        return null
    }
}
