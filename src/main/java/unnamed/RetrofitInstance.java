package unnamed;

/** The app's Retrofit holder as some callers name it (RetrofitInstance.getInstance().getRetrofit()). */
public final class RetrofitInstance {
    private RetrofitInstance() {
    }

    public static RetrofitHolder.RetrofitInstance getInstance() {
        return RetrofitHolder.RetrofitInstance.instance;
    }
}
