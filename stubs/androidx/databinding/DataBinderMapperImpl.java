package androidx.databinding;

/** Stand-in for the mapper that the data binding compiler writes: the app's merged mapper. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.mellavel.atmospherelamp.DataBinderMapperImpl());
    }
}
