/*
 * Copies a video's file into the public Movies directory under its stored name. The copy runs on
 * the IO dispatcher, and each view change switches to Main. While copying, the gallery button is
 * hidden and a progress indicator is shown in its place. Both the success path and the failure
 * path show a toast and put the button back.
 */
package adapters

import android.os.Environment
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.widget.ImageButton
import android.widget.Toast
import android.widget.Toast.LENGTH_SHORT
import com.google.android.material.progressindicator.CircularProgressIndicator
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.withContext
import me.caldedor.xscamera.R
import me.caldedor.xscamera.db.VideoEntity

class SaveVideoLauncher (private val videoAdapter: VideoAdapter, private val videoEntity: VideoEntity, private val iBtnGaleria: ImageButton, private val circularPSave: CircularProgressIndicator) : suspend () -> Unit {

    override suspend fun invoke(){
        withContext(IO){
            var sourceStream : InputStream? = null
            var targetStream : OutputStream? = null
            try {

                // If the URI has no path, sourceFile is null, and the FileInputStream constructor
                // throws a NullPointerException. The catch below handles it and shows the error
                // toast.
                val sourceFile = videoAdapter.toUri(videoEntity.uri).path?.let { File(it) }
                sourceStream = FileInputStream(sourceFile)

                // A file with the same name already in Movies is truncated and overwritten.
                val targetFile = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), videoEntity.name)
                targetStream = FileOutputStream(targetFile)

                // The views are switched only after both streams have opened. A failure to open
                // therefore shows just the error toast and never shows the spinner.
                withContext(Main){
                    iBtnGaleria.visibility = INVISIBLE
                    circularPSave.visibility = VISIBLE
                }

                // This is a blocking copy with the default buffer, so it must stay on IO.
                sourceStream.copyTo(targetStream)

                sourceStream.close()
                targetStream.close()

                withContext(Main){
                    Toast.makeText(videoAdapter.context, videoAdapter.context.getString(R.string.video_saved), LENGTH_SHORT).show()
                    circularPSave.visibility = INVISIBLE
                    iBtnGaleria.visibility = VISIBLE
                }

            } catch (e: Exception) {
                e.printStackTrace()
                // Whichever stream was opened before the failure is closed.
                sourceStream?.close()
                targetStream?.close()

                // Visibility is restored here as well, so the button is usable again after any
                // failure.
                withContext(Main){
                    Toast.makeText(videoAdapter.context, videoAdapter.context.getString(R.string.error), LENGTH_SHORT).show()
                    circularPSave.visibility = INVISIBLE
                    iBtnGaleria.visibility = VISIBLE
                }

            }
        }
    }

}
