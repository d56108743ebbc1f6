/*
 * Deletes all scheduler rows from the app database, running the DAO call on the IO dispatcher so
 * the caller's thread does not do the database work.
 */
package app.ui.listeners

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.caldedor.xscamera.activities.VideoListActivity
import me.caldedor.xscamera.db.AppDatabase

class InitBackCoroutine(
    private val activity: VideoListActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) {
            AppDatabase.provider.getDatabase(activity).schedulerDao().deleteAll()
        }
    }
}
