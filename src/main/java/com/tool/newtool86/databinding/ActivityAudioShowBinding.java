/*
 * Holds typed references to the activity_audio_show layout's views: the title bar, the cover card
 * and image, the play button, the seek bar row with its current and duration labels, and the audio
 * name and size labels. It also holds a bindable click listener. Every inflate and bind method
 * resolves through ViewDataBinding with this layout's id. The concrete subclass stores the
 * listener and hands it to the play button and the title bar.
 */
package com.tool.newtool86.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sjgjqp.vtbi.R;
import com.viterbi.common.widget.view.MediumBoldTextView;

public abstract class ActivityAudioShowBinding extends androidx.databinding.ViewDataBinding {
  /**
   * This is the included title bar's binding, not a View, and it receives the click listener along
   * with the play button.
   */
  @NonNull
  public final LayoutTitleBarBinding include;
  @NonNull
  public final com.makeramen.roundedimageview.RoundedImageView ivAudioCover;
  /**
   * The play button; of the views held here, only it and the title bar get mOnClickListener from
   * the binding pass.
   */
  @NonNull
  public final android.widget.ImageView ivPlay;
  @NonNull
  public final android.widget.LinearLayout lvSeekBar;
  @NonNull
  public final android.widget.SeekBar seekBar;
  @NonNull
  public final com.viterbi.common.widget.view.MediumBoldTextView tvAudio;
  @NonNull
  public final android.widget.TextView tvAudioSize;
  @NonNull
  public final android.widget.TextView tvCurrent;
  @NonNull
  public final android.widget.TextView tvDuration;
  @NonNull
  public final androidx.cardview.widget.CardView vCoverBg;
  @NonNull
  public final View vLine;
  /**
   * The binding pass reads this field, so assign it through setOnClickListener so that a rebind is
   * requested.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The parameters arrive in the order in which the subclass casts them from its bindings array,
   * so reordering them would put views in the wrong fields or fail the casts.
   */
  protected ActivityAudioShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBarBinding include, RoundedImageView ivAudioCover, ImageView ivPlay,
      LinearLayout lvSeekBar, SeekBar seekBar, MediumBoldTextView tvAudio, TextView tvAudioSize,
      TextView tvCurrent, TextView tvDuration, CardView vCoverBg, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.ivAudioCover = ivAudioCover;
    this.ivPlay = ivPlay;
    this.lvSeekBar = lvSeekBar;
    this.seekBar = seekBar;
    this.tvAudio = tvAudio;
    this.tvAudioSize = tvAudioSize;
    this.tvCurrent = tvCurrent;
    this.tvDuration = tvDuration;
    this.vCoverBg = vCoverBg;
    this.vLine = vLine;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityAudioShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAudioShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAudioShowBinding>inflateInternal(inflater, R.layout.activity_audio_show, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy.
   */
  @NonNull
  public static ActivityAudioShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAudioShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAudioShowBinding>inflateInternal(inflater, R.layout.activity_audio_show, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_audio_show layout, because the cast assumes
   * the binding found for it is this type.
   */
  public static ActivityAudioShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAudioShowBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAudioShowBinding)bind(component, view, R.layout.activity_audio_show);
  }
}
