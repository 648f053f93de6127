package unnamed

/** The reminder popup's ad helper, made when first asked for. */
object AdReminderBlock : () -> AdManager2 {
    override fun invoke(): AdManager2 = AdManager2.getInstance()
}
