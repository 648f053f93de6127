package com.pridenor.weather.main.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * On a network change the receiver tells its listener (the home model) whether a network can be used;
 * other broadcasts are ignored. The receiver's action is a hidden string (""), and so is the connectivity
 * service's name, so the state it reads is "no network".
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QjNetworkBroadcastReceiverTest {

    @Test
    public void networkChangeReachesTheListenerAndOtherBroadcastsDoNot() {
        QjNetworkBroadcastReceiver receiver = new QjNetworkBroadcastReceiver();
        List<Boolean> states = new ArrayList<>();
        receiver.setCallback(states::add);
        Application app = RuntimeEnvironment.getApplication();

        receiver.onReceive(app, new Intent("android.intent.action.SCREEN_ON"));
        assertTrue(states.isEmpty());

        receiver.onReceive(app, new Intent(QjNetworkBroadcastReceiver.networkAction));
        assertEquals(List.of(false), states);
    }
}
