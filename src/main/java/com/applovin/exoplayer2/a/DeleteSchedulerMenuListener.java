/*
 * Deletes one scheduler from its row's popup menu. Its background work is cancelled first, and
 * then the adapter removes it by id and row position.
 */
package com.applovin.exoplayer2.a;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;
import androidx.work.WorkManager;

import me.caldedor.xscamera.db.SchedulerEntity;

import adapters.SchedulersAdapter;

/**
 * Handles a scheduler row's menu: its item deletes that scheduler.
 */
public final class DeleteSchedulerMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final SchedulersAdapter adapter;
    public final SchedulerEntity schedulerEntity;
    /**
     * The row's index when the menu was built; removeScheduler receives it together with the id.
     */
    public final int position;

    public DeleteSchedulerMenuListener(SchedulersAdapter adapter, SchedulerEntity schedulerEntity, int position) {
        this.adapter = adapter;
        this.schedulerEntity = schedulerEntity;
        this.position = position;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // The three works enqueued for this scheduler are cancelled by their unique names before
        // the row goes.
        WorkManager workManager = WorkManager.getInstance(adapter.context);
        // Each name is a prefix plus schedulerId, e.g. start_7 for id 7, and must match the name
        // used when the work was enqueued; cancelling a name with no work does nothing.
        workManager.cancelUniqueWork("activity_" + schedulerEntity.schedulerId);
        workManager.cancelUniqueWork("start_" + schedulerEntity.schedulerId);
        workManager.cancelUniqueWork("stop_" + schedulerEntity.schedulerId);
        adapter.removeScheduler(schedulerEntity.schedulerId, position);
        // Returning true tells the menu the click was handled.
        return true;
    }
}
