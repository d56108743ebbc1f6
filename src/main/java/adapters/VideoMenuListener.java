/*
 * Acts on the item chosen from a video row's popup menu: save, share, remove or save_usb. On
 * Android 10 and later, save inserts a Movies entry into MediaStore, opens streams from the
 * video's Uri and to that entry, and hands them to a SaveVideoCoroutine on the IO dispatcher,
 * swapping the more button for a progress indicator meanwhile. On older versions the whole job
 * goes to SaveVideoLauncher. Share opens a chooser for an ACTION_SEND intent, remove shows a
 * confirmation dialog whose positive button runs RemoveVideoListener, and save_usb launches
 * VideoSelectCoroutine.
 */
package adapters;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.safedk.android.utils.Logger;

import java.io.InputStream;
import java.io.OutputStream;

import me.caldedor.xscamera.R;
import me.caldedor.xscamera.db.VideoEntity;

import text.TextHelper;

import app.ui.listeners.DialogDismissListener;

import coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;

public final class VideoMenuListener implements PopupMenu.OnMenuItemClickListener{
    public final VideoAdapter adapter;
    public final VideoEntity videoEntity;
    public final ImageButton ibMore;
    public final CircularProgressIndicator cpi_save;
    /**
     * Row index captured at bind time; only the remove path uses it.
     */
    public final int position;
    public VideoMenuListener(VideoAdapter adapter, VideoEntity videoEntity, ImageButton ibMore, CircularProgressIndicator cpi_save, int position) {
        this.adapter=adapter;
        this.videoEntity=videoEntity;
        this.ibMore=ibMore;
        this.cpi_save=cpi_save;
        this.position=position;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
           if(menuItem.getItemId()== R.id.save){
               // Both are declared outside the try so the catch block can close the source and
               // delete an entry that was already inserted.
               InputStream inputStream = null;
               Uri uri = null;
               try {
                   if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                       ContentResolver resolver = adapter.context.getContentResolver();

                       ContentValues values = new ContentValues();
                       values.put(MediaStore.MediaColumns.DISPLAY_NAME, videoEntity.name);
                       values.put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4");
                       values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_MOVIES);
                       // The source is opened before the MediaStore insert, so if it cannot be
                       // opened, no entry is created.
                       inputStream = resolver.openInputStream(adapter.toUri(videoEntity.uri));
                       uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
                       // A null insert result throws here, and the catch shows the error toast.
                       Intrinsics.checkNotNull(uri);
                       OutputStream outputStream = resolver.openOutputStream(uri);
                       SaveVideoCoroutine event=new SaveVideoCoroutine(inputStream,outputStream,adapter,cpi_save,ibMore);
                       // The button is hidden and the spinner shown before launching, because the
                       // copy finishes later on the IO dispatcher; SaveVideoCoroutine receives
                       // both views.
                       ibMore.setVisibility(View.INVISIBLE);
                       cpi_save.setVisibility(View.VISIBLE);
                       BuildersKt.launch(Dispatchers.getIO(), event);
                   } else {
                       // Below Q no MediaStore entry is made here; SaveVideoLauncher receives the
                       // entity and both views.
                       BuildersKt.launch(Dispatchers.getIO(), new SaveVideoLauncher(adapter,videoEntity,ibMore,cpi_save));
                   }

               }catch (Exception e){
                   e.printStackTrace();
                   // The source is closed and an entry already inserted is removed, so no empty
                   // video is left in Movies.
                   try {
                       if (inputStream != null) inputStream.close();
                       if (uri != null) adapter.context.getContentResolver().delete(uri, null, null);
                   } catch (Exception ignored) {
                   }
                   Toast.makeText(adapter.context, adapter.context.getString(R.string.error), Toast.LENGTH_SHORT).show();
               }
           }else if(menuItem.getItemId()==R.id.share){
                try {
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    // The stream Uri comes from the adapter's toUri, including its FileProvider
                    // and Uri.EMPTY fallbacks.
                    sendIntent.putExtra(Intent.EXTRA_STREAM, adapter.toUri(videoEntity.uri));
                    // The shared text is the recorded_with string, a space, then the app name.
                    sendIntent.putExtra(Intent.EXTRA_TEXT, adapter.context.getString(R.string.recorded_with)+" "+adapter.context.getString(com.karumi.dexter.R.string.app_name));
                    sendIntent.setType("video/mp4");
                    // A null chooser title uses the system default; a failure to start, such as no
                    // matching activity, is caught below and shows error_sharing.
                    startActivityLogged(adapter.context, Intent.createChooser(sendIntent, null));

                }catch(Exception e){
                    e.printStackTrace();
                    Toast.makeText(adapter.context, adapter.context.getString(R.string.error_sharing), Toast.LENGTH_SHORT).show();
                }

            } else if(menuItem.getItemId()==R.id.remove) {
               // The wording depends on the uri scheme: delete_message for file uris,
               // delete_message2 for any other.
               String message = TextHelper.hasScheme(videoEntity.uri, "file") ? adapter.context.getString(R.string.delete_message) : adapter.context.getString(R.string.delete_message2);
               new MaterialAlertDialogBuilder(adapter.context, R.style.MaterialAlertDialogCustomStyle)
                       .setTitle(adapter.context.getString(R.string.remove_video))
                       .setMessage(message)
                       .setNeutralButton(adapter.context.getString(R.string.cancel), DialogDismissListener.DISMISS_VIDEO_LIST)
                       .setPositiveButton(adapter.context.getString(R.string.remove), new RemoveVideoListener(adapter, videoEntity, position))
                       .show();
           }else if(menuItem.getItemId()==R.id.save_usb){
               BuildersKt.launch(Dispatchers.getIO(), new VideoSelectCoroutine(adapter,videoEntity));

           }
        // Returns true for every item, including ids that match none of the branches, so every
        // click counts as handled.
        return true;
    }

    // Logs the call, then starts the activity unless the intent is null
    public static void startActivityLogged(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        // The log line is written even when the intent is null and nothing is started.
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
