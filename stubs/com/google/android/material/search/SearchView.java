// Stand-in for Material's SearchView (not in Material 1.6.0).
package com.google.android.material.search;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.WindowInsetsCompat;

public class SearchView {
    public static WindowInsetsCompat OooOO0(ViewGroup.MarginLayoutParams params, int left, int right, View view, WindowInsetsCompat insets) {
        return insets;
    }
}
