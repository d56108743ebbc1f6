package me.caldedor.xscamera.activities;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.Arrays;

import me.caldedor.xscamera.R;
import me.caldedor.xscamera.db.AppDatabase;
import me.caldedor.xscamera.db.SchedulerEntity;

import adapters.SchedulersAdapter;
import androidx.camera.core.processing.ThreeObjectTasks;
import app.ui.listeners.ClickHandler;
import app.ui.listeners.PermissionCheckAction;
import app.ui.listeners.SchedulersClickListener;
import scheduler.dialog.AddSchedulerFragment;

/**
 * The scheduled recordings, newest first, and the button that adds one.
 */
public final class SchedulersActivity extends AppCompatActivity {
    public static final int UNSET_VALUE = 0;
    public RecyclerView recyclerView;
    public MaterialTextView emptyText;
    public ArrayList<String> permissions;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schedulers);
        recyclerView = findViewById(R.id.rv_schedulers);
        emptyText = findViewById(R.id.mtv_empty);
        MaterialToolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(new SchedulersClickListener(this, 1));
        findViewById(R.id.ib_info).setOnClickListener(new SchedulersClickListener(this, 0));

        // Without Play services scheduled work may not run; the warning button says so.
        if (GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(this) != ConnectionResult.SUCCESS) {
            View playServicesWarning = findViewById(R.id.ib_play_services);
            playServicesWarning.setVisibility(View.VISIBLE);
            playServicesWarning.setOnClickListener(new ClickHandler(this, 3));
        }

        // Overlay access is asked besides these, so the scheduled start can open the app.
        permissions = new ArrayList<>(Arrays.asList(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO));
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        PermissionCheckAction addAction = new PermissionCheckAction(this);
        findViewById(R.id.mb_add).setOnClickListener(addAction::invoke);

        // Each change of the table, a status written by a worker included, builds the list anew.
        AppDatabase.provider.getDatabase(this).schedulerDao().getAll().observe(this, schedulers -> {
            ArrayList<SchedulerEntity> allSchedulers = new ArrayList<>(schedulers);
            new ThreeObjectTasks(this, new SchedulersAdapter(this, allSchedulers, emptyText), allSchedulers, 9).run();
        });
    }

    public final void showSchedulerDialog() {
        new AddSchedulerFragment().show(getSupportFragmentManager(), "addScheduler");
    }
}
