package unnamed

class ExceptionFallbackLambda(private val callback: RightsListCallback) {

    suspend fun sc.invoke() {
        try {
            tc.a(FetchRightsLambda(callback))
        } catch (e: Exception) {
            e.printStackTrace()
            o7.c(fg.c(), ClearOnFinishLambda(callback))
        }
    }
}
