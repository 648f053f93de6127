/* Stand-in for halomobi SSP's click-state listener (obfuscated into unnamed): hears the state codes of an ad click
   (5 deep link opened, 16 download started, 17 downloaded, 18 failed, 19 installed, 20 cancelled, 32 download
   confirmation asked). */
package unnamed;

public interface AdStateListener {
    void onClickAdStateChang(int state);
}
