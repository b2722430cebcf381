// Stand-in for the app framework (com.viterbi.common): a focusable popup that closes on an
// outside touch; OnClickListener hands back what was chosen.
package com.viterbi.common.widget.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class PopupWindowBase extends PopupWindow {

    public interface OnClickListener {
        void onClick(Object data);
    }

    protected Context context;

    public PopupWindowBase(Context context) {
        super(context);
        this.context = context;
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0));
    }
}
