/*
 * Supplies the weather detail screen with network observables. The 15-day and 24-hour methods both
 * call WeatherApi.getWeather for a city key, and getYjData calls YjApi for a date. The services
 * come from the repository manager passed to the constructor. The 15-day request adds the stored
 * update time and last area only for a city whose isPosition is 1, while the 24-hour request
 * always sends blank strings and 0. onDestroy clears the Gson and Application references.
 */
package com.pridenor.weather.business.weatherdetail.mvp.model;

import android.app.Application;

import com.comm.common_sdk.base.response.BaseResponse;
import com.comm.common_sdk.base.response.WeatherResponseContent;
import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.pridenor.weather.business.weatherdetail.bean.QjGanZiBean;
import com.pridenor.weather.main.bean.QjWeather45DayBean;
import com.service.dbcitys.entity.AttentionCityEntity;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import unnamed.AdController;
import unnamed.CityPrefs;
import unnamed.IRepositoryManager;
import unnamed.StringDecoder;
import unnamed.WeatherApi;
import unnamed.WeatherDetailModelContract;
import unnamed.YjApi;

public class QjWeatherDetailModel extends BaseModel implements WeatherDetailModelContract {

  public Gson mGson;

  public Application mApplication;

  public QjWeatherDetailModel(IRepositoryManager repositoryManager) {
    super(repositoryManager);
  }

  @Override
  public Observable<BaseResponse<QjWeather45DayBean>> getWeather15DayList(String attentionCityKey) {
    String updateTime = "";
    String lastProvinceId = "";
    int isPosition = 0;
    // A null entity from AdController leaves all three location parameters at their defaults, the
    // same as a saved city whose isPosition is anything other than 1.
    AttentionCityEntity attentionCityEntity = AdController.getInstance().getAttentionCity(attentionCityKey);
    if (attentionCityEntity != null){//存在城市数据 去查询一下定位状态
        isPosition = attentionCityEntity.getIsPosition();
        if (1 == isPosition){
            updateTime = CityPrefs.getUpdateTime();
            lastProvinceId = CityPrefs.getLastArea();
        }
    }
    // getWeather is called at once when this method runs, and the outer just/flatMap only unwraps
    // the Observable it returns, so subscribers receive exactly that service observable's
    // emissions.
    Observable<BaseResponse<QjWeather45DayBean>> flowable = Observable.just(mRepositoryManager.obtainRetrofitService(WeatherApi.class).getWeather(attentionCityKey, updateTime, lastProvinceId, isPosition, StringDecoder.decode(new byte[] {}, new byte[] {}))).flatMap(new Function<Observable<BaseResponse<QjWeather45DayBean>>, ObservableSource<BaseResponse<QjWeather45DayBean>>>() {
      @Override
      public ObservableSource<BaseResponse<QjWeather45DayBean>> apply(Observable<BaseResponse<QjWeather45DayBean>> openLuckEggBeanObservable) throws Exception {
        return openLuckEggBeanObservable;
      }
    });
    return flowable;
  }

  public Observable<BaseResponse<WeatherResponseContent>> getRealTimeWeather(AttentionCityEntity cityEntity) {
    return null;
  }

  public Observable<BaseResponse<QjWeather45DayBean>> getWeather24HourList(String attentionCityKey) {
    //24 小时温度不需要进行定位判断
    String updateTime = "";
    String lastProvinceId = "";
    int isPosition = 0;
    // Uses the same unwrapping as the 15-day request, but the location parameters are fixed, so
    // the saved city and CityPrefs are never consulted.
    Observable<BaseResponse<QjWeather45DayBean>> flowable = Observable.just(mRepositoryManager.obtainRetrofitService(WeatherApi.class).getWeather(attentionCityKey, updateTime, lastProvinceId, isPosition, StringDecoder.decode(new byte[] {}, new byte[] {}))).flatMap(new Function<Observable<BaseResponse<QjWeather45DayBean>>, ObservableSource<BaseResponse<QjWeather45DayBean>>>() {
      @Override
      public ObservableSource<BaseResponse<QjWeather45DayBean>> apply(Observable<BaseResponse<QjWeather45DayBean>> openLuckEggBeanObservable) throws Exception {
        return openLuckEggBeanObservable;
      }
    });
    return flowable;

  }


  /**
   * 黄历查询
   */
  public Observable<BaseResponse<QjGanZiBean>> getYjData(String date) {
    // The YjApi observable is returned as it is, with no scheduling or mapping, and date is passed
    // through unchanged.
    Observable<BaseResponse<QjGanZiBean>> entityObservable = mRepositoryManager.obtainRetrofitService(YjApi.class).getYjData(date);
    return entityObservable;
  }

  @Override
  public void onDestroy() {
    // The base cleanup runs first, then the two held references are cleared so that the model
    // keeps no Application after teardown.
    super.onDestroy();
    this.mGson = null;
    this.mApplication = null;
  }
}
