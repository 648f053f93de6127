/*
 * Runs a rights-fetch step in a child scope. On an exception it prints the trace and builds a
 * ClearOnFinishLambda on the main dispatcher.
 */
package unnamed

class ExceptionFallbackLambda(private val callback: RightsListCallback) {

    suspend fun kotlinx.coroutines.CoroutineScope.invoke() {
        try {
            kotlinx.coroutines.coroutineScope { FetchRightsLambda(callback) }
        } catch (e: Exception) {
            e.printStackTrace()
            kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Main) { ClearOnFinishLambda(callback) }
        }
    }
}
