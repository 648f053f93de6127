package unnamed;

/**
 * Told when the network comes or goes (QjNetworkBroadcastReceiver): whether a network is usable now.
 */
public interface NetworkStateListener {
    void onNetworkStateChanged(boolean available);
}
