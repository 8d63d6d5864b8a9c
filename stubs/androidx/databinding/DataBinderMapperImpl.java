// Stand-in for the app-level mapper that the data-binding compiler generates in the application
// module: it hands DataBindingUtil this module's mapper and, through it, its dependencies.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.dranerio.home.DataBinderMapperImpl());
    }
}
