package unnamed

/** Input checks of the popups: [matchesPrimary] is a mainland mobile number (11 digits, 1[3-9]...). */
object PatternValidator {
    private val MOBILE = Regex("^1[3-9]\\d{9}$")

    @JvmStatic
    fun matchesPrimary(text: String?): Boolean = text != null && MOBILE.matches(text)
}
