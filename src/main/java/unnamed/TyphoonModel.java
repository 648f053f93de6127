package unnamed;

import com.comm.common_sdk.base.response.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.pridenor.weather.business.typhoon.mvp.entitynew.QjTyphoonEntityNew;

import java.util.Map;

import io.reactivex.Observable;

/** The typhoon screen's model: asks the backend for the typhoons (TyphoonApi) with the city's request parameters. */
public class TyphoonModel implements IModel {

    public Observable<BaseResponse<QjTyphoonEntityNew>> requestTyphoonInfo(String areaCode, Map<String, String> params) {
        return RetrofitHolder.getInstance().getRetrofit().create(TyphoonApi.class).requestTyphoonInfo(areaCode, params);
    }

    @Override
    public void onDestroy() {
    }
}
