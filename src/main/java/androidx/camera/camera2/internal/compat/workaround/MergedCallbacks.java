/*
 * Gathers many single-method callbacks into one class around one stored target, so a caller builds
 * an instance with the target it owns and hands it to the matching interface. Most methods cast
 * target and forward to a static helper or an instance method, and attachCompleter alone also uses
 * kind. onActivityResult holds the only real logic: it rechecks the voice command permissions,
 * then starts listening or sends the user to the overlay settings. safedkStartActivity is a static
 * helper that logs before starting an activity.
 */
package androidx.camera.camera2.internal.compat.workaround;

import app.functions.ThrowingPredicate;
import app.functions.ThrowingFunction;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.camera.core.CameraX;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.LiveDataObservable;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.content.ContextCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;

import kotlin.jvm.internal.Intrinsics;
import com.applovin.exoplayer2.c.i;
import com.applovin.exoplayer2.e.a_2;
import com.applovin.exoplayer2.e.l;
import com.applovin.exoplayer2.e.p;
import com.applovin.exoplayer2.h.s;
import com.applovin.exoplayer2.h.u;
import com.applovin.exoplayer2.i.d_2;
import com.applovin.exoplayer2.i.k;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;
import com.google.firebase.inappmessaging.internal.CampaignCacheClient;
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.internal.firebase.inappmessaging.v1.CampaignProto;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import me.caldedor.xscamera.R;
import me.caldedor.xscamera.activities.VoiceCommandsActivity;
import me.caldedor.xscamera.services.ListeningService;

/**
 * One class implements many unrelated interfaces. Each method casts the single stored target to
 * the type its interface needs, so only methods matching the target's real type work; the others
 * throw ClassCastException.
 */
public final class MergedCallbacks implements CallbackToFutureAdapter.Resolver, a_2.d, s.a, i.a, SynchronizationGuard.CriticalSection, AccessibilityViewCommand, AnalyticsEventLogger, Deferred.DeferredHandler, ThrowingPredicate, ThrowingFunction, ActivityResultCallback {

    // Selects which target attachCompleter() forwards to.
    public final int kind;
    public final Object target;

    /**
     * Kind is read only by attachCompleter; every other method ignores it.
     */
    public MergedCallbacks(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Logs and then starts the activity. A null intent is skipped silently instead of reaching
     * startActivity.
     */
    public static void safedkStartActivity(Context receiver, Intent intent) {
        // The log line is a fixed string and is written even when intent is null.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent != null) {
            receiver.startActivity(intent);
        }
    }

    @Override
    public final Object apply(Object value) {
        // Here target must be a CampaignProto.ThickContent and value a Boolean; a null value
        // passes the cast and is forwarded as is.
        return InAppMessageStreamManager.OooO0o0(
                (CampaignProto.ThickContent) target, (Boolean) value);
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Kinds 0 to 3 each expect a specific target type. Every other value falls through to
        // LiveDataObservable, so an out-of-range kind is not rejected.
        switch (kind) {
            case 0:
                // Whatever the chosen helper returns becomes the tag that CallbackToFutureAdapter
                // attaches to the future for debugging.
                return WaitForRepeatingRequestStart.OooO00o(
                        (WaitForRepeatingRequestStart) target, completer);
            case 1:
                return Camera2CameraControl.OooO0oo((Camera2CameraControl) target, completer);
            case 2:
                return CameraX.OooO00o((CameraX) target, completer);
            case 3:
                return DeferrableSurface.OooO0O0((DeferrableSurface) target, completer);
            default:
                return LiveDataObservable.OooO0Oo((LiveDataObservable) target, completer);
        }
    }

    @Override
    public final s createProgressiveMediaExtractor() {
        // Requires target to be an l; the returned s is whatever u.a.OooO00o gives back for it.
        return u.a.OooO00o((l) target);
    }

    @Override
    public final Object execute() {
        // The loaded metrics become the critical section's return value.
        return ((ClientHealthMetricsStore) target).loadClientMetrics();
    }

    @Override
    public final void handle(Provider provider) {
        // Requires a CrashlyticsNativeComponentDeferredProxy target and forwards the provider to
        // it unchanged.
        CrashlyticsNativeComponentDeferredProxy.OooO00o(
                (CrashlyticsNativeComponentDeferredProxy) target, provider);
    }

    @Override
    public final void logEvent(String name, Bundle params) {
        // Event name and parameters go through unchanged to the AnalyticsDeferredProxy target's
        // static helper.
        AnalyticsDeferredProxy.OooO0O0((AnalyticsDeferredProxy) target, name, params);
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object result) {
        // Set by the loop below: true only when every listed permission is granted.
        boolean allGranted;
        VoiceCommandsActivity voiceCommandsActivity = (VoiceCommandsActivity) target;
        Map map = (Map) result;
        int defaultFlag = VoiceCommandsActivity.DEFAULT_FLAG;
        // Fails at once with an exception if the target is null, naming the captured activity
        // this$0.
        Intrinsics.checkNotNullParameter(voiceCommandsActivity, "this$0");
        ArrayList myPermissions = voiceCommandsActivity.permissions;
        // A null list is reported under the name "permissions". If
        // throwUninitializedPropertyAccessException returns, throw null still ends the callback
        // with NullPointerException.
        if (myPermissions == null) {
            Intrinsics.throwUninitializedPropertyAccessException("permissions");
            throw null;
        }
        // Each permission is checked live with ContextCompat at the moment the callback runs.
        Iterator it = myPermissions.iterator();
        while (true) {
            // For example, with three permissions where the second is denied, the loop stops there
            // and never checks the third.
            if (it.hasNext()) {
                // 0 is PackageManager.PERMISSION_GRANTED. The loop stops at the first permission
                // not granted, and an empty list counts as all granted.
                if (ContextCompat.checkSelfPermission(voiceCommandsActivity, (String) it.next()) != 0) {
                    allGranted = false;
                    break;
                }
            } else {
                allGranted = true;
                break;
            }
        }
        // If any permission is missing, nothing further happens: no message and no retry.
        if (allGranted) {
            // Listening starts only when overlay drawing is also allowed; otherwise the user is
            // sent to the overlay settings.
            if (Settings.canDrawOverlays(voiceCommandsActivity)) {
                ListeningService.controller.start(voiceCommandsActivity);
                TextView textView = voiceCommandsActivity.btnStartListening;
                if (textView != null) {
                    textView.setText(voiceCommandsActivity.getString(R.string.stop_listening));
                    // Returning here skips the overlay prompt below.
                    return;
                } else {
                    // Listening has already started when this is reached, so the exception leaves
                    // the service running without the button text updated.
                    Intrinsics.throwUninitializedPropertyAccessException("btnStartListening");
                    throw null;
                }
            }
            // Reached when all permissions are granted but overlays are not allowed; the
            // allow_overly string is shown as a long toast before the settings screen opens.
            Toast.makeText(voiceCommandsActivity, voiceCommandsActivity.getString(R.string.allow_overly), Toast.LENGTH_LONG).show();
            // The action string is the platform's overlay permission settings screen, the same
            // value as Settings.ACTION_MANAGE_OVERLAY_PERMISSION.
            Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION");
            // After the settings screen opens, this method does not start listening, so the user
            // has to trigger it again.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Goes through the logging helper; the intent built here is never null, so the
            // helper's null check never skips it.
            safedkStartActivity(voiceCommandsActivity, intent);
        }
    }

    @Override
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        // Returns the helper's answer, so the accessibility framework learns whether the command
        // was handled.
        return BottomSheetDragHandleView.OooO00o(
                (BottomSheetDragHandleView) target, view, arguments);
    }

    /**
     * The buffer must be a k and target a d_2; either wrong type throws ClassCastException before
     * the call is made.
     */
    @Override
    public final void releaseOutputBuffer(i buffer) {
        ((d_2) target).a((k) buffer);
    }

    @Override
    public final boolean test(Object value) {
        // The predicate's answer comes entirely from CampaignCacheClient.OooO0OO; value is cast to
        // FetchEligibleCampaignsResponse first.
        return CampaignCacheClient.OooO0OO(
                (CampaignCacheClient) target, (FetchEligibleCampaignsResponse) value);
    }

    @Override
    public final long timeUsToTargetTime(long timeUs) {
        // Casts target to p and returns its a result for timeUs without change here.
        return ((p) target).a(timeUs);
    }
}
