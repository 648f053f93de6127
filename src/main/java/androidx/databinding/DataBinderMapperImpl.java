package androidx.databinding;

/**
 * Stand-in for the class the data binding compiler generates in the app module: DataBindingUtil creates it and
 * asks it for every binding. It merges the app's mapper (com.pridenor.weather.app.DataBinderMapperImpl), which in
 * turn names every module's mapper in its collectDependencies().
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.pridenor.weather.app.DataBinderMapperImpl());
    }
}
