package androidx.databinding;

/**
 * The mapper DataBindingUtil creates; it hands on to the app's mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * Package-private, so only classes in this package can create it.
     */
    DataBinderMapperImpl() {
        addMapper(new com.prilania.comic.DataBinderMapperImpl());
    }
}
