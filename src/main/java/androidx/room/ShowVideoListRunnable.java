package androidx.room;

import android.view.View;

import java.util.List;

import adapters.VideoAdapter;

import me.caldedor.xscamera.activities.VideoListActivity;

/**
 * Merged UI-thread callback. Kind 5, the only kind the app builds, puts a fresh video list on
 * VideoListActivity: the adapter on the recycler, and the empty text when no video is stored.
 */
public final class ShowVideoListRunnable implements Runnable {
    public final VideoListActivity activity;
    public final VideoAdapter adapter;
    public final List list;

    public ShowVideoListRunnable(VideoListActivity activity, VideoAdapter adapter, List list, int kind) {
        this.activity = activity;
        this.adapter = adapter;
        this.list = list;
    }

    @Override
    public final void run() {
        activity.recyclerView.setAdapter(adapter);
        // The ad slot always comes first, so a single item means no videos.
        activity.emptyText.setVisibility(list.size() > 1 ? View.GONE : View.VISIBLE);
    }
}
