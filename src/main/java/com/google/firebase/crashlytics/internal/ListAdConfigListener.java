/*
 * Settles one video row's ad slot from remote config and a random draw taken by the caller. The
 * slot either shows its real content or is removed.
 */
package com.google.firebase.crashlytics.internal;

import android.view.View;

import com.faltenreich.skeletonlayout.SkeletonLayout;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import adapters.VideoAdapter;
import me.caldedor.xscamera.R;

/**
 * Settles the video list's ad slot once the remote-config fetch completes. The slot leaves its
 * skeleton when the config allows list ads and the draw of 0..100 is within list_ad_percent;
 * otherwise, or when the fetch failed, the slot is hidden.
 */
public final class ListAdConfigListener implements OnCompleteListener {
    public final FirebaseRemoteConfig remoteConfig;
    public final VideoAdapter.VideoViewHolder holder;
    public final long randomNumber;

    /**
     * The adapter argument is not stored.
     */
    public ListAdConfigListener(FirebaseRemoteConfig remoteConfig, VideoAdapter.VideoViewHolder holder, long randomNumber, VideoAdapter adapter) {
        this.remoteConfig = remoteConfig;
        this.holder = holder;
        this.randomNumber = randomNumber;
    }

    @Override
    public final void onComplete(Task task) {
        if (task.isSuccessful() && remoteConfig.getBoolean("list_ad_allow")
                && randomNumber <= remoteConfig.getLong("list_ad_percent")) {
            ((SkeletonLayout) holder.flContainer.findViewById(R.id.sl)).showOriginal();
        } else {
            // GONE also frees the space the slot took in the row.
            holder.flContainer.setVisibility(View.GONE);
        }
    }
}
