/*
 * Shows a four-digit passcode keypad and opens the next screen once the entered code equals the
 * one held in SecurePreferences. onCreate inflates activity_lock, binds four filled dots, ten
 * digit keys and a clear key, and gives each key a listener. updatePasscode is the only method
 * here that changes passcode and filledCount. It shows as many dots as its count argument and adds
 * the digit, and at count 4 it compares the result against getSettings().getPasscode(). A match
 * resolves an intent through ActivityRouter and closes this activity; a mismatch shows a toast and
 * resets by calling updatePasscode(0, "").
 */
package me.caldedor.xscamera.activities;

import text.StringConcat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.button.MaterialButton;
import com.safedk.android.utils.Logger;

import me.caldedor.xscamera.MyApplication;
import me.caldedor.xscamera.R;

import app.prefs.SecurePreferences;
import app.ui.listeners.CounterClickListener;
import app.ui.listeners.PasscodeKeypadLeftListener;
import app.ui.listeners.PasscodeKeypadRightListener;
import app.utils.ActivityRouter;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LockActivity extends AppCompatActivity {
    public static final int INITIAL_STATE = 0;
    /**
     * Bound in onCreate from mb_clear; its listener is a PasscodeKeypadRightListener with code 0.
     */
    public MaterialButton clearButton;
    /**
     * Digit keys bound from mb_0 to mb_9 in onCreate, where each one also gets its listener.
     */
    public MaterialButton digitButton0;
    public MaterialButton digitButton1;
    public MaterialButton digitButton2;
    public MaterialButton digitButton3;
    public MaterialButton digitButton4;
    public MaterialButton digitButton5;
    public MaterialButton digitButton6;
    public MaterialButton digitButton7;
    public MaterialButton digitButton8;
    public MaterialButton digitButton9;
    /**
     * Dots bound from iv_filled_1 to iv_filled_4; for count n, updatePasscode makes the first n of
     * them visible. The iv_infilled_ views found in onCreate are kept only as locals.
     */
    public ImageView filledDot1;
    public ImageView filledDot2;
    public ImageView filledDot3;
    public ImageView filledDot4;
    @NotNull
    public String passcode = "";
    /**
     * Holds the count of the last case from 0 to 4 that ran. A count outside that range leaves it
     * unchanged, and after a failed check it ends at 0.
     */
    public int filledCount;
    @NotNull
    public final Lazy settingsLazy = LazyKt.lazy(SettingsFactory.INSTANCE);

    public static final class SettingsFactory extends Lambda implements Function0 {
        /**
         * Holds no state, so this one INSTANCE serves every LockActivity's settingsLazy.
         */
        public static final SettingsFactory INSTANCE = new SettingsFactory();

        public SettingsFactory() {
            super(0);
        }

        @Override // kotlin.jvm.functions.Function0
        public final Object invoke() {
            // Uses the context from MyApplication.Companion rather than this activity.
            return new SecurePreferences(MyApplication.Companion.getContext());
        }
    }

    /**
     * Logs one debug line and then starts the activity only when intent is non-null. A null intent
     * is logged but skipped without error, and the caller's finish still runs.
     */
    public static void safedkStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent != null) {
            context.startActivity(intent);
        }
    }

    /**
     * The first call runs SettingsFactory.invoke; later calls return that same object.
     */
    public final SecurePreferences getSettings() {
        return (SecurePreferences) this.settingsLazy.getValue();
    }

    // count is the number of digits entered; the fourth digit triggers the check
    public final void updatePasscode(int count, String digit) {
        // count must be one more than the number of digits already in passcode, because cases 1-4
        // append digit rather than placing it at a position. For example, with passcode "12",
        // calling (3, "7") gives "127" with three dots. Calling (4, "7") instead also gives "127",
        // but shows four dots and runs the check on three digits. Values outside 0..4 fall to
        // default and change nothing.
        switch (count) {
            // Full reset: hides all four dots, sets filledCount to 0 and empties passcode; digit
            // is ignored.
            case 0:
                ImageView imageView = this.filledDot1;
                if (imageView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ivFilled1");
                    throw null;
                }
                // Hidden dots are GONE, so they take no layout space.
                imageView.setVisibility(View.GONE);
                ImageView imageView2 = this.filledDot2;
                if (imageView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ivFilled2");
                    throw null;
                }
                imageView2.setVisibility(View.GONE);
                ImageView imageView3 = this.filledDot3;
                if (imageView3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ivFilled3");
                    throw null;
                }
                imageView3.setVisibility(View.GONE);
                ImageView imageView4 = this.filledDot4;
                if (imageView4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ivFilled4");
                    throw null;
                }
                imageView4.setVisibility(View.GONE);
                this.filledCount = 0;
                this.passcode = "";
                return;
            // Shows only the first dot and hides the other three, so moving down from a higher
            // count, such as count 1 after count 3, also hides dots 2 and 3.
            case 1:
                ImageView imageView5 = this.filledDot1;
                if (imageView5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ivFilled1");
                    throw null;
                }
                imageView5.setVisibility(View.VISIBLE);
                ImageView imageView6 = this.filledDot2;
                if (imageView6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ivFilled2");
                    throw null;
                }
                imageView6.setVisibility(View.GONE);
                ImageView imageView7 = this.filledDot3;
                if (imageView7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ivFilled3");
                    throw null;
                }
                imageView7.setVisibility(View.GONE);
                ImageView imageView8 = this.filledDot4;
                if (imageView8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ivFilled4");
                    throw null;
                }
                imageView8.setVisibility(View.GONE);
                this.filledCount = 1;
                // Each concat call gets a fresh StringBuilder, so nothing carries over between
                // calls except passcode itself.
                this.passcode = StringConcat.concat(new StringBuilder(), this.passcode, digit);
                return;
            case 2:
                ImageView imageView9 = this.filledDot1;
                if (imageView9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ivFilled1");
                    throw null;
                }
                imageView9.setVisibility(View.VISIBLE);
                ImageView imageView10 = this.filledDot2;
                if (imageView10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ivFilled2");
                    throw null;
                }
                imageView10.setVisibility(View.VISIBLE);
                ImageView imageView11 = this.filledDot3;
                if (imageView11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ivFilled3");
                    throw null;
                }
                imageView11.setVisibility(View.GONE);
                ImageView imageView12 = this.filledDot4;
                if (imageView12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ivFilled4");
                    throw null;
                }
                imageView12.setVisibility(View.GONE);
                this.filledCount = 2;
                this.passcode = StringConcat.concat(new StringBuilder(), this.passcode, digit);
                return;
            case 3:
                ImageView imageView13 = this.filledDot1;
                if (imageView13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ivFilled1");
                    throw null;
                }
                imageView13.setVisibility(View.VISIBLE);
                ImageView imageView14 = this.filledDot2;
                if (imageView14 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ivFilled2");
                    throw null;
                }
                imageView14.setVisibility(View.VISIBLE);
                ImageView imageView15 = this.filledDot3;
                if (imageView15 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ivFilled3");
                    throw null;
                }
                imageView15.setVisibility(View.VISIBLE);
                ImageView imageView16 = this.filledDot4;
                if (imageView16 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ivFilled4");
                    throw null;
                }
                imageView16.setVisibility(View.GONE);
                this.filledCount = 3;
                this.passcode = StringConcat.concat(new StringBuilder(), this.passcode, digit);
                return;
            // All four dots become visible before the comparison; on a mismatch, the reset below
            // hides them again within this same call.
            case 4:
                ImageView imageView17 = this.filledDot1;
                if (imageView17 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ivFilled1");
                    throw null;
                }
                imageView17.setVisibility(View.VISIBLE);
                ImageView imageView18 = this.filledDot2;
                if (imageView18 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ivFilled2");
                    throw null;
                }
                imageView18.setVisibility(View.VISIBLE);
                ImageView imageView19 = this.filledDot3;
                if (imageView19 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ivFilled3");
                    throw null;
                }
                imageView19.setVisibility(View.VISIBLE);
                ImageView imageView20 = this.filledDot4;
                if (imageView20 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ivFilled4");
                    throw null;
                }
                imageView20.setVisibility(View.VISIBLE);
                this.filledCount = 4;
                this.passcode = StringConcat.concat(new StringBuilder(), this.passcode, digit);
                // Intrinsics.areEqual is a null-safe equals, so a null stored passcode never
                // matches the non-null passcode here. With a stored "1234" and passcode built up
                // as "1234", the match branch runs.
                if (Intrinsics.areEqual(this.passcode, getSettings().getPasscode())) {
                    // ActivityRouter.resolver picks the destination intent from this activity and
                    // the settings, and the intent is tagged with the boolean extra fromLockScreen
                    // set to true before it starts.
                    Intent intent = ActivityRouter.resolver.resolve(this, getSettings());
                    intent.putExtra("fromLockScreen", true);
                    safedkStartActivity(this, intent);
                    // Calling finish after the start removes the lock screen from the back stack,
                    // so Back from the next screen does not return here.
                    finish();
                    return;
                }
                Toast.makeText(this, getString(R.string.wrong_passcode), Toast.LENGTH_SHORT).show();
                getSettings().getPasscode();
                // passcode is emptied here and again by the case 0 call, which also hides the dots
                // and sets filledCount to 0. Case 0 does not call updatePasscode again, so the
                // nesting goes only one level deep.
                this.passcode = "";
                updatePasscode(0, "");
                return;
            default:
                return;
        }
    }

    @Override // androidx.fragment.app.FragmentActivity, androidx.activity.ComponentActivity, androidx.core.app.ComponentActivity, android.app.Activity
    public final void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // The layout has to be set before the lookups below, or they return null and the first
        // check throws.
        setContentView(R.layout.activity_lock);
        // The four iv_infilled_ views are still checked, so a layout without them fails here, but
        // they are kept only in locals and nothing else uses them.
        View findViewById = findViewById(R.id.iv_infilled_1);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.iv_infilled_1)");
        ImageView imageView = (ImageView) findViewById;
        View findViewById2 = findViewById(R.id.iv_infilled_2);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.iv_infilled_2)");
        ImageView imageView2 = (ImageView) findViewById2;
        View findViewById3 = findViewById(R.id.iv_infilled_3);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.iv_infilled_3)");
        ImageView imageView3 = (ImageView) findViewById3;
        View findViewById4 = findViewById(R.id.iv_infilled_4);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(R.id.iv_infilled_4)");
        ImageView imageView4 = (ImageView) findViewById4;
        View findViewById5 = findViewById(R.id.iv_filled_1);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(R.id.iv_filled_1)");
        // Only the filled dots are stored in fields, since these are the only views that
        // updatePasscode toggles.
        this.filledDot1 = (ImageView) findViewById5;
        View findViewById6 = findViewById(R.id.iv_filled_2);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(R.id.iv_filled_2)");
        this.filledDot2 = (ImageView) findViewById6;
        View findViewById7 = findViewById(R.id.iv_filled_3);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(R.id.iv_filled_3)");
        this.filledDot3 = (ImageView) findViewById7;
        View findViewById8 = findViewById(R.id.iv_filled_4);
        Intrinsics.checkNotNullExpressionValue(findViewById8, "findViewById(R.id.iv_filled_4)");
        this.filledDot4 = (ImageView) findViewById8;
        View findViewById9 = findViewById(R.id.mb_0);
        Intrinsics.checkNotNullExpressionValue(findViewById9, "findViewById(R.id.mb_0)");
        this.digitButton0 = (MaterialButton) findViewById9;
        View findViewById10 = findViewById(R.id.mb_1);
        Intrinsics.checkNotNullExpressionValue(findViewById10, "findViewById(R.id.mb_1)");
        this.digitButton1 = (MaterialButton) findViewById10;
        View findViewById11 = findViewById(R.id.mb_2);
        Intrinsics.checkNotNullExpressionValue(findViewById11, "findViewById(R.id.mb_2)");
        this.digitButton2 = (MaterialButton) findViewById11;
        View findViewById12 = findViewById(R.id.mb_3);
        Intrinsics.checkNotNullExpressionValue(findViewById12, "findViewById(R.id.mb_3)");
        this.digitButton3 = (MaterialButton) findViewById12;
        View findViewById13 = findViewById(R.id.mb_4);
        Intrinsics.checkNotNullExpressionValue(findViewById13, "findViewById(R.id.mb_4)");
        this.digitButton4 = (MaterialButton) findViewById13;
        View findViewById14 = findViewById(R.id.mb_5);
        Intrinsics.checkNotNullExpressionValue(findViewById14, "findViewById(R.id.mb_5)");
        this.digitButton5 = (MaterialButton) findViewById14;
        View findViewById15 = findViewById(R.id.mb_6);
        Intrinsics.checkNotNullExpressionValue(findViewById15, "findViewById(R.id.mb_6)");
        this.digitButton6 = (MaterialButton) findViewById15;
        View findViewById16 = findViewById(R.id.mb_7);
        Intrinsics.checkNotNullExpressionValue(findViewById16, "findViewById(R.id.mb_7)");
        this.digitButton7 = (MaterialButton) findViewById16;
        View findViewById17 = findViewById(R.id.mb_8);
        Intrinsics.checkNotNullExpressionValue(findViewById17, "findViewById(R.id.mb_8)");
        this.digitButton8 = (MaterialButton) findViewById17;
        View findViewById18 = findViewById(R.id.mb_9);
        Intrinsics.checkNotNullExpressionValue(findViewById18, "findViewById(R.id.mb_9)");
        this.digitButton9 = (MaterialButton) findViewById18;
        View findViewById19 = findViewById(R.id.mb_clear);
        Intrinsics.checkNotNullExpressionValue(findViewById19, "findViewById(R.id.mb_clear)");
        this.clearButton = (MaterialButton) findViewById19;
        // The null checks from here on cannot throw, because each field was given a value already
        // checked non-null above.
        MaterialButton materialButton = this.digitButton0;
        if (materialButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mb0");
            throw null;
        }
        // Each key gets one of three listener classes together with a small code. Key 0 gets
        // PasscodeKeypadLeftListener 0, key 1 CounterClickListener 0, key 2 Left 1, key 3
        // PasscodeKeypadRightListener 1, key 4 Counter 1, key 5 Left 2, key 6 Right 2, key 7
        // Counter 2, key 8 Left 3, key 9 Right 3, and clear Right 0. No class and code pair
        // repeats, so the pair, not the button, tells the keys apart; keep the pairs distinct when
        // rewiring.
        materialButton.setOnClickListener(new PasscodeKeypadLeftListener(this, 0));
        MaterialButton materialButton2 = this.digitButton1;
        if (materialButton2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mb1");
            throw null;
        }
        materialButton2.setOnClickListener(new CounterClickListener(this, 0));
        MaterialButton materialButton3 = this.digitButton2;
        if (materialButton3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mb2");
            throw null;
        }
        materialButton3.setOnClickListener(new PasscodeKeypadLeftListener(this, 1));
        MaterialButton materialButton4 = this.digitButton3;
        if (materialButton4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mb3");
            throw null;
        }
        materialButton4.setOnClickListener(new PasscodeKeypadRightListener(this, 1));
        MaterialButton materialButton5 = this.digitButton4;
        if (materialButton5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mb4");
            throw null;
        }
        materialButton5.setOnClickListener(new CounterClickListener(this, 1));
        MaterialButton materialButton6 = this.digitButton5;
        if (materialButton6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mb5");
            throw null;
        }
        materialButton6.setOnClickListener(new PasscodeKeypadLeftListener(this, 2));
        MaterialButton materialButton7 = this.digitButton6;
        if (materialButton7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mb6");
            throw null;
        }
        materialButton7.setOnClickListener(new PasscodeKeypadRightListener(this, 2));
        MaterialButton materialButton8 = this.digitButton7;
        if (materialButton8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mb7");
            throw null;
        }
        materialButton8.setOnClickListener(new CounterClickListener(this, 2));
        MaterialButton materialButton9 = this.digitButton8;
        if (materialButton9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mb8");
            throw null;
        }
        materialButton9.setOnClickListener(new PasscodeKeypadLeftListener(this, 3));
        MaterialButton materialButton10 = this.digitButton9;
        if (materialButton10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mb9");
            throw null;
        }
        materialButton10.setOnClickListener(new PasscodeKeypadRightListener(this, 3));
        MaterialButton materialButton11 = this.clearButton;
        // The null test is written the other way round here, with the same effect: the listener is
        // set when the field is bound, and the code throws otherwise.
        if (materialButton11 != null) {
            materialButton11.setOnClickListener(new PasscodeKeypadRightListener(this, 0));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mbClear");
            throw null;
        }
    }
}
