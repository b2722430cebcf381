/*
 * Creates Android data binding objects for this module's layouts. A resource layout id goes
 * through INTERNAL_LAYOUT_ID_LOOKUP to a small internal id. The root view's tag is then checked
 * against the expected "layout/<name>_0" string, and the matching generated binding class is
 * constructed. Internal ids are split into blocks of fifty, and each block has its own private
 * switch method. Two nested tables answer the reverse queries (tag string to layout id, and
 * binding-variable id to its name), and collectDependencies reports the library mappers consulted
 * alongside this one.
 */
package com.tool.newtool86;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sjgjqp.vtbi.R;
import com.tool.newtool86.databinding.ActivityAppListBindingImpl;
import com.tool.newtool86.databinding.ActivityAudioShowBindingImpl;
import com.tool.newtool86.databinding.ActivityBatteryProtectionBindingImpl;
import com.tool.newtool86.databinding.ActivityBatteryTestingBindingImpl;
import com.tool.newtool86.databinding.ActivityKillVirusBindingImpl;
import com.tool.newtool86.databinding.ActivityLocalAudioListBindingImpl;
import com.tool.newtool86.databinding.ActivityLocalMediaListBindingImpl;
import com.tool.newtool86.databinding.ActivityPhoneCoolingBindingImpl;
import com.tool.newtool86.databinding.ActivityPowerSavingBindingImpl;
import com.tool.newtool86.databinding.ActivityQwactivityBindingImpl;
import com.tool.newtool86.databinding.ActivityScreenDetectionBindingImpl;
import com.tool.newtool86.databinding.ActivitySpeedBindingImpl;
import com.tool.newtool86.databinding.ActivityStorageBindingImpl;
import com.tool.newtool86.databinding.ActivityTouchDetectionBindingImpl;
import com.tool.newtool86.databinding.FragmentApkListBindingImpl;
import com.tool.newtool86.databinding.FragmentAppListManageBindingImpl;
import com.tool.newtool86.databinding.FragmentQwBindingImpl;
import com.tool.newtool86.databinding.LayoutTitleBarBindingImpl;
import com.tool.newtool86.databinding.VbstActivityCalenderCalculateBindingImpl;
import com.tool.newtool86.databinding.VbstFraCalenderBindingImpl;
import com.tool.newtool86.databinding.VbstFraDateConversionBindingImpl;
import com.tool.newtool86.databinding.VbstFraDateIntervalBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the data binding library's DataBinderMapper; its four public overrides are the entry
 * points the library calls, and everything else here is private lookup state that feeds them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids are keys local to this mapper, not resource ids, and each must be positive
   * because the lookup below returns 0 for an unknown layout. Each constant is used in three
   * places: one put in the static block, one case in a switch method, and the block choice (id -
   * 1) / 50 that decides which switch method holds that case.
   */
  private static final int LAYOUT_ACTIVITYAPPLIST = 1;

  private static final int LAYOUT_ACTIVITYAUDIOSHOW = 3;

  private static final int LAYOUT_ACTIVITYBATTERYPROTECTION = 4;

  private static final int LAYOUT_ACTIVITYBATTERYTESTING = 5;

  private static final int LAYOUT_ACTIVITYKILLVIRUS = 9;

  private static final int LAYOUT_ACTIVITYLOCALAUDIOLIST = 11;

  private static final int LAYOUT_ACTIVITYLOCALMEDIALIST = 12;

  private static final int LAYOUT_ACTIVITYPHONECOOLING = 17;

  private static final int LAYOUT_ACTIVITYPOWERSAVING = 18;

  private static final int LAYOUT_ACTIVITYQWACTIVITY = 20;

  private static final int LAYOUT_ACTIVITYSCREENDETECTION = 21;

  private static final int LAYOUT_ACTIVITYSPEED = 22;

  private static final int LAYOUT_ACTIVITYSTORAGE = 23;

  private static final int LAYOUT_ACTIVITYTOUCHDETECTION = 24;

  private static final int LAYOUT_FRAGMENTAPKLIST = 32;

  private static final int LAYOUT_FRAGMENTAPPLISTMANAGE = 34;

  private static final int LAYOUT_FRAGMENTQW = 39;

  /**
   * At 51, this is the first id in the second block, so its case sits in
   * internalGetViewDataBinding1. Renumbering it to 50 or lower would send lookups to
   * internalGetViewDataBinding0, which has no case for it and would return null.
   */
  private static final int LAYOUT_LAYOUTTITLEBAR = 51;

  private static final int LAYOUT_VBSTACTIVITYCALENDERCALCULATE = 53;

  private static final int LAYOUT_VBSTFRACALENDER = 56;

  private static final int LAYOUT_VBSTFRADATECONVERSION = 57;

  private static final int LAYOUT_VBSTFRADATEINTERVAL = 58;

  /**
   * Keys are generated R.layout ids and values are the internal ids above. SparseIntArray.get
   * returns 0 for an absent key, and getDataBinder uses that 0 to mean the layout is not one of
   * this module's.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(58);

  static {
    // The static initializer runs once when the class is initialized, so the table is full before
    // any getDataBinder call reads it. A layout with a switch case but no entry here can never be
    // bound: its lookup yields 0 and getDataBinder returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_list, LAYOUT_ACTIVITYAPPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio_show, LAYOUT_ACTIVITYAUDIOSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_battery_protection, LAYOUT_ACTIVITYBATTERYPROTECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_battery_testing, LAYOUT_ACTIVITYBATTERYTESTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kill_virus, LAYOUT_ACTIVITYKILLVIRUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_local_audio_list, LAYOUT_ACTIVITYLOCALAUDIOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_local_media_list, LAYOUT_ACTIVITYLOCALMEDIALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_cooling, LAYOUT_ACTIVITYPHONECOOLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_power_saving, LAYOUT_ACTIVITYPOWERSAVING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qwactivity, LAYOUT_ACTIVITYQWACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_screen_detection, LAYOUT_ACTIVITYSCREENDETECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_speed, LAYOUT_ACTIVITYSPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_storage, LAYOUT_ACTIVITYSTORAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_touch_detection, LAYOUT_ACTIVITYTOUCHDETECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_apk_list, LAYOUT_FRAGMENTAPKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_list_manage, LAYOUT_FRAGMENTAPPLISTMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qw, LAYOUT_FRAGMENTQW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title_bar, LAYOUT_LAYOUTTITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbst_activity_calender_calculate, LAYOUT_VBSTACTIVITYCALENDERCALCULATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbst_fra_calender, LAYOUT_VBSTFRACALENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbst_fra_date_conversion, LAYOUT_VBSTFRADATECONVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbst_fra_date_interval, LAYOUT_VBSTFRADATEINTERVAL);
  }

  /**
   * Builds a new list with fresh instances of three other modules' mappers on every call, so
   * layouts and binding ids defined in those libraries can be resolved as well as the ones listed
   * here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.library.middle.DataBinderMapperImpl());
    result.add(new com.viterbi.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id that is not registered, this is 0, which skips the block below and returns
    // null without reading the tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked once here, before dispatch. A null tag on a registered layout is always
      // rejected with a RuntimeException, whichever block the layout falls in.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into blocks of 50 per lookup method
      int methodIndex = (localizedLayoutId - 1) / 50;
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned for any layout id missing from INTERNAL_LAYOUT_ID_LOOKUP, and passed through when a
    // block method finds no case.
    return null;
  }

  /**
   * The multi-view variant reads only the first view's tag. It rejects a null tag for a registered
   * layout but has no switch, so every path either returns null or throws; an empty or null array
   * returns null before any lookup.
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
    }
    return null;
  }

  /**
   * Maps a root-view tag back to its R.layout id, which is the inverse of the tag check in the
   * switch methods.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both yield 0, so callers get a single "not found" value.
    if (tag == null) {
      return 0;
    }
    // The first call here initializes InnerLayoutIdLookup and fills its map. The null check on the
    // next line keeps an unknown tag from failing when the Integer is unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the variable name for a binding-variable id. SparseArray.get returns null for ids
   * outside 0 to 5, and that null is passed straight to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Handles the first block, internal ids 1 to 50. Each case constructs its binding only when the
   * tag equals that layout's "layout/<name>_0" string; otherwise it throws
   * IllegalArgumentException with the received tag in the message.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ACTIVITYAPPLIST: {
        // Calling equals on the literal means a tag that is not a String simply fails to match and
        // falls through to the IllegalArgumentException. It cannot throw from equals itself, and
        // null was already ruled out by the caller.
        if ("layout/activity_app_list_0".equals(tag)) {
          return new ActivityAppListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_app_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUDIOSHOW: {
        if ("layout/activity_audio_show_0".equals(tag)) {
          return new ActivityAudioShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_audio_show is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBATTERYPROTECTION: {
        if ("layout/activity_battery_protection_0".equals(tag)) {
          return new ActivityBatteryProtectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_battery_protection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBATTERYTESTING: {
        if ("layout/activity_battery_testing_0".equals(tag)) {
          return new ActivityBatteryTestingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_battery_testing is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYKILLVIRUS: {
        if ("layout/activity_kill_virus_0".equals(tag)) {
          return new ActivityKillVirusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_kill_virus is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOCALAUDIOLIST: {
        if ("layout/activity_local_audio_list_0".equals(tag)) {
          return new ActivityLocalAudioListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_local_audio_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOCALMEDIALIST: {
        if ("layout/activity_local_media_list_0".equals(tag)) {
          return new ActivityLocalMediaListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_local_media_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHONECOOLING: {
        if ("layout/activity_phone_cooling_0".equals(tag)) {
          return new ActivityPhoneCoolingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phone_cooling is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOWERSAVING: {
        if ("layout/activity_power_saving_0".equals(tag)) {
          return new ActivityPowerSavingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_power_saving is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQWACTIVITY: {
        if ("layout/activity_qwactivity_0".equals(tag)) {
          return new ActivityQwactivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qwactivity is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCREENDETECTION: {
        if ("layout/activity_screen_detection_0".equals(tag)) {
          return new ActivityScreenDetectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_screen_detection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPEED: {
        if ("layout/activity_speed_0".equals(tag)) {
          return new ActivitySpeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_speed is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTORAGE: {
        if ("layout/activity_storage_0".equals(tag)) {
          return new ActivityStorageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_storage is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTOUCHDETECTION: {
        if ("layout/activity_touch_detection_0".equals(tag)) {
          return new ActivityTouchDetectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_touch_detection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAPKLIST: {
        if ("layout/fragment_apk_list_0".equals(tag)) {
          return new FragmentApkListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_apk_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAPPLISTMANAGE: {
        if ("layout/fragment_app_list_manage_0".equals(tag)) {
          return new FragmentAppListManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_app_list_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQW: {
        if ("layout/fragment_qw_0".equals(tag)) {
          return new FragmentQwBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_qw is invalid. Received: " + tag);
      }
    }
    // Every registered id from 1 to 50 has a case above, so this null is reached only if an id is
    // added to the lookup table without a matching case.
    return null;
  }

  /**
   * Handles the second block, internal ids 51 to 100, with the same tag rule as
   * internalGetViewDataBinding0. Only five registered ids (51, 53, 56, 57, 58) fall in this range.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_LAYOUTTITLEBAR: {
        if ("layout/layout_title_bar_0".equals(tag)) {
          return new LayoutTitleBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_title_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_VBSTACTIVITYCALENDERCALCULATE: {
        if ("layout/vbst_activity_calender_calculate_0".equals(tag)) {
          return new VbstActivityCalenderCalculateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vbst_activity_calender_calculate is invalid. Received: " + tag);
      }
      case  LAYOUT_VBSTFRACALENDER: {
        if ("layout/vbst_fra_calender_0".equals(tag)) {
          return new VbstFraCalenderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vbst_fra_calender is invalid. Received: " + tag);
      }
      case  LAYOUT_VBSTFRADATECONVERSION: {
        if ("layout/vbst_fra_date_conversion_0".equals(tag)) {
          return new VbstFraDateConversionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vbst_fra_date_conversion is invalid. Received: " + tag);
      }
      case  LAYOUT_VBSTFRADATEINTERVAL: {
        if ("layout/vbst_fra_date_interval_0".equals(tag)) {
          return new VbstFraDateIntervalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vbst_fra_date_interval is invalid. Received: " + tag);
      }
    }
    // As in the first block, every registered id from 51 to 58 has a case, so null here signals an
    // id added to the table without one.
    return null;
  }

  /**
   * Nested holder class, so this table is built only when convertBrIdToString first touches sKeys,
   * not when the outer class loads. Keys are binding-variable ids and values are their names.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      // Ids 1 and 3 differ only in the case of the first letter of their names, so the two entries
      // are distinct and a lookup must use the exact id.
      sKeys.put(1, "OnClickListener");
      sKeys.put(2, "OnItemListener");
      sKeys.put(3, "onClickListener");
      sKeys.put(4, "titleRight");
      sKeys.put(5, "titleStr");
    }
  }

  /**
   * Nested holder class, initialized lazily on the first getLayoutId call. Its keys must match,
   * character for character, the tag strings compared in the switch methods; if a layout is
   * renamed, both places change together or getLayoutId and getDataBinder stop agreeing.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(58);

    static {
      // Each value is the same R.layout id used as a key in INTERNAL_LAYOUT_ID_LOOKUP, so a tag
      // resolved here can be passed back into getDataBinder.
      sKeys.put("layout/activity_app_list_0", R.layout.activity_app_list);
      sKeys.put("layout/activity_audio_show_0", R.layout.activity_audio_show);
      sKeys.put("layout/activity_battery_protection_0", R.layout.activity_battery_protection);
      sKeys.put("layout/activity_battery_testing_0", R.layout.activity_battery_testing);
      sKeys.put("layout/activity_kill_virus_0", R.layout.activity_kill_virus);
      sKeys.put("layout/activity_local_audio_list_0", R.layout.activity_local_audio_list);
      sKeys.put("layout/activity_local_media_list_0", R.layout.activity_local_media_list);
      sKeys.put("layout/activity_phone_cooling_0", R.layout.activity_phone_cooling);
      sKeys.put("layout/activity_power_saving_0", R.layout.activity_power_saving);
      sKeys.put("layout/activity_qwactivity_0", R.layout.activity_qwactivity);
      sKeys.put("layout/activity_screen_detection_0", R.layout.activity_screen_detection);
      sKeys.put("layout/activity_speed_0", R.layout.activity_speed);
      sKeys.put("layout/activity_storage_0", R.layout.activity_storage);
      sKeys.put("layout/activity_touch_detection_0", R.layout.activity_touch_detection);
      sKeys.put("layout/fragment_apk_list_0", R.layout.fragment_apk_list);
      sKeys.put("layout/fragment_app_list_manage_0", R.layout.fragment_app_list_manage);
      sKeys.put("layout/fragment_qw_0", R.layout.fragment_qw);
      sKeys.put("layout/layout_title_bar_0", R.layout.layout_title_bar);
      sKeys.put("layout/vbst_activity_calender_calculate_0", R.layout.vbst_activity_calender_calculate);
      sKeys.put("layout/vbst_fra_calender_0", R.layout.vbst_fra_calender);
      sKeys.put("layout/vbst_fra_date_conversion_0", R.layout.vbst_fra_date_conversion);
      sKeys.put("layout/vbst_fra_date_interval_0", R.layout.vbst_fra_date_interval);
    }
  }
}
