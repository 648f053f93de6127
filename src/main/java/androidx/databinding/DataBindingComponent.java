package androidx.databinding;

/**
 * Stand-in for the interface the data binding compiler generates in the app: it would declare a getter for each
 * instance binding adapter. The app declares none, so the interface is empty.
 */
public interface DataBindingComponent {
}
