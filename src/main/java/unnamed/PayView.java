package unnamed;

import android.view.View;

/**
 * A pay panel the user service makes for a page: its view (to put in the page), showing it, and submitting the
 * order of the selected price. Paying goes through the billing stand-in, which answers unpaid.
 */
public interface PayView {
    View getView();

    void submitOrder();

    /** Shows the panel; a panel that lives in its page's layout is already shown. */
    default void show() {
    }
}
