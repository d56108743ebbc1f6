/*
 * Tests of the settings screen's subscribe row and premium badges. The first runs with no purchase
 * recorded, the second with one recorded through OooOO0_2 before the screen is built. The second
 * test then opens the icon screen through SettingsTest.open to show that premium lets an icon
 * choice be stored. The After hook clears the recorded purchase because it is static and outlives
 * each test.
 */
package me.caldedor.xscamera;

import android.view.View;

import com.android.billingclient.api.OooOO0_2;
import com.android.billingclient.api.Purchase;

import me.caldedor.xscamera.activities.IconActivity;
import me.caldedor.xscamera.activities.SettingsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 8: the subscribe row through the billing stand-in, unpaid and with a purchase a test recorded. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // shares SettingsTest's sandbox
public class SubscribeTest {

    /**
     * Runs after each test so that a purchase recorded by one test never reaches another.
     */
    @After
    public void forgetPurchase() {
        OooOO0_2.recordPurchase(null);
    }

    @Test
    public void subscribeEndsUnpaid() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // The first loaded product is checked through its OooO0OO field.
        assertEquals("remove_ads_sub", settings.productDetailsList.get(0).OooO0OO);
        settings.clSubscribe.performClick();
        shadowOf(getMainLooper()).idle();
        // With no purchase recorded, the click starts no activity and premium stays off.
        assertNull(shadowOf(settings).getNextStartedActivity());
        assertFalse(settings.getPremiumState().hasPremium());
        assertEquals(settings.getString(R.string.remove_ads), settings.mtvSubscribe.getText().toString());
        // Every premium feature row keeps its badge while premium is off.
        for (View badge : new View[]{settings.btnSoundsPremium, settings.btnStreamingPremium, settings.btnIconPremium}) {
            assertEquals(View.VISIBLE, badge.getVisibility());
        }
    }

    @Test
    public void recordedPurchaseIsAcknowledgedAndUnlocksPremium() throws Exception {
        // Unlike StartTest's JSON, this one leaves acknowledged out. After setup and idling,
        // purchase.OooO0OO() must answer true.
        Purchase purchase = new Purchase("{\"purchaseState\":1,\"purchaseToken\":\"token\"}");
        OooOO0_2.recordPurchase(purchase);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        assertTrue(purchase.OooO0OO());
        assertTrue(settings.getPremiumState().hasPremium());
        assertEquals(settings.getString(R.string.sub_success), ShadowToast.getTextOfLatestToast());
        assertEquals(settings.getString(R.string.premium_sub), settings.mtvSubscribe.getText().toString());
        // The row shows the premium label and is disabled once premium is on.
        assertFalse(settings.clSubscribe.isEnabled());
        for (View badge : new View[]{settings.btnSoundsPremium, settings.btnStreamingPremium, settings.btnIconPremium}) {
            assertEquals(View.GONE, badge.getVisibility());
        }

        // Premium lets the icon screen store the chosen icon.
        IconActivity icons = SettingsTest.open(settings, R.id.cl_icon, IconActivity.class);
        // Index 3 is the fourth button; afterwards it is stored as the current icon and is the
        // only selected button.
        icons.iconButtons.get(3).performClick();
        assertEquals(3, icons.getSettings().getCurrentIcon());
        for (int i = 0; i < icons.iconButtons.size(); i++) {
            assertEquals(i == 3, icons.iconButtons.get(i).isSelected());
        }
    }
}
