package unnamed

import com.service.dbcitys.QjDBServerDelegateSub

/** The followed-city store as the reminder popup asks for it, made when first asked for. */
object AdReminderCheckAction : () -> QjDBServerDelegateSub {
    override fun invoke(): QjDBServerDelegateSub =
        ServiceLocator.getInstance().getService(QjDBServerDelegateSub::class.java)
}
