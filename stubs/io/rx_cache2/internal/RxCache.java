// Stand-in for RxCache 2's RxCache (io.rx_cache2.internal): built with Builder().persistence(dir, jolyglot);
// keeps the cache directory and the JSON mapper, and stores and reads records as JSON files in that directory.
package io.rx_cache2.internal;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;

import io.victoralbertos.jolyglot.JolyglotGenerics;

public final class RxCache {
    private final File cacheDirectory;
    private final JolyglotGenerics jolyglot;
    private final boolean useExpiredDataIfLoaderNotAvailable;
    private final Integer maxMBPersistenceCache;

    private RxCache(Builder builder) {
        this.cacheDirectory = builder.cacheDirectory;
        this.jolyglot = builder.jolyglot;
        this.useExpiredDataIfLoaderNotAvailable = builder.useExpiredDataIfLoaderNotAvailable;
        this.maxMBPersistenceCache = builder.maxMBPersistenceCache;
    }

    public File getCacheDirectory() {
        return cacheDirectory;
    }

    public JolyglotGenerics getJolyglot() {
        return jolyglot;
    }

    public boolean useExpiredDataIfLoaderNotAvailable() {
        return useExpiredDataIfLoaderNotAvailable;
    }

    public Integer getMaxMBPersistenceCache() {
        return maxMBPersistenceCache;
    }

    /** Writes a record under key. */
    public void save(String key, Object data) throws IOException {
        jolyglot.toJson(data, new File(cacheDirectory, key));
    }

    /** Reads the record under key, or null when there is none. */
    public <T> T retrieve(String key, Type type) throws IOException {
        File file = new File(cacheDirectory, key);
        return file.exists() ? jolyglot.<T>fromJson(file, type) : null;
    }

    /** Deletes every record. */
    public void evictAll() {
        // Files are deleted at once and nothing is returned, whereas RxCache 2's evictAll returns
        // an Observable.
        File[] files = cacheDirectory.listFiles();
        if (files == null) return;
        for (File f : files) {
            if (f.isFile()) f.delete();
        }
    }

    public static class Builder {
        private boolean useExpiredDataIfLoaderNotAvailable;
        private Integer maxMBPersistenceCache;
        private File cacheDirectory;
        private JolyglotGenerics jolyglot;

        public Builder useExpiredDataIfLoaderNotAvailable(boolean useExpiredDataIfLoaderNotAvailable) {
            this.useExpiredDataIfLoaderNotAvailable = useExpiredDataIfLoaderNotAvailable;
            return this;
        }

        public Builder setMaxMBPersistenceCache(Integer maxMgPersistenceCache) {
            this.maxMBPersistenceCache = maxMgPersistenceCache;
            return this;
        }

        public RxCache persistence(File cacheDirectory, JolyglotGenerics jolyglot) {
            if (cacheDirectory == null) {
                throw new IllegalArgumentException("cacheDirectory can not be null");
            }
            // A missing directory is created here; RxCache 2's own Builder throws
            // InvalidParameterException when the directory does not exist, and it throws that
            // subclass of IllegalArgumentException for the null and unwritable cases too.
            if (!cacheDirectory.exists() && !cacheDirectory.mkdirs()) {
                throw new IllegalArgumentException("cacheDirectory can not be created: " + cacheDirectory);
            }
            if (!cacheDirectory.canWrite()) {
                throw new IllegalArgumentException("cacheDirectory is not writable: " + cacheDirectory);
            }
            if (jolyglot == null) {
                throw new IllegalArgumentException("JolyglotGenerics can not be null");
            }
            this.cacheDirectory = cacheDirectory;
            this.jolyglot = jolyglot;
            return new RxCache(this);
        }
    }
}
