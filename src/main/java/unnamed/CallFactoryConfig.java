package unnamed;

/** The Gson set-up hook that HttpConfig carries (set by the builder; no caller reads a member of it). */
public interface CallFactoryConfig {
}
