package app.ui.listeners;

import com.android.billingclient.api.o0OOO0o_2;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import functions.o0O0ooO;
import o00000oO.Oooo000_2;

/**
 * Shared singleton block that configures the Firebase Remote Config settings builder.
 */
public final class RemoteConfigInitializer extends Oooo000_2 implements o0O0ooO {
    public static final RemoteConfigInitializer INSTANCE = new RemoteConfigInitializer();

    public RemoteConfigInitializer() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        FirebaseRemoteConfigSettings.Builder builder = (FirebaseRemoteConfigSettings.Builder) obj;
        o0OOO0o_2.OooO0o(builder, "$this$remoteConfigSettings");
        // 3600 seconds means fetches are throttled to at most one per hour.
        builder.setMinimumFetchIntervalInSeconds(3600);
        return o0O0O00.Oooo000_2.OooO00o;
    }
}
