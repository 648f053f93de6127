package unnamed;

/** What a ranking task reports back to the page that ran it (RankingBridge.runTask); the module that runs it is absent. */
public interface TaskCallback {
}
