package unnamed;

import com.pridenor.weather.business.typhoon.mvp.entitynew.QjTyphoonSingleNew;

import java.util.ArrayList;

/** What the typhoon presenter hands its screen: the typhoons now active and the news for the flipper. */
public interface TyphoonView extends IBaseView {

    void getTyphoonInfo(ArrayList<QjTyphoonSingleNew> typhoons);

    void showFlipperNews(VersionConfig versionConfig);
}
