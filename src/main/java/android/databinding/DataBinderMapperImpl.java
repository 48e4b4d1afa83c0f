package android.databinding;

/**
 * The app's mapper that DataBindingUtil loads: the app module's layouts and those of its
 * dependencies.
 */
class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new org.galrato.alphabrowser.DataBinderMapperImpl());
  }
}
