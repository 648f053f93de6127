package unnamed

/** The lucky-draw popup's ad helper, made when first asked for. */
object LuckDrawHelperFactory : () -> AdManager2 {
    override fun invoke(): AdManager2 = AdManager2.getInstance()
}
