package unnamed;

/** Which pictures ImageCompressor compresses (the others are handed on as they are). */
public interface PathFilter {
    boolean accept(String path);
}
