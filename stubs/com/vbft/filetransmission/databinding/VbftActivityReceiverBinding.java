// Stand-in for the Wi-Fi file-transfer library (com.vbft.filetransmission): binding of the receiver screen.
package com.vbft.filetransmission.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sjgjqp.vtbi.R;

/**
 * Base binding for vbft_activity_receiver: the back button, the QR image and the hotspot name and key.
 */
public abstract class VbftActivityReceiverBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgQr;

  @NonNull
  public final TextView txtHotSpotName;

  @NonNull
  public final TextView txtHotSpotPs;

  /**
   * Parameter order must match the positional casts in the subclass constructor.
   */
  protected VbftActivityReceiverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, ImageView imgQr, TextView txtHotSpotName, TextView txtHotSpotPs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.imgQr = imgQr;
    this.txtHotSpotName = txtHotSpotName;
    this.txtHotSpotPs = txtHotSpotPs;
  }

  @NonNull
  public static VbftActivityReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VbftActivityReceiverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VbftActivityReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VbftActivityReceiverBinding>inflateInternal(inflater, R.layout.vbft_activity_receiver, null, false, component);
  }

  @NonNull
  @Deprecated
  public static VbftActivityReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VbftActivityReceiverBinding>inflateInternal(inflater, R.layout.vbft_activity_receiver, root, attachToRoot, component);
  }

  public static VbftActivityReceiverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root inflated from vbft_activity_receiver.
   */
  @Deprecated
  public static VbftActivityReceiverBinding bind(@NonNull View view, @Nullable Object component) {
    return (VbftActivityReceiverBinding)bind(component, view, R.layout.vbft_activity_receiver);
  }
}
