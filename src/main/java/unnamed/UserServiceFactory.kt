package unnamed

import com.service.user.QjUserService

/** The user service as the lucky-draw popup asks for it (null when the user module is not there). */
object UserServiceFactory : () -> QjUserService? {
    override fun invoke(): QjUserService? = ServiceFacade.getUserService()
}
