package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import retrofit2.Retrofit;

/**
 * Creates the app's Retrofit API services on RetrofitHolder's Retrofit. The service handed out follows the base URL
 * setting: each call goes to the service of RetrofitHolder's current Retrofit (the callers keep their service in a
 * static field, while the setting may point at a new server).
 */
public final class ServiceFactory {
    private ServiceFactory() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T create(Class<T> service) {
        InvocationHandler handler = new InvocationHandler() {
            private Retrofit retrofit;
            private Object delegate;

            private synchronized Object delegate() {
                Retrofit current = RetrofitHolder.getInstance().getRetrofit();
                if (current != retrofit) {
                    retrofit = current;
                    delegate = current.create(service);
                }
                return delegate;
            }

            @Override
            public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                if (method.getDeclaringClass() == Object.class) {
                    return method.invoke(this, args);
                }
                try {
                    return method.invoke(delegate(), args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
        };
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service}, handler);
    }
}
