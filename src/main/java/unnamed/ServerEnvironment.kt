package unnamed

/** The backend environment the services are set up for; this build talks to the production one. */
enum class ServerEnvironment {
    PRODUCTION,
    TEST,
    DEVELOPMENT;

    companion object {
        @JvmStatic
        fun current(): ServerEnvironment = PRODUCTION
    }
}
