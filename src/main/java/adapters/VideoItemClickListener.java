/*
 * Opens the popup menu for a row's overflow button and serves two adapters through one class: mode
 * decides how the untyped item and extra fields are cast. In VIDEO mode, or with any value other
 * than SCHEDULER, it builds the video menu and attaches a VideoMenuListener. In SCHEDULER mode it
 * inflates the menu resource held by a MenuHolder and attaches a DeleteSchedulerMenuListener.
 */
package adapters;

import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import me.caldedor.xscamera.R;
import me.caldedor.xscamera.db.SchedulerEntity;
import me.caldedor.xscamera.db.VideoEntity;

import runtime.MenuHolder;

public final class VideoItemClickListener implements View.OnClickListener{

    public final int position;
    public final Object item;
    public final Object extra;

    public final RecyclerView.Adapter adapter;
    public final ImageView view;
    public final int mode;

    /**
     * Only SCHEDULER has its own case; VIDEO and any other value go to the default branch.
     */
    static final int VIDEO = 1;
    static final int SCHEDULER = 0;

    public VideoItemClickListener(RecyclerView.Adapter adapter, ImageView view, Object item, Object extra,
                                  int position, int mode) {
        this.adapter = adapter;
        this.view = view;
        this.item = item;
        this.extra = extra;
        this.position = position;
        this.mode=mode;
    }

    @Override
    public final void onClick(View v) {
        switch(mode){
            default:
                // These casts assume the constructor got a VideoAdapter, an ImageButton, a
                // VideoEntity and a progress indicator; any other types throw ClassCastException
                // at click time.
                VideoAdapter videoAdapter=(VideoAdapter)adapter;
                ImageButton ibMore=(ImageButton)view;
                VideoEntity videoEntity=(VideoEntity)item;
                CircularProgressIndicator cpi_save=(CircularProgressIndicator)extra;
             PopupMenu menu= new PopupMenu(videoAdapter.context, ibMore, Gravity.START);
                menu.getMenuInflater().inflate(R.menu.video_menu, menu.getMenu());
                menu.setOnMenuItemClickListener(new VideoMenuListener(videoAdapter,videoEntity,ibMore,cpi_save,position));
                // Menu icons are forced to show only on API 29 (Q) and above.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
                    menu.setForceShowIcon(true);
                }
                menu.show();
                break;
            // In this mode, item holds a MenuHolder and extra holds a SchedulerEntity.
            case SCHEDULER:
                SchedulersAdapter schedulersAdapter=(SchedulersAdapter)adapter;
                MenuHolder menuHolder=(MenuHolder)item;
                SchedulerEntity schedulerEntity=(SchedulerEntity)extra;
                PopupMenu itemPopup = new PopupMenu(schedulersAdapter.context, view);
                // The menu resource comes from the MenuHolder, so each scheduler row can supply
                // its own menu.
                itemPopup.getMenuInflater().inflate(menuHolder.menuRes, itemPopup.getMenu());
                itemPopup.setOnMenuItemClickListener(new com.applovin.exoplayer2.a.DeleteSchedulerMenuListener(schedulersAdapter,schedulerEntity,position));
                itemPopup.show();
                break;
        }

    }
}
