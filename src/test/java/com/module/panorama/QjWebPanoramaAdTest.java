package com.module.panorama;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;

import com.common.webviewservice.OsWebPanoramaService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import unnamed.PanoramaCallback;
import unnamed.ServiceLocator;

/** The panorama service's ad request answers; with no ad to fill it, the answer is failure. */
@RunWith(RobolectricTestRunner.class)
public class QjWebPanoramaAdTest {

    @Test
    public void thePanoramaAdRequestAnswersFailureWhenNoAdFills() {
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        OsWebPanoramaService service = ServiceLocator.getInstance().getService(OsWebPanoramaService.class);
        List<String> answers = new ArrayList<>();
        // the panorama scenes' names are hidden strings (""), as the page passes them
        service.requestPanoramaAd(page, "", new PanoramaCallback() {
            @Override
            public void onSuccess() {
                answers.add("success");
            }

            @Override
            public void onFailure() {
                answers.add("failure");
            }
        });
        assertEquals(List.of("failure"), answers);
        page.finish();
    }
}
