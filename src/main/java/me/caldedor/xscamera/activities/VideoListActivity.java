package me.caldedor.xscamera.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.google.firebase.ktx.Firebase;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.ktx.RemoteConfigKt;

import me.caldedor.xscamera.R;
import me.caldedor.xscamera.db.AppDatabase;

import app.dispatch.ReviewPromptHandler;
import app.prefs.SettingsStore;
import app.ui.listeners.VideoListObserver;

/**
 * The recorded videos, newest first, with an ad slot on top. After enough uses it asks for a
 * review.
 */
public final class VideoListActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;
    public MaterialTextView emptyText;
    public RecyclerView recyclerView;
    public SettingsStore settings;

    public final SettingsStore getSettings() {
        return settings;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_list);
        emptyText = findViewById(R.id.mtv_empty);
        recyclerView = findViewById(R.id.rv_videos);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        settings = new SettingsStore(this);

        // Each change of the table builds the list anew.
        AppDatabase.provider.getDatabase(this).videoDao().getAll().observe(this, new VideoListObserver(this));

        // The review threshold comes from remote config; ReviewPromptHandler falls back to 10.
        FirebaseRemoteConfig remoteConfig = RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE);
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
        remoteConfig.fetchAndActivate().addOnCompleteListener(new ReviewPromptHandler(remoteConfig, this, 4));
    }

    @Override
    public final void onStop() {
        super.onStop();
        // The list has been seen, so its videos lose the new badge, off the main thread.
        AppDatabase database = AppDatabase.provider.getDatabase(this);
        new Thread(() -> database.videoDao().markAllOld()).start();
    }
}
