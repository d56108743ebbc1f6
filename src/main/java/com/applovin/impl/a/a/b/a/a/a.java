/*
 * Builds a detail-style list row for one ad info object: the constructor stores the ad info and
 * context, then fills the inherited d and e fields with a dash-joined label and a "Displayed"
 * line, and the overrides supply a disclosure arrow icon and a color resolved through the context.
 */
package com.applovin.impl.a.a.b.a.a;

import app.util.AppHelpers;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;

import com.applovin.impl.mediation.debugger.ui.d.c;
import com.applovin.impl.sdk.utils.g;
import com.applovin.impl.sdk.utils.w;
import com.applovin.sdk.R;

public class a
        extends c {
    final private com.applovin.impl.a.a.a.a a;
    final private Context o;

    public a(com.applovin.impl.a.a.a.a adInfo, Context context) {
        super(c.b.DETAIL);
        this.a = adInfo;
        this.o = context;

        // The fields must be assigned first, because q() and r() read the ad info.
        d = this.q();
        e = this.r();
    }

    private SpannedString q() {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append(a.a());
        sb.append(" - ");
        sb.append(this.a.b());
        return new SpannedString(sb);
    }

    private SpannedString r() {
        return new SpannedString(
                AppHelpers.toBuilder("Displayed ").append(w.a(a.d(), true))
                        .toString());
    }


    @Override
    public int a() {
        // c() always returns true here, so the arrow drawable is returned unless a subclass
        // overrides c().
        return c() ? R.drawable.applovin_ic_disclosure_arrow : super.g();
    }

    @Override
    public int b() {
        return g.a(R.color.applovin_sdk_disclosureButtonColor, o);
    }

    @Override
    public boolean c() {
        return true;
    }
}
