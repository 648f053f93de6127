/* Stand-in for halomobi SSP's ad listener (obfuscated into unnamed): told when a banner that was shown shows again. */
package unnamed;

public interface AdListener3 {
    void onRepeatedShow();
}
