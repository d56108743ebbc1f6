package adapters

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.caldedor.xscamera.db.VideoEntity

class VideoSelectCoroutine(
    private val adapter: VideoAdapter,
    private val video: VideoEntity
) {

    suspend fun run() {
        // Converts video.uri through the adapter off the main thread.
        withContext(Dispatchers.IO) {
            adapter.toUri(video.uri)
        }
    }
}
