package adapters

import android.app.Activity
import android.util.Log
import java.io.File
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.withContext
import me.caldedor.xscamera.db.AppDatabase
import me.caldedor.xscamera.db.VideoEntity

class DeleteVideoLauncher (private val videoAdapter: VideoListAdapter, private val videoEntity: VideoEntity, private val int: Int){

     suspend fun deleteVideo(){
         withContext(IO){
            // The database row goes first, so the entry is removed even if deleting the file
            // fails.
            AppDatabase.getDatabase(videoAdapter.context).schedulerDao().deleteScheduled(videoEntity.videoId)

             (videoAdapter.context as Activity).runOnUiThread{
                 videoAdapter.list.removeAt(int)
                 videoAdapter.notifyItemRemoved(int)
                 // Rows from int onward are rebound so their positions shift down by one.
                 videoAdapter.notifyItemRangeChanged(int, videoAdapter.itemCount)
             }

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
