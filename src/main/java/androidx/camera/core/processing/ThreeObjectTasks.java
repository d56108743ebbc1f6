/*
 * Packs three objects and a kind into a Runnable, so that one of many deferred calls can run
 * later. Most cases forward the objects in order to a static method on camera, audio, transport,
 * remote-config or performance classes. The default case is different: it sets up a scheduler list
 * screen inline, wiring its RecyclerView to an adapter and showing or hiding an empty-state view
 * depending on the list's size. Objects are only cast in run, so a wrong pairing of kind and
 * objects shows up there as ClassCastException.
 */
package androidx.camera.core.processing;

import android.view.View;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.Timebase;
import androidx.camera.video.Recorder;
import androidx.camera.video.internal.audio.AudioSource;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import com.applovin.exoplayer2.d.g;
import com.google.android.gms.common.util.BiConsumer;
import com.google.firebase.perf.session.gauges.GaugeManager;
import com.google.firebase.perf.transport.TransportManager;
import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.GaugeMetric;
import com.google.firebase.perf.v1.NetworkRequestMetric;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.Executor;

import me.caldedor.xscamera.activities.SchedulersActivity;

import adapters.SchedulersAdapter;

// Runs one of several tasks chosen by the index given at construction.
public final class ThreeObjectTasks implements Runnable {
    /**
     * Any value not listed, including 3 and negatives, selects the SchedulersActivity setup.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ThreeObjectTasks(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final void run() {
        // Cases 0 to 2 and 4 to 8 forward the three fields. 9 and any other value run the inline
        // SchedulersActivity setup below.
        switch (this.kind) {
            case 0:
                // third is a single Map.Entry, passed along with the SurfaceEdge to OooO0O0.
                SurfaceProcessorNode.OooO0O0((SurfaceProcessorNode) this.first, (SurfaceEdge) this.second, (Map.Entry) this.third);
                return;
            case 1:
                Recorder.OooO00o((Recorder) this.first, (SurfaceRequest) this.second, (Timebase) this.third);
                return;
            case 2:
                // The executor and the callback are passed on as a pair; run itself calls neither
                // of them.
                AudioSource.OooOO0((AudioSource) this.first, (Executor) this.second, (AudioSource.AudioSourceCallback) this.third);
                return;
            case 4:
                // The Exception in third is passed on as a value; run does not throw it.
                g.a.OooO00o((g.a) this.first, (g) this.second, (Exception) this.third);
                return;
            case 5:
                // Takes the same argument types as the default case of ThreeObjectForwarders, but
                // calls OooO00o instead of OooO0OO.
                GaugeManager.OooO00o((GaugeManager) this.first, (String) this.second, (ApplicationProcessState) this.third);
                return;
            case 6:
                // Cases 6 and 7 both call TransportManager but need different metric types in the
                // second field.
                TransportManager.OooO0o0((TransportManager) this.first, (NetworkRequestMetric) this.second, (ApplicationProcessState) this.third);
                return;
            case 7:
                TransportManager.OooO00o((TransportManager) this.first, (GaugeMetric) this.second, (ApplicationProcessState) this.third);
                return;
            case 8:
                // Unlike the other cases, the first field here is a BiConsumer, not the object
                // being called.
                ConfigGetParameterHandler.OooO00o((BiConsumer) this.first, (String) this.second, (ConfigContainer) this.third);
                return;
            default:
                SchedulersActivity schedulersActivity = (SchedulersActivity) this.first;
                SchedulersAdapter schedulersAdapter = (SchedulersAdapter) this.second;
                // The object must be an ArrayList itself, not just any List, or this cast fails.
                ArrayList arrayList = (ArrayList) this.third;
                int i = SchedulersActivity.UNSET_VALUE;
                // These checks throw if any of the three objects is null, before any view is
                // touched. The strings are the names reported in the exception.
                Intrinsics.checkNotNullParameter(schedulersActivity, "this$0");
                Intrinsics.checkNotNullParameter(schedulersAdapter, "$adapter");
                Intrinsics.checkNotNullParameter(arrayList, "$allSchedulers");
                // recyclerView is read from the activity again before each use. If any read is
                // null, throwUninitializedPropertyAccessException is called with "rv", and throw null then raises
                // NullPointerException unless that call throws first.
                RecyclerView recyclerView = schedulersActivity.recyclerView;
                if (recyclerView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rv");
                    throw null;
                }
                // Tells RecyclerView its own size does not depend on adapter contents.
                recyclerView.setHasFixedSize(true);
                recyclerView = schedulersActivity.recyclerView;
                if (recyclerView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rv");
                    throw null;
                }
                // The layout manager is set before the adapter. A RecyclerView without one lays
                // out no items.
                recyclerView.setLayoutManager(new LinearLayoutManager(schedulersActivity));
                recyclerView = schedulersActivity.recyclerView;
                if (recyclerView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rv");
                    throw null;
                }
                // The adapter is only attached here. Its contents are not read, so the empty-state
                // choice below rests on arrayList, not on the adapter's item count.
                recyclerView.setAdapter(schedulersAdapter);
                // An empty list shows emptyText. One or more schedulers hide it (GONE), which also
                // removes it from layout.
                if (arrayList.size() > 0) {
                    View view = schedulersActivity.emptyText;
                    if (view != null) {
                        view.setVisibility(View.GONE);
                        return;
                    } else {
                        // A null emptyText fails the same way as a null recyclerView, with the
                        // label "mtvEmpty".
                        Intrinsics.throwUninitializedPropertyAccessException("mtvEmpty");
                        throw null;
                    }
                }
                // Reached only for an empty list, because the non-empty branch always returns or
                // throws.
                View view2 = schedulersActivity.emptyText;
                if (view2 != null) {
                    // VISIBLE undoes any earlier GONE, so running this task again with an empty
                    // list brings the message back.
                    view2.setVisibility(View.VISIBLE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mtvEmpty");
                    throw null;
                }
        }
    }
}
