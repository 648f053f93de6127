package unnamed;

/**
 * The image loading strategy that HttpConfig carries (MVPArms' image loader strategy role; GlideConfigModule is the
 * app's, configuring Glide through its GlideModule methods). T is the strategy's request config.
 */
public interface ModuleConfigurator<T> {
}
