/*
 * Runs the weather module's DownloadTask against the test backend. Each task is built from the
 * backend's base URL and a file name, then started with a recording callback. The test blocks on
 * that callback's latch until onFinish or onCancel arrives. It then checks the order of events,
 * the stored file and the reported sizes. Last, it checks that a second task for the same name
 * completes without a fetch.
 */
package com.pridenor.weather.tools.down;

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
import unnamed.DownloadCallback;

/**
 * The weather module's downloader (the upgrade download): a file comes over HTTP from the server into the
 * cache folder, the caller hears start, progress and a good end; a file already there is not fetched again; a
 * missing file ends badly and leaves nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadTaskTest {

    /** Records what the downloader tells, and lets the test wait for the end. */
    static final class Heard implements DownloadCallback {
        /**
         * A thread-safe list and volatile sizes let the test read what the callback recorded,
         * whatever thread the downloader reports on.
         */
        final List<String> events = new CopyOnWriteArrayList<>();
        /**
         * Released once by either ending, onFinish or onCancel; progress does not touch it.
         */
        final CountDownLatch end = new CountDownLatch(1);
        volatile long lastProgress;
        volatile long total;

        @Override
        public void taskStart() {
            events.add("start");
        }

        @Override
        public void progress(long increaseBytes, long totalLength) {
            lastProgress = increaseBytes;
            total = totalLength;
        }

        @Override
        public void onFinish(boolean success) {
            events.add("finish " + success);
            end.countDown();
        }

        @Override
        public void onCancel() {
            events.add("cancel");
            end.countDown();
        }
    }

    @Rule
    public final BackendRule backend = new BackendRule();

    private DownloadTask task(String path, String name) {
        Context context = RuntimeEnvironment.getApplication();
        // The path is appended to baseUrl with no slash added, so callers write it without a
        // leading one.
        return new DownloadTask.Builder(context, backend.baseUrl() + path).setFileName(name).build();
    }

    @Test
    public void downloadsTheFileOnceAndTellsTheCaller() throws Exception {
        DownloadTask task = task("api/u4/reminder/calendar", "calendar.json");
        Heard heard = new Heard();
        task.start(heard);
        assertTrue(heard.end.await(20, TimeUnit.SECONDS));

        assertEquals(List.of("start", "finish true"), heard.events);
        File file = new File(task.getPath());
        String body = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        assertTrue(body, body.startsWith("{\"code\":0"));
        // The last progress value and the total must both equal the saved file's length.
        assertEquals(file.length(), heard.lastProgress);
        assertEquals(file.length(), heard.total);
        assertTrue(task.isCompleted());
        assertFalse(task.hasBreakpoint());

        Heard again = new Heard();
        // The file from the first run is already in place under the same name. The events are read
        // without waiting on the latch, so this path reports start and finish before start
        // returns. Total stays 0 because progress is never called.
        task("api/u4/reminder/calendar", "calendar.json").start(again);
        assertEquals(List.of("start", "finish true"), again.events);
        assertEquals(0, again.total);
    }

    @Test
    public void aMissingFileEndsBadlyAndLeavesNothing() throws Exception {
        DownloadTask task = task("api/no/such/file", "missing.apk");
        Heard heard = new Heard();
        task.start(heard);
        assertTrue(heard.end.await(20, TimeUnit.SECONDS));

        assertEquals(List.of("start", "finish false"), heard.events);
        // A failed fetch must leave no file at the task's path, and the task must not count as
        // completed.
        assertFalse(new File(task.getPath()).exists());
        assertFalse(task.isCompleted());
    }
}
