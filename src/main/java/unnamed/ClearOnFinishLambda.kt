/*
 * Suspend wrapper that resets stored rights through RightsRefresher.clearRights.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.ClearOnFinishLambda(callback: RightsListCallback) {
    RightsRefresher.clearRights(callback)
}
