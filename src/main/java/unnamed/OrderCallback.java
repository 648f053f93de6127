package unnamed;

/** Told whether an order is paid ({@link PayApiFacade#checkOrder}): true only when the pay server says so. */
public interface OrderCallback {
    void onResult(boolean paid);
}
