/*
 * Drives TsDownIntentService by calling onHandleIntent and download directly on the test thread,
 * so each download has finished when the call returns. Sources are files in a TemporaryFolder,
 * addressed by file: URIs. Results are read from the download directory DownloadTask reports and
 * from the notifications posted through the shadowed NotificationManager. The notifications'
 * content intents are unpacked and, for the install, fed back into the service.
 */
package com.zalrilor.libary.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

/**
 * The APK download with its notification, through the download library's service as DownloadNotifier's
 * notifications call it: the file comes into the app's download folder, the notification offers the install and
 * the install intent goes to the package installer; a failed download leaves a notification that starts it again.
 * The source is a local file URL, so no address is called.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TsDownIntentServiceTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private TsDownIntentService service;
    private NotificationManager notificationManager;

    @Before
    public void setUp() {
        // Only create() is run, so the service exists with its context but handles nothing until
        // the test passes it an intent.
        service = Robolectric.buildIntentService(TsDownIntentService.class).create().get();
        notificationManager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private Intent downloadIntent(String url, String fileName) {
        // Builds the request that a failed download's notification is expected to repeat:
        // ACTION_DOWNLOAD with the URL and target file name as extras.
        return new Intent(service, TsDownIntentService.class).setAction(TsDownIntentService.ACTION_DOWNLOAD)
                .putExtra(TsDownIntentService.EXTRA_URL, url)
                .putExtra(TsDownIntentService.EXTRA_FILE_NAME, fileName);
    }

    private Notification lastNotification() {
        // Returns the most recently posted notification and fails the test if none was posted.
        List<Notification> all = shadowOf(notificationManager).getAllNotifications();
        assertFalse(all.isEmpty());
        return all.get(all.size() - 1);
    }

    @Test
    public void downloadsTheFileThenItsNotificationOpensTheInstaller() throws Exception {
        byte[] body = new byte[40 * 1024];
        // The varying bytes, i * 31 truncated to a byte, make the byte-for-byte comparison notice
        // lost or misplaced chunks across the 40 KiB body.
        for (int i = 0; i < body.length; i++) {
            body[i] = (byte) (i * 31);
        }
        File source = tmp.newFile("source.apk");
        Files.write(source.toPath(), body);

        service.onHandleIntent(downloadIntent(source.toURI().toString(), "update.apk"));

        File target = new File(DownloadTask.getDownloadDirectory(service), "update.apk");
        assertArrayEquals(body, Files.readAllBytes(target.toPath()));
        // The partial file, named with a .download suffix, must be gone once the download ends.
        assertFalse(new File(target.getParentFile(), "update.apk.download").exists());
        Notification done = lastNotification();
        assertEquals("update.apk", done.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("下载完成， 请点击安装", done.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // The finished notification's content intent carries the install request, and its path
        // extra names the downloaded file.
        Intent installRequest = shadowOf(done.contentIntent).getSavedIntent();
        assertEquals(target.getAbsolutePath(), installRequest.getStringExtra(TsDownIntentService.EXTRA_PATH));
        // Feeding that request back makes the service start an ACTION_VIEW activity with the APK
        // MIME type on the file's path.
        service.onHandleIntent(installRequest);
        Intent installer = shadowOf(service).getNextStartedActivity();
        assertNotNull(installer);
        assertEquals(Intent.ACTION_VIEW, installer.getAction());
        assertEquals(TsDownIntentService.APK_MIME_TYPE, installer.getType());
        assertEquals(target.getAbsolutePath(), installer.getData().getPath());
    }

    @Test
    public void eachFinishedDownloadsNotificationInstallsItsOwnFile() throws Exception {
        File first = tmp.newFile("first.apk");
        Files.write(first.toPath(), new byte[]{1});
        File second = tmp.newFile("second.apk");
        Files.write(second.toPath(), new byte[]{2});

        service.onHandleIntent(downloadIntent(first.toURI().toString(), "first.apk"));
        Notification firstDone = lastNotification();
        // The first notification is captured before the second download. This checks that a later
        // download does not repoint an earlier notification's intent to its own file.
        service.onHandleIntent(downloadIntent(second.toURI().toString(), "second.apk"));

        File target = new File(DownloadTask.getDownloadDirectory(service), "first.apk");
        Intent installRequest = shadowOf(firstDone.contentIntent).getSavedIntent();
        assertEquals(target.getAbsolutePath(), installRequest.getStringExtra(TsDownIntentService.EXTRA_PATH));
    }

    @Test
    public void aFailedDownloadLeavesNoFileAndANotificationThatStartsItAgain() throws Exception {
        String url = new File(tmp.getRoot(), "missing.apk").toURI().toString();

        // The source file was never created, so download returns false.
        assertFalse(service.download(url, "missing.apk"));

        File target = new File(DownloadTask.getDownloadDirectory(service), "missing.apk");
        assertFalse(target.exists());
        assertFalse(new File(target.getParentFile(), "missing.apk.download").exists());
        // The failure notification's intent repeats the original request, so tapping it starts the
        // same download again.
        Intent retry = shadowOf(lastNotification().contentIntent).getSavedIntent();
        assertEquals(TsDownIntentService.ACTION_DOWNLOAD, retry.getAction());
        assertEquals(url, retry.getStringExtra("EXTRA_URL"));
        assertEquals("missing.apk", retry.getStringExtra("EXTRA_FILE_NAME"));
    }

    @Test
    public void aTaskIsCompletedOnlyWhenItsFileHasContentAndIsNotFetchedAgain() throws Exception {
        File source = tmp.newFile("app.apk");
        DownloadTask task = new DownloadTask.Builder(service, source.toURI().toString()).setFilename("app.apk").build();
        // isCompleted needs the file to exist and hold bytes: false with no file, false for an
        // empty one, true after three bytes are written.
        assertFalse(task.isCompleted());
        task.getFile().getParentFile().mkdirs();
        assertTrue(task.getFile().createNewFile());
        assertFalse("an empty file is no download", task.isCompleted());

        Files.write(task.getFile().toPath(), new byte[]{1, 2, 3});
        assertTrue(task.isCompleted());
        // Deleting the source makes any real fetch fail. A true result and the completion
        // notification therefore show that the existing file was offered as it is.
        assertTrue(source.delete());
        assertTrue("a completed file is offered without fetching", service.download(source.toURI().toString(), "app.apk"));
        assertEquals("下载完成， 请点击安装", lastNotification().extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }
}
