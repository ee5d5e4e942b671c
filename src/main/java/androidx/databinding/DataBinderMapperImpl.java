package androidx.databinding;

/**
 * The entry point that DataBindingUtil loads by name, written by the data-binding compiler into
 * each app: it hands every lookup on to the app's own mapper, which it loads by name. addMapper
 * takes the app's package and appends ".DataBinderMapperImpl" itself.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.wellevex.mymattel");
  }
}
