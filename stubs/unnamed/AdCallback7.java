/* Stand-in for halomobi SSP's start callback (obfuscated into unnamed): the SDK is not in this build, so its start
   only ever fails. */
package unnamed;

public interface AdCallback7 {
    void onFailed(String message);
}
