/*
 * Abstract binding for a layout with a FrameLayout container and ten TextViews, all kept as
 * non-null final fields. The concrete binding passes them in container, tv01 to tv10 order, and
 * each field is assigned once in the constructor, so the views cannot be swapped afterwards.
 */
package com.telvilia.manage.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPhoneInformationBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tv03;

  @NonNull
  public final TextView tv04;

  @NonNull
  public final TextView tv05;

  @NonNull
  public final TextView tv06;

  @NonNull
  public final TextView tv07;

  @NonNull
  public final TextView tv08;

  @NonNull
  public final TextView tv09;

  @NonNull
  public final TextView tv10;

  /**
   * Argument order matters: the TextViews are taken positionally, so their order must match the
   * slot order used when the concrete binding casts the mapped views.
   */
  protected ActivityPhoneInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container,
      TextView tv01,
      TextView tv02,
      TextView tv03,
      TextView tv04,
      TextView tv05,
      TextView tv06,
      TextView tv07,
      TextView tv08,
      TextView tv09,
      TextView tv10) {
    // The base class stores the root and component before the fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tv03 = tv03;
    this.tv04 = tv04;
    this.tv05 = tv05;
    this.tv06 = tv06;
    this.tv07 = tv07;
    this.tv08 = tv08;
    this.tv09 = tv09;
    this.tv10 = tv10;
  }
}
