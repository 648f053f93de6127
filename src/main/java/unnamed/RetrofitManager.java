package unnamed;

/**
 * The app's Retrofit under the name the home's weather routines use (RetrofitManager.holder.getInstance().getRetrofit()):
 * the same holder as {@link RetrofitHolder}.
 */
public class RetrofitManager {
    public static final RetrofitHolder.Accessor holder = RetrofitHolder.Companion;
}
