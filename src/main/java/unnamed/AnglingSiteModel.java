package unnamed;

import com.comm.common_sdk.base.response.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.module.fishing.bean.QjAnglingSiteBean;

import java.util.Map;

import io.reactivex.Observable;

/** The fishing page's model (QjAnglingSiteModel): asks the backend for the fish farms near the user. */
public interface AnglingSiteModel extends IModel {
    Observable<BaseResponse<QjAnglingSiteBean>> getAnglingSiteData(String keys, Map<String, String> map);
}
