/*
 * Runs the junk cleaner screen by calling StoragePresenter and drawing what it sends back.
 * onCreateView puts the head view into the expandable list as a header. onViewCreated wires the
 * clean button, makes the presenter and calls scan, which fills the storage ring and starts a
 * background scan. onScanFinished keeps the groups in a field and rebuilds the list. The clean
 * button hands that same field to the clean task, and onCleanFinished scans again. The button is
 * disabled while a scan or clean runs, so cleaning only ever uses the groups of the last finished
 * scan.
 */
package com.tool.newtool86.ui.storage;

import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SimpleExpandableListAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SDCardUtils;
import com.tool.newtool86.databinding.FragmentStorageBinding;
import com.tool.newtool86.databinding.FragmentStorageHeadBinding;
import com.tool.newtool86.utils.VTBStringUtils;
import com.viterbi.common.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The junk cleaner. The head (storage in use, junk total, status, clean button) sits above the
 * junk list, grouped with sizes. Cleaning shows the boom view, then a toast of the bytes freed, and
 * scans again.
 */
public class StorageFragment extends Fragment implements StoragePresenter.StorageView {

    /**
     * Keys that row() writes, matched in order to the two text views of the built-in two-line
     * layouts.
     */
    private static final String[] FROM = {"name", "size"};
    private static final int[] TO = {android.R.id.text1, android.R.id.text2};

    private FragmentStorageBinding binding;
    private FragmentStorageHeadBinding headBinding;
    private StoragePresenter presenter;
    private List<StoragePresenter.JunkGroup> groups;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentStorageBinding.inflate(inflater, container, false);
        // The head is inflated against the list for its layout parameters but not attached, and it
        // is added as a header before onScanFinished sets any adapter.
        headBinding = FragmentStorageHeadBinding.inflate(inflater, binding.junkListview, false);
        binding.junkListview.addHeaderView(headBinding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        headBinding.circleProgress.setUnit("%");
        // Disabling the button first keeps a second tap from starting another clean on the same
        // groups.
        headBinding.tvClean.setOnClickListener(v -> {
            headBinding.tvClean.setEnabled(false);
            headBinding.tvProgress.setText("正在清理…");
            binding.cleanView.start();
            presenter.startCleanTask(groups);
        });
        // The presenter must exist before scan(), which calls it straight away.
        presenter = new StoragePresenter(this);
        scan();
    }

    private void scan() {
        long total = SDCardUtils.getExternalTotalSize();
        long use = total - SDCardUtils.getExternalAvailableSize();
        // The float cast comes before the division; with long arithmetic 48 GB used of 64 GB would
        // give 0 instead of 75.
        headBinding.circleProgress.setValue((float) use / total * 100);
        headBinding.tvUesred.setText("已用" + VTBStringUtils.getFileSize(use) + "/" + VTBStringUtils.getFileSize(total));
        // Stays disabled until onScanFinished finds at least one item.
        headBinding.tvClean.setEnabled(false);
        headBinding.tvProgress.setText("正在扫描…");
        presenter.startScanTask(Environment.getExternalStorageDirectory());
    }

    @Override
    public void onScanFinished(List<StoragePresenter.JunkGroup> groups) {
        // Kept for the clean button, which passes exactly these groups to the clean task.
        this.groups = groups;
        long size = 0;
        int count = 0;
        List<Map<String, String>> groupData = new ArrayList<>();
        List<List<Map<String, String>>> childData = new ArrayList<>();
        for (StoragePresenter.JunkGroup group : groups) {
            size += group.size;
            count += group.items.size();
            // A group row reads like "临时文件(3)", with the group's byte total in the second line.
            groupData.add(row(group.title + "(" + group.items.size() + ")", group.size));
            List<Map<String, String>> children = new ArrayList<>();
            // Children come out in the order the scan found them, because the presenter keeps them
            // in a LinkedHashMap.
            for (Map.Entry<File, Long> item : group.items.entrySet()) {
                children.add(row(item.getKey().getPath(), item.getValue()));
            }
            childData.add(children);
        }
        // A fresh adapter on each scan replaces the rows left over from the last one.
        binding.junkListview.setAdapter(new SimpleExpandableListAdapter(binding.getRoot().getContext(),
                groupData, android.R.layout.simple_expandable_list_item_2, FROM, TO,
                childData, android.R.layout.simple_list_item_2, FROM, TO));
        headBinding.tvTotalSize.setText(VTBStringUtils.getFileSize(size));
        // Three groups with 2, 0 and 1 items give count 3, so the text reads "发现3项垃圾".
        headBinding.tvProgress.setText(count == 0 ? "未发现垃圾" : "发现" + count + "项垃圾");
        headBinding.tvClean.setEnabled(count > 0);
    }

    private static Map<String, String> row(String name, long size) {
        Map<String, String> row = new HashMap<>();
        row.put("name", name);
        row.put("size", VTBStringUtils.getFileSize(size));
        return row;
    }

    @Override
    public void onCleanFinished(boolean allDeleted, long freedSize) {
        // The scan that follows refreshes both the storage ring and the list, and it keeps the
        // button disabled until its results arrive.
        binding.cleanView.stop();
        ToastUtils.showShort("已清理" + VTBStringUtils.getFileSize(freedSize) + (allDeleted ? "" : "，部分文件未能删除"));
        scan();
    }
}
