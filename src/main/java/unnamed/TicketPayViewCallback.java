package unnamed;

/** The pay centre's listener of its ticket (coupon) pay view: a {@link PayViewCallback}. */
public interface TicketPayViewCallback extends PayViewCallback {
}
