/*
 * Each test puts a fresh recording AppLog instance into QjAppLogUtil's static field and clears it
 * afterwards, so any report made through QjStatisticApi, QjStatisticHelper, QjAppLogUtil or
 * QjStatisticServiceImpl during the test lands in that recorder, in call order. A test triggers
 * one path (a page end, a click, a failed attribution, a service lookup) and then checks what the
 * recorder or QjStatisticCacheUtil holds. The static field is shared state, so the set-up and
 * tear-down order is what keeps one test's reports out of another's recorder.
 */
package com.component.statistic;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;

import com.bytedance.applog.IAppLogInstance;
import com.bytedance.applog.IDataObserver;
import com.bytedance.applog.IOaidObserver;
import com.bytedance.applog.InitConfig;
import com.bytedance.applog.alink.IALinkListener;
import com.component.statistic.api.QjStatisticApi;
import com.component.statistic.applog.QjAppLogUtil;
import com.component.statistic.helper.QjStatisticHelper;
import com.component.statistic.service.QjStatisticServiceImpl;
import com.component.statistic.utils.QjStatisticCacheUtil;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * What the statistics report through the AppLog instance. The parameters' keys are hidden strings (all "" here),
 * so a report's map keeps the last non-empty value put in it.
 */
@RunWith(RobolectricTestRunner.class)
public class QjStatisticReportTest {

    /** An AppLog instance that keeps the events reported to it. */
    static class Recorder implements IAppLogInstance {
        /**
         * events and params are parallel lists: index i of each holds the name and the parameter
         * object of the i-th onEventV3 call.
         */
        final List<String> events = new ArrayList<>();
        final List<JSONObject> params = new ArrayList<>();
        /**
         * Kept so a test can call onAttributionData directly; it stays null until
         * QjAppLogUtil.initListener registers a listener through setALinkListener.
         */
        IALinkListener link;

        /**
         * All other overrides do nothing or return an empty string, so only onEventV3 and
         * setALinkListener leave a trace a test can read.
         */
        @Override public void init(Context context, InitConfig config) { }
        @Override public void init(Context context, InitConfig config, Activity activity) { }
        @Override public void setOaidObserver(IOaidObserver observer) { }
        @Override public String getDid() { return ""; }
        @Override public String getSsid() { return ""; }
        @Override public void setALinkListener(IALinkListener listener) { link = listener; }
        @Override public void addDataObserver(IDataObserver observer) { }
        @Override public void setHeaderInfo(HashMap<String, Object> headerInfo) { }
        @Override public void setUserUniqueID(String id) { }

        @Override
        public void onEventV3(String event, JSONObject p) {
            events.add(event);
            params.add(p);
        }
    }

    private Recorder appLog;

    @Before
    public void setUp() {
        appLog = new Recorder();
        // Must run before the code under test, which reaches the AppLog instance through this
        // static field.
        QjAppLogUtil.sSaasAppLog = appLog;
    }

    @After
    public void tearDown() {
        // Cleared so a later test in the same JVM does not report into this test's recorder.
        QjAppLogUtil.sSaasAppLog = null;
    }

    @Test
    public void aPageEndIsReportedWithItsStayTime() {
        QjStatisticApi.onViewPageEnd("weather_page", "12");
        // Exactly one event: one page end gives one onEventV3 call.
        assertEquals(1, appLog.events.size());
        assertEquals("weather_page", appLog.events.get(0));
        assertEquals("12", appLog.params.get(0).optString(""));
    }

    @Test
    public void aClickIsReportedWithItsPosition() {
        QjStatisticHelper.clickEvent("typhoon_click", "3", "");
        assertEquals("typhoon_click", appLog.events.get(0));
        assertEquals("3", appLog.params.get(0).optString(""));
    }

    @Test
    public void aFailedAttributionIsTakenAsNoAttribution() {
        // The stored start count begins at 0, so the expected 1 below means the failed attribution
        // counted one start.
        QjStatisticCacheUtil.saveStarTimes(0);
        // Registers the ALink listener; without this call link is null and the next line throws a
        // NullPointerException.
        QjAppLogUtil.initListener();
        appLog.link.onAttributionData(null, new IllegalStateException("no attribution"));
        assertEquals(1, QjStatisticCacheUtil.getStartTimes());
    }

    @Test
    public void theServiceAnswersEmptyWhenNoActivationTypeOrDeviceIdIsKnown() {
        QjStatisticCacheUtil.saveActivation("");
        // With no AppLog instance and an empty saved activation, the service has no source for
        // either value.
        QjAppLogUtil.sSaasAppLog = null;
        QjStatisticServiceImpl service = new QjStatisticServiceImpl();
        assertEquals("", service.getActivationType());
        assertEquals("", service.getBddid());
    }
}
