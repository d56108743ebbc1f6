/*
 * Deletes one video everywhere it is kept: its database row by id, its row in the adapter's list
 * and then its media. All work runs on the IO dispatcher. The list update is posted to the UI
 * thread and not awaited, so the media deletion can start before the row disappears.
 */
package adapters

import android.app.Activity
import android.util.Log
import java.io.File
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.withContext
import me.caldedor.xscamera.db.AppDatabase
import me.caldedor.xscamera.db.VideoEntity

class DeleteVideoLauncher (private val videoAdapter: VideoAdapter, private val videoEntity: VideoEntity, private val position: Int) : suspend () -> Unit {

     override suspend fun invoke(){
         withContext(IO){
            AppDatabase.provider.getDatabase(videoAdapter.context).videoDao().deleteById(videoEntity.videoId)

             (videoAdapter.context as Activity).runOnUiThread{
                 // The position must still point at this entity in the list, or another item is
                 // dropped. A position out of range throws.
                 videoAdapter.videos.removeAt(position)
                 videoAdapter.notifyItemRemoved(position)
                 // Rows from position onward are rebound so their positions shift down by one.
                 videoAdapter.notifyItemRangeChanged(position, videoAdapter.itemCount)
             }

            // Only an exception leads to the file fallback. A delete that matches no row returns 0
            // and does not.
            try {
                /*Delete from MediaStore */
                (videoAdapter.context as Activity).contentResolver.delete(videoAdapter.toUri(videoEntity.uri), null, null)
            }
            catch (e: Exception) {
                e.printStackTrace()

                try {
                    /*Delete from rom device */
                    File(videoEntity.uri.replace("file://", "")).delete()
                }
                catch (e2: Exception) {
                    e2.printStackTrace()
                    Log.d("DELETE_URI2", videoEntity.uri)
                }
            }
         }
    }

}
