/*
 * Records statistic events by putting values into a fresh HashMap and passing it, with a decoded
 * event name, to QjStatistic.Companion.onCustom. Every method except adShow simply forwards its
 * arguments, one event per call, and keeps no state in the class. adShow also keeps a date and
 * counters in QjMmkvU and clears them when the stored date differs from DateUtils4's current date.
 * It reports an incremented show count while that count stays at most 30, and for rewarded-video
 * shows a second count capped at 20.
 */
package com.component.statistic.helper;

import com.comm.ads.callback.bean.OsAdStatisticBean;
import com.component.statistic.base.QjStatistic;
import com.component.statistic.mmkv.QjMmkvU;

import java.util.HashMap;

import unnamed.DateUtils4;
import unnamed.Logger2;
import unnamed.StringDecoder;

public class QjAdStatistic {
    /**
     * 广告展示
     */
    public static void adShow(OsAdStatisticBean osAdStatisticBean) {
        // A null bean returns before anything is read or written, so it neither adds to a count
        // nor triggers the date reset.
        if (null == osAdStatisticBean) {
            return;
        }
        String date = DateUtils4.getCurrentDate();
        // A missing stored date falls back to "", so the very first call also takes this branch.
        // The branch writes today's date and zeroes two stored integers.
        if (!date.equals(QjMmkvU.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))) {//过了一天，在刷新数据
            Logger2.d(StringDecoder.decode(new byte[]{}, new byte[]{}));
            //保存最新日期
            QjMmkvU.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), date);
            QjMmkvU.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            QjMmkvU.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        }
        int count = QjMmkvU.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // The check uses the incremented value: a stored 29 reports 30 and writes 30, while a
        // stored 30 skips both the event and the write.
        if (count + 1 <= 30) {
            Logger2.log(StringDecoder.decode(new byte[]{}, new byte[]{}) + (count + 1));
            //统计
            HashMap<String, Object> map = new HashMap<>();
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), count + 1);
            QjStatistic.Companion.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), map);
            // The new count is written only after onCustom returns, so if sending throws, the
            // stored count is not advanced.
            QjMmkvU.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), count + 1);
        }


        //激励视频
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(osAdStatisticBean.getAdMotivating())) {
            // Only shows whose getAdMotivating value matches the decoded constant reach here. The
            // same check, report and write steps apply with a cap of 20, e.g. a stored 19 reports
            // 20 and a stored 20 reports nothing.
            int countMotivating = QjMmkvU.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (countMotivating + 1 <= 20) {
                Logger2.log(StringDecoder.decode(new byte[]{}, new byte[]{}) + (countMotivating + 1));
                //统计
                HashMap<String, Object> map = new HashMap<>();
                map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), countMotivating + 1);
                QjStatistic.Companion.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), map);
                QjMmkvU.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), countMotivating + 1);
            }
        }
    }

    /**
     * 祈祷记录
     *
     * @param prayGcbId    记录
     * @param prayGcbValue 记录
     */
    public static void tryPwc(String prayGcbId, String prayGcbValue) {
        // Both arguments are sent as given, with no null or empty check; a null simply becomes a
        // null map value.
        HashMap<String, Object> map = new HashMap<>();
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), prayGcbId);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), prayGcbValue);
        QjStatistic.Companion.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), map);
    }


    /**
     * 页面创建
     */
    public static void onCreate(String eventCode, String eventName) {
        // onCreate and onResume share one shape: a two-entry map of eventCode and eventName sent
        // under a decoded event name.
        HashMap<String, Object> map = new HashMap<>();
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventCode);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventName);
        QjStatistic.Companion.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), map);
    }

    /**
     * 页面恢复
     */
    public static void onResume(String eventCode, String eventName) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventCode);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventName);
        QjStatistic.Companion.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), map);
    }

    /**
     * 记录
     */
    public static void recordGcb(String gcbId) {
        // A single-entry map; gcbId is passed on unchecked.
        HashMap<String, Object> map = new HashMap<>();
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), gcbId);
        QjStatistic.Companion.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), map);
    }

}
