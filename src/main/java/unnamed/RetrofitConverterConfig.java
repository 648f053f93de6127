package unnamed;

/** How much of each HTTP exchange is logged (HttpConfig.getRetrofitConverter, DEFAULT when none is set). */
public final class RetrofitConverterConfig {
    public static final RetrofitConverterConfig DEFAULT = new RetrofitConverterConfig();

    private RetrofitConverterConfig() {
    }
}
