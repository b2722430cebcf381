/*
 * The only shared state is the picked path, which starts null. Picking asks for storage permission
 * first and then opens a one-image gallery; the result sets the path, shows the image and
 * refreshes the size label. Seek bar moves recompute the proportion label from the path. Saving
 * captures the path and proportion, then decodes, scales and writes the picture on the io thread,
 * and reports back on the main thread.
 */
package com.telvilia.manage.ui.mime.compress;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.sjgjqp.vtbi.R;
import com.telvilia.manage.databinding.VbpActivityCompressProportionBinding;
import com.telvilia.manage.utils.GlideEngine2;
import com.telvilia.manage.utils.VTBStringUtils;
import com.telvilia.manage.utils.VTBTimeUtils;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.utils.XXPermissionManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Locale;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * 图片压缩: the user picks a picture and a proportion (10% to 90% of its width and height, in steps of
 * 10); saving scales the picture by it and writes the result to the app's "compress" folder (PNG
 * stays PNG, anything else becomes JPEG).
 */
public class CompressProportionActivity extends WrapperBaseActivity<VbpActivityCompressProportionBinding, BasePresenter> {

    /**
     * Stays null until a picture is picked; save refuses to run while it is null, and the size
     * line is skipped.
     */
    private String path;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.vbp_activity_compress_proportion);
    }

    @Override
    public void initView() {
        initToolBar(getString(R.string.compress_image));
        getImageViewLeft().setImageResource(R.mipmap.aa_sy_fh);
        setToolBarBg(null);
        // Runs before any picture is picked, so only the proportion text is set here.
        showProportion();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this);
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Fires for every progress change, including ones made in code, so the label
                // always follows the bar.
                showProportion();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.iv_image) {
            choosePicture();
        } else if (v.getId() == R.id.tv_save) {
            if (path == null) {
                ToastUtils.showShort(getString(R.string.compress_choose_first));
            } else {
                save();
            }
        }
    }

    private int getProportion() {
        // Maps the zero-based progress to a percentage, e.g. progress 0 gives 10 and progress 4
        // gives (4 + 1) * 10 = 50.
        return (binding.seekBar.getProgress() + 1) * 10;
    }

    /** The chosen proportion, and the picture's size before and after, e.g. "4000x3000 → 2000x1500". */
    private void showProportion() {
        int proportion = getProportion();
        binding.tvProportion.setText(getString(R.string.compress_proportion, proportion));
        if (path != null) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Only the header is read, so no pixel memory is allocated; outWidth and outHeight
            // carry the picture's size.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            // Integer division truncates: a 333 by 250 picture at 10% shows as 33x25.
            binding.tvSize.setText(getString(R.string.compress_size, options.outWidth + "x" + options.outHeight,
                    options.outWidth * proportion / 100 + "x" + options.outHeight * proportion / 100));
        }
    }

    private void choosePicture() {
        // The gallery opens only after the permission callback reports a grant; a refusal leaves
        // everything unchanged.
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true, "", "当前功能需要使用存储权限,点击确定获取", true,
                VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean isOk) {
                        if (isOk) {
                            PictureSelector.create(mContext).openGallery(SelectMimeType.ofImage()).setMaxSelectNum(1).isDisplayCamera(false).setImageEngine(GlideEngine2.createGlideEngine()).forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(ArrayList<LocalMedia> result) {
                                    // At most one item can be selected, so the first entry is the
                                    // whole result.
                                    path = VTBStringUtils.getPictureSelectorPath(mContext, result.get(0));
                                    Glide.with(mContext).load(path).into(binding.ivImage);
                                    // The hint is hidden once a picture is shown, and the size
                                    // line is refreshed for the current proportion.
                                    binding.tvHint.setVisibility(View.GONE);
                                    showProportion();
                                }

                                @Override
                                public void onCancel() {
                                }
                            });
                        }
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Scales and writes the picture on the io thread; the toast names the saved file. */
    private void save() {
        // Path and proportion are copied on the main thread, so moving the seek bar during a save
        // does not change the save already running.
        final String source = path;
        final int proportion = getProportion();
        showLoadingDialog();
        Observable.fromCallable(() -> {
            Bitmap bitmap = BitmapFactory.decodeFile(source);
            // Math.max keeps each side at least 1 pixel, since createScaledBitmap rejects zero; a
            // 5-pixel-wide picture at 10% gives 0, which becomes 1. A file that cannot be decoded
            // gives a null bitmap, and getWidth then throws, which ends in the error branch.
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, bitmap.getWidth() * proportion / 100),
                    Math.max(1, bitmap.getHeight() * proportion / 100), true);
            // The same check picks both the compress format and the file suffix; Locale.ROOT makes
            // ".PNG" match whatever the device language.
            boolean png = source.toLowerCase(Locale.ROOT).endsWith(".png");
            File file = new File(VtbFileUtil.getBaseFilePath(mContext, "compress", false),
                    "IMG_" + VTBTimeUtils.currentDateParserLong() + (png ? ".png" : ".jpg"));
            // The try-with-resources closes the stream even when compress throws.
            try (OutputStream out = new FileOutputStream(file)) {
                // Quality 90 applies to JPEG only; PNG output is lossless and ignores it.
                scaled.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out);
            }
            return file;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(file -> {
            hideLoadingDialog();
            // After a save the size line shows the file sizes before and after, instead of the
            // pixel sizes; the next seek bar move switches it back.
            binding.tvSize.setText(getString(R.string.compress_size, VTBStringUtils.getFileSize(new File(source).length()),
                    VTBStringUtils.getFileSize(file.length())));
            ToastUtils.showShort(getString(R.string.compress_saved, file.getAbsolutePath()));
        }, error -> {
            // Any exception from decoding, scaling or writing lands here, after the loading dialog
            // is closed.
            hideLoadingDialog();
            ToastUtils.showShort(getString(R.string.compress_failed));
        });
    }
}
