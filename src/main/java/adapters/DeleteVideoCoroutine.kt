/*
 * Deletes one stored video by its id on the IO dispatcher, opening the database through the
 * adapter's context; run must be called from a coroutine.
 */
package adapters

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.caldedor.xscamera.db.AppDatabase
import me.caldedor.xscamera.db.VideoEntity

class DeleteVideoCoroutine(
    private val adapter: VideoAdapter,
    private val video: VideoEntity
) {

    suspend fun run() {
        withContext(Dispatchers.IO) {
            AppDatabase.provider.getDatabase(adapter.context)
                    .videoDao()
                    .deleteById(video.videoId)
        }
    }
}
