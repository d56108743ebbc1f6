/*
 * Starts the video player on one stored video when its row is clicked.
 */
package com.google.android.material.snackbar;

import android.content.Intent;
import android.view.View;

import adapters.VideoAdapter;

import me.caldedor.xscamera.activities.VideoPlayerActivity;
import me.caldedor.xscamera.db.VideoEntity;

/**
 * Merged click callback. Kind 1, the only kind the app builds, is a video row's play button: it
 * opens the player on that video's uri.
 */
public final class PlayVideoClickListener implements View.OnClickListener {
    public final VideoAdapter adapter;
    public final VideoEntity video;

    /**
     * kind is not stored.
     */
    public PlayVideoClickListener(VideoAdapter adapter, VideoEntity video, int kind) {
        this.adapter = adapter;
        this.video = video;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(adapter.context, VideoPlayerActivity.class);
        // The video's uri travels under the extra key "uri", and the player must read it under
        // that same name.
        intent.putExtra("uri", video.uri);
        // The adapter's context starts the activity.
        adapter.context.startActivity(intent);
    }
}
