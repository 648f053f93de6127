package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.comm.ads.lib.OsAdLibServiceImpl;
import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.comm.ads.lib.listener.OsAdListener;
import com.pridenor.main.main.helper.QjFullInteractionDialogCoupons;
import com.service.user.bean.QjCommodityBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import backend.BackendServer;

/**
 * The home page's phone-bill popup (AdPopupController): it asks for the phone-bill ad and, after its configured delay,
 * the vote ad. When the ad library fills neither, no popup is shown and each ad tells the caller "not shown".
 * The home ad dialogs (AdInteractionDialog, FullScreenAdDialog, HomeInteractionDialog, InteractionAdDialog2,
 * QjFullInteractionDialogCoupons, and the 45-day card's InteractionAdDialog) given no ad view close themselves.
 * The popup queue's operation-slot popups (AdPopupController2, 3 and 4) likewise tell "not shown" when their ad
 * comes without a view to show, and so do the phone-bill popups (PhoneBillCouponHelper's ads).
 */
@RunWith(RobolectricTestRunner.class)
public class AdPopupNoFillTest {

    private BackendServer server;

    /** The ad library as a recorder: it keeps each request, and answers "no fill" as the real stand-in does. */
    static final class Requests extends OsAdLibServiceImpl {
        final List<String> positions = new CopyOnWriteArrayList<>();

        @Override
        public void requestAd(OsAdRequestParams params, OsAdListener listener) {
            positions.add(params.getAdPosition());
            super.requestAd(params, listener);
        }
    }

    /** The ad library answering "loaded" with an ad that has no view. */
    static final class LoadedWithoutView extends OsAdLibServiceImpl {
        @Override
        public void requestAd(OsAdRequestParams params, OsAdListener listener) {
            listener.onAdSuccess(new OsAdCommModel<>(params.getAdPosition()));
        }
    }

    /** Calls a suspending step and keeps its answer, given at once or later. */
    @Before
    public void setUp() {
        server = BackendServer.start(0);
    }

    @After
    public void tearDown() {
        server.stop();
        AdManager2.getInstance().libService = null;
    }

    @Test
    public void noFillShowsNothingAndReportsNotShown() {
        Requests requests = new Requests();
        AdManager2.getInstance().libService = requests;
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<Boolean> results = new CopyOnWriteArrayList<>();

        AdPopupController.getInstance().show(activity, results::add);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        assertEquals(2, requests.positions.size());
        assertEquals(List.of(false, false), results);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void adDialogWithoutViewClosesItself() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<Dialog> dialogs = List.of(new AdInteractionDialog(activity, null),
                new FullScreenAdDialog(activity, null), new HomeInteractionDialog(activity, null),
                new InteractionAdDialog2(activity, null, null), new QjFullInteractionDialogCoupons(activity, null),
                new InteractionAdDialog(activity, new ArrayList<>()));

        for (Dialog dialog : dialogs) {
            dialog.show();
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void operationSlotAdsWithoutViewReportNotShown() {
        AdManager2.getInstance().libService = new LoadedWithoutView();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<Boolean> results = new CopyOnWriteArrayList<>();

        new AdPopupController2(activity, results::add).showAdPopup();
        new AdPopupController3(activity, results::add).launchPopup();
        new AdPopupController4(activity, results::add).launchAdPopup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals(List.of(false, false, false), results);
    }

    @Test
    public void phoneBillAdsWithoutViewReportNotShown() throws Exception {
        AdManager2.getInstance().libService = new LoadedWithoutView();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PhoneBillCouponHelper helper = new PhoneBillCouponHelper(activity, success -> { });
        QjCommodityBean commodity = new QjCommodityBean();
        List<Object> answers = List.of(
                SuspendStep.answer(c -> helper.showFullInteractionAdOnly("", c)),
                SuspendStep.answer(c -> helper.showFullInteractionAd("", c)),
                SuspendStep.answer(c -> helper.showFullInteractionAdWithContent("", "", commodity, c)),
                SuspendStep.answer(c -> helper.showCenterDialogAd(commodity, true, c)),
                SuspendStep.answer(c -> helper.showDelayedAd(c)),
                SuspendStep.answer(c -> helper.showCommodityAd(commodity, c)));

        assertEquals(List.of(false, false, false, false, false, false), answers);
        assertNull(ShadowDialog.getLatestDialog());
    }
}
