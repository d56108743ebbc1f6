/*
 * Sets each page's alpha from its offset in the pager and changes nothing else.
 */
package ui;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * The intro pager's page transformer: a page fades as it moves away from the centre.
 */
public final class FadePageTransformer implements ViewPager.PageTransformer {
    @Override
    public final void transformPage(View page, float position) {
        // position is 0 for the centred page and -1 or 1 for a page one width away.
        page.setAlpha(Math.max(0.0f, 1.0f - Math.abs(position)));
    }
}
