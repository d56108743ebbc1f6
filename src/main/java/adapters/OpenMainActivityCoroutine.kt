/*
 * Saves introPassed as true on the IO dispatcher; reading lazyPrefs.value creates the store if it
 * does not exist yet.
 */
package adapters

import app.util.AppHelpers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OpenMainActivityCoroutine(
    private val adapter: IntroPagerAdapter
) {
    suspend fun run() {
        withContext(Dispatchers.IO) {
            AppHelpers.savePreference(adapter.lazyPrefs.value.prefs, "introPassed", true)
        }
    }
}
