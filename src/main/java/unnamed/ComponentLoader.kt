/*
 * Reads the app's own manifest meta-data and, for each key whose value equals expectedMetaValue,
 * loads the class named by that key and instantiates it as a ConfigModule. loadComponents scans
 * the bundle and calls createComponent once per matching key. A class that cannot be found,
 * constructed or cast makes the call throw instead of being skipped.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager

class ComponentLoader(@JvmField val context: Context) {

    fun loadComponents(): List<ConfigModule> {
        val components = ArrayList<ConfigModule>()
        try {
            val ai = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            val bundle = ai.metaData

            if (bundle != null) {
                for (clazz in bundle.keySet()) {
                    // The key itself is the class name; the value only acts as a marker, so
                    // entries with any other value are ignored.
                    if (expectedMetaValue == ai.metaData.get(clazz)) {
                        components.add(createComponent(clazz))
                    }
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()), e)
        }

        return components
    }

    companion object {
        @JvmField
        val expectedMetaValue = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        /**
         * 调用此方法必须保证实现了 ConfigModule 的类拥有无参的构造方法
         *
         * @param className 类名
         */
        fun createComponent(className: String): ConfigModule {
            val clazz: Class<*>
            try {
                clazz = Class.forName(className)
            } catch (e: ClassNotFoundException) {
                throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), byteArrayOf()), e)
            }

            // obj starts as the Class object so the messages thrown when newInstance fails can
            // still append something identifying the class.
            var obj: Any? = clazz
            try {
                obj = clazz.newInstance()
            } catch (e: InstantiationException) {
                throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + obj, e)
            } catch (e: IllegalAccessException) {
                throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + obj, e)
            }

            if (obj !is ConfigModule) {
                throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + obj)
            }

            return obj
        }
    }
}
