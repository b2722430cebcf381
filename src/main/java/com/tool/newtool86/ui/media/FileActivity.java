/*
 * Shows one file category screen as five swipeable tabs. Each tab is a QWFragment built from a row
 * of extension lists, a per-tab number and the source string read from the launching intent's
 * "type" extra. initView sets the title from that source, fills the five tab titles and then
 * builds the pages in initTabs, so titles exists before the tab mediator asks for labels. Edit
 * mode is one flag for the whole screen. The title's right label toggles it on the visible page,
 * and turning to another page switches it off on the page left behind.
 */
package com.tool.newtool86.ui.media;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.sjgjqp.vtbi.R;
import com.tool.newtool86.databinding.ActivityQwactivityBinding;
import com.tool.newtool86.ui.media.fra.QWFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.baseUi.baseAdapter.ViewPager2Adapter;

import java.util.ArrayList;
import java.util.List;

public class FileActivity extends WrapperBaseActivity<ActivityQwactivityBinding, BasePresenter> {
    private boolean isEdit;
    private List<QWFragment> fragments = new ArrayList<>();
    private List<String> titles;
    private ViewPager2Adapter v2Adapter;
    private TabLayoutMediator mMediator;
    /**
     * Replaced in initView by the intent's "type" extra; the QQ, WeChat and fallback title
     * branches compare against strings of this kind.
     */
    private String file_type = "ZFILE_QQ_FILE_PATH";
    /**
     * Extension lists per tab, in the same order as titles and as the type array; index i of both
     * arrays builds tab i.
     */
    private final String[][] TYPE = new String[][]{
            FileExtensions.IMAGE_EXTENSIONS,
            FileExtensions.VIDEO_EXTENSIONS,
            FileExtensions.DOCUMENT_EXTENSIONS,
            FileExtensions.AUDIO_EXTENSIONS,
            FileExtensions.PDF_EXTENSIONS
    };
    /**
     * Passed as the second argument of QWFragment.newInstance for the tab at the same index; the
     * video and audio tabs both get 1.
     */
    private final int[] type = new int[]{
            0,
            1,
            2,
            1,
            3,
    };

    private void initTabs() {
        if (v2Adapter == null) {
            v2Adapter = new ViewPager2Adapter(this);
            // A limit of 4 with five pages keeps all five pages created whichever page is shown.
            binding.viewpager.setOffscreenPageLimit(4);
            binding.viewpager.setAdapter(v2Adapter);
        }
        v2Adapter.clearAllFragment();
        for (int i = 0; i < TYPE.length; i++) {
            QWFragment fragment = QWFragment.newInstance(TYPE[i], type[i], file_type);
            fragments.add(fragment);
            v2Adapter.addFragment(fragment);
        }
        if (mMediator != null) {
            mMediator.detach();
        }
        // The mediator takes each tab's label from titles by position, so titles needs one entry
        // per page before this runs.
        mMediator = new TabLayoutMediator(
                binding.tabLayout,
                binding.viewpager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(titles.get(position));
            }
        });
        //关联TabLayout与ViewPager2
        mMediator.attach();
        v2Adapter.notifyDataSetChanged();
        // Leaving a page while editing turns edit mode off on the page being left, and isEdit ends
        // up false with the title's right label back to "管理".
        binding.viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (pageSelectedIndex >= 0) {
                    if (isEdit) {
                        isEdit = !isEdit;
                        binding.include.setTitleRight("管理");
                        fragments.get(pageSelectedIndex).changeEditStatus(isEdit);
                    }
                }
                pageSelectedIndex = position;
            }
        });
    }

    /**
     * Page that was selected before the current one; it is -1 until the first onPageSelected, so
     * the first selection switches off no page.
     */
    private int pageSelectedIndex = -1;

    public static void startActivity(Context context, String type) {
        Intent intent = new Intent(context, FileActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_qwactivity);
    }

    @Override
    public void initView() {
        file_type = getIntent().getStringExtra("type");
        if (file_type.equals("ZFILE_QQ_FILE_PATH")) {
            binding.include.setTitleStr(getString(R.string.qq_file));
        } else if (file_type.equals("ZFILE_WECHAT_FILE_PATH")) {
            binding.include.setTitleStr(getString(R.string.wechat_file));
        } else {
            binding.include.setTitleStr("最近文件");
        }
        binding.include.setTitleRight("管理");
        binding.include.tvTitleRight.setVisibility(View.VISIBLE);
        titles = new ArrayList<>();
        titles.add("图片");
        titles.add("视频");
        titles.add("文档");
        titles.add("音频");
        titles.add("其他");
        initTabs();
    }

    /**
     * Flips the flag, shows 取消 while editing and 管理 otherwise, and tells only the page now
     * visible; fragments holds the pages in tab order, so getCurrentItem indexes it directly.
     */
    public void changeEditStatus() {
        isEdit = !isEdit;
        binding.include.setTitleRight(isEdit ? "取消" : "管理");
        fragments.get(binding.viewpager.getCurrentItem()).changeEditStatus(isEdit);

    }

    /**
     * Only turns edit mode off: calling it when already off does nothing, whereas changeEditStatus
     * would turn it on.
     */
    public void closeEditStatus() {
        if (isEdit){
            changeEditStatus();
        }
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.tv_title_right:
                changeEditStatus();
                break;
        }
    }
}
