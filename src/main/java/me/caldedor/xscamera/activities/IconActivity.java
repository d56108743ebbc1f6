/*
 * Lets the user pick one of fifteen icon buttons and highlights the current choice. onCreate
 * inflates activity_icon, binds the toolbar and the buttons ib_0 to ib_14, and collects the
 * buttons into iconButtons, whose positions serve as icon indexes. Only after that list exists
 * does it call setSelectedButton with the index stored in SecurePreferences, because
 * setSelectedButton walks iconButtons and its -1 case reads element 0. Click listeners are
 * attached last, and hasPremium decides which kind. The SecurePreferences instance is reached
 * through settingsLazy and is built on the first getSettings call.
 */
package me.caldedor.xscamera.activities;

import selection.IconClickListener;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.appbar.MaterialToolbar;

import java.util.Iterator;
import java.util.List;

import me.caldedor.xscamera.MyApplication;
import me.caldedor.xscamera.R;

import app.prefs.SecurePreferences;
import app.ui.listeners.MultiActionClickListener;
import app.ui.listeners.ViewActionListener;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class IconActivity extends AppCompatActivity {
    public static final int DEFAULT_INDEX = 0;
    public MaterialToolbar toolbar;
    /**
     * Bound in onCreate to ib_0 through ib_13. The fifteenth button, ib_14, gets no field and
     * lives only in iconButtons, so code that needs it must go through the list.
     */
    public ImageButton iconButton0;
    public ImageButton iconButton1;
    public ImageButton iconButton2;
    public ImageButton iconButton3;
    public ImageButton iconButton4;
    public ImageButton iconButton5;
    public ImageButton iconButton6;
    public ImageButton iconButton7;
    public ImageButton iconButton8;
    public ImageButton iconButton9;
    public ImageButton iconButton10;
    public ImageButton iconButton11;
    public ImageButton iconButton12;
    public ImageButton iconButton13;
    @NotNull
    public List<? extends ImageButton> iconButtons = EmptyList.INSTANCE;
    @NotNull
    public final Lazy settingsLazy = LazyKt.lazy(SettingsFactory.INSTANCE);

    /**
     * Factory passed to LazyKt.lazy. Each invoke() call builds a fresh SecurePreferences.
     */
    public static final class SettingsFactory extends Lambda implements Function0 {
        /**
         * Holds no state, so this one INSTANCE can be the initializer for every IconActivity's
         * settingsLazy.
         */
        public static final SettingsFactory INSTANCE = new SettingsFactory();

        public SettingsFactory() {
            // Arity 0 matches Function0, whose invoke takes no arguments.
            super(0);
        }

        @Override // kotlin.jvm.functions.Function0
        public final Object invoke() {
            // The context comes from MyApplication.Companion rather than from an activity, so the
            // factory holds no reference to the activity that triggers it.
            return new SecurePreferences(MyApplication.Companion.getContext());
        }
    }

    @NotNull
    public final SecurePreferences getSettings() {
        // The cast is needed because the Lazy field is raw. The first call runs
        // SettingsFactory.invoke, and later calls return that same object.
        return (SecurePreferences) this.settingsLazy.getValue();
    }

    /**
     * Selects exactly the button at index and clears all the others. For an index of -1,
     * only button 0 ends up selected; any other value outside 0..14 leaves none selected. The -1
     * branch needs iconButtons to hold at least one button, so this must not run against the
     * initial empty list.
     */
    public final void setSelectedButton(int index) {
        int size = this.iconButtons.size();
        // One pass both clears and sets, so a previously selected button is deselected without a
        // separate reset; for index 3, only element 3 gets true.
        for (int i = 0; i < size; i++) {
            this.iconButtons.get(i).setSelected(i == index);
        }
        if (index == -1) {
            this.iconButtons.get(0).setSelected(true);
        }
    }

    @Override // androidx.fragment.app.FragmentActivity, androidx.activity.ComponentActivity, androidx.core.app.ComponentActivity, android.app.Activity
    public final void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // The layout has to be set before any findViewById, or every lookup below returns null and
        // the first check throws.
        setContentView(R.layout.activity_icon);
        View findViewById = findViewById(R.id.toolbar);
        // checkNotNullExpressionValue throws, with the quoted expression as its message, if the id
        // is absent from activity_icon, so a layout without a button fails here rather than at
        // first use.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.toolbar)");
        this.toolbar = (MaterialToolbar) findViewById;
        View findViewById2 = findViewById(R.id.ib_0);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.ib_0)");
        this.iconButton0 = (ImageButton) findViewById2;
        View findViewById3 = findViewById(R.id.ib_1);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.ib_1)");
        this.iconButton1 = (ImageButton) findViewById3;
        View findViewById4 = findViewById(R.id.ib_2);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(R.id.ib_2)");
        this.iconButton2 = (ImageButton) findViewById4;
        View findViewById5 = findViewById(R.id.ib_3);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(R.id.ib_3)");
        this.iconButton3 = (ImageButton) findViewById5;
        View findViewById6 = findViewById(R.id.ib_4);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(R.id.ib_4)");
        this.iconButton4 = (ImageButton) findViewById6;
        View findViewById7 = findViewById(R.id.ib_5);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(R.id.ib_5)");
        this.iconButton5 = (ImageButton) findViewById7;
        View findViewById8 = findViewById(R.id.ib_6);
        Intrinsics.checkNotNullExpressionValue(findViewById8, "findViewById(R.id.ib_6)");
        this.iconButton6 = (ImageButton) findViewById8;
        View findViewById9 = findViewById(R.id.ib_7);
        Intrinsics.checkNotNullExpressionValue(findViewById9, "findViewById(R.id.ib_7)");
        this.iconButton7 = (ImageButton) findViewById9;
        View findViewById10 = findViewById(R.id.ib_8);
        Intrinsics.checkNotNullExpressionValue(findViewById10, "findViewById(R.id.ib_8)");
        this.iconButton8 = (ImageButton) findViewById10;
        View findViewById11 = findViewById(R.id.ib_9);
        Intrinsics.checkNotNullExpressionValue(findViewById11, "findViewById(R.id.ib_9)");
        this.iconButton9 = (ImageButton) findViewById11;
        View findViewById12 = findViewById(R.id.ib_10);
        Intrinsics.checkNotNullExpressionValue(findViewById12, "findViewById(R.id.ib_10)");
        this.iconButton10 = (ImageButton) findViewById12;
        View findViewById13 = findViewById(R.id.ib_11);
        Intrinsics.checkNotNullExpressionValue(findViewById13, "findViewById(R.id.ib_11)");
        this.iconButton11 = (ImageButton) findViewById13;
        View findViewById14 = findViewById(R.id.ib_12);
        Intrinsics.checkNotNullExpressionValue(findViewById14, "findViewById(R.id.ib_12)");
        this.iconButton12 = (ImageButton) findViewById14;
        View findViewById15 = findViewById(R.id.ib_13);
        Intrinsics.checkNotNullExpressionValue(findViewById15, "findViewById(R.id.ib_13)");
        this.iconButton13 = (ImageButton) findViewById15;
        View findViewById16 = findViewById(R.id.ib_14);
        Intrinsics.checkNotNullExpressionValue(findViewById16, "findViewById(R.id.ib_14)");
        // ib_14 goes straight into the array below and never into a field.
        ImageButton iconButton14 = (ImageButton) findViewById16;
        ImageButton[] buttons = new ImageButton[15];
        ImageButton imageButton2 = this.iconButton0;
        // The field was given a value already checked non-null a few lines up, so this check and
        // the matching checks below do not throw here.
        if (imageButton2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ib0");
            throw null;
        }
        // i doubles as the position counter for whichever listener loop runs at the end of
        // onCreate.
        int i = 0;
        buttons[0] = imageButton2;
        ImageButton imageButton3 = this.iconButton1;
        if (imageButton3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ib1");
            throw null;
        }
        buttons[1] = imageButton3;
        ImageButton imageButton4 = this.iconButton2;
        if (imageButton4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ib2");
            throw null;
        }
        buttons[2] = imageButton4;
        ImageButton imageButton5 = this.iconButton3;
        if (imageButton5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ib3");
            throw null;
        }
        buttons[3] = imageButton5;
        ImageButton imageButton6 = this.iconButton4;
        if (imageButton6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ib4");
            throw null;
        }
        buttons[4] = imageButton6;
        ImageButton imageButton7 = this.iconButton5;
        if (imageButton7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ib5");
            throw null;
        }
        buttons[5] = imageButton7;
        ImageButton imageButton8 = this.iconButton6;
        if (imageButton8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ib6");
            throw null;
        }
        buttons[6] = imageButton8;
        ImageButton imageButton9 = this.iconButton7;
        if (imageButton9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ib7");
            throw null;
        }
        buttons[7] = imageButton9;
        ImageButton imageButton10 = this.iconButton8;
        if (imageButton10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ib8");
            throw null;
        }
        buttons[8] = imageButton10;
        ImageButton imageButton11 = this.iconButton9;
        if (imageButton11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ib9");
            throw null;
        }
        buttons[9] = imageButton11;
        ImageButton imageButton12 = this.iconButton10;
        if (imageButton12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ib10");
            throw null;
        }
        buttons[10] = imageButton12;
        ImageButton imageButton13 = this.iconButton11;
        if (imageButton13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ib11");
            throw null;
        }
        buttons[11] = imageButton13;
        ImageButton imageButton14 = this.iconButton12;
        if (imageButton14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ib12");
            throw null;
        }
        buttons[12] = imageButton14;
        ImageButton imageButton15 = this.iconButton13;
        if (imageButton15 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ib13");
            throw null;
        }
        buttons[13] = imageButton15;
        buttons[14] = iconButton14;
        // Array order fixes each button's index: buttons[k] is ib_k for k from 0 to 14.
        this.iconButtons = CollectionsKt.arrayListOf(buttons);
        Toolbar materialToolbar = this.toolbar;
        if (materialToolbar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolbar");
            throw null;
        }
        // Navigation clicks on the toolbar go to a ViewActionListener built with this activity and
        // the code 1.
        materialToolbar.setNavigationOnClickListener(new ViewActionListener(this, 1));
        // Must follow the list assignment above. With a stored index of 3, only ib_3 ends up
        // selected; with -1, only ib_0 does.
        setSelectedButton(getSettings().getCurrentIcon());
        // Premium users get a per-icon listener; others share one listener
        if (getSettings().hasPremium()) {
            // i is still 0 here, so the counter and the iterator stay in step and each button gets
            // its own list position; for example, ib_7 gets 7.
            Iterator<? extends ImageButton> it = this.iconButtons.iterator();
            while (it.hasNext()) {
                int i2 = i + 1;
                // i could only be negative after int overflow, which fifteen buttons never reach.
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                it.next().setOnClickListener(new IconClickListener(this, i, 1));
                i = i2;
            }
            // Returning here keeps the second loop from replacing the per-icon listeners.
            return;
        }
        // Reached only when hasPremium is false, with i still 0. The counter advances but is never
        // passed on, so every button gets a MultiActionClickListener with the same arguments, this
        // activity and code 2, and its clicks carry no icon position.
        Iterator<? extends ImageButton> it2 = this.iconButtons.iterator();
        while (it2.hasNext()) {
            int i3 = i + 1;
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            it2.next().setOnClickListener(new MultiActionClickListener(this, 2));
            i = i3;
        }
    }
}
