/*
 * Robolectric tests of the passcode lock. They cover LockSettingsActivity turning the lock on and
 * off, MainActivity handing over to LockActivity while the lock is on, and the keypad's entry,
 * reset and routing. Each test writes preferences through SettingsStore's prefs, builds activities
 * and presses their views, then reads lockScreen and passcode back from the same store. The
 * helpers map digit characters to keypad button ids and count the filled dots, which mirror how
 * many digits have been entered.
 */
package me.caldedor.xscamera;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.prefs.SettingsStore;
import me.caldedor.xscamera.activities.IntroActivity;
import me.caldedor.xscamera.activities.LockActivity;
import me.caldedor.xscamera.activities.LockSettingsActivity;
import me.caldedor.xscamera.activities.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LockTest {
    /**
     * Indexed by digit, so KEYS[3] is the button for 3.
     */
    private static final int[] KEYS = {R.id.mb_0, R.id.mb_1, R.id.mb_2, R.id.mb_3, R.id.mb_4,
            R.id.mb_5, R.id.mb_6, R.id.mb_7, R.id.mb_8, R.id.mb_9};
    /**
     * Four dots, one for each passcode digit.
     */
    private static final int[] DOTS = {R.id.iv_filled_1, R.id.iv_filled_2, R.id.iv_filled_3, R.id.iv_filled_4};

    private final Context app = RuntimeEnvironment.getApplication();
    private final SettingsStore store = new SettingsStore(app);

    private static void enter(LockActivity lock, String digits) {
        for (char digit : digits.toCharArray()) {
            // digit - '0' turns '7' into 7, so only the characters 0 to 9 are valid input.
            lock.findViewById(KEYS[digit - '0']).performClick();
        }
    }

    private static int filledDots(LockActivity lock) {
        int filled = 0;
        for (int dot : DOTS) {
            // A dot counts only when VISIBLE; INVISIBLE and GONE both count as empty.
            filled += lock.findViewById(dot).getVisibility() == View.VISIBLE ? 1 : 0;
        }
        return filled;
    }

    private boolean lockOn() {
        // The default of false matches a fresh install, which has no lock.
        return store.prefs.getBoolean("lockScreen", false);
    }

    // Job 2 with the lock settings: the lock turns on only with a four-digit passcode; then the app
    // opens on the keypad, whose right code opens the main screen.
    @Test
    public void passcodeSetInSettingsUnlocksTheApp() {
        // Marking the intro passed keeps routing away from IntroActivity, so the right code opens
        // MainActivity.
        store.prefs.edit().putBoolean("introPassed", true).apply();
        LockSettingsActivity settings = Robolectric.buildActivity(LockSettingsActivity.class).setup().get();
        // Pressing lock on with an empty field is refused: the preference stays off and the
        // buttons snap back to off.
        settings.mbLockOn.performClick();
        assertFalse(lockOn());
        assertTrue(settings.mbLockOff.isChecked());
        assertFalse(settings.mbLockOn.isChecked());
        // The field stays enabled while the lock is off, so a passcode can be typed before the
        // second press.
        assertTrue(settings.etPasscode.isEnabled());
        settings.etPasscode.setText("1234");
        settings.mbLockOn.performClick();
        assertTrue(lockOn());
        assertFalse(settings.mbLockOff.isChecked());

        // With the lock on, MainActivity finishes at once and starts LockActivity instead.
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(main.isFinishing());
        Intent toLock = shadowOf(main).getNextStartedActivity();
        assertEquals(LockActivity.class.getName(), toLock.getComponent().getClassName());
        // The lock is built from the exact intent that main started, so any extras it carried
        // reach it.
        LockActivity lock = Robolectric.buildActivity(LockActivity.class, toLock).setup().get();
        enter(lock, "1234");
        // The fourth correct digit both finishes the lock and starts the next screen.
        assertTrue(lock.isFinishing());
        Intent opened = shadowOf(lock).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        // Built from the lock's intent, MainActivity stays open instead of redirecting to the lock
        // again.
        assertFalse(Robolectric.buildActivity(MainActivity.class, opened).setup().get().isFinishing());
    }

    // The stored passcode shows in settings; a partial edit is not stored; lock off disables the
    // field and the app opens straight on the main screen.
    @Test
    public void lockSettingsKeepFourDigitsAndTurnOff() {
        // All three keys are written together, so the settings screen opens already showing the
        // lock on with its passcode.
        store.prefs.edit().putBoolean("introPassed", true).putBoolean("lockScreen", true)
                .putString("passcode", "1234").apply();
        LockSettingsActivity settings = Robolectric.buildActivity(LockSettingsActivity.class).setup().get();
        assertTrue(settings.mbLockOn.isChecked());
        assertFalse(settings.mbLockOff.isChecked());
        assertEquals("1234", String.valueOf(settings.etPasscode.getText()));
        // Two digits raise an error on the field and leave the stored 1234 untouched.
        settings.etPasscode.setText("12");
        assertNotNull(settings.etPasscode.getError());
        assertEquals("1234", store.getPasscode());

        // Turning the lock off needs no passcode, and it disables the field.
        settings.mbLockOff.performClick();
        assertFalse(lockOn());
        assertFalse(settings.mbLockOn.isChecked());
        assertFalse(settings.etPasscode.isEnabled());
        assertFalse(Robolectric.buildActivity(MainActivity.class).setup().get().isFinishing());
    }

    // Each key enters its digit; a wrong code toasts and resets, clear resets; the right code opens
    // what ActivityRouter picks: the intro while the intro has not been passed.
    @Test
    public void wrongCodeToastsAndResetsAndRightCodeOpensRoutersScreen() {
        // introPassed is left unset here, so routing after unlock goes to the intro.
        store.prefs.edit().putBoolean("lockScreen", true).putString("passcode", "1234").apply();
        LockActivity lock = Robolectric.buildActivity(LockActivity.class).setup().get();
        // Three of the four digits fill three dots and hold 567 in lock.passcode.
        enter(lock, "567");
        assertEquals("567", lock.passcode);
        assertEquals(3, filledDots(lock));
        // The fourth digit completes 5678, which is wrong: it brings a toast, clears all the dots
        // and starts no screen.
        enter(lock, "8");
        assertEquals(app.getString(R.string.wrong_passcode), ShadowToast.getTextOfLatestToast());
        assertEquals(0, filledDots(lock));
        assertFalse(lock.isFinishing());
        assertNull(shadowOf(lock).getNextStartedActivity());

        // Entry starts again from empty after the reset.
        enter(lock, "90");
        assertEquals("90", lock.passcode);
        // Clear also empties the dots after two digits.
        lock.findViewById(R.id.mb_clear).performClick();
        assertEquals(0, filledDots(lock));
        // After clear, 1234 is judged on its own rather than appended to 90.
        enter(lock, "1234");
        Intent opened = shadowOf(lock).getNextStartedActivity();
        assertEquals(IntroActivity.class.getName(), opened.getComponent().getClassName());
    }
}
