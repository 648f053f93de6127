/* Stand-in for halomobi SSP's request parameters (obfuscated into unnamed): handed to AdClickHandler.init and kept
   there; the SDK is not in this build, so they carry nothing. */
package unnamed;

public class AdRequestParams {
}
