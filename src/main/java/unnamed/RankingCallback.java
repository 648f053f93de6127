package unnamed;

/** What the ranking module reports to a page (RankingBridge.addCallback, QjRankingService.S1); the callers override nothing. */
public interface RankingCallback {
}
