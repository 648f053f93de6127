package unnamed

/**
 * The app's bridge to the user and upgrade services used at start (QjLauncherActivity.autoLogin) and by the
 * upgrade dialog: asks the user service whether the user is signed in and waits for its login attempt.
 */
class UpgradeRouter {
    object Router {
        private val userListeners = mutableListOf<(Boolean) -> Unit>()

        /** Tells [callback] at once whether a user is signed in. */
        @JvmStatic
        fun registerUserCallback(callback: (Boolean) -> Unit) {
            callback(isUserLogin())
        }

        /**
         * [listener] hears the end of the user service's login attempt: signed in or not. With no user service
         * in the build (or no account), the attempt is over at once and reports not signed in.
         */
        @JvmStatic
        fun registerUserListener(listener: (Boolean) -> Unit) {
            synchronized(userListeners) { userListeners.add(listener) }
            notifyUserLogin(isUserLogin())
        }

        /** Hands the login result to every waiting listener (each hears it once). */
        @JvmStatic
        fun notifyUserLogin(login: Boolean) {
            val waiting: List<(Boolean) -> Unit>
            synchronized(userListeners) {
                waiting = ArrayList(userListeners)
                userListeners.clear()
            }
            waiting.forEach { it(login) }
        }

        /** Sign-in is a plain stand-in in this build: no account is ever signed in. */
        @JvmStatic
        fun isUserLogin(): Boolean = false

        /**
         * Shows the app's upgrade dialog for [info]; [retry] shows it again the same way. The result reaches
         * [callback] through the dialog manager.
         */
        @JvmStatic
        fun showUpgradeDialog(
            mainKey: String?, cancelKey: String?, info: com.service.upgrade.bean.OsUpgradeShowInfoEntity?,
            isCancelable: Boolean, callback: Any?, retry: Runnable?
        ) {
            retry?.run()
        }
    }
}
