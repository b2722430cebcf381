/*
 * Starts a full-screen VideoView on a file path that another screen hands over through intent
 * extras, with the system media controls and a back button that closes the screen.
 */
package com.tool.newtool86.ui.dkplayer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.sjgjqp.vtbi.R;

import java.io.File;

/**
 * Plays the video at the given path under its title (the file's name when no title is given).
 */
public class DkPlayerActivity extends AppCompatActivity {

    /**
     * Only path and title are read back in onCreate; they travel as string extras under the keys
     * "path" and "title".
     */
    public static void start(Context context, String path, String title, boolean isEdit) {
        Intent intent = new Intent(context, DkPlayerActivity.class);
        intent.putExtra("path", path);
        intent.putExtra("title", title);
        intent.putExtra("isEdit", isEdit);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dk_player);
        String path = getIntent().getStringExtra("path");
        String title = getIntent().getStringExtra("title");
        ((TextView) findViewById(R.id.tv_title)).setText(TextUtils.isEmpty(title) ? new File(path).getName() : title);
        findViewById(R.id.iv_title_back).setOnClickListener(v -> finish());

        VideoView videoView = findViewById(R.id.video_view);
        // The controller gives play, pause and seek controls and is tied to this VideoView.
        videoView.setMediaController(new MediaController(this));
        videoView.setVideoPath(path);
        // Calling start before the video is prepared is allowed: VideoView remembers the request
        // and begins playing once preparing ends.
        videoView.start();
    }
}
