package unnamed;

/** Posts the app's local events: the same bus as EventBusHelper, under the names its callers use. */
public final class EventDispatcher {

    private static final EventDispatcher INSTANCE = new EventDispatcher();

    private EventDispatcher() {
    }

    public static EventDispatcher instance() {
        return INSTANCE;
    }

    public static EventDispatcher getInstance() {
        return INSTANCE;
    }

    public void post(Object event) {
        EventBusHelper.getInstance().post2(event);
    }

    public void post2(Object event) {
        EventBusHelper.getInstance().post2(event);
    }
}
