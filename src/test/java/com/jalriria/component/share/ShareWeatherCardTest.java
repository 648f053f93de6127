/*
 * Tests reach the share service through ServiceLocator and check the intents it starts, the pages
 * those intents open, the callback order of one share and the share model's content. Tests that
 * need server data start BackendServer on port 0 and store it in server, which the @After method
 * stops; the others leave it null. Asynchronous loads are waited for by idling the main looper and
 * sleeping in bounded loops, and the assertions run after the loop whether or not the data came.
 * Pages are built with Robolectric from the exact intent the code under test started, so the
 * extras the page reads are the ones the service put there.
 */
package com.jalriria.component.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.changan.sky.R;
import com.jalriria.component.share.activity.QjShareActivity;
import com.jalriria.component.share.activity.QjSharePreviewActivity;
import com.jalriria.component.share.entity.QjShareResponse;
import com.jalriria.component.share.vm.QjShareModel;
import com.zalrilor.share.entity.QjShareEntity;
import com.zalrilor.share.service.QjShareServerDelegate;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import unnamed.ServiceLocator;
import unnamed.ShareCallback;
import unnamed.ShareEntity;
import unnamed.SharePreviewIcons;

/** Share a weather card (the share service opens the card page, sends the card, the page's texts). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ShareWeatherCardTest {

    /**
     * An empty directory, handed to BackendServer as its data root in the last test so the server
     * has no share content to answer with; JUnit deletes it after each test.
     */
    @Rule
    public TemporaryFolder emptyData = new TemporaryFolder();

    /**
     * Set only by the tests that need the backend; otherwise it stays null, which is why
     * stopServer checks it.
     */
    private BackendServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    /**
     * Fails with a message instead of a later NullPointerException when the locator cannot resolve
     * the share service.
     */
    private static QjShareServerDelegate shareService() {
        QjShareServerDelegate service = ServiceLocator.getInstance().getService(QjShareServerDelegate.class);
        assertNotNull("the share service is found through its route", service);
        return service;
    }

    @Test
    public void openShareStartsTheCardPageWithTheCitysWeather() {
        // A set-up activity is the launching context, so shadowOf(from) can return the intent the
        // service starts from it.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        QjShareEntity card = new QjShareEntity();
        card.cityName = "北京";
        card.temperature = "3";
        card.aqi = "56";
        card.isLocation = true;

        shareService().openShare(from, card);

        // Takes the next intent started from this activity; it is null when none was started, and
        // the next line would then throw.
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(QjShareActivity.class.getName(), started.getComponent().getClassName());
        // The card comes back as a Parcelable extra under the same key the share page reads.
        QjShareEntity sent = started.getExtras().getParcelable("");
        assertEquals("北京", sent.cityName);
        assertEquals("3", sent.temperature);
        assertEquals("56", sent.aqi);
        assertTrue(sent.isLocation);
    }

    /** The card page that openShare starts opens with the city's weather and the server's two reminder texts. */
    @Test
    public void theCardPageShowsTheCitysWeatherAndTheServersTexts() throws Exception {
        server = BackendServer.start(0);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        QjShareEntity card = new QjShareEntity();
        card.cityName = "上海";
        card.temperature = "12";
        card.wind = "东风3级";
        card.aqi = "56";
        shareService().openShare(from, card);

        // The share page is built from the very intent openShare started, so it receives the card
        // sent above.
        QjShareActivity page = Robolectric.buildActivity(QjShareActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        TextView texts = page.findViewById(R.id.share_app_content);
        // Up to 500 rounds of one looper idle and a 10 ms sleep, about 5 s of wall clock at most,
        // ending as soon as the reminder text is filled in.
        for (int i = 0; i < 500 && texts.getText().length() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // The card carried weather, so the weather block is shown.
        assertEquals(android.view.View.VISIBLE, page.findViewById(R.id.share_weather_clyt).getVisibility());
        assertEquals("上海", ((TextView) page.findViewById(R.id.share_weather_cityname)).getText().toString());
        assertEquals("12", ((TextView) page.findViewById(R.id.share_weather_temp)).getText().toString());
        assertEquals("东风3级", ((TextView) page.findViewById(R.id.share_weather_wind)).getText().toString());
        // The server's first reminder, the same text theCardsTextsComeFromTheServer reads from the
        // model.
        assertEquals("今日天气早知道，出行安排更从容", texts.getText().toString());
    }

    @Test
    public void openShareWithoutWeatherStartsTheGenericPage() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // With a null card the service still starts QjShareActivity, but the intent carries no
        // extras at all.
        shareService().openShare(from, null);
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(QjShareActivity.class.getName(), started.getComponent().getClassName());
        assertNull(started.getExtras());
    }

    @Test
    public void sharingTheCardReportsStartThenTheFailureWithThePlatformCode() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> events = new ArrayList<>();
        // Each callback records its name and platform, so a single list comparison checks both the
        // order and the codes.
        ShareCallback callback = new ShareCallback() {
            @Override public void onStart(int platform) { events.add("start " + platform); }
            @Override public void onResult(int platform) { events.add("result " + platform); }
            @Override public void onError(int platform, Throwable ex) { events.add("error " + platform); }
            @Override public void onCancel(int platform) { events.add("cancel " + platform); }
        };
        Bitmap card = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        ShareEntity entity = new ShareEntity();
        entity.setActivity(from);
        entity.setPlatform(5);
        entity.setBitmap(card);
        entity.setCallback(callback);

        // No looper is idled between this call and the assertion, so start and error are both
        // reported before share returns.
        shareService().share(entity);

        // No WeChat/QQ here: the share SDK starts and fails, and the app hears it under QQ's code (5).
        assertEquals(List.of("start 5", "error 5"), events);
    }

    @Test
    public void previewShowsThePlatformIconsItIsGivenAndCancelClosesIt() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QjSharePreviewActivity.class);
        // The icons go in the order WeChat, then one not checked here, then QQ, as the two
        // assertions below read them back.
        intent.putExtra("", new SharePreviewIcons(R.drawable.aqi_you_bg, R.drawable.aqi_liang_bg, R.drawable.aqi_model_bg));
        ActivityController<QjSharePreviewActivity> controller = Robolectric.buildActivity(QjSharePreviewActivity.class, intent).setup();
        QjSharePreviewActivity preview = controller.get();

        ImageView qq = preview.findViewById(R.id.icon_qq);
        // getCreatedFromResId gives the resource the drawable was built from, so the check is on
        // the resource, not on pixels.
        assertEquals(R.drawable.aqi_model_bg, shadowOf(qq.getDrawable()).getCreatedFromResId());
        ImageView wechat = preview.findViewById(R.id.icon_wechat);
        assertEquals(R.drawable.aqi_you_bg, shadowOf(wechat.getDrawable()).getCreatedFromResId());

        preview.findViewById(R.id.text_cancel).performClick();
        // The cancel click finishes the preview.
        assertTrue(preview.isFinishing());
    }

    /** The preview opened with a card shows that card (the card its shares then send). */
    @Test
    public void previewShowsTheCardItIsOpenedWith() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        Bitmap card = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        // Opens the preview with the icons and the bitmap; the last two arguments are null.
        QjSharePreviewActivity.startActivity(from, new SharePreviewIcons(R.drawable.aqi_you_bg, R.drawable.aqi_liang_bg,
                R.drawable.aqi_model_bg), card, null, null);

        QjSharePreviewActivity preview = Robolectric.buildActivity(QjSharePreviewActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        ImageView image = preview.findViewById(R.id.image_preview);
        // Bitmap does not override equals, so this holds only if the preview shows the same bitmap
        // object it was started with.
        assertEquals(card, ((BitmapDrawable) image.getDrawable()).getBitmap());
    }

    /**
     * Builds a model on the application, keeps its LiveData active with an empty observer, asks
     * for the content and polls up to 500 times, 10 ms apart, until a value has been set.
     * LiveData.isInitialized is true once any value is set, null included, so an answer with no
     * content also ends the loop early.
     */
    private static QjShareModel loadContent() throws InterruptedException {
        QjShareModel model = new QjShareModel(RuntimeEnvironment.getApplication());
        model.getShareData().observeForever(x -> { });
        model.getShareContent();
        for (int i = 0; i < 500 && !model.getShareData().isInitialized(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // One more idle runs work posted after the value was set.
        shadowOf(Looper.getMainLooper()).idle();
        return model;
    }

    @Test
    public void theCardsTextsComeFromTheServer() throws Exception {
        server = BackendServer.start(0);
        QjShareResponse content = loadContent().getShareData().getValue();
        assertNotNull(content);
        // The server's content has two reminders and one image URL.
        assertEquals(2, content.reminders.size());
        assertEquals("今日天气早知道，出行安排更从容", content.reminders.get(0));
        assertEquals(1, content.imgUrls.size());
    }

    @Test
    public void withoutTheServersContentTheCardHasNoTexts() throws Exception {
        // With an empty data root the server has nothing to send, and the model's value stays
        // null.
        server = BackendServer.start(0, emptyData.getRoot());
        assertNull(loadContent().getShareData().getValue());
    }
}
