package com.tool.newtool86;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sjgjqp.vtbi.R;
import com.tool.newtool86.databinding.ActivityAppListBindingImpl;
import com.tool.newtool86.databinding.ActivityAppManageBindingImpl;
import com.tool.newtool86.databinding.ActivityAudioShowBindingImpl;
import com.tool.newtool86.databinding.ActivityBatteryProtectionBindingImpl;
import com.tool.newtool86.databinding.ActivityBatteryTestingBindingImpl;
import com.tool.newtool86.databinding.ActivityCompressWordBindingImpl;
import com.tool.newtool86.databinding.ActivityEncryptFileBindingImpl;
import com.tool.newtool86.databinding.ActivityInputPwdBindingImpl;
import com.tool.newtool86.databinding.ActivityKillVirusBindingImpl;
import com.tool.newtool86.databinding.ActivityLauncherBindingImpl;
import com.tool.newtool86.databinding.ActivityLocalAudioListBindingImpl;
import com.tool.newtool86.databinding.ActivityLocalMediaListBindingImpl;
import com.tool.newtool86.databinding.ActivityMainBindingImpl;
import com.tool.newtool86.databinding.ActivityMarqueeBindingImpl;
import com.tool.newtool86.databinding.ActivityMarqueeEditBindingImpl;
import com.tool.newtool86.databinding.ActivityMineBindingImpl;
import com.tool.newtool86.databinding.ActivityPhoneCoolingBindingImpl;
import com.tool.newtool86.databinding.ActivityPowerSavingBindingImpl;
import com.tool.newtool86.databinding.ActivityPwdAnswerBindingImpl;
import com.tool.newtool86.databinding.ActivityQwactivityBindingImpl;
import com.tool.newtool86.databinding.ActivityScreenDetectionBindingImpl;
import com.tool.newtool86.databinding.ActivitySpeedBindingImpl;
import com.tool.newtool86.databinding.ActivityStorageBindingImpl;
import com.tool.newtool86.databinding.ActivityTouchDetectionBindingImpl;
import com.tool.newtool86.databinding.ActivityUnzipBindingImpl;
import com.tool.newtool86.databinding.DialogDeleteConfirmBindingImpl;
import com.tool.newtool86.databinding.DialogGanderChangeBindingImpl;
import com.tool.newtool86.databinding.FraMainMyBindingImpl;
import com.tool.newtool86.databinding.FraMainOneBindingImpl;
import com.tool.newtool86.databinding.FraMainThreeBindingImpl;
import com.tool.newtool86.databinding.FraMainTwoBindingImpl;
import com.tool.newtool86.databinding.FragmentApkListBindingImpl;
import com.tool.newtool86.databinding.FragmentAppListBindingImpl;
import com.tool.newtool86.databinding.FragmentAppListManageBindingImpl;
import com.tool.newtool86.databinding.FragmentAudioListBindingImpl;
import com.tool.newtool86.databinding.FragmentContactsListBindingImpl;
import com.tool.newtool86.databinding.FragmentEncryptFileBindingImpl;
import com.tool.newtool86.databinding.FragmentPictureListBindingImpl;
import com.tool.newtool86.databinding.FragmentQwBindingImpl;
import com.tool.newtool86.databinding.FragmentReceiveRecordBindingImpl;
import com.tool.newtool86.databinding.FragmentTransferRecordBindingImpl;
import com.tool.newtool86.databinding.FragmentVideoListBindingImpl;
import com.tool.newtool86.databinding.FragmentWordListBindingImpl;
import com.tool.newtool86.databinding.FragmentZipListBindingImpl;
import com.tool.newtool86.databinding.LayoutCustomDialogBindingImpl;
import com.tool.newtool86.databinding.LayoutDetectionBindingImpl;
import com.tool.newtool86.databinding.LayoutFileMoreBindingImpl;
import com.tool.newtool86.databinding.LayoutFileTypeSelectBindingImpl;
import com.tool.newtool86.databinding.LayoutInputDialogBindingImpl;
import com.tool.newtool86.databinding.LayoutItemViewBindingImpl;
import com.tool.newtool86.databinding.LayoutTitleBarBindingImpl;
import com.tool.newtool86.databinding.VbalItemMediaAudioBindingImpl;
import com.tool.newtool86.databinding.VbstActivityCalenderCalculateBindingImpl;
import com.tool.newtool86.databinding.VbstActivityCompassBindingImpl;
import com.tool.newtool86.databinding.VbstActivityRandomNumberBindingImpl;
import com.tool.newtool86.databinding.VbstFraCalenderBindingImpl;
import com.tool.newtool86.databinding.VbstFraDateConversionBindingImpl;
import com.tool.newtool86.databinding.VbstFraDateIntervalBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 58 without gaps, in the same order as the lookup entries. 0 is never
   * used because INTERNAL_LAYOUT_ID_LOOKUP returns 0 for an unknown layout. The value also chooses
   * the lookup method: 1 to 50 go to internalGetViewDataBinding0 and 51 and up go to
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ACTIVITYAPPLIST = 1;

  private static final int LAYOUT_ACTIVITYAPPMANAGE = 2;

  private static final int LAYOUT_ACTIVITYAUDIOSHOW = 3;

  private static final int LAYOUT_ACTIVITYBATTERYPROTECTION = 4;

  private static final int LAYOUT_ACTIVITYBATTERYTESTING = 5;

  private static final int LAYOUT_ACTIVITYCOMPRESSWORD = 6;

  private static final int LAYOUT_ACTIVITYENCRYPTFILE = 7;

  private static final int LAYOUT_ACTIVITYINPUTPWD = 8;

  private static final int LAYOUT_ACTIVITYKILLVIRUS = 9;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 10;

  private static final int LAYOUT_ACTIVITYLOCALAUDIOLIST = 11;

  private static final int LAYOUT_ACTIVITYLOCALMEDIALIST = 12;

  private static final int LAYOUT_ACTIVITYMAIN = 13;

  private static final int LAYOUT_ACTIVITYMARQUEE = 14;

  private static final int LAYOUT_ACTIVITYMARQUEEEDIT = 15;

  private static final int LAYOUT_ACTIVITYMINE = 16;

  private static final int LAYOUT_ACTIVITYPHONECOOLING = 17;

  private static final int LAYOUT_ACTIVITYPOWERSAVING = 18;

  private static final int LAYOUT_ACTIVITYPWDANSWER = 19;

  private static final int LAYOUT_ACTIVITYQWACTIVITY = 20;

  private static final int LAYOUT_ACTIVITYSCREENDETECTION = 21;

  private static final int LAYOUT_ACTIVITYSPEED = 22;

  private static final int LAYOUT_ACTIVITYSTORAGE = 23;

  private static final int LAYOUT_ACTIVITYTOUCHDETECTION = 24;

  private static final int LAYOUT_ACTIVITYUNZIP = 25;

  private static final int LAYOUT_DIALOGDELETECONFIRM = 26;

  private static final int LAYOUT_DIALOGGANDERCHANGE = 27;

  private static final int LAYOUT_FRAMAINMY = 28;

  private static final int LAYOUT_FRAMAINONE = 29;

  private static final int LAYOUT_FRAMAINTHREE = 30;

  private static final int LAYOUT_FRAMAINTWO = 31;

  private static final int LAYOUT_FRAGMENTAPKLIST = 32;

  private static final int LAYOUT_FRAGMENTAPPLIST = 33;

  private static final int LAYOUT_FRAGMENTAPPLISTMANAGE = 34;

  private static final int LAYOUT_FRAGMENTAUDIOLIST = 35;

  private static final int LAYOUT_FRAGMENTCONTACTSLIST = 36;

  private static final int LAYOUT_FRAGMENTENCRYPTFILE = 37;

  private static final int LAYOUT_FRAGMENTPICTURELIST = 38;

  private static final int LAYOUT_FRAGMENTQW = 39;

  private static final int LAYOUT_FRAGMENTRECEIVERECORD = 40;

  private static final int LAYOUT_FRAGMENTTRANSFERRECORD = 41;

  private static final int LAYOUT_FRAGMENTVIDEOLIST = 42;

  private static final int LAYOUT_FRAGMENTWORDLIST = 43;

  private static final int LAYOUT_FRAGMENTZIPLIST = 44;

  private static final int LAYOUT_LAYOUTCUSTOMDIALOG = 45;

  private static final int LAYOUT_LAYOUTDETECTION = 46;

  private static final int LAYOUT_LAYOUTFILEMORE = 47;

  private static final int LAYOUT_LAYOUTFILETYPESELECT = 48;

  private static final int LAYOUT_LAYOUTINPUTDIALOG = 49;

  private static final int LAYOUT_LAYOUTITEMVIEW = 50;

  private static final int LAYOUT_LAYOUTTITLEBAR = 51;

  private static final int LAYOUT_VBALITEMMEDIAAUDIO = 52;

  private static final int LAYOUT_VBSTACTIVITYCALENDERCALCULATE = 53;

  private static final int LAYOUT_VBSTACTIVITYCOMPASS = 54;

  private static final int LAYOUT_VBSTACTIVITYRANDOMNUMBER = 55;

  private static final int LAYOUT_VBSTFRACALENDER = 56;

  private static final int LAYOUT_VBSTFRADATECONVERSION = 57;

  /**
   * 58 is the highest local id. New ids after it stay in internalGetViewDataBinding1 only up to
   * 100, because the dispatch switch has no third block.
   */
  private static final int LAYOUT_VBSTFRADATEINTERVAL = 58;

  /**
   * Keys are layout resource ids and values are the local LAYOUT_ ids 1 to 58. A layout that is
   * absent here makes getDataBinder return null even if a matching case exists in the lookup
   * methods. The initial capacity of 58 matches the number of entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(58);

  static {
    // Each put pairs a resource with the LAYOUT_ constant of the same name. Swapping two values
    // would send a view to the wrong case, where its tag check then throws
    // IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_list, LAYOUT_ACTIVITYAPPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_manage, LAYOUT_ACTIVITYAPPMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio_show, LAYOUT_ACTIVITYAUDIOSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_battery_protection, LAYOUT_ACTIVITYBATTERYPROTECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_battery_testing, LAYOUT_ACTIVITYBATTERYTESTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_compress_word, LAYOUT_ACTIVITYCOMPRESSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_encrypt_file, LAYOUT_ACTIVITYENCRYPTFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_input_pwd, LAYOUT_ACTIVITYINPUTPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kill_virus, LAYOUT_ACTIVITYKILLVIRUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_local_audio_list, LAYOUT_ACTIVITYLOCALAUDIOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_local_media_list, LAYOUT_ACTIVITYLOCALMEDIALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_marquee, LAYOUT_ACTIVITYMARQUEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_marquee_edit, LAYOUT_ACTIVITYMARQUEEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine, LAYOUT_ACTIVITYMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_cooling, LAYOUT_ACTIVITYPHONECOOLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_power_saving, LAYOUT_ACTIVITYPOWERSAVING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pwd_answer, LAYOUT_ACTIVITYPWDANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qwactivity, LAYOUT_ACTIVITYQWACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_screen_detection, LAYOUT_ACTIVITYSCREENDETECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_speed, LAYOUT_ACTIVITYSPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_storage, LAYOUT_ACTIVITYSTORAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_touch_detection, LAYOUT_ACTIVITYTOUCHDETECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_unzip, LAYOUT_ACTIVITYUNZIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_confirm, LAYOUT_DIALOGDELETECONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gander_change, LAYOUT_DIALOGGANDERCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_my, LAYOUT_FRAMAINMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_one, LAYOUT_FRAMAINONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_three, LAYOUT_FRAMAINTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_two, LAYOUT_FRAMAINTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_apk_list, LAYOUT_FRAGMENTAPKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_list, LAYOUT_FRAGMENTAPPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_list_manage, LAYOUT_FRAGMENTAPPLISTMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audio_list, LAYOUT_FRAGMENTAUDIOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contacts_list, LAYOUT_FRAGMENTCONTACTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_encrypt_file, LAYOUT_FRAGMENTENCRYPTFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_picture_list, LAYOUT_FRAGMENTPICTURELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qw, LAYOUT_FRAGMENTQW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_receive_record, LAYOUT_FRAGMENTRECEIVERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transfer_record, LAYOUT_FRAGMENTTRANSFERRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_list, LAYOUT_FRAGMENTVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_word_list, LAYOUT_FRAGMENTWORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_zip_list, LAYOUT_FRAGMENTZIPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_custom_dialog, LAYOUT_LAYOUTCUSTOMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_detection, LAYOUT_LAYOUTDETECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_file_more, LAYOUT_LAYOUTFILEMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_file_type_select, LAYOUT_LAYOUTFILETYPESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_input_dialog, LAYOUT_LAYOUTINPUTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_view, LAYOUT_LAYOUTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title_bar, LAYOUT_LAYOUTTITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbal_item_media_audio, LAYOUT_VBALITEMMEDIAAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbst_activity_calender_calculate, LAYOUT_VBSTACTIVITYCALENDERCALCULATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbst_activity_compass, LAYOUT_VBSTACTIVITYCOMPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbst_activity_random_number, LAYOUT_VBSTACTIVITYRANDOMNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbst_fra_calender, LAYOUT_VBSTFRACALENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbst_fra_date_conversion, LAYOUT_VBSTFRADATECONVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbst_fra_date_interval, LAYOUT_VBSTFRADATEINTERVAL);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // These are the mappers of the libraries this module depends on. The list only creates them;
    // whether they are consulted is left to the caller of collectDependencies.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.library.middle.DataBinderMapperImpl());
    result.add(new com.viterbi.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the resource id into this mapper's local id. A layout from another module yields
    // 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // SparseIntArray.get returns 0 for a key it does not hold, and local ids start at 1. So a
    // value above 0 means the layout belongs to this mapper. Anything else skips straight to the
    // null return rather than throwing, and the tag is never read for it.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The check runs before dispatch, so an untagged view fails here with a RuntimeException. It
      // does not reach the per-layout check, which would throw IllegalArgumentException instead.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into blocks of 50 per lookup method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Only blocks 0 and 1 have a case here, so local ids 1 to 100 are reachable. A local id of
      // 101 or more would give index 2, match no case, and fall through to the null return below
      // without any error. Worked numbers: id 50 gives (50 - 1) / 50 = 0, id 51 gives 50 / 50 = 1,
      // and id 58 gives 57 / 50 = 1.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for layouts not mapped here, and for a local id whose block has no case. Callers get
    // null, not an exception.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a layout of this mapper, only the first view's tag is checked, and a missing tag throws.
    // No case here builds a binding from several views, so this method returns null even when the
    // check passes.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as an unknown tag, so callers have one value to test
    // for "no layout".
    if (tag == null) {
      return 0;
    }
    // The key is the full tag string, such as "layout/activity_main_0". Any string not listed in
    // InnerLayoutIdLookup, including one that differs only in the suffix, gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that is not listed, so ids outside 0 to 5 come back
    // as null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Handles local ids 1 to 50, the first block chosen in getDataBinder. An id with no case here
   * returns null instead of throwing.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ACTIVITYAPPLIST: {
        // The tag must equal this exact string, including the "_0" suffix; no other tag variant is
        // accepted for this layout. equals is called on the literal, so a tag that is not a String
        // simply fails the match. The result is the IllegalArgumentException below, whose message
        // carries the value actually received.
        if ("layout/activity_app_list_0".equals(tag)) {
          return new ActivityAppListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_app_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPMANAGE: {
        if ("layout/activity_app_manage_0".equals(tag)) {
          return new ActivityAppManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_app_manage is invalid. Received: " + tag);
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
      case  LAYOUT_ACTIVITYCOMPRESSWORD: {
        if ("layout/activity_compress_word_0".equals(tag)) {
          return new ActivityCompressWordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_compress_word is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYENCRYPTFILE: {
        if ("layout/activity_encrypt_file_0".equals(tag)) {
          return new ActivityEncryptFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_encrypt_file is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINPUTPWD: {
        if ("layout/activity_input_pwd_0".equals(tag)) {
          return new ActivityInputPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_input_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYKILLVIRUS: {
        if ("layout/activity_kill_virus_0".equals(tag)) {
          return new ActivityKillVirusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_kill_virus is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLAUNCHER: {
        if ("layout/activity_launcher_0".equals(tag)) {
          return new ActivityLauncherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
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
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMARQUEE: {
        if ("layout/activity_marquee_0".equals(tag)) {
          return new ActivityMarqueeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_marquee is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMARQUEEEDIT: {
        if ("layout/activity_marquee_edit_0".equals(tag)) {
          return new ActivityMarqueeEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_marquee_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINE: {
        if ("layout/activity_mine_0".equals(tag)) {
          return new ActivityMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine is invalid. Received: " + tag);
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
      case  LAYOUT_ACTIVITYPWDANSWER: {
        if ("layout/activity_pwd_answer_0".equals(tag)) {
          return new ActivityPwdAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pwd_answer is invalid. Received: " + tag);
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
      case  LAYOUT_ACTIVITYUNZIP: {
        if ("layout/activity_unzip_0".equals(tag)) {
          return new ActivityUnzipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_unzip is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDELETECONFIRM: {
        if ("layout/dialog_delete_confirm_0".equals(tag)) {
          return new DialogDeleteConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_delete_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGANDERCHANGE: {
        if ("layout/dialog_gander_change_0".equals(tag)) {
          return new DialogGanderChangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_gander_change is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAMAINMY: {
        if ("layout/fra_main_my_0".equals(tag)) {
          return new FraMainMyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_main_my is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAMAINONE: {
        if ("layout/fra_main_one_0".equals(tag)) {
          return new FraMainOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_main_one is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAMAINTHREE: {
        if ("layout/fra_main_three_0".equals(tag)) {
          return new FraMainThreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_main_three is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAMAINTWO: {
        if ("layout/fra_main_two_0".equals(tag)) {
          return new FraMainTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_main_two is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAPKLIST: {
        if ("layout/fragment_apk_list_0".equals(tag)) {
          return new FragmentApkListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_apk_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAPPLIST: {
        if ("layout/fragment_app_list_0".equals(tag)) {
          return new FragmentAppListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_app_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAPPLISTMANAGE: {
        if ("layout/fragment_app_list_manage_0".equals(tag)) {
          return new FragmentAppListManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_app_list_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAUDIOLIST: {
        if ("layout/fragment_audio_list_0".equals(tag)) {
          return new FragmentAudioListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_audio_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTACTSLIST: {
        if ("layout/fragment_contacts_list_0".equals(tag)) {
          return new FragmentContactsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contacts_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTENCRYPTFILE: {
        if ("layout/fragment_encrypt_file_0".equals(tag)) {
          return new FragmentEncryptFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_encrypt_file is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPICTURELIST: {
        if ("layout/fragment_picture_list_0".equals(tag)) {
          return new FragmentPictureListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_picture_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQW: {
        if ("layout/fragment_qw_0".equals(tag)) {
          return new FragmentQwBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_qw is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECEIVERECORD: {
        if ("layout/fragment_receive_record_0".equals(tag)) {
          return new FragmentReceiveRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_receive_record is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRANSFERRECORD: {
        if ("layout/fragment_transfer_record_0".equals(tag)) {
          return new FragmentTransferRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transfer_record is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOLIST: {
        if ("layout/fragment_video_list_0".equals(tag)) {
          return new FragmentVideoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWORDLIST: {
        if ("layout/fragment_word_list_0".equals(tag)) {
          return new FragmentWordListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_word_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTZIPLIST: {
        if ("layout/fragment_zip_list_0".equals(tag)) {
          return new FragmentZipListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zip_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCUSTOMDIALOG: {
        if ("layout/layout_custom_dialog_0".equals(tag)) {
          return new LayoutCustomDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_custom_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDETECTION: {
        if ("layout/layout_detection_0".equals(tag)) {
          return new LayoutDetectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_detection is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFILEMORE: {
        if ("layout/layout_file_more_0".equals(tag)) {
          return new LayoutFileMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_file_more is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFILETYPESELECT: {
        if ("layout/layout_file_type_select_0".equals(tag)) {
          return new LayoutFileTypeSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_file_type_select is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTINPUTDIALOG: {
        if ("layout/layout_input_dialog_0".equals(tag)) {
          return new LayoutInputDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_input_dialog is invalid. Received: " + tag);
      }
      // LAYOUT_LAYOUTITEMVIEW is 50, the last id that (id - 1) / 50 sends to this method.
      case  LAYOUT_LAYOUTITEMVIEW: {
        if ("layout/layout_item_view_0".equals(tag)) {
          return new LayoutItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_view is invalid. Received: " + tag);
      }
    }
    // Reached only when the id has no case in this block.
    return null;
  }

  /**
   * Handles local ids 51 to 100. Only 51 to 58 have cases, so any other id returns null.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // LAYOUT_LAYOUTTITLEBAR is 51, the first id of the second block, which is why its case is
      // here and not in internalGetViewDataBinding0.
      case  LAYOUT_LAYOUTTITLEBAR: {
        if ("layout/layout_title_bar_0".equals(tag)) {
          return new LayoutTitleBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_title_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_VBALITEMMEDIAAUDIO: {
        if ("layout/vbal_item_media_audio_0".equals(tag)) {
          return new VbalItemMediaAudioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vbal_item_media_audio is invalid. Received: " + tag);
      }
      case  LAYOUT_VBSTACTIVITYCALENDERCALCULATE: {
        if ("layout/vbst_activity_calender_calculate_0".equals(tag)) {
          return new VbstActivityCalenderCalculateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vbst_activity_calender_calculate is invalid. Received: " + tag);
      }
      case  LAYOUT_VBSTACTIVITYCOMPASS: {
        if ("layout/vbst_activity_compass_0".equals(tag)) {
          return new VbstActivityCompassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vbst_activity_compass is invalid. Received: " + tag);
      }
      case  LAYOUT_VBSTACTIVITYRANDOMNUMBER: {
        if ("layout/vbst_activity_random_number_0".equals(tag)) {
          return new VbstActivityRandomNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vbst_activity_random_number is invalid. Received: " + tag);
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
    // Reached only when the id has no case in this block.
    return null;
  }

  /**
   * Nested holder class. Its table is filled on first access to sKeys, not when
   * DataBinderMapperImpl itself is loaded.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 6 matches the six entries put below, ids 0 to 5.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Entry 0 is "_all". Lookups are case-sensitive, so "OnClickListener" at 1 and
      // "onClickListener" at 3 are two separate ids.
      sKeys.put(0, "_all");
      sKeys.put(1, "OnClickListener");
      sKeys.put(2, "OnItemListener");
      sKeys.put(3, "onClickListener");
      sKeys.put(4, "titleRight");
      sKeys.put(5, "titleStr");
    }
  }

  /**
   * Maps a tag string back to its layout resource id, the reverse direction of the tag checks in
   * the lookup methods. Each key must stay identical to the string compared there, or getLayoutId
   * and getDataBinder will disagree about a layout. Like InnerBrLookup, it is filled on first
   * access to sKeys.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds one entry per layout, the same 58 as INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(58);

    static {
      // Keys use the form "layout/<name>_0", the same strings the lookup methods compare tags
      // against.
      sKeys.put("layout/activity_app_list_0", R.layout.activity_app_list);
      sKeys.put("layout/activity_app_manage_0", R.layout.activity_app_manage);
      sKeys.put("layout/activity_audio_show_0", R.layout.activity_audio_show);
      sKeys.put("layout/activity_battery_protection_0", R.layout.activity_battery_protection);
      sKeys.put("layout/activity_battery_testing_0", R.layout.activity_battery_testing);
      sKeys.put("layout/activity_compress_word_0", R.layout.activity_compress_word);
      sKeys.put("layout/activity_encrypt_file_0", R.layout.activity_encrypt_file);
      sKeys.put("layout/activity_input_pwd_0", R.layout.activity_input_pwd);
      sKeys.put("layout/activity_kill_virus_0", R.layout.activity_kill_virus);
      sKeys.put("layout/activity_launcher_0", R.layout.activity_launcher);
      sKeys.put("layout/activity_local_audio_list_0", R.layout.activity_local_audio_list);
      sKeys.put("layout/activity_local_media_list_0", R.layout.activity_local_media_list);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_marquee_0", R.layout.activity_marquee);
      sKeys.put("layout/activity_marquee_edit_0", R.layout.activity_marquee_edit);
      sKeys.put("layout/activity_mine_0", R.layout.activity_mine);
      sKeys.put("layout/activity_phone_cooling_0", R.layout.activity_phone_cooling);
      sKeys.put("layout/activity_power_saving_0", R.layout.activity_power_saving);
      sKeys.put("layout/activity_pwd_answer_0", R.layout.activity_pwd_answer);
      sKeys.put("layout/activity_qwactivity_0", R.layout.activity_qwactivity);
      sKeys.put("layout/activity_screen_detection_0", R.layout.activity_screen_detection);
      sKeys.put("layout/activity_speed_0", R.layout.activity_speed);
      sKeys.put("layout/activity_storage_0", R.layout.activity_storage);
      sKeys.put("layout/activity_touch_detection_0", R.layout.activity_touch_detection);
      sKeys.put("layout/activity_unzip_0", R.layout.activity_unzip);
      sKeys.put("layout/dialog_delete_confirm_0", R.layout.dialog_delete_confirm);
      sKeys.put("layout/dialog_gander_change_0", R.layout.dialog_gander_change);
      sKeys.put("layout/fra_main_my_0", R.layout.fra_main_my);
      sKeys.put("layout/fra_main_one_0", R.layout.fra_main_one);
      sKeys.put("layout/fra_main_three_0", R.layout.fra_main_three);
      sKeys.put("layout/fra_main_two_0", R.layout.fra_main_two);
      sKeys.put("layout/fragment_apk_list_0", R.layout.fragment_apk_list);
      sKeys.put("layout/fragment_app_list_0", R.layout.fragment_app_list);
      sKeys.put("layout/fragment_app_list_manage_0", R.layout.fragment_app_list_manage);
      sKeys.put("layout/fragment_audio_list_0", R.layout.fragment_audio_list);
      sKeys.put("layout/fragment_contacts_list_0", R.layout.fragment_contacts_list);
      sKeys.put("layout/fragment_encrypt_file_0", R.layout.fragment_encrypt_file);
      sKeys.put("layout/fragment_picture_list_0", R.layout.fragment_picture_list);
      sKeys.put("layout/fragment_qw_0", R.layout.fragment_qw);
      sKeys.put("layout/fragment_receive_record_0", R.layout.fragment_receive_record);
      sKeys.put("layout/fragment_transfer_record_0", R.layout.fragment_transfer_record);
      sKeys.put("layout/fragment_video_list_0", R.layout.fragment_video_list);
      sKeys.put("layout/fragment_word_list_0", R.layout.fragment_word_list);
      sKeys.put("layout/fragment_zip_list_0", R.layout.fragment_zip_list);
      sKeys.put("layout/layout_custom_dialog_0", R.layout.layout_custom_dialog);
      sKeys.put("layout/layout_detection_0", R.layout.layout_detection);
      sKeys.put("layout/layout_file_more_0", R.layout.layout_file_more);
      sKeys.put("layout/layout_file_type_select_0", R.layout.layout_file_type_select);
      sKeys.put("layout/layout_input_dialog_0", R.layout.layout_input_dialog);
      sKeys.put("layout/layout_item_view_0", R.layout.layout_item_view);
      sKeys.put("layout/layout_title_bar_0", R.layout.layout_title_bar);
      sKeys.put("layout/vbal_item_media_audio_0", R.layout.vbal_item_media_audio);
      sKeys.put("layout/vbst_activity_calender_calculate_0", R.layout.vbst_activity_calender_calculate);
      sKeys.put("layout/vbst_activity_compass_0", R.layout.vbst_activity_compass);
      sKeys.put("layout/vbst_activity_random_number_0", R.layout.vbst_activity_random_number);
      sKeys.put("layout/vbst_fra_calender_0", R.layout.vbst_fra_calender);
      sKeys.put("layout/vbst_fra_date_conversion_0", R.layout.vbst_fra_date_conversion);
      sKeys.put("layout/vbst_fra_date_interval_0", R.layout.vbst_fra_date_interval);
    }
  }
}
