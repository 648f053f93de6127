/* Stand-in for halomobi SSP's ad view type (obfuscated into unnamed): what AdClickHandler.createView gives; the
   SDK's container view (com.halomobi.ssp.base.core.e.a_2) is one. */
package unnamed;

public interface AdView {
}
