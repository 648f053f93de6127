package unnamed

import com.service.user.QjUserService

/** The user service of the reminder popup (null when the user module is not there), made when first asked for. */
object AdReminderDismissHandler : () -> QjUserService? {
    override fun invoke(): QjUserService? = ServiceLocator.getInstance().getService(QjUserService::class.java)
}
