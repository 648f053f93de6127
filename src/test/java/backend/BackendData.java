package backend;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

/** Backend data for a test: a copy of the data folder, or one endpoint's answer written into a folder. */
public final class BackendData {

    public static void copyDefault(Path to) throws IOException {
        Path from = BackendServer.defaultDataDir().toPath();
        try (Stream<Path> files = Files.walk(from)) {
            for (Path p : (Iterable<Path>) files::iterator) {
                Path target = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) {
                    Files.createDirectories(target);
                } else {
                    Files.copy(p, target);
                }
            }
        }
    }

    /** Writes one endpoint's settings and answer under root (e.g. "api/news/hot"). */
    public static void endpoint(File root, String path, String properties, String json) throws IOException {
        File dir = new File(root, path);
        dir.mkdirs();
        Files.write(new File(dir, "endpoint.properties").toPath(), properties.getBytes(StandardCharsets.UTF_8));
        Files.write(new File(dir, "default.json").toPath(), json.getBytes(StandardCharsets.UTF_8));
    }
}
