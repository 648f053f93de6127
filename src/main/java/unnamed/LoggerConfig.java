package unnamed;

/** The HTTP log's printer settings that HttpConfig carries (set by the builder; no caller reads a member of it). */
public interface LoggerConfig {
}
