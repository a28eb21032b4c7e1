package androidx.databinding;

/**
 * The mapper DataBindingUtil loads, as the data-binding compiler writes it for the app: it adds the app's
 * mapper (com.ixtetor.v1.DataBinderMapperImpl).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.ixtetor.v1.DataBinderMapperImpl());
    }
}
