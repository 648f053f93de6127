package unnamed;

/** The app's Retrofit holder under the name the pay facade calls (RetrofitClient.instance.getRetrofit()). */
public final class RetrofitClient {
    public static final RetrofitHolder.RetrofitInstance instance = RetrofitHolder.RetrofitInstance.instance;

    private RetrofitClient() {
    }
}
