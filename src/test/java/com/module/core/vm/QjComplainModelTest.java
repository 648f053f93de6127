/*
 * Builds the complaint model on the test Application, observes its complaint LiveData forever,
 * submits one text and pumps the main looper until the observer has heard at least one answer. The
 * two tests differ only in the server's data folder. With the default data, the value is the one
 * the test expects for a taken complaint. With the empty folder, the value stays null.
 */
package com.module.core.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicInteger;

import backend.BackendServer;
import unnamed.AppContextHolder;

/**
 * The complaint page's model: a complaint goes to the backend replacement and the page hears it was
 * taken; when the server does not take it the page hears that nothing came.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QjComplainModelTest {
    @Rule
    public TemporaryFolder emptyData = new TemporaryFolder();

    private BackendServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    private static QjComplainModel submit(String text) throws InterruptedException {
        Application app = (Application) RuntimeEnvironment.getApplication();
        // Initialised before the model is made and used.
        AppContextHolder.init(app);
        QjComplainModel model = new QjComplainModel(app);
        AtomicInteger answers = new AtomicInteger();
        // observeForever needs no lifecycle owner; every emission counts as an answer, a null one
        // included, which is what lets the refused case end the loop.
        model.getComplainData().observeForever(x -> answers.incrementAndGet());
        model.submitComplain(app, text);
        // At most 500 rounds, each an idle plus a 10 ms sleep (about 5 s of real time), stopping
        // at the first answer.
        for (int i = 0; i < 500 && answers.get() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // A last idle delivers anything posted right after the first answer.
        shadowOf(Looper.getMainLooper()).idle();
        return model;
    }

    @Test
    public void aTakenComplaintIsConfirmed() throws Exception {
        server = BackendServer.start(0);
        QjComplainModel model = submit("the forecast was wrong");
        assertEquals("", model.getComplainData().getValue());
    }

    @Test
    public void aComplaintTheServerRefusesEndsInTheFailureHint() throws Exception {
        server = BackendServer.start(0, emptyData.getRoot());
        QjComplainModel model = submit("the forecast was wrong");
        assertNull(model.getComplainData().getValue());
    }
}
