/*
 * Plays a spoken weather report for the user's attention city. It reads the cached weather JSON,
 * turns it into today's report data, and asks SpeechMergeManager to build the audio segment list.
 * It hands that list to VoicePlayManager under the city's area code. Any missing input, such as no
 * city, no area code or no cached weather, ends the request silently.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.annotation.Nullable;

import com.changan.sky.R;
import com.comm.common_res.entity.weather.WeatherBean;
import com.jalriria.ossservice.data.OsUrlEntity;
import com.pridenor.main.app.QjMainApp;
import com.pridenor.main.modules.desktoptools.voice.bean.QjSpeechAudioEntity;
import com.pridenor.main.modules.desktoptools.voice.bean.QjVideoTodayItemBean;
import com.service.dbcitys.entity.AttentionCityEntity;

import java.util.List;

/**
 * 语音播报
 */
public class SpeechPlayer2 {


    public static class SingletonHolder {
        /**
         * Created when SingletonHolder is first loaded, which class loading makes thread-safe
         * without locks.
         */
        public static SpeechPlayer2 instance = new SpeechPlayer2();

        public static SpeechPlayer2 getInstance() {
            return instance;
        }
    }


    public static SpeechPlayer2 getInstance() {
        return SingletonHolder.getInstance();
    }

    public static final String speechKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 发起请求
     */
    public void playSpeech(Context context) {
        // The context argument is not used; all inputs come from CityManager and SpHelper.
        fetchAndPlaySpeech();
    }


    public final void fetchAndPlaySpeech() {
        AttentionCityEntity attentionCity = CityManager.getInstance().getAttentionCity();
        if (attentionCity == null || TextUtils.isEmpty(attentionCity.getAreaCode()))
            return;
        String jsonString = SpHelper.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        // Weather comes only from the cached JSON string, so nothing plays until it has been
        // stored. A null parse result stops the request.
        WeatherBean weatherEntity = JsonUtils.getInstance().fromJson(jsonString, WeatherBean.class);
        if (weatherEntity == null) {
            return;
        }
        QjVideoTodayItemBean weatherVideoTodayInfo = WeatherVideoMapper.toTodayItem(weatherEntity);
        // When isAvailable returns true, the downloading hint toast is shown and no merge starts.
        if (SpeechServiceHelper.INSTANCE.isAvailable()) {
            ToastUtil.showWithGravity(QjMainApp.getContext().getResources().getString(R.string.xt_speech_file_downloading_hint), Gravity.CENTER);
            return;
        }
        SpeechMergeManager.Companion.getInstance().startMerge(attentionCity, weatherVideoTodayInfo, new SpeechMergeCallback() {
            @Override
            public void onSuccess(@Nullable List<? extends OsUrlEntity> speechMergeList) {
                Logger2.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (speechMergeList != null) {
                    QjSpeechAudioEntity speechEntity = new QjSpeechAudioEntity();
                    // The area code plus a suffix becomes the entity's key. The cast only changes
                    // the list's static type, and the same list object is stored.
                    speechEntity.areaCode = attentionCity.getAreaCode() + StringDecoder.decode(new byte[]{}, new byte[]{});
                    speechEntity.mergeUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
                    speechEntity.speechMergeList = (List<OsUrlEntity>) speechMergeList;
                    // The calls run in this order: playVoice, then stopVoice, then registering a
                    // listener with no overrides, all keyed by the plain area code. A null list
                    // skips them all.
                    VoicePlayManager.instance.playVoice(attentionCity.getAreaCode(), speechEntity);
                    VoicePlayManager.instance.stopVoice(attentionCity.getAreaCode());
                    VoicePlayManager.instance.registerListener(attentionCity.getAreaCode(), new VoicePlayListener() {
                    });
                }
            }

            // Merge failures are ignored, and the user gets no feedback.
            @Override
            public void onFailure(String msg) {
            }
        });
    }

    public SpeechPlayer2() {
    }

}
