// Stand-in for the PictureSelector media picker library (com.luck.picture.lib): the picker screen. It
// lists the device's media of the asked type from the media store, newest first, lets the user tap up
// to the allowed number of items, and hands them to the waiting listener.
package com.luck.picture.lib;

import android.Manifest;
import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.format.DateUtils;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.sjgjqp.vtbi.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PictureSelectorActivity extends AppCompatActivity {

    private static final int DEFAULT_PAGE_SIZE = 60;
    private static final int REQUEST_MEDIA_PERMISSION = 1;

    /** The run waiting for an answer; the callers pass a listener, not an activity result. */
    private static SelectorConfig pending;

    private SelectorConfig config;
    private Uri contentUri;
    private Cursor cursor;
    private boolean pageQueued;
    private boolean delivered;
    private final List<LocalMedia> items = new ArrayList<>();
    private final ArrayList<LocalMedia> selected = new ArrayList<>();

    private RecyclerView recycler;
    private TextView tvComplete;
    private TextView tvEmpty;
    private MediaAdapter adapter;

    public static void start(Context context, SelectorConfig config) {
        pending = config;
        Intent intent = new Intent(context, PictureSelectorActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        config = pending;
        if (config == null) {
            finish();
            return;
        }
        setContentView(R.layout.ps_activity_picker);
        TextView tvTitle = findViewById(R.id.ps_tv_title);
        tvComplete = findViewById(R.id.ps_tv_complete);
        tvEmpty = findViewById(R.id.ps_tv_empty);
        recycler = findViewById(R.id.ps_recycler);

        switch (config.mimeType) {
            case SelectMimeType.TYPE_VIDEO:
                tvTitle.setText(R.string.ps_title_video);
                break;
            case SelectMimeType.TYPE_AUDIO:
                tvTitle.setText(R.string.ps_title_audio);
                break;
            default:
                tvTitle.setText(R.string.ps_title_image);
                break;
        }
        findViewById(R.id.ps_tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                complete();
            }
        });
        updateComplete();

        adapter = new MediaAdapter();
        // One item per row here, where PictureSelector shows its media in a grid.
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter);
        loadMedia();

        // From Android 13 the media store shows other apps' media only with these permissions.
        if (Build.VERSION.SDK_INT >= 33) {
            String permission = mediaPermission();
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{permission}, REQUEST_MEDIA_PERMISSION);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_MEDIA_PERMISSION && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadMedia();
        }
    }

    private String mediaPermission() {
        switch (config.mimeType) {
            case SelectMimeType.TYPE_VIDEO:
                return Manifest.permission.READ_MEDIA_VIDEO;
            case SelectMimeType.TYPE_AUDIO:
                return Manifest.permission.READ_MEDIA_AUDIO;
            default:
                return Manifest.permission.READ_MEDIA_IMAGES;
        }
    }

    /**
     * Queries the media store for the asked type, newest first, and shows the first page. Later pages
     * are read from the same cursor when the list reaches its end.
     */
    private void loadMedia() {
        closeCursor();
        items.clear();
        selected.clear();
        updateComplete();

        boolean timed = config.mimeType == SelectMimeType.TYPE_VIDEO || config.mimeType == SelectMimeType.TYPE_AUDIO;
        if (config.mimeType == SelectMimeType.TYPE_VIDEO) {
            contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        } else if (config.mimeType == SelectMimeType.TYPE_AUDIO) {
            contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        } else {
            contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        }
        String[] projection = timed
                ? new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA,
                MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.SIZE, MediaStore.Video.VideoColumns.DURATION}
                : new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA,
                MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.SIZE};
        String selection = null;
        String[] selectionArgs = null;
        if (config.mimeType == SelectMimeType.TYPE_VIDEO && config.filterVideoMaxSecond > 0) {
            selection = MediaStore.Video.VideoColumns.DURATION + " <= ?";
            selectionArgs = new String[]{String.valueOf(config.filterVideoMaxSecond * 1000L)};
        }
        cursor = getContentResolver().query(contentUri, projection, selection, selectionArgs,
                MediaStore.MediaColumns.DATE_ADDED + " DESC");
        adapter.notifyDataSetChanged();
        loadNextPage();
    }

    private void loadNextPage() {
        pageQueued = false;
        if (cursor == null) {
            tvEmpty.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
            return;
        }
        int pageSize = config.pageSize > 0 ? config.pageSize : DEFAULT_PAGE_SIZE;
        int idColumn = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID);
        int dataColumn = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA);
        int nameColumn = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME);
        int sizeColumn = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE);
        int durationColumn = cursor.getColumnIndex(MediaStore.Video.VideoColumns.DURATION);
        int start = items.size();
        while (items.size() - start < pageSize && cursor.moveToNext()) {
            String realPath = cursor.getString(dataColumn);
            String name = cursor.getString(nameColumn);
            if (name == null && realPath != null) {
                name = new File(realPath).getName();
            }
            String uri = ContentUris.withAppendedId(contentUri, cursor.getLong(idColumn)).toString();
            long duration = durationColumn >= 0 ? cursor.getLong(durationColumn) : 0;
            items.add(new LocalMedia(uri, realPath, name, cursor.getLong(sizeColumn), duration));
        }
        if (items.size() > start) {
            adapter.notifyItemRangeInserted(start, items.size() - start);
        }
        tvEmpty.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private boolean hasMorePages() {
        return cursor != null && cursor.getPosition() < cursor.getCount() - 1;
    }

    private void closeCursor() {
        if (cursor != null) {
            cursor.close();
            cursor = null;
        }
    }

    private void toggle(int position) {
        LocalMedia media = items.get(position);
        if (selected.remove(media)) {
            adapter.notifyItemChanged(position);
        } else if (selected.size() < config.maxSelectNum) {
            selected.add(media);
            adapter.notifyItemChanged(position);
        } else {
            Toast.makeText(this, getString(R.string.ps_max_select, config.maxSelectNum), Toast.LENGTH_SHORT).show();
        }
        updateComplete();
    }

    private void updateComplete() {
        tvComplete.setText(getString(R.string.ps_complete, selected.size(), config.maxSelectNum));
        tvComplete.setEnabled(!selected.isEmpty());
    }

    private void complete() {
        if (selected.isEmpty()) {
            return;
        }
        delivered = true;
        pending = null;
        OnResultCallbackListener<LocalMedia> listener = config.listener;
        ArrayList<LocalMedia> result = new ArrayList<>(selected);
        finish();
        if (listener != null) {
            listener.onResult(result);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        closeCursor();
        // Leaving by back or the cancel button (not a rotation) answers with a cancel.
        if (config != null && isFinishing() && !delivered) {
            pending = null;
            if (config.listener != null) {
                config.listener.onCancel();
            }
        }
    }

    private class MediaAdapter extends RecyclerView.Adapter<MediaHolder> {

        @NonNull
        @Override
        public MediaHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MediaHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ps_item_media, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull final MediaHolder holder, int position) {
            LocalMedia media = items.get(position);
            holder.tvName.setText(media.getFileName());
            String info = Formatter.formatFileSize(PictureSelectorActivity.this, media.getSize());
            if (media.getDuration() > 0) {
                info += "  " + DateUtils.formatElapsedTime(media.getDuration() / 1000);
            }
            holder.tvInfo.setText(info);
            if (config.mimeType == SelectMimeType.TYPE_AUDIO) {
                holder.ivThumb.setVisibility(View.GONE);
            } else {
                holder.ivThumb.setVisibility(View.VISIBLE);
                holder.ivThumb.setImageDrawable(null);
                if (config.imageEngine != null && media.getRealPath() != null) {
                    config.imageEngine.loadGridImage(PictureSelectorActivity.this, media.getRealPath(), holder.ivThumb);
                }
            }
            holder.cbCheck.setChecked(selected.contains(media));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = holder.getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        toggle(position);
                    }
                }
            });
            // The last row is on screen: read the next page once this layout pass is over.
            if (position == items.size() - 1 && hasMorePages() && !pageQueued) {
                pageQueued = true;
                recycler.post(new Runnable() {
                    @Override
                    public void run() {
                        loadNextPage();
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    private static class MediaHolder extends RecyclerView.ViewHolder {

        final ImageView ivThumb;
        final TextView tvName;
        final TextView tvInfo;
        final CheckBox cbCheck;

        MediaHolder(View itemView) {
            super(itemView);
            ivThumb = itemView.findViewById(R.id.ps_iv_thumb);
            tvName = itemView.findViewById(R.id.ps_tv_name);
            tvInfo = itemView.findViewById(R.id.ps_tv_info);
            cbCheck = itemView.findViewById(R.id.ps_cb_check);
        }
    }
}
