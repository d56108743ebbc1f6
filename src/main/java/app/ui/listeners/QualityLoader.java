/*
 * Populates the video quality dropdown of CameraSettingsActivity once the camera provider future
 * is available. run() waits on the future and keeps the cameras whose lens facing matches the
 * saved camera type. It asks CameraX for the qualities the first of them supports and turns these
 * into display strings in a fixed order. It then writes both the shown text and the adapter into
 * the edit text of tilQuality. A string's position in that list is the quality index stored in
 * settings, and a QualityWatcher built from the same list is attached last.
 */
package app.ui.listeners;

import android.hardware.camera2.CameraCharacteristics;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import androidx.camera.camera2.interop.Camera2CameraInfo;
import androidx.camera.core.CameraInfo;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.video.Quality;
import androidx.camera.video.QualitySelector;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.textfield.TextInputLayout;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

import me.caldedor.xscamera.R;
import me.caldedor.xscamera.activities.CameraSettingsActivity;
import me.caldedor.xscamera.activities.CameraSettingsActivity.QualityWatcher;

import kotlin.collections.CollectionsKt;

/* Fills the video quality dropdown with the qualities supported by the selected camera. */
public final class QualityLoader implements Runnable {
    public final CameraSettingsActivity activity;
    public final ListenableFuture cameraProviderFuture;
    public final boolean resetQuality;

    /**
     * resetQuality true makes run() show the first supported quality and store index 0 instead of
     * restoring the saved index.
     */
    public QualityLoader(ListenableFuture cameraProviderFuture, CameraSettingsActivity activity, boolean resetQuality) {
        this.cameraProviderFuture = cameraProviderFuture;
        this.activity = activity;
        this.resetQuality = resetQuality;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            Future cameraProviderFuture = this.cameraProviderFuture;
            CameraSettingsActivity settingsActivity = this.activity;
            boolean resetQuality = this.resetQuality;
            Intrinsics.checkNotNullParameter(cameraProviderFuture, "$cameraProviderFuture");
            Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
            // get() blocks until the provider is ready; its checked exceptions leave run() through
            // the outer catch.
            ProcessCameraProvider processCameraProvider = (ProcessCameraProvider) cameraProviderFuture.get();
            // Maps the setting to camera2 lens constants: cameraType 0 gives LENS_FACING_FRONT
            // (0), and any other value gives LENS_FACING_BACK (1).
            int lensFacing = settingsActivity.getSettings().getCameraType() == 0 ? 0 : 1;
            Iterable cameraInfos = processCameraProvider.getAvailableCameraInfos();
            Intrinsics.checkNotNullExpressionValue(cameraInfos, "cameraProvider.availableCameraInfos");
            ArrayList matchingCameras = new ArrayList();
            for (Object next : cameraInfos) {
                Integer facing = Camera2CameraInfo.from((CameraInfo) next).getCameraCharacteristic(CameraCharacteristics.LENS_FACING);
                // Cameras that report no lens facing are skipped.
                if (facing != null && facing.intValue() == lensFacing) {
                    matchingCameras.add(next);
                }
            }
            List supportedQualities;
            try {
                // Only the first matching camera is queried. With no match, get(0) throws
                // IndexOutOfBoundsException and the catch below falls back to a single HIGHEST
                // entry.
                supportedQualities = QualitySelector.getSupportedQualities((CameraInfo) matchingCameras.get(0));
                Intrinsics.checkNotNullExpressionValue(supportedQualities, "{\n                    Qu…nfo[0])\n                }");
            } catch (Exception e) {
                e.printStackTrace();
                Quality highest = Quality.HIGHEST;
                Intrinsics.checkNotNullExpressionValue(highest, "HIGHEST");
                supportedQualities = CollectionsKt.arrayListOf(new Quality[]{highest});
            }
            // An empty result shows the not_supported text as the only item, stores index 0 and
            // returns before any QualityWatcher is attached.
            if (supportedQualities.isEmpty()) {
                ArrayList notSupportedNames = CollectionsKt.arrayListOf(new String[]{settingsActivity.getString(R.string.not_supported)});
                TextInputLayout textInputLayout = settingsActivity.tilQuality;
                // tilQuality must be initialized before run(), or
                // UninitializedPropertyAccessException is thrown; the same check repeats before
                // every later use.
                if (textInputLayout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tilQuality");
                    throw null;
                }
                EditText editText = textInputLayout.getEditText();
                if (editText != null) {
                    editText.setText((CharSequence) notSupportedNames.get(0));
                }
                settingsActivity.getSettings().setQualityIndex(0);
                ArrayAdapter arrayAdapter = new ArrayAdapter(settingsActivity, R.layout.item_list, notSupportedNames);
                textInputLayout = settingsActivity.tilQuality;
                if (textInputLayout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tilQuality");
                    throw null;
                }
                editText = textInputLayout.getEditText();
                // If the edit text is not an AutoCompleteTextView, no adapter is set.
                AutoCompleteTextView autoCompleteTextView = editText instanceof AutoCompleteTextView ? (AutoCompleteTextView) editText : null;
                if (autoCompleteTextView != null) {
                    autoCompleteTextView.setAdapter(arrayAdapter);
                    return;
                }
                return;
            }
            // Fixed display order: largest to smallest, then the two relative entries. Filtering
            // keeps this order, so for supported qualities [HD, FHD] the list becomes [FHD, HD]
            // and index 0 means FHD.
            Iterable candidates = CollectionsKt.arrayListOf(new Quality[]{Quality.UHD, Quality.FHD, Quality.HD, Quality.SD, Quality.HIGHEST, Quality.LOWEST});
            ArrayList availableQualities = new ArrayList();
            for (Object candidate : candidates) {
                if (supportedQualities.contains((Quality) candidate)) {
                    availableQualities.add(candidate);
                }
            }
            // Capacity is the filtered size, giving exactly one name per kept quality.
            ArrayList qualityNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(availableQualities, 10));
            for (Object item : availableQualities) {
                Quality quality = (Quality) item;
                if (Intrinsics.areEqual(quality, Quality.UHD)) {
                    qualityNames.add(settingsActivity.getString(R.string.uhd));
                } else if (Intrinsics.areEqual(quality, Quality.FHD)) {
                    qualityNames.add(settingsActivity.getString(R.string.fhd));
                } else if (Intrinsics.areEqual(quality, Quality.HD)) {
                    qualityNames.add(settingsActivity.getString(R.string.hd));
                } else if (Intrinsics.areEqual(quality, Quality.SD)) {
                    qualityNames.add(settingsActivity.getString(R.string.sd));
                } else if (Intrinsics.areEqual(quality, Quality.HIGHEST)) {
                    qualityNames.add(settingsActivity.getString(R.string.highest));
                } else {
                    qualityNames.add(settingsActivity.getString(R.string.lowest));
                }
            }
            if (resetQuality) {
                TextInputLayout textInputLayout = settingsActivity.tilQuality;
                if (textInputLayout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tilQuality");
                    throw null;
                }
                EditText editText = textInputLayout.getEditText();
                if (editText != null) {
                    editText.setText((CharSequence) qualityNames.get(0));
                }
                // Index 0 is stored so the setting matches the text just shown.
                settingsActivity.getSettings().setQualityIndex(0);
            } else {
                try {
                    TextInputLayout textInputLayout = settingsActivity.tilQuality;
                    if (textInputLayout == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tilQuality");
                        throw null;
                    }
                    EditText editText = textInputLayout.getEditText();
                    if (editText != null) {
                        // Reads the saved position straight from the prefs key videoQuality. A
                        // position beyond this camera's list, such as 3 when only two names exist,
                        // throws and takes the fallback below.
                        editText.setText((CharSequence) qualityNames.get(settingsActivity.getSettings().prefs.getInt("videoQuality", 0)));
                    }
                } catch (IndexOutOfBoundsException e) {
                    // The saved index is not available for this camera; fall back to the first quality.
                    TextInputLayout textInputLayout = settingsActivity.tilQuality;
                    if (textInputLayout == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tilQuality");
                        throw null;
                    }
                    EditText editText = textInputLayout.getEditText();
                    if (editText != null) {
                        editText.setText((CharSequence) qualityNames.get(0));
                    }
                    settingsActivity.getSettings().setQualityIndex(0);
                }
            }
            // The adapter is built from the same qualityNames list, so dropdown positions line up
            // with the indexes read and stored above.
            ArrayAdapter arrayAdapter = new ArrayAdapter(settingsActivity, R.layout.item_list, qualityNames);
            TextInputLayout textInputLayout = settingsActivity.tilQuality;
            if (textInputLayout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tilQuality");
                throw null;
            }
            EditText editText = textInputLayout.getEditText();
            AutoCompleteTextView autoCompleteTextView = editText instanceof AutoCompleteTextView ? (AutoCompleteTextView) editText : null;
            if (autoCompleteTextView != null) {
                autoCompleteTextView.setAdapter(arrayAdapter);
            }
            textInputLayout = settingsActivity.tilQuality;
            if (textInputLayout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tilQuality");
                throw null;
            }
            editText = textInputLayout.getEditText();
            if (editText == null) {
                return;
            }
            // The watcher is added after every setText call above, so those programmatic changes
            // do not reach it; it receives the same qualityNames list.
            editText.addTextChangedListener(new QualityWatcher(settingsActivity, qualityNames));
        } catch (Throwable throwable) {
            // Every throwable, including the checked ones from get(), is rethrown as is; nothing
            // is handled here.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions from Future.get() unchanged without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
