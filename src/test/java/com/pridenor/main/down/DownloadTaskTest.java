/*
 * Builds DownloadTask instances aimed at the BackendRule's local server and drives each one with a
 * recording listener, Heard. The test waits on Heard's latch, since the end may be reported on
 * another thread. The first test fetches a backend JSON answer as the file and checks the events,
 * the file's place, the last progress figures and the task flags. It then runs a new task with the
 * same name to see the cached file used. The second test asks for an unknown path.
 */
package com.pridenor.main.down;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import backend.BackendRule;
import unnamed.TaskListener;

/**
 * The upgrade download (QjDownIntentService's DownloadTask): the file comes over HTTP into the cache folder
 * and the caller hears start, progress and a good end; a file already there is not fetched again; a missing file
 * ends badly and leaves nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadTaskTest {

    /** What the download service hears, and a latch for the end. */
    static final class Heard implements TaskListener {
        /**
         * Events may be added on the download's thread while the test thread reads them, so a
         * thread-safe list is used.
         */
        final List<String> events = new CopyOnWriteArrayList<>();
        final CountDownLatch end = new CountDownLatch(1);
        /**
         * Only the last progress figures are kept; volatile so the test thread sees the download
         * thread's writes.
         */
        volatile long now;
        volatile long total;

        @Override
        public void taskStart() {
            events.add("start");
        }

        @Override
        public void progress(long now, long total) {
            this.now = now;
            this.total = total;
        }

        @Override
        public void complete(boolean success) {
            events.add("complete " + success);
            // Count 1: the first completion releases the await, and a later one changes nothing.
            end.countDown();
        }
    }

    @Rule
    public final BackendRule backend = new BackendRule();

    private DownloadTask task(String path, String name) {
        Context context = RuntimeEnvironment.getApplication();
        // setFileName fixes the file's name, so two tasks with the same name share one file, which
        // the second half of the first test relies on.
        return new DownloadTask.TaskBuilder(context, backend.baseUrl() + path).setFileName(name).build();
    }

    @Test
    public void downloadsTheFileOnceAndTellsTheCaller() throws Exception {
        DownloadTask task = task("api/u4/reminder/calendar", "sky-upgrade.apk");
        assertFalse(task.isCompleted());
        Heard heard = new Heard();
        task.download(heard);
        // await returns false after 20 s, failing the test instead of hanging it.
        assertTrue(heard.end.await(20, TimeUnit.SECONDS));

        assertEquals(List.of("start", "complete true"), heard.events);
        File file = new File(task.getFilePath());
        assertEquals(new File(DownloadTask.getCacheDirectory(RuntimeEnvironment.getApplication()), "sky-upgrade.apk"), file);
        String body = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        // Any response body serves as file content; here it is the backend's JSON answer.
        assertTrue(body, body.startsWith("{\"code\":0"));
        // The last progress call must report all bytes received, and that count must equal both
        // the total and the file's length.
        assertEquals(file.length(), heard.now);
        assertEquals(file.length(), heard.total);
        assertTrue(task.isCompleted());
        assertFalse(task.isRunning());

        // a second task for the same file finds it done and fetches nothing
        Heard again = new Heard();
        task("api/u4/reminder/calendar", "sky-upgrade.apk").download(again);
        assertEquals(List.of("start", "complete true"), again.events);
        // total keeps its default 0 because the second task never calls progress, which shows
        // nothing was fetched.
        assertEquals(0, again.total);
    }

    @Test
    public void aMissingFileEndsBadlyAndLeavesNothing() throws Exception {
        DownloadTask task = task("api/no/such/file", "missing.apk");
        Heard heard = new Heard();
        task.download(heard);
        assertTrue(heard.end.await(20, TimeUnit.SECONDS));

        assertEquals(List.of("start", "complete false"), heard.events);
        // A failed download must not leave a partial file at the task's path.
        assertFalse(new File(task.getFilePath()).exists());
        assertFalse(task.isCompleted());
    }
}
