package unnamed;

import static org.junit.Assert.assertEquals;

import android.media.MediaPlayer;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/**
 * The players tell a music start and a music stop under several names each; a listener that overrides one start
 * name and one stop name, as the voice widget and the voice page do, hears each stop as a stop and each start as a
 * start.
 */
public class VoicePlayListenerTest {

    @Test
    public void musicStopsReachTheStopNameAndStartsTheStartName() {
        List<String> heard = new ArrayList<>();
        VoicePlayListener listener = new VoicePlayListener() {
            @Override
            public void onPlayStart(MediaPlayer player, String areaCode) {
                heard.add("start " + areaCode);
            }

            @Override
            public void onPlayStop(MediaPlayer player, String areaCode) {
                heard.add("stop " + areaCode);
            }
        };

        listener.onBackgroundStop(null, "a");
        listener.onEffectStop(null, "b");
        listener.onBackMusicPlay(null, "c");

        assertEquals(List.of("stop a", "stop b", "start c"), heard);
    }
}
