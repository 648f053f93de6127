package unnamed;

import com.jess.arms.mvp.IModel;

/** The news list's model (MVP): QjNewsModel; the presenters fetch through NewsApi themselves. */
public interface NewsModel extends IModel {
}
