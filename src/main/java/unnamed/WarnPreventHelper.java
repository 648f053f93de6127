/*
 * Both public lookups go through entryOf, which reads the table lazily. The first call parses the
 * asset into a static JSONObject that every later call shares. A missing context, read error or
 * parse error caches an empty object instead, so the asset is not tried again and every lookup
 * then yields an empty list. Each call returns a new list, never null.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.pridenor.weather.business.alertDetail.bean.QjPreventGradeBean;
import com.pridenor.weather.entitys.push.QjWarnWeatherPushEntity;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 预警防御指南与评估等级。表格放在 assets/warn_prevent.json，按预警类型取：
 * <pre>
 * { "&lt;type&gt;": { "guides": { "&lt;level&gt;": ["...", ...] },
 *                 "grades": [ { "level": "...", "name": "...", "content": "..." }, ... ] } }
 * </pre>
 * 评估等级的图标按等级取预警自带的分级图片（{@link QjWarnWeatherPushEntity#getIconUrlByLevel}）。
 * 表中没有的类型或等级给出空列表，页面随之隐藏该块。
 */
public final class WarnPreventHelper {

    public static final String TABLE_ASSET = "warn_prevent.json";

    /**
     * This is null until the first lookup and never reset afterwards, even when loading failed.
     */
    private static JSONObject table;

    private WarnPreventHelper() {
    }

    /** 某类型、某等级预警的防御指南 */
    public static List<String> getPreventGuides(String type, String level) {
        List<String> result = new ArrayList<>();
        JSONObject entry = entryOf(type);
        // A missing type, level or table entry gives the empty list rather than null.
        if (entry == null || level == null) {
            return result;
        }
        JSONObject guides = entry.optJSONObject("guides");
        JSONArray list = guides == null ? null : guides.optJSONArray(level);
        if (list == null) {
            return result;
        }
        for (int i = 0; i < list.length(); i++) {
            String guide = list.optString(i);
            // Empty strings are skipped, so a list of "a" and "" gives just "a".
            if (!TextUtils.isEmpty(guide)) {
                result.add(guide);
            }
        }
        return result;
    }

    /** 该预警类型的各个等级（图标、名称、说明） */
    public static List<QjPreventGradeBean> getPreventGrades(QjWarnWeatherPushEntity entity) {
        List<QjPreventGradeBean> result = new ArrayList<>();
        if (entity == null) {
            return result;
        }
        JSONObject entry = entryOf(entity.getType());
        JSONArray grades = entry == null ? null : entry.optJSONArray("grades");
        if (grades == null) {
            return result;
        }
        for (int i = 0; i < grades.length(); i++) {
            JSONObject grade = grades.optJSONObject(i);
            // Items of grades that are not objects are skipped rather than failing the whole list.
            if (grade == null) {
                continue;
            }
            String level = grade.optString("level");
            // The icon is not in the table; it is looked up on the warning entity by the row's
            // level, and a row without a level passes an empty string.
            result.add(new QjPreventGradeBean(entity.getIconUrlByLevel(level),
                    grade.optString("name"), grade.optString("content")));
        }
        return result;
    }

    private static JSONObject entryOf(String type) {
        if (TextUtils.isEmpty(type)) {
            return null;
        }
        JSONObject all = table();
        return all == null ? null : all.optJSONObject(type);
    }

    /**
     * This is synchronized so that concurrent first calls load and parse the asset only once.
     */
    private static synchronized JSONObject table() {
        if (table == null) {
            table = load(AppContext.getContext());
        }
        return table;
    }

    private static JSONObject load(Context context) {
        if (context == null) {
            // An empty table is cached here too, so lookups stay empty even once a context becomes
            // available.
            return new JSONObject();
        }
        try (InputStream in = context.getAssets().open(TABLE_ASSET)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            // The whole asset is buffered first and then decoded as UTF-8 in one piece before
            // parsing.
            return new JSONObject(out.toString("UTF-8"));
        } catch (Exception e) {
            return new JSONObject();
        }
    }
}
