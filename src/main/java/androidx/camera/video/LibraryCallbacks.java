/*
 * One class serves many single-method callback interfaces at once. These include an encoder
 * factory, bundle readers, extractor factories, a version extractor, and runnable, function,
 * predicate, accept and continuation callbacks. Each shared constant carries a type number.
 * Methods that support more than one target switch on it, while the rest ignore it. Because every
 * instance implements every interface, the right constant must be paired with the right interface.
 * A method called on a constant not numbered for it quietly takes its default branch instead of
 * failing.
 */
package androidx.camera.video;

import app.functions.ThrowingRunnable;
import app.functions.ThrowingPredicate;
import app.functions.ThrowingFunction;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import androidx.camera.video.internal.encoder.Encoder;
import androidx.camera.video.internal.encoder.EncoderConfig;
import androidx.camera.video.internal.encoder.EncoderFactory;
import androidx.camera.video.internal.encoder.EncoderImpl;
import androidx.camera.video.internal.encoder.InvalidConfigException;

import com.applovin.exoplayer2.ab;
import com.applovin.exoplayer2.am;
import com.applovin.exoplayer2.aq;
import com.applovin.exoplayer2.az;
import com.applovin.exoplayer2.ba;
import com.applovin.exoplayer2.d.g;
import com.applovin.exoplayer2.e.OooO0O0_2;
import com.applovin.exoplayer2.e.b.b;
import com.applovin.exoplayer2.e.f.d;
import com.applovin.exoplayer2.e.g.e;
import com.applovin.exoplayer2.e.h.c;
import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.e.j.a;
import com.applovin.exoplayer2.e.l;
import com.applovin.exoplayer2.g_2;
import com.applovin.exoplayer2.l.h;
import com.applovin.exoplayer2.m.o;
import com.applovin.exoplayer2.v;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.inappmessaging.internal.DisplayCallbacksImpl;
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.google.firebase.inappmessaging.internal.InstallationIdResult;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.internal.firebase.inappmessaging.v1.CampaignProto;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpressionList;

import java.util.Map;
import java.util.concurrent.Executor;

// One shared implementation of many callback interfaces; the type selects the target.
public final class LibraryCallbacks implements EncoderFactory, g_2.a, h, l, LibraryVersionComponent.VersionExtractor, ThrowingRunnable, ThrowingFunction, ThrowingPredicate, SuccessContinuation {
    /**
     * Each constant's number is the type that the switches below test. Methods whose switch does
     * not name that number take their default branch.
     */
    public static final LibraryCallbacks FACTORY_0 = new LibraryCallbacks(0);
    /**
     * Types 0 to 2, 8, 14, 19, 21 and 24 to 28 are named in no switch here, so their instances
     * always take the default branch of every method.
     */
    public static final LibraryCallbacks FACTORY_1 = new LibraryCallbacks(1);
    public static final LibraryCallbacks FACTORY_2 = new LibraryCallbacks(2);
    public static final LibraryCallbacks FACTORY_3 = new LibraryCallbacks(3);
    public static final LibraryCallbacks FACTORY_4 = new LibraryCallbacks(4);
    public static final LibraryCallbacks FACTORY_5 = new LibraryCallbacks(5);
    public static final LibraryCallbacks FACTORY_6 = new LibraryCallbacks(6);
    public static final LibraryCallbacks FACTORY_7 = new LibraryCallbacks(7);
    public static final LibraryCallbacks FACTORY_8 = new LibraryCallbacks(8);
    public static final LibraryCallbacks FACTORY_9 = new LibraryCallbacks(9);
    public static final LibraryCallbacks FACTORY_10 = new LibraryCallbacks(10);
    public static final LibraryCallbacks FACTORY_11 = new LibraryCallbacks(11);
    public static final LibraryCallbacks FACTORY_12 = new LibraryCallbacks(12);
    public static final LibraryCallbacks FACTORY_13 = new LibraryCallbacks(13);
    public static final LibraryCallbacks FACTORY_14 = new LibraryCallbacks(14);
    public static final LibraryCallbacks FACTORY_15 = new LibraryCallbacks(15);
    public static final LibraryCallbacks FACTORY_16 = new LibraryCallbacks(16);
    public static final LibraryCallbacks FACTORY_17 = new LibraryCallbacks(17);
    public static final LibraryCallbacks FACTORY_18 = new LibraryCallbacks(18);
    public static final LibraryCallbacks FACTORY_19 = new LibraryCallbacks(19);
    public static final LibraryCallbacks FACTORY_20 = new LibraryCallbacks(20);
    public static final LibraryCallbacks FACTORY_21 = new LibraryCallbacks(21);
    public static final LibraryCallbacks FACTORY_22 = new LibraryCallbacks(22);
    public static final LibraryCallbacks FACTORY_23 = new LibraryCallbacks(23);
    public static final LibraryCallbacks FACTORY_24 = new LibraryCallbacks(24);
    public static final LibraryCallbacks FACTORY_25 = new LibraryCallbacks(25);
    public static final LibraryCallbacks FACTORY_26 = new LibraryCallbacks(26);
    public static final LibraryCallbacks FACTORY_27 = new LibraryCallbacks(27);
    public static final LibraryCallbacks FACTORY_28 = new LibraryCallbacks(28);
    /**
     * Set once in the constructor. A type not named in a switch, including one meant for another
     * interface, takes that method's default branch.
     */
    public final int type;

    public LibraryCallbacks(int type) {
        // The constructor is public, so types outside 0 to 28 can be made; these too take every
        // default branch.
        this.type = type;
    }

    @Override
    public final h_2[] a(Uri uri, Map map) {
        // Every branch makes the same call with this instance, so all types behave alike here.
        switch (type) {
            case 9:
                // Passing this lets OooO0O0_2.OooO00o reach the instance's other methods, such as
                // createExtractors, which do vary by type.
                return OooO0O0_2.OooO00o(this, uri, map);
            case 10:
                return OooO0O0_2.OooO00o(this, uri, map);
            case 11:
                return OooO0O0_2.OooO00o(this, uri, map);
            case 12:
                return OooO0O0_2.OooO00o(this, uri, map);
            case 13:
                return OooO0O0_2.OooO00o(this, uri, map);
            default:
                return OooO0O0_2.OooO00o(this, uri, map);
        }
    }

    /**
     * Ignores type. obj must be a g.a or the cast throws ClassCastException.
     */
    @Override
    public final void accept(Object obj) {
        ((g.a) obj).b();
    }

    /**
     * apply serves the Function interface. Since obj is typed Object, the cast in the chosen
     * branch is the only check on its type.
     */
    @Override
    public final Object apply(Object obj) {
        // Type 23 reads the already-seen list from a CampaignImpressionList. Every other type
        // treats obj as a CampaignProto.ThickContent.
        switch (type) {
            case 23:
                // Returns the list as the CampaignImpressionList gives it; nothing is filtered or
                // changed here.
                return ((CampaignImpressionList) obj).getAlreadySeenCampaignsList();
            default:
                // FACTORY_24 and FACTORY_0, for example, both land here, since only 23 is named.
                return InAppMessageStreamManager.OooOOO0((CampaignProto.ThickContent) obj);
        }
    }

    /**
     * Ignores type: every instance builds a new EncoderImpl from the given executor and config.
     * Nothing is caught here, so an exception from the constructor reaches the caller.
     */
    @Override // androidx.camera.video.internal.encoder.EncoderFactory
    public final Encoder createEncoder(Executor executor, EncoderConfig encoderConfig) throws InvalidConfigException {
        return new EncoderImpl(executor, encoderConfig);
    }

    /**
     * createExtractors and a(Uri, Map) both return h_2 arrays, but only createExtractors varies by
     * type.
     */
    @Override
    public final h_2[] createExtractors() {
        // Types 9 to 13 each return their own extractor set. Every other type gets a.OooO00o(),
        // including types meant for other interfaces.
        switch (type) {
            // For example, FACTORY_11 returns e.OooO00o(), while FACTORY_3, numbered for
            // fromBundle, returns a.OooO00o().
            case 9:
                return b.OooO00o();
            case 10:
                return d.OooO00o();
            case 11:
                return e.OooO00o();
            case 12:
                return c.OooO00o();
            case 13:
                return com.applovin.exoplayer2.e.i.c.OooO00o();
            default:
                // The default covers types 0 to 8 and 14 upward, for example FACTORY_20.
                return a.OooO00o();
        }
    }

    @Override
    public final String extract(Object obj) {
        // Type 20 takes OooO0O0 and any other type takes OooO00o. In both cases obj must be a
        // Context.
        switch (type) {
            case 20:
                // Only FACTORY_20 reaches OooO0O0; FACTORY_21 and every other instance use
                // OooO00o.
                return FirebaseCommonRegistrar.OooO0O0((Context) obj);
            default:
                return FirebaseCommonRegistrar.OooO00o((Context) obj);
        }
    }

    /**
     * Every branch returns a g_2, so the type chooses which reader builds it, not the declared
     * result type.
     */
    @Override
    public final g_2 fromBundle(Bundle bundle) {
        // Types 3 to 7 and 15 to 18 each map to their own bundle reader. Every other type falls
        // back to v.OooO00o rather than failing.
        switch (type) {
            // For example, FACTORY_5 reads the bundle with aq.OooO00o, and FACTORY_8, which lies
            // between the two ranges, falls through to v.OooO00o.
            case 3:
                return ab.e.OooO00o(bundle);
            case 4:
                return am.OooO00o(bundle);
            case 5:
                return aq.OooO00o(bundle);
            case 6:
                return az.OooO0O0(bundle);
            case 7:
                return ba.c.OooO00o(bundle);
            case 15:
                return com.applovin.exoplayer2.h.a.a.OooO00o(bundle);
            case 16:
                return com.applovin.exoplayer2.j.c.e.OooO00o(bundle);
            case 17:
                return com.applovin.exoplayer2.m.b.OooO00o(bundle);
            case 18:
                return o.OooO00o(bundle);
            default:
                // The bundle is passed on as given with no null check here, so how a null bundle
                // is handled is up to the chosen reader.
                return v.OooO00o(bundle);
        }
    }

    @Override
    public final void run() {
        // Type 22 runs the DisplayCallbacksImpl call and any other type runs the
        // InAppMessageStreamManager one. Neither reads instance state beyond type.
        switch (type) {
            case 22:
                // Neither call takes an argument, so the instance only decides which static method
                // runs.
                DisplayCallbacksImpl.OooOO0O();
                return;
            default:
                // This is the branch every type except 22 takes, for example FACTORY_23 and
                // FACTORY_0.
                InAppMessageStreamManager.OooOoo();
                return;
        }
    }

    @Override
    public final boolean test(Object obj) {
        // Ignores type. obj must be an InstallationIdResult.
        return InAppMessageStreamManager.OooO0Oo((InstallationIdResult) obj);
    }

    /**
     * As a SuccessContinuation, the Task it returns is what a chained onSuccessTask waits on next.
     */
    @Override
    public final Task then(Object obj) {
        // Ignores type. obj must be a ConfigFetchHandler.FetchResponse, and the Task comes
        // straight from FirebaseRemoteConfig.
        return FirebaseRemoteConfig.OooO00o((ConfigFetchHandler.FetchResponse) obj);
    }
}
