package unnamed

/**
 * The Kotlin code's name of the service lookup: `ServiceManager.instance.getService<T>()` hands back the app's
 * ARouter provider of that interface (through [ServiceLocator]), or null when none is registered.
 */
class ServiceManager private constructor() {

    inline fun <reified T> getService(): T? = getService(T::class.java)

    fun <T> getService(type: Class<T>): T? = ServiceLocator.getInstance().getService(type)

    companion object {
        @JvmStatic
        val instance: ServiceManager by lazy { ServiceManager() }
    }
}
