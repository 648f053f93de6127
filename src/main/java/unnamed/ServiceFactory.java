package unnamed;

/** Creates the app's Retrofit API services on RetrofitHolder's Retrofit. */
public final class ServiceFactory {
    private ServiceFactory() {
    }

    public static <T> T create(Class<T> service) {
        return RetrofitHolder.getInstance().getRetrofit().create(service);
    }
}
