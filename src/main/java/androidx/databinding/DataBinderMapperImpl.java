package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads: the program's module mapper, which brings in the
 * library mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.telvilia.manage.DataBinderMapperImpl());
  }
}
