package unnamed;

/**
 * The app's Retrofit under the name the reminder, POI and fetch helpers give it; the work is {@link RetrofitHolder}'s.
 */
public final class NetworkHolder {
    private NetworkHolder() {
    }

    /** NetworkHolder.RetrofitInstance.instance.retrofit (Kotlin) */
    public static final class RetrofitInstance {
        public static final RetrofitHolder.RetrofitInstance instance = RetrofitHolder.RetrofitInstance.instance;

        private RetrofitInstance() {
        }
    }

    public static RetrofitHolder.RetrofitInstance getInstance() {
        return RetrofitHolder.RetrofitInstance.instance;
    }

    public static RetrofitHolder.RetrofitInstance getRetrofitInstance() {
        return RetrofitHolder.RetrofitInstance.instance;
    }
}
