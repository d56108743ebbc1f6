/*
 * Stores one object and two ints so that either of two callbacks can forward them. attachCompleter
 * passes them with the Completer to DefaultSurfaceProcessor.OooO0O0. onApplyWindowInsets passes
 * them with the view and insets to SearchView.OooOO0.
 */
package androidx.camera.core.processing;

import android.view.View;
import android.view.ViewGroup;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.search.SearchView;

/**
 * Backs two callbacks with one set of fields. Each callback casts target to its own type, so a
 * mismatched object throws ClassCastException only when that callback runs.
 */
public final class TwoIntCallbacks implements CallbackToFutureAdapter.Resolver, OnApplyWindowInsetsListener {
    public final Object target;
    /**
     * first and second are passed in this order to both targets, so swapping them at construction
     * swaps them in every call.
     */
    public final int first;
    public final int second;

    public TwoIntCallbacks(Object obj, int i, int i2) {
        this.target = obj;
        this.first = i;
        this.second = i2;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return DefaultSurfaceProcessor.OooO0O0((DefaultSurfaceProcessor) this.target, this.first, this.second, completer);
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // The insets object returned by SearchView.OooOO0 is returned unchanged as this listener's
        // result.
        return SearchView.OooOO0((ViewGroup.MarginLayoutParams) this.target, this.first, this.second, view, windowInsetsCompat);
    }
}
