package androidx.camera.core.processing;

import android.view.View;
import android.view.ViewGroup;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.search.SearchView;

/**
 * Backs two callbacks with one set of fields. Each callback casts OooO0oO to its own type, so a
 * mismatched object throws ClassCastException only when that callback runs.
 */
public final class OooO00o_2 implements CallbackToFutureAdapter.Resolver, OnApplyWindowInsetsListener {
    public final Object OooO0oO;
    public final int OooO0o0;
    public final int OooO0o;

    public OooO00o_2(Object obj, int i, int i2) {
        this.OooO0oO = obj;
        this.OooO0o0 = i;
        this.OooO0o = i2;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return DefaultSurfaceProcessor.OooO0O0((DefaultSurfaceProcessor) this.OooO0oO, this.OooO0o0, this.OooO0o, completer);
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return SearchView.OooOO0((ViewGroup.MarginLayoutParams) this.OooO0oO, this.OooO0o0, this.OooO0o, view, windowInsetsCompat);
    }
}
