/*
 * A suspend function object that calls adapter.toUri on the video's uri on the IO dispatcher;
 * whatever that call returns is discarded.
 */
package adapters

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.caldedor.xscamera.db.VideoEntity

class VideoSelectCoroutine(
    private val adapter: VideoAdapter,
    private val video: VideoEntity
) : suspend () -> Unit {

    override suspend fun invoke() {
        withContext(Dispatchers.IO) {
            adapter.toUri(video.uri)
        }
    }
}
