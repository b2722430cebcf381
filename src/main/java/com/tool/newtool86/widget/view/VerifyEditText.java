/*
 * A code entry row. A 1×1 px EditText receives the real keyboard input, and a row of TextView
 * cells mirrors it one character per cell. init reads the styled attributes, creates the hidden
 * field with a length limit equal to the cell count, then creates the cells. The hidden field's
 * TextWatcher copies each change into the cell at the change position and calls
 * OnInputCompleteListener when every cell is filled. Clicking the row, or attaching it to a
 * window, opens the soft keyboard; setDefaultContent and clearContent write the field and the
 * cells together.
 */
package com.tool.newtool86.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.sjgjqp.vtbi.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: < 验证码输入框>
 */
public class VerifyEditText extends LinearLayout {
    /**
     * Holds the actual text. The cells only display it, so getContent reads from here.
     */
    private EditText hiddenEditText;
    /**
     * One cell per allowed character, in order. Cell i shows the character at position i of the
     * hidden field.
     */
    private final List<TextView> digitViews = new ArrayList<>();
    private OnInputCompleteListener listener;

    public VerifyEditText(Context context) {
        this(context, null);
    }

    public VerifyEditText(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerifyEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private Drawable emptyDrawable;
    private Drawable filledDrawable;
    private boolean showTransformation;
    private Context context;

    private void init(Context context, @Nullable AttributeSet attrs) {
        this.context = context;

        // 水平居中对齐
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);

        // 获取自定义属性
        TypedArray arr = getContext().obtainStyledAttributes(attrs, R.styleable.verify_EditText);
        emptyDrawable = arr.getDrawable(0);
        filledDrawable = arr.getDrawable(1);
        int textColor = arr.getColor(8, ContextCompat.getColor(context, android.R.color.black));
        // Cell count, 4 by default.
        int number = arr.getInt(2, 4);
        int inputType = arr.getInt(4, InputType.TYPE_CLASS_NUMBER);
        int anim_duration = arr.getInt(7, 200);
        int width = (int) arr.getDimension(10, 100);
        int height = (int) arr.getDimension(3, 0);
        int margin = (int) arr.getDimension(5, 50);
        // sp 转 px
        float default_text_size = spToPx(getContext(), 14);
        float defaultTextSize = arr.getDimension(9, default_text_size);
        defaultTextSize = pxToSp(getContext(), defaultTextSize);
        showTransformation = arr.getBoolean(6, false);
        arr.recycle();

        // There are at least two cells, so empty content never counts as complete.
        if (number < 2) {
            number = 2;
        }

        //初始化隐藏输入框
        hiddenEditText = new EditText(context);
        hiddenEditText.setEnabled(true);
        hiddenEditText.setFocusableInTouchMode(true);
        hiddenEditText.setInputType(inputType);
        // At 1×1 px the field stays in the layout and can take focus while being almost invisible.
        hiddenEditText.setLayoutParams(new LayoutParams(1, 1));
        hiddenEditText.setCursorVisible(false);
        hiddenEditText.setBackground(null);
        // The length filter caps the text at the cell count, which is the number of cells the
        // watcher can index.
        hiddenEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(number)});

        //监听输入并回显
        hiddenEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // start is where the change begins. Typing one character at the end makes start
                // the index of that character's cell.
                TextView digitView = digitViews.get(start);
                // before == 0 means nothing was removed, so the change is an insertion. Otherwise
                // a character was removed and the cell at start is emptied.
                if (before == 0) {
                    //输入添加数字
                    digitView.setText(s.subSequence(start, s.length()));
                    if (showTransformation) {
                        digitView.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                        // The character is shown plainly first, then masked after anim_duration ms
                        // (200 by default).
                        digitView.postDelayed(() -> digitView.setTransformationMethod(PasswordTransformationMethod.getInstance()), anim_duration);
                    }
                    setCellBackground(digitView, filledDrawable);
                } else {
                    //清空
                    digitView.setText("");
                    setCellBackground(digitView, emptyDrawable);
                }
                // Fires whenever a change leaves the text exactly as long as the cell count.
                if (listener != null && s.length() == digitViews.size()) {
                    listener.onInputComplete(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        addView(hiddenEditText);

        // 整个VerifyEditText 点击获取焦点 显示软键盘
        setOnClickListener(this::focusInput);

        //初始化密码item
        for (int i = 0; i < number; i++) {
            TextView tv = new TextView(context);
            //大小
            tv.setTextSize(defaultTextSize);
            //居中显示
            tv.setGravity(Gravity.CENTER);
            //文本色
            tv.setTextColor(textColor);
            //设置布局
            LayoutParams params = new LayoutParams(width, (height == 0 ? LayoutParams.WRAP_CONTENT : height));
            //设置margin
            if(i==0){
                // The first cell gets -1 instead of the gap, so margin only spaces cells from each
                // other.
                params.leftMargin = -1;
            }else{
                params.leftMargin = margin;
            }
            tv.setLayoutParams(params);
            //设置背景
            setCellBackground(tv, emptyDrawable);
            addView(tv);
            //添加到列表中
            digitViews.add(tv);
        }
    }


    /**
     * A null drawable leaves the current background in place.
     */
    private void setCellBackground(TextView textView, Drawable drawable) {
           if(drawable != null){
               textView.setBackground(drawable);
           }
    }

    private int spToPx(Context context, float spValue) {
        final float scale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * scale + 0.5f);
    }

    private int pxToSp(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().scaledDensity;
        // Divides by scaledDensity and rounds, the inverse of spToPx.
        return (int) (pxValue / scale + 0.5f);
    }

    // 让隐藏输入框获取焦点并显示键盘
    private void focusInput(View v) {
        // Focus moves to the hidden field before the keyboard is requested for it.
        hiddenEditText.requestFocus();
        showKeyboard();
    }

    private void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(hiddenEditText, InputMethodManager.SHOW_FORCED);
    }

    /**
     * 设置输入完成的监听
     */
    public void setOnInputCompleteListener(OnInputCompleteListener listener) {
        this.listener = listener;
        // A listener set after the text is already full is notified at once.
        Editable content = hiddenEditText.getText();
        if (!TextUtils.isEmpty(content) && content.toString().length() == digitViews.size()) {
            this.listener.onInputComplete(content.toString());
        }
    }

    public interface OnInputCompleteListener {
        void onInputComplete(String content);
    }

    public String getContent() {
        if (!TextUtils.isEmpty(hiddenEditText.getText())) {
            return hiddenEditText.getText().toString();
        } else {
            return "";
        }
    }

    /**
     * 加载完成后自动弹出软键盘
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The keyboard is requested 500 ms after attachment, posted on the hidden field.
        hiddenEditText.postDelayed(this::showKeyboard, 500);
    }

    public void setDefaultContent(String defaultContent) {
        // setText also runs the watcher, which writes cell 0; the listener is held back meanwhile so
        // that only the call below reports the content. The loop below then rewrites every cell
        // from defaultContent.
        OnInputCompleteListener held = listener;
        listener = null;
        hiddenEditText.setText(defaultContent);
        listener = held;
        hiddenEditText.requestFocus();
        char[] inputChars = defaultContent.toCharArray();
        int countNum = Math.min(inputChars.length, digitViews.size());
        for (int i = 0; i < digitViews.size(); i++) {
            TextView digitView = digitViews.get(i);
            if (i < inputChars.length) {
                digitView.setText(String.valueOf(inputChars[i]));
                if (showTransformation) {
                    // Cells filled here are masked straight away, without the delayed reveal used
                    // for typed input.
                    digitView.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            } else {
                digitView.setText("");
            }
            setCellBackground(digitView, i < inputChars.length ? filledDrawable : emptyDrawable);
        }
        if (listener != null && inputChars.length >= digitViews.size()) {
            // The callback fires when the content fills every cell, so countNum is the cell count
            // here; the editor keeps no more than that.
            listener.onInputComplete(defaultContent.substring(0, countNum));
        }
    }

    public void clearContent() {
        // setText runs the watcher, which empties cell 0. No complete callback fires, since empty
        // text is shorter than the two or more cells. The loop then empties every cell and resets
        // its background.
        hiddenEditText.setText("");
        for (int i = 0; i < digitViews.size(); i++) {
            TextView digitView = digitViews.get(i);
            digitView.setText("");
            setCellBackground(digitView, emptyDrawable);
        }
    }

}
