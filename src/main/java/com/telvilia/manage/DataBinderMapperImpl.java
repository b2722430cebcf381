/*
 * Maps the layout resource ids and root-view tags of this module's data-bound layouts to their
 * binding classes. A layout id is first turned into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. That number picks a switch case, which checks the root view's tag and
 * then builds the matching binding. getLayoutId goes the other way, from a tag string back to a
 * layout id, through InnerLayoutIdLookup. Both tables and the switch must list the same fourteen
 * layouts with the same tag strings, or a layout will resolve in one direction but not the other.
 * Layouts from other modules are left to the mappers returned by collectDependencies.
 */
package com.telvilia.manage;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvilia.manage.databinding.ActivityAdmAppBindingImpl;
import com.telvilia.manage.databinding.ActivityAdmImageBindingImpl;
import com.telvilia.manage.databinding.ActivityLauncherBindingImpl;
import com.telvilia.manage.databinding.ActivityMainBindingImpl;
import com.telvilia.manage.databinding.ActivityPhoneInformationBindingImpl;
import com.telvilia.manage.databinding.ActivityTransmissionRecordBindingImpl;
import com.telvilia.manage.databinding.FraAdmAppBindingImpl;
import com.telvilia.manage.databinding.FraMainMyBindingImpl;
import com.telvilia.manage.databinding.FraMainOneBindingImpl;
import com.telvilia.manage.databinding.FraMainThreeBindingImpl;
import com.telvilia.manage.databinding.FraMainTwoBindingImpl;
import com.telvilia.manage.databinding.VbpActivityCompressProportionBindingImpl;
import com.telvilia.manage.databinding.VbvActivityVideoCompress2BindingImpl;
import com.telvilia.manage.databinding.VbvVideoProgressBindingImpl;
import com.sjgjqp.vtbi.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * "not a layout of this module" in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYADMAPP = 1;

  private static final int LAYOUT_ACTIVITYADMIMAGE = 2;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 3;

  private static final int LAYOUT_ACTIVITYMAIN = 4;

  private static final int LAYOUT_ACTIVITYPHONEINFORMATION = 5;

  private static final int LAYOUT_ACTIVITYTRANSMISSIONRECORD = 6;

  private static final int LAYOUT_FRAADMAPP = 7;

  private static final int LAYOUT_FRAMAINMY = 8;

  private static final int LAYOUT_FRAMAINONE = 9;

  private static final int LAYOUT_FRAMAINTHREE = 10;

  private static final int LAYOUT_FRAMAINTWO = 11;

  private static final int LAYOUT_VBPACTIVITYCOMPRESSPROPORTION = 12;

  private static final int LAYOUT_VBVACTIVITYVIDEOCOMPRESS2 = 13;

  private static final int LAYOUT_VBVVIDEOPROGRESS = 14;

  /**
   * Keyed by R.layout id and valued by the LAYOUT_ constants above; its initial capacity matches
   * the fourteen entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    // Each layout id should be put once; a second put for the same key would overwrite the earlier
    // local number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_adm_app, LAYOUT_ACTIVITYADMAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_adm_image, LAYOUT_ACTIVITYADMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_information, LAYOUT_ACTIVITYPHONEINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transmission_record, LAYOUT_ACTIVITYTRANSMISSIONRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_adm_app, LAYOUT_FRAADMAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_my, LAYOUT_FRAMAINMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_one, LAYOUT_FRAMAINONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_three, LAYOUT_FRAMAINTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_two, LAYOUT_FRAMAINTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbp_activity_compress_proportion, LAYOUT_VBPACTIVITYCOMPRESSPROPORTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbv_activity_video_compress_2, LAYOUT_VBVACTIVITYVIDEOCOMPRESS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbv_video_progress, LAYOUT_VBVVIDEOPROGRESS);
  }

  /**
   * Returns one newly built mapper per dependent module on every call, so bindings for layouts
   * defined outside this module can be resolved by those mappers instead of this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.library.middle.DataBinderMapperImpl());
    result.add(new com.vbft.filetransmission.DataBinderMapperImpl());
    result.add(new com.viterbi.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for one inflated root view. Example: an id not in the table gives 0 from
   * the lookup, skips the whole block and returns null. R.layout.activity_main gives 4, and the
   * view's tag must then equal "layout/activity_main_0", or an IllegalArgumentException reports
   * the received tag. A mapped layout whose view has no tag fails earlier, with a
   * RuntimeException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong to this module, so this mapper
      // never requires a tag on views of other modules' layouts.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares with String.equals against the tag object. A tag that is not a String
      // and a tag from a different layout both reach the throw rather than returning null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADMAPP: {
          if("layout/activity_adm_app_0".equals(tag)) {
            return new ActivityAdmAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_adm_app is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADMIMAGE: {
          if("layout/activity_adm_image_0".equals(tag)) {
            return new ActivityAdmImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_adm_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCHER: {
          if("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHONEINFORMATION: {
          if("layout/activity_phone_information_0".equals(tag)) {
            return new ActivityPhoneInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSMISSIONRECORD: {
          if("layout/activity_transmission_record_0".equals(tag)) {
            return new ActivityTransmissionRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transmission_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAADMAPP: {
          if("layout/fra_adm_app_0".equals(tag)) {
            return new FraAdmAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_adm_app is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINMY: {
          if("layout/fra_main_my_0".equals(tag)) {
            return new FraMainMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINONE: {
          if("layout/fra_main_one_0".equals(tag)) {
            return new FraMainOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINTHREE: {
          if("layout/fra_main_three_0".equals(tag)) {
            return new FraMainThreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_three is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINTWO: {
          if("layout/fra_main_two_0".equals(tag)) {
            return new FraMainTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_two is invalid. Received: " + tag);
        }
        case  LAYOUT_VBPACTIVITYCOMPRESSPROPORTION: {
          if("layout/vbp_activity_compress_proportion_0".equals(tag)) {
            return new VbpActivityCompressProportionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbp_activity_compress_proportion is invalid. Received: " + tag);
        }
        case  LAYOUT_VBVACTIVITYVIDEOCOMPRESS2: {
          if("layout/vbv_activity_video_compress_2_0".equals(tag)) {
            return new VbvActivityVideoCompress2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbv_activity_video_compress_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_VBVVIDEOPROGRESS: {
          if("layout/vbv_video_progress_0".equals(tag)) {
            return new VbvVideoProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbv_video_progress is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids this module does not map, which leaves the caller free to try
    // another mapper.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to its R.layout id, using the same tag strings that
   * the switch in getDataBinder checks. A null or unrecognised tag gives 0 rather than an
   * exception.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // tmpVal is null when the key is absent; unboxing it directly would throw a
    // NullPointerException, so the null check below must stay.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for a layout inflated into several root views, where only the first view's tag is
   * checked. The guard returns null for a null or empty array before views[0] is read. For a
   * mapped layout the switch has no case, so control falls through to return null after the tag
   * check. An untagged first view still throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Turns a binding-variable id into its name through InnerBrLookup. Ids other than 0, 1 and 2
   * give null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Names indexed by binding-variable id. Entries 1 and 2 differ only in the case of their first
   * letter and are kept as separate ids.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "OnClickListener");
      sKeys.put(2, "onClickListener");
    }
  }

  /**
   * Maps tag strings to R.layout ids. Because it is a nested holder class, its map is built on the
   * first getLayoutId call rather than when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      sKeys.put("layout/activity_adm_app_0", R.layout.activity_adm_app);
      sKeys.put("layout/activity_adm_image_0", R.layout.activity_adm_image);
      sKeys.put("layout/activity_launcher_0", R.layout.activity_launcher);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_phone_information_0", R.layout.activity_phone_information);
      sKeys.put("layout/activity_transmission_record_0", R.layout.activity_transmission_record);
      sKeys.put("layout/fra_adm_app_0", R.layout.fra_adm_app);
      sKeys.put("layout/fra_main_my_0", R.layout.fra_main_my);
      sKeys.put("layout/fra_main_one_0", R.layout.fra_main_one);
      sKeys.put("layout/fra_main_three_0", R.layout.fra_main_three);
      sKeys.put("layout/fra_main_two_0", R.layout.fra_main_two);
      sKeys.put("layout/vbp_activity_compress_proportion_0", R.layout.vbp_activity_compress_proportion);
      sKeys.put("layout/vbv_activity_video_compress_2_0", R.layout.vbv_activity_video_compress_2);
      sKeys.put("layout/vbv_video_progress_0", R.layout.vbv_video_progress);
    }
  }
}
