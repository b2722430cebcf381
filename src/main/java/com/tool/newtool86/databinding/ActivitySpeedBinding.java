/*
 * Declares the typed view fields of the speed test screen and the click listener it shares, and
 * leaves the listener setter to a subclass. The static inflate methods build the activity_speed
 * layout through inflateInternal, and the bind methods attach to a view that is already inflated.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent() on to the overloads
 * that take one. The constructor only stores the view references it is given; finding those views
 * is the caller's job.
 */
package com.tool.newtool86.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sjgjqp.vtbi.R;
import com.tool.newtool86.widget.view.CicleView;
import com.tool.newtool86.widget.view.CircleProgress;
import com.tool.newtool86.widget.view.SpeedDashboardView;
import com.viterbi.common.widget.view.MediumBoldTextView;

public abstract class ActivitySpeedBinding extends ViewDataBinding {
  @NonNull
  public final CicleView cicleView;

  @NonNull
  public final CircleProgress circleProgress;

  @NonNull
  public final ConstraintLayout conDown;

  @NonNull
  public final ConstraintLayout conUp;

  @NonNull
  public final TextView download;

  @NonNull
  public final MediumBoldTextView downloadUnit;

  /**
   * The included title bar's binding; it gets its own title and listener, not a plain view.
   */
  @NonNull
  public final LayoutTitleBarBinding include;

  @NonNull
  public final ImageView ivDownSpeed;

  @NonNull
  public final ImageView ivUpdateSpeed;

  @NonNull
  public final ProgressBar prDown;

  @NonNull
  public final ProgressBar prUpload;

  /**
   * A custom dashboard view; in this binding it is only held as a reference and gets no bound
   * value.
   */
  @NonNull
  public final SpeedDashboardView sdv;

  /**
   * The only plain view in this binding that receives the shared click listener.
   */
  @NonNull
  public final Button start;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvJitter;

  @NonNull
  public final TextView tvJitterUnit;

  @NonNull
  public final TextView tvNetDelay;

  @NonNull
  public final TextView tvNetDelayUnit;

  @NonNull
  public final TextView tvPacketLoss;

  @NonNull
  public final TextView tvPacketLossUnit;

  @NonNull
  public final TextView tvPing;

  @NonNull
  public final TextView update;

  @NonNull
  public final MediumBoldTextView updateUnit;

  @NonNull
  public final View viewBg1;

  @NonNull
  public final View viewBg2;

  @NonNull
  public final View viewBg3;

  /**
   * Holds the listener last passed to the subclass's setter; getOnClickListener returns this
   * field.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The arguments must come in this exact order, because the subclass passes them from positional
   * slots in an array.
   */
  protected ActivitySpeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CicleView cicleView, CircleProgress circleProgress, ConstraintLayout conDown,
      ConstraintLayout conUp, TextView download, MediumBoldTextView downloadUnit,
      LayoutTitleBarBinding include, ImageView ivDownSpeed, ImageView ivUpdateSpeed,
      ProgressBar prDown, ProgressBar prUpload, SpeedDashboardView sdv, Button start,
      TextView textView2, TextView tvJitter, TextView tvJitterUnit, TextView tvNetDelay,
      TextView tvNetDelayUnit, TextView tvPacketLoss, TextView tvPacketLossUnit, TextView tvPing,
      TextView update, MediumBoldTextView updateUnit, View viewBg1, View viewBg2, View viewBg3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cicleView = cicleView;
    this.circleProgress = circleProgress;
    this.conDown = conDown;
    this.conUp = conUp;
    this.download = download;
    this.downloadUnit = downloadUnit;
    this.include = include;
    this.ivDownSpeed = ivDownSpeed;
    this.ivUpdateSpeed = ivUpdateSpeed;
    this.prDown = prDown;
    this.prUpload = prUpload;
    this.sdv = sdv;
    this.start = start;
    this.textView2 = textView2;
    this.tvJitter = tvJitter;
    this.tvJitterUnit = tvJitterUnit;
    this.tvNetDelay = tvNetDelay;
    this.tvNetDelayUnit = tvNetDelayUnit;
    this.tvPacketLoss = tvPacketLoss;
    this.tvPacketLossUnit = tvPacketLossUnit;
    this.tvPing = tvPing;
    this.update = update;
    this.updateUnit = updateUnit;
    this.viewBg1 = viewBg1;
    this.viewBg2 = viewBg2;
    this.viewBg3 = viewBg3;
  }

  /**
   * The subclass stores the listener, marks it dirty, and sends it to the start button and the
   * title bar.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Uses the default binding component; attachToRoot controls whether the inflated view is added
   * to root.
   */
  @NonNull
  public static ActivitySpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attaching, so the caller has to add the root view itself.
   */
  @NonNull
  @Deprecated
  public static ActivitySpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySpeedBinding>inflateInternal(inflater, R.layout.activity_speed, null, false, component);
  }

  /**
   * Every inflate overload ends here or at the overload above, and both go through inflateInternal
   * with the activity_speed layout id.
   */
  @NonNull
  @Deprecated
  public static ActivitySpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySpeedBinding>inflateInternal(inflater, R.layout.activity_speed, root, attachToRoot, component);
  }

  /**
   * Binds to an existing view, using the default component.
   */
  public static ActivitySpeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySpeedBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type; the view has to come from the activity_speed layout.
    return (ActivitySpeedBinding)bind(component, view, R.layout.activity_speed);
  }
}
