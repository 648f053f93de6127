package backend;

import org.junit.rules.ExternalResource;

/** The tests' backend: the replacement server started before each test (the app pointed at it), stopped after it. */
public final class BackendRule extends ExternalResource {
    private BackendServer server;

    @Override
    protected void before() {
        server = BackendServer.start(0);
    }

    @Override
    protected void after() {
        server.stop();
    }

    public String baseUrl() {
        return server.baseUrl();
    }
}
