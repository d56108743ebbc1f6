/*
 * A Kotlin one-argument lambda used as a Firebase Remote Config settings builder block: it sets
 * the minimum fetch interval to 3600 seconds, one hour, and returns Unit. The shared INSTANCE
 * holds no state, so one object serves every caller.
 */
package app.ui.listeners;

import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RemoteConfigInitializer extends Lambda implements Function1 {
    public static final RemoteConfigInitializer INSTANCE = new RemoteConfigInitializer();

    public RemoteConfigInitializer() {
        // Arity 1 matches the single builder receiver that invoke casts.
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        FirebaseRemoteConfigSettings.Builder builder = (FirebaseRemoteConfigSettings.Builder) receiver;
        Intrinsics.checkNotNullParameter(builder, "$this$remoteConfigSettings");
        builder.setMinimumFetchIntervalInSeconds(3600);
        return kotlin.Unit.INSTANCE;
    }
}
