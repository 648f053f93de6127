package unnamed

import com.service.surrounding.QjSurroundingService

/**
 * The surroundings service as the router finds it; null when no module provides it (the home list then has no
 * surroundings card).
 */
fun surroundingServiceFactory(): QjSurroundingService? = try {
    ServiceLocator.getInstance().getService(QjSurroundingService::class.java)
} catch (e: Exception) {
    null
}
