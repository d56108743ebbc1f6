/*
 * Supplies a one-argument function that takes a remote config settings builder, sets its minimum
 * fetch interval and returns Unit; one shared instance is passed where the settings are built.
 */
package adapters;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class RemoteConfigSettingsInitializer extends Lambda implements Function1 {
    public static final RemoteConfigSettingsInitializer INSTANCE = new RemoteConfigSettingsInitializer();

    @Override
    public final Object invoke(Object receiver) {
        FirebaseRemoteConfigSettings.Builder builder = (FirebaseRemoteConfigSettings.Builder)receiver;
        // 3600 seconds is one hour between fetches from the backend.
        builder.setMinimumFetchIntervalInSeconds(3600L);
        return Unit.INSTANCE;
    }

    public RemoteConfigSettingsInitializer() {
        // The 1 passed to Lambda is the function's arity, matching the single argument of invoke.
        super(1);
    }
}
