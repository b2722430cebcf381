/*
 * A password entry panel. The constructor inflates a layout holding a text field, a clear icon and
 * a grid, then fills a twelve-entry key list that the grid's adapter draws. Digit keys append to
 * the text field, the delete key drops its last character, and the confirm key calls the listener
 * registered through setOnFiishCommit. getPassword reads the field back. The key list, the text
 * field and the adapter are shared state, so the list must be filled before the grid asks the
 * adapter for items.
 */
package com.tool.newtool86.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sjgjqp.vtbi.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PwdInputView extends RelativeLayout {

    // 显示输入密码的文本框
    private TextView pwdText;
    // 删除密码图标
    private ImageView deleteImage;
    // 密码键盘
    private GridView keyGrid;
    private View rootView;
    private Context context;

    /**
     * Each entry maps "name" to the label shown on a key. The click handler in the adapter depends
     * on the order of positions in this list.
     */
    private ArrayList<Map<String,String>> keyList;

    private OnFinishCommitListener listener;

    /**
     * Hands on to the two-argument constructor, which inflates the layout and builds the key list.
     */
    public PwdInputView(Context context) {
        this(context,null);
    }

    // 初始化数字键盘
    private void initKeys(){
        // Twelve passes give positions 0–11. Values 1–9 of i become digits at positions 0–8, i 10
        // the delete label at position 9, i 11 the digit 0 at position 10, and i 12 the confirm
        // label at position 11.
        for(int i = 1; i < 13; i ++){
            Map<String,String> map = new HashMap<String,String>();

            if(i < 10){
                map.put("name", String.valueOf(i));
            }else if(i == 11){
                map.put("name", String.valueOf(0));
            }else if(i == 10){
                map.put("name", "删除");
            }else if(i == 12){
                map.put("name", "确认");
            }

            keyList.add(map);
        }

        // keyAdapter is a field initializer, and those run before the constructor body, so the
        // adapter already exists when this call is reached.
        keyGrid.setAdapter(keyAdapter);

    }

    public String getPassword(){
        return pwdText.getText().toString();
    }

    public void setOnFiishCommit(OnFinishCommitListener listener){
        this.listener = listener;
    }

    public interface OnFinishCommitListener{
        void onConfirm();
    }


    public PwdInputView(Context context, AttributeSet attrs){
        super(context,attrs);
        this.context = context;

        rootView = View.inflate(context, R.layout.pay_view,null);

        keyList = new ArrayList<Map<String,String>>();

        //初始化密码本地对象
        pwdText = (TextView) rootView.findViewById(R.id.txt_pwd);
        deleteImage = (ImageView) rootView.findViewById(R.id.img_delete);
        // The clear icon empties the whole field, unlike the delete key, which removes one
        // character.
        deleteImage.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                pwdText.setText("");
            }
        });

        keyGrid = (GridView) rootView.findViewById(R.id.gv_keybord);
        // keyList must exist and keyGrid must be found before this call, because it fills the list
        // and attaches the adapter.
        initKeys();
        addView(rootView);

    }

    // 数字键盘按键输入适配器
    BaseAdapter keyAdapter = new BaseAdapter() {

        @Override
        public int getCount() {
            return keyList.size();
        }

        @Override
        public Object getItem(int position) {
            return keyList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            KeyViewHolder holder;
            if(convertView == null){
                convertView = View.inflate(context,R.layout.item_pay_gride,null);
                holder = new KeyViewHolder();
                holder.keyText = (TextView) convertView.findViewById(R.id.btn_keys);
                convertView.setTag(holder);
            }else{
                holder = (KeyViewHolder) convertView.getTag();
            }

            holder.keyText.setText(keyList.get(position).get("name"));

            // Positions 9 and 11 hold the two text labels, which get a smaller size than the
            // digits.
            if(position == 11 || position == 9){
                holder.keyText.setTextSize(15);
            }
            holder.keyText.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    // Only position 9 (delete) and position 11 (confirm) take this branch.
                    // Position 10 is the 0 key and goes to the append branch with the other
                    // digits.
                    if (position >= 9 && position != 10) {

                        if(position == 9){
                            String txt = pwdText.getText().toString();
                            // An empty field is left unchanged, so repeated deletes stop at zero
                            // length.
                            if(txt.length() > 0){
                                pwdText.setText(txt.substring(0,txt.length() - 1));
                            }
                        }

                        if(position == 11){
                            listener.onConfirm();
                        }

                    } else {
                        pwdText.append(keyList.get(position).get("name"));
                    }

                }
            });

            return convertView;
        }

    };

    // 适配器View缓存
    static class KeyViewHolder{

        public TextView keyText;

    }

}
