/*
 * Copies an input stream into an output stream off the main thread, then shows a toast and swaps
 * the progress indicator back to the button. Being a suspend () -> Unit, an instance can be
 * invoked like a suspending lambda.
 */
package adapters

import android.view.View
import android.widget.ImageButton
import android.widget.Toast
import com.google.android.material.progressindicator.CircularProgressIndicator
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.caldedor.xscamera.R

class SaveVideoCoroutine(private val input:InputStream?,
                         private val output:OutputStream?,
                         private val adapter:VideoAdapter,
                         private val indicator:CircularProgressIndicator,
                         private val button:ImageButton) : suspend () -> Unit {

    // Copies the video on the IO dispatcher, then reports the result on the main thread
    override suspend fun invoke(){
        withContext(Dispatchers.IO) {
            try {
                // If input is null, the copy is skipped and success is still reported. If only
                // output is null, the !! throws and the catch branch shows the error toast.
                input?.copyTo(output!!)
                input?.close()
                output?.close()
                // The toast and view visibility must change on the main thread, so execution
                // switches back from IO here.
                withContext(Dispatchers.Main) {
                    Toast.makeText(adapter.context,
                        adapter.context.getString(R.string.video_saved),
                        Toast.LENGTH_SHORT).show()
                    indicator.visibility = View.INVISIBLE
                    button.visibility = View.VISIBLE
                }
            }catch (e: Exception){
                e.printStackTrace()
                // A copy that failed still closes both streams.
                input?.close()
                output?.close()
                withContext(Dispatchers.Main) {
                    Toast.makeText(adapter.context, adapter.context.getString(R.string.error), Toast.LENGTH_SHORT).show()
                    // Both branches end with the indicator hidden and the button visible.
                    indicator.visibility = View.INVISIBLE
                    button.visibility = View.VISIBLE
                }
            }
        }
    }
}
