package unnamed

/** The red packet's name of the service lookup: the app's provider of [type] (through [ServiceLocator]), or null. */
object QjARouterHelper {
    @JvmStatic
    fun <T> getService(type: Class<T>): T? = ServiceLocator.getInstance().getService(type)
}
