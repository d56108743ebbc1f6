/*
 * Rebuilds the video list screen whenever the observed data changes. The new list of VideoEntity
 * rows is copied behind a placeholder entry and wrapped, together with the activity's empty-state
 * text view, in a new VideoAdapter. ShowVideoListRunnable then applies it on the UI thread.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;
import androidx.room.ShowVideoListRunnable;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.List;

import adapters.VideoAdapter;
import me.caldedor.xscamera.activities.VideoListActivity;
import me.caldedor.xscamera.db.VideoEntity;

import kotlin.collections.CollectionsKt;

public final class VideoListObserver implements Observer {
    public final VideoListActivity activity;
    
    public VideoListObserver(final VideoListActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onChanged(final Object o) {
        // Unchecked cast: the observed value must be a List of VideoEntity, and a null value makes
        // addAll below throw NullPointerException.
        final List<VideoEntity> list = (List<VideoEntity>)o;
        final VideoListActivity listActivity = this.activity;
        Intrinsics.checkNotNullParameter(listActivity, "this$0");
        // Placeholder entry with id -1 goes ahead of the stored videos
        final ArrayList items = CollectionsKt.arrayListOf(new VideoEntity[] { new VideoEntity(-1L, "", 0L, "", 0L, 0L, false) });
        // With the placeholder in front, the adapter list is never empty: three stored videos give
        // four items.
        items.addAll(list);
        final MaterialTextView emptyText = listActivity.emptyText;
        if (emptyText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mtvEmpty");
            throw null;
        }
        // A new adapter is built on every change instead of updating the previous one.
        final VideoAdapter videoAdapter = new VideoAdapter(listActivity, items, emptyText);
        // runOnUiThread runs the runnable at once when already on the main thread and posts it
        // otherwise.
        listActivity.runOnUiThread(new ShowVideoListRunnable(listActivity, videoAdapter, items, 5));
    }
}
