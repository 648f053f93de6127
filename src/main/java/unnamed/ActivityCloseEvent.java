package unnamed;

/** Posted to close every page of the image chooser (cancel, or the pick sent). */
public class ActivityCloseEvent {
}
