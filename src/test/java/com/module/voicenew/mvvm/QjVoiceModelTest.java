/*
 * Drives QjVoiceModel's word request against the local BackendServer and reads the result from its
 * LiveData. requestWords attaches a forever observer, starts the request, and then alternates
 * idling the main looper with short sleeps until the observer fires, so answers posted from a
 * background thread reach the LiveData. One test expects the served words to reach the page and
 * also be saved in VoiceWordStore. The other test points the server at an empty temporary data
 * folder and expects a null value.
 */
package com.module.voicenew.mvvm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.module.voicenew.bean.QjVoiceWordEntity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import backend.BackendServer;
import unnamed.VoiceWordStore;

/** The alternative voice tab: its word page's words come from the backend and are kept for the next visit. */
@RunWith(RobolectricTestRunner.class)
public class QjVoiceModelTest {

    /**
     * An empty folder given to the server as its data root, so it has no word data to serve.
     */
    @Rule
    public TemporaryFolder emptyData = new TemporaryFolder();

    private BackendServer server;

    /**
     * Each test starts its own server, so it is stopped here even if an assertion failed.
     */
    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    private static QjVoiceModel requestWords() throws InterruptedException {
        QjVoiceModel model = new QjVoiceModel(RuntimeEnvironment.getApplication());
        // A one-element array lets the lambda set a flag that the enclosing method can read.
        boolean[] answered = {false};
        model.getWordData().observeForever(x -> answered[0] = true);
        model.requestWord();
        // Waits at most 500 rounds of 10 ms, about 5 s. The observer fires on any posted value,
        // null included, so the empty-data test gets past the assertion below.
        for (int i = 0; i < 500 && !answered[0]; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // A last idle delivers anything posted after the loop's final check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the word request answered", answered[0]);
        return model;
    }

    @Test
    public void theWordsComeFromTheServerAndAreKept() throws Exception {
        server = BackendServer.start(0);
        List<QjVoiceWordEntity> words = requestWords().getWordData().getValue();
        assertNotNull(words);
        assertEquals(1, words.size());
        assertEquals(3, words.get(0).getContentDescList().size());
        assertTrue(words.get(0).getContentDescList().get(1).startsWith("小雪"));
        // The store is read statically after the request, so the model must have written the words
        // before posting them.
        List<QjVoiceWordEntity> kept = VoiceWordStore.getWords();
        assertEquals(words.get(0).getContentDescList(), kept.get(0).getContentDescList());
    }

    @Test
    public void withoutTheServersWordsThePageHasNone() throws Exception {
        server = BackendServer.start(0, emptyData.getRoot());
        assertNull(requestWords().getWordData().getValue());
    }
}
