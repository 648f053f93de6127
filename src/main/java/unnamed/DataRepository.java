package unnamed;

import com.jess.arms.integration.IRepositoryManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;

/**
 * The repository manager that modifycity's models hand to BaseModel: MVPArms' IRepositoryManager under the
 * app's own name. {@link #of} wraps the app component's manager.
 */
public interface DataRepository extends IRepositoryManager {

    static DataRepository of(final IRepositoryManager manager) {
        if (manager == null || manager instanceof DataRepository) {
            return (DataRepository) manager;
        }
        return (DataRepository) Proxy.newProxyInstance(DataRepository.class.getClassLoader(),
                new Class<?>[]{DataRepository.class}, (proxy, method, args) -> {
                    try {
                        return method.invoke(manager, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                });
    }
}
