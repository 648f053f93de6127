package unnamed;

import com.jess.arms.mvp.BaseModel;

/**
 * The feedback page's model: the page sends its feedback through QjFeedBackSubmitService, so the model only holds the
 * repository manager for the presenter.
 */
public class FeedBackModel extends BaseModel {
    public FeedBackModel(ServiceRepository repositoryManager) {
        super(repositoryManager);
    }
}
