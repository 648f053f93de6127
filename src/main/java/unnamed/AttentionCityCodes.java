/*
 * Builds the set of push tag codes for the user's locations and followed city, and passes it to
 * PushTagHelper. refreshCityCodes runs collectAttentionCodes on an IO thread. That method joins
 * getLocationCodes with getAttentionCityCodes, which buildCodesFromEntity derives from
 * CityManager's attention-city entity. Then, on the main thread, it may report maxCityCount
 * through pushCityCountToWidget and always updates the tags. retryCount is shared static state:
 * pushCityCountToWidget counts its reports and stops at three, and refreshCityCodes resets it to
 * zero first.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.pridenor.main.app.QjMainApp;
import com.service.dbcitys.entity.AttentionCityEntity;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashSet;
import java.util.Set;

public class AttentionCityCodes {
    /**
     * Number of reports made since the last reset. pushCityCountToWidget reports only while this
     * is below 3, and refreshCityCodes sets it back to 0.
     */
    public static int retryCount;
    public static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String areaCodePrefix = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static int maxCityCount = 100;
    public static int maxAreaCount = 300;

    public static void pushCityCountToWidget(Context context) {
        Logger2.log(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + maxCityCount);
        // A null context neither reports nor uses up a retry. Starting from 0, three calls report
        // and a fourth does not, until something resets the counter.
        if (retryCount < 3 && context != null) {
            retryCount++;
            PushTagHelper.INSTANCE.reportSequence(context, maxCityCount);
        }
    }

    public static Set<String> collectAttentionCodes() {
        // The HashSet drops duplicates, so a code from both sources appears once. The iteration
        // order of the result, and of the log lines below, is not defined.
        HashSet<String> codes = new HashSet<>();
        Set<String> locationCodes = getLocationCodes();
        if (locationCodes != null && !locationCodes.isEmpty()) {
            codes.addAll(locationCodes);
        }
        Set<String> attentionCityCodes = getAttentionCityCodes();
        if (attentionCityCodes != null && !attentionCityCodes.isEmpty()) {
            codes.addAll(attentionCityCodes);
        }
        for (String code : codes) {
            Log.d(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + code);
        }
        return codes;
    }

    public static Set<String> getAttentionCityCodes() {
        AttentionCityEntity entity = CityManager.getInstance().getAttentionCity();
        Set<String> codes = buildCodesFromEntity(entity);
        return codes;
    }

    public static Set<String> buildCodesFromEntity(AttentionCityEntity entity) {
        // A null entity yields an empty set, and blank codes are skipped rather than added.
        Set<String> codes = new HashSet<>();
        if (entity != null) {
            String areaCode = entity.getAreaCode();
            if (!TextUtils.isEmpty(areaCode)) {
                codes.add(areaCode);
            }
            // city types 4 and 5 are tagged with their parent area code
            if (4 != entity.getCityType() && 5 != entity.getCityType()) {
                // Example: type 1 with area code A gives {A, prefix+A}. Type 4 with area code A
                // and parent P gives {A, prefix+P}, and a blank parent leaves only {A}.
                if (!TextUtils.isEmpty(areaCode)) {
                    codes.add(areaCodePrefix + areaCode);
                }
            } else {
                String parentCode = entity.getParentAreaCode();
                if (!TextUtils.isEmpty(parentCode)) {
                    codes.add(areaCodePrefix + parentCode);
                }
            }
        }
        return codes;
    }

    public static Set<String> getLocationCodes() {
        Set<String> codes = new HashSet<>();
        String envCode = LogHelper.getEnvironmentName();
        // A blank environment name is left out, so the set may hold only the resolved type codes.
        if (!TextUtils.isEmpty(envCode)) {
            codes.add(envCode);
        }
        // Each of the three preference switches defaults to true when unset, so all three resolved
        // types are tagged until one is switched off. The type 7 code below is added in every
        // case. Example: with all three off, the set holds the environment name, if any, and the
        // type 7 code.
        boolean includeType0 = PreferenceStore2.getInstance().getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        boolean includeType2 = PreferenceStore2.getInstance().getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        boolean includeType3 = PreferenceStore2.getInstance().getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        if (includeType0) {
            codes.add(CityNameResolver.resolve(0));
        }
        if (includeType2) {
            codes.add(CityNameResolver.resolve(2));
        }
        if (includeType3) {
            codes.add(CityNameResolver.resolve(3));
        }
        codes.add(CityNameResolver.resolve(7));
        return codes;
    }

    public static void refreshCityCodes() {
        Observable.create(new ObservableOnSubscribe<Set<String>>() {
            @Override
            public void subscribe(ObservableEmitter<Set<String>> emitter) throws Exception {
                // If collection throws, the trace is printed and nothing is emitted. The consumer
                // below then never runs, and the tags stay as they were.
                try {
                    Set<String> attentionCityCodes = AttentionCityCodes.collectAttentionCodes();
                    emitter.onNext(attentionCityCodes);
                    emitter.onComplete();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Set<String>>() {
            @Override
            public void accept(Set<String> cityCodes) throws Exception {
                // The switch defaults to false, so the count is reported unless the switch is set.
                boolean skipSequenceReport = PreferenceStore2.getInstance().getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                if (!skipSequenceReport) {
                    // Resetting before the call guarantees one report per refresh, even when
                    // earlier direct calls used up the three retries.
                    AttentionCityCodes.retryCount = 0;
                    AttentionCityCodes.pushCityCountToWidget(QjMainApp.getContext());
                }
                // The tags are updated whether or not the count report was skipped.
                PushTagHelper.INSTANCE.updateTags(QjMainApp.getContext(), cityCodes);
            }
        });
    }
}
