package unnamed;

/**
 * The route jump as the start pages call it ({@code Router.getInstance().build(path).navigation(context)}): the
 * app's ARouter facade, {@link ServiceLocator}.
 */
public final class Router {

    private Router() {
    }

    public static ServiceLocator getInstance() {
        return ServiceLocator.getInstance();
    }
}
