package unnamed;

/** An ad listener as the scenic page writes it: the app's AdListener2 (so the ad service's M1 takes it). */
public interface OsAdListener extends AdListener2 {
}
