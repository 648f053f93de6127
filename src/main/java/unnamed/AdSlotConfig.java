package unnamed;

/**
 * An ad slot as an ad source loads it: the source's placement and app ids and the bid floor.
 */
public class AdSlotConfig {
    public String placementId;
    public String appId;
    public double bidFloor;
}
