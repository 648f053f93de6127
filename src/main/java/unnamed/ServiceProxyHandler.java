package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import io.reactivex.Observable;
import io.reactivex.Single;
import retrofit2.Retrofit;

/**
 * Proxy handler of a Retrofit API interface (RetrofitServiceFactory): the Retrofit service is created on the first
 * call, and an Observable or Single result is deferred, so that building the request happens on subscription (on the
 * subscriber's scheduler) rather than on the caller's thread.
 */
public class ServiceProxyHandler implements InvocationHandler {
    private final Retrofit retrofit;
    private final Class<?> serviceClass;
    private volatile Object service;

    public ServiceProxyHandler(Retrofit retrofit, Class<?> serviceClass) {
        this.retrofit = retrofit;
        this.serviceClass = serviceClass;
    }

    private Object service() {
        Object s = service;
        if (s == null) {
            synchronized (this) {
                s = service;
                if (s == null) {
                    s = retrofit.create(serviceClass);
                    service = s;
                }
            }
        }
        return s;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if (method.getDeclaringClass() == Object.class) {
            return method.invoke(this, args);
        }
        if (method.getReturnType() == Observable.class) {
            return Observable.defer(() -> (Observable<?>) call(method, args));
        }
        if (method.getReturnType() == Single.class) {
            return Single.defer(() -> (Single<?>) call(method, args));
        }
        return call(method, args);
    }

    private Object call(Method method, Object[] args) throws Exception {
        try {
            return method.invoke(service(), args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof Exception) {
                throw (Exception) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw e;
        }
    }
}
