/*
 * Robolectric tests of the app's start and premium flows, run on a simulated main looper. The
 * first test launches MainActivity with the package's launch intent on a first run and follows the
 * intent it fires to IntroActivity. It moves that pager to its last page and clicks the visible
 * start button, then checks that the stored introPassed flag lets a later launch stay open. The
 * second test records a purchase through OooOO0_2, opens the settings screen and calls Checker's
 * verifyKey while the recorded purchase is removed and added again. The recorded purchase is
 * static state, so the After hook clears it.
 */
package me.caldedor.xscamera;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.android.billingclient.api.OooOO0_2;
import com.android.billingclient.api.Purchase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.prefs.SecurePreferences;
import app.prefs.SettingsStore;
import me.caldedor.xscamera.activities.IntroActivity;
import me.caldedor.xscamera.activities.MainActivity;
import me.caldedor.xscamera.activities.SettingsActivity;
import me.caldedor.xscamera.utils.Checker;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * JSON given to Purchase each time the test records it: purchaseState 1, a token, and
     * acknowledged false.
     */
    private static final String PAID = "{\"purchaseState\":1,\"purchaseToken\":\"token\",\"acknowledged\":false}";

    /**
     * Runs after every test so that no later test in the same process starts with a purchase
     * recorded.
     */
    @After
    public void dropPurchase() {
        OooOO0_2.recordPurchase(null);
    }

    // Job 1: the launcher sends a first run to the intro; the last page's button records the intro
    // as passed and opens the main screen, which later starts show at once.
    @Test
    public void firstRunShowsIntroWhoseLastPageOpensMain() {
        Context app = RuntimeEnvironment.getApplication();
        // The store already reports one open before any activity is built, which is the first-run
        // state the test depends on.
        assertEquals(1, new SettingsStore(app).getNumberOfOpens());
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        // On a first run MainActivity finishes itself at once, and the intent it started is read
        // next.
        assertTrue(main.isFinishing());
        Intent toIntro = shadowOf(main).getNextStartedActivity();
        assertEquals(IntroActivity.class.getName(), toIntro.getComponent().getClassName());

        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class, toIntro).setup().get();
        ViewPager pager = intro.findViewById(R.id.vp_container);
        // Index 2 is the last page, and false skips the scroll animation. Idling the looper lets
        // the pager lay that page out before the search for its button.
        pager.setCurrentItem(2, false);
        shadowOf(getMainLooper()).idle();
        // Each page is a ViewGroup with its own mb_start button, so the test keeps the one that is
        // visible. If none is visible, start stays null and the click throws.
        View start = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            View button = ((ViewGroup) pager.getChildAt(i)).findViewById(R.id.mb_start);
            if (button.getVisibility() == View.VISIBLE) {
                start = button;
            }
        }
        start.performClick();
        shadowOf(getMainLooper()).idle();

        // The click must have written introPassed to the store before the intro finishes.
        assertTrue(new SettingsStore(app).prefs.getBoolean("introPassed", false));
        assertTrue(intro.isFinishing());
        Intent toMain = shadowOf(intro).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        // A second launch with the same intent now sees introPassed, stays open, and starts
        // nothing.
        main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        assertFalse(main.isFinishing());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    // Premium bought through the settings screen stays while the billing client reports the
    // purchase; once it does not, the check withdraws premium, and it never grants it back.
    @Test
    public void premiumCheckWithdrawsPremiumThatNoPurchaseBacks() throws Exception {
        // The purchase is recorded before the screen is built, so the billing work done during
        // setup finds it.
        OooOO0_2.recordPurchase(new Purchase(PAID));
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        // The same SecurePreferences object is checked after every verifyKey call, so its state
        // carries from step to step.
        SecurePreferences store = settings.getPremiumState();
        assertTrue(store.hasPremium());

        // While the purchase is still recorded, verifyKey leaves premium on.
        Checker.Companion.verifyKey(settings);
        shadowOf(getMainLooper()).idle();
        assertTrue(store.hasPremium());

        // With no purchase recorded, the check turns premium off.
        OooOO0_2.recordPurchase(null);
        Checker.Companion.verifyKey(settings);
        shadowOf(getMainLooper()).idle();
        assertFalse(store.hasPremium());

        // Recording the purchase again and checking once more leaves premium off, so verifyKey
        // only withdraws in this sequence.
        OooOO0_2.recordPurchase(new Purchase(PAID));
        Checker.Companion.verifyKey(settings);
        shadowOf(getMainLooper()).idle();
        assertFalse(store.hasPremium());
    }
}
