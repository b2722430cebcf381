package com.telvilia.manage.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class VbpActivityCompressProportionBinding extends ViewDataBinding {
  protected VbpActivityCompressProportionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
