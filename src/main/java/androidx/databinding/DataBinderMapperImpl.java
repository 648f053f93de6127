package androidx.databinding;

/**
 * Stand-in for the class the data binding compiler generates in the app module: DataBindingUtil creates it and
 * asks it for every binding. It merges the app's mapper (com.pridenor.weather.app.DataBinderMapperImpl, which in
 * turn names every module's mapper in its collectDependencies()) and each module's mapper, all by class name, so
 * that a mapper that is not in the build yet is left out.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    private static final String[] MAPPERS = {
            "com.pridenor.weather.app.DataBinderMapperImpl",
            "androidx.databinding.library.baseAdapters.DataBinderMapperImpl",
            "com.comm.common_sdk.DataBinderMapperImpl",
            "com.component.modifycity.DataBinderMapperImpl",
            "com.jalriria.component.share.DataBinderMapperImpl",
            "com.module.core.user.DataBinderMapperImpl",
            "com.module.luckdraw.DataBinderMapperImpl",
            "com.module.panorama.DataBinderMapperImpl",
            "com.module.redpacket.DataBinderMapperImpl",
            "com.module.shopping.DataBinderMapperImpl",
            "com.module.surrounding.DataBinderMapperImpl",
            "com.module.video.DataBinderMapperImpl",
            "com.module.voicebroadcast.DataBinderMapperImpl",
            "com.module.voicenew.DataBinderMapperImpl",
            "com.module.weatherlist.DataBinderMapperImpl",
            "com.pridenor.main.DataBinderMapperImpl",
            "com.pridenor.weather.DataBinderMapperImpl"
    };

    DataBinderMapperImpl() {
        for (String name : MAPPERS) {
            try {
                Class<?> mapper = Class.forName(name);
                if (DataBinderMapper.class.isAssignableFrom(mapper)) {
                    addMapper((DataBinderMapper) mapper.getDeclaredConstructor().newInstance());
                }
            } catch (ReflectiveOperationException | LinkageError e) {
                // not in the build
            }
        }
    }
}
