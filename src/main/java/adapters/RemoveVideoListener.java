/*
 * Handles the positive button of the remove-video dialog: the adapter, entity and row position
 * given at construction are passed to a DeleteVideoLauncher, which is launched on the IO
 * dispatcher so the work runs off the main thread.
 */
package adapters;

import android.content.DialogInterface;

import me.caldedor.xscamera.db.VideoEntity;

import coroutines.BuildersKt;

import kotlinx.coroutines.Dispatchers;

public final class RemoveVideoListener implements DialogInterface.OnClickListener {
    public final VideoAdapter adapter;
    public final VideoEntity videoEntity;
    /**
     * Row index captured when the menu was built; it is passed on unchanged.
     */
    public final int position;

    public RemoveVideoListener(VideoAdapter adapter, VideoEntity videoEntity, int position) {
        this.adapter = adapter;
        this.videoEntity = videoEntity;
        this.position = position;

    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        BuildersKt.launch(Dispatchers.getIO(), new DeleteVideoLauncher(adapter,videoEntity,position));
    }
}
