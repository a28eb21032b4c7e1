package androidx.databinding;

/**
 * The mapper DataBindingUtil loads, as the data-binding compiler writes it for the app. The app's
 * mapper (com.ixtetor.v1.DataBinderMapperImpl) is added by its package, the compiler's form for a
 * feature module's mapper: it is loaded at the first layout lookup, so this class compiles before
 * every binding class does.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.ixtetor.v1");
    }
}
