/*
 * Registers the module binding mappers with the merged mapper, so a layout lookup is answered by
 * whichever registered mapper recognises that layout.
 */
package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads: the program's module mapper, then the other
 * version's, each bringing in the library mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.telvilia.manage.DataBinderMapperImpl());
    addMapper(new com.tool.newtool86.DataBinderMapperImpl());
  }
}
