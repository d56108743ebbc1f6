/*
 * Unit tests of helper classes that Enclosed splits into a plain JUnit group and a Robolectric
 * group. The plain group covers the disposable helpers, ConcurrencyUtils' argument checks, limiter
 * choice and power-of-two rounding, the FftTable layout, the spectrum ListeningService computes,
 * and the name and arithmetic mappings in AppHelpers and CommonUtils. Its Before and After hooks
 * swap the current thread's uncaught exception handler, so errors a helper reports instead of
 * throwing go into a list the tests inspect and empty. The Android group runs SaveVideoCoroutine
 * through BuildersKt.launch on the IO dispatcher and holds the copy on a latch, to show that
 * launch returns before the work is done.
 */
package me.caldedor.xscamera;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ImageButton;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.experimental.runners.Enclosed;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import adapters.SaveVideoCoroutine;
import adapters.VideoAdapter;
import app.concurrency.ConcurrencyUtils;
import app.core.Disposable;
import app.disposables.AtomicDisposable;
import app.disposables.DisposableHelper;
import app.disposables.EmptyDisposable;
import app.exceptions.ProtocolViolationException;
import app.util.AppHelpers;
import coroutines.BuildersKt;
import dsp.fft.FftTable;
import helper.CommonUtils;
import kotlin.coroutines.ContinuationInterceptor;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.internal.MainDispatcherFactory;
import limiter.FallbackLimiter;
import limiter.SystemLimiter;
import me.caldedor.xscamera.services.ListeningService;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

/** Job 12: the utilities the code offers callers, and the runtime rules the jobs rest on. */
@RunWith(Enclosed.class)
public class UtilitiesTest {

    /**
     * Counts dispose calls, so a test can tell whether a helper disposed a value and how many
     * times.
     */
    static final class Counted implements Disposable {
        int disposed;

        @Override
        public void dispose() {
            disposed++;
        }
    }

    public static class Plain {
        private final List<Throwable> reported = new ArrayList<>();
        private Thread.UncaughtExceptionHandler previous;

        /**
         * Reports are collected per test. The previous handler is kept so After can put it back
         * and later tests see the normal handler.
         */
        @Before
        public void catchReports() {
            previous = Thread.currentThread().getUncaughtExceptionHandler();
            Thread.currentThread().setUncaughtExceptionHandler((t, e) -> reported.add(e));
        }

        @After
        public void restoreReports() {
            Thread.currentThread().setUncaughtExceptionHandler(previous);
        }

        @Test
        public void disposableHelperDisposesOnceReplacesAndSetsOnce() {
            // Disposing the DISPOSED marker itself does nothing the test can see and must not
            // throw.
            DisposableHelper.DISPOSED.dispose();
            AtomicReference<Disposable> field = new AtomicReference<>();
            Counted a = new Counted(), b = new Counted(), c = new Counted();

            // replace keeps the old value alive; setOnce on a taken field disposes the newcomer and reports.
            assertTrue(DisposableHelper.setOnce(field, a));
            // setOnce on a field that already holds a value returns false and disposes the
            // newcomer b. It reports a ProtocolViolationException through the handler instead of
            // throwing.
            assertFalse(DisposableHelper.setOnce(field, b));
            assertEquals(1, b.disposed);
            assertTrue(reported.remove(0) instanceof ProtocolViolationException);
            // replace swaps in b without disposing the old value, so a.disposed stays 0.
            assertTrue(DisposableHelper.replace(field, b));
            assertEquals(0, a.disposed);
            assertSame(b, field.get());

            // Only the first disposal disposes the value and answers true.
            assertTrue(DisposableHelper.disposeAndSet(field));
            assertFalse(DisposableHelper.disposeAndSet(field));
            assertEquals(2, b.disposed);
            // After disposal the field holds a value that isDisposed recognises, and later calls
            // test for it.
            assertTrue(DisposableHelper.isDisposed(field.get()));

            // After disposal newcomers are disposed at once; losing setOnce to disposal is silent.
            assertFalse(DisposableHelper.replace(field, c));
            // Both the refused replace and the refused setOnce dispose c, which gives a count of
            // 2, and neither reports anything.
            assertFalse(DisposableHelper.setOnce(field, c));
            assertEquals(2, c.disposed);
            assertTrue(reported.isEmpty());
            // A null value is rejected by throwing directly, not through the handler.
            assertThrows(NullPointerException.class, () -> DisposableHelper.setOnce(new AtomicReference<>(), null));

            // validate(current, next): a null current with a non-null next is valid. A null next
            // returns false and reports a NullPointerException. A non-null current returns false,
            // disposes next (c rises to 3) and reports a protocol violation.
            assertTrue(DisposableHelper.validate(null, a));
            assertFalse(DisposableHelper.validate(null, null));
            assertTrue(reported.remove(0) instanceof NullPointerException);
            assertFalse(DisposableHelper.validate(b, c));
            assertEquals(3, c.disposed);
            assertTrue(reported.remove(0) instanceof ProtocolViolationException);
        }

        @Test
        public void atomicDisposableDisposesEachReplacedValue() {
            AtomicDisposable holder = new AtomicDisposable();
            Counted a = new Counted(), b = new Counted(), c = new Counted();
            assertTrue(holder.replace(a));
            // Unlike DisposableHelper.replace, each replacement disposes the value it displaces,
            // so a is disposed once.
            assertTrue(holder.replace(b));
            assertEquals(1, a.disposed);
            assertFalse(holder.isDisposed());

            holder.dispose();
            // The second dispose does nothing more: b was disposed once, by the first call.
            holder.dispose();
            assertEquals(1, b.disposed);
            assertTrue(holder.isDisposed());
            // After disposal, replace refuses the newcomer and disposes it at once.
            assertFalse(holder.replace(c));
            assertEquals(1, c.disposed);
        }

        @Test
        public void emptyDisposableIsAlwaysEmptyAndRefusesOffers() throws Exception {
            // Every enum constant behaves the same way: clear and dispose have no visible effect,
            // poll gives null, and offer throws.
            for (EmptyDisposable empty : EmptyDisposable.values()) {
                empty.clear();
                empty.dispose();
                assertNull(empty.poll());
                assertTrue(empty.isEmpty());
                assertThrows(UnsupportedOperationException.class, () -> empty.offer(1));
            }
        }

        @Test
        public void concurrencyUtilsChecksAndRounds() {
            ConcurrencyUtils.checkParallelism(1);
            for (int bad : new int[]{0, -1}) {
                // The exact message text is checked for both zero and a negative level.
                assertEquals("Expected positive parallelism level, but got " + bad,
                        assertThrows(IllegalArgumentException.class, () -> ConcurrencyUtils.checkParallelism(bad)).getMessage());
            }
            assertEquals(3, ConcurrencyUtils.checkPositive(3, "n"));
            assertEquals("n > 0 required but it was 0",
                    assertThrows(IllegalArgumentException.class, () -> ConcurrencyUtils.checkPositive(0, "n")).getMessage());

            // After instance is cleared, the first createLimiter call gives a SystemLimiter and
            // the next gives a FallbackLimiter.
            SystemLimiter.instance = null;
            assertTrue(ConcurrencyUtils.createLimiter() instanceof SystemLimiter);
            assertTrue(ConcurrencyUtils.createLimiter() instanceof FallbackLimiter);

            // Rounds up to a power of two: 5 becomes 8, while 8, 1 and 2^30 stay as they are. For
            // 2^30+1 the next power is 2^31, which overflows int to Integer.MIN_VALUE.
            assertEquals(8, ConcurrencyUtils.nextPowerOfTwo(5));
            assertEquals(8, ConcurrencyUtils.nextPowerOfTwo(8));
            assertEquals(1, ConcurrencyUtils.nextPowerOfTwo(1));
            assertEquals(1 << 30, ConcurrencyUtils.nextPowerOfTwo(1 << 30));
            assertEquals(Integer.MIN_VALUE, ConcurrencyUtils.nextPowerOfTwo((1 << 30) + 1));
        }

        // The whistle detector's path: a pure tone on bin 93 (about 2 kHz) peaks there, with the
        // Hann window's amplitude A*N/4 and half of it on each neighbour.
        @Test
        public void fftTableFindsAPureTone() {
            FftTable table = new FftTable(8);
            // For size 8 the stages hold 1, 2 and 4 complex entries, which is 14 doubles, and the
            // upper half holds 14 more, making 28.
            assertEquals(28, table.twiddles.length);
            // Stage i holds e^(-i*k*pi/2^i) for k < 2^i from index 2^(i+1)-2; the upper half the
            // products of consecutive stages' entries.
            for (int stage = 0, at = 0; stage < 3; stage++) {
                for (int k = 0; k < 1 << stage; k++, at += 2) {
                    assertEquals(Math.cos(Math.PI * k / (1 << stage)), table.twiddles[at], 1e-12);
                    assertEquals(-Math.sin(Math.PI * k / (1 << stage)), table.twiddles[at + 1], 1e-12);
                }
            }
            // r is the square root of one half, the cosine and negated sine of a quarter turn's
            // half; the expected upper half is compared entry by entry.
            double r = Math.sqrt(0.5);
            assertArrayEquals(new double[]{1, 0, 1, 0, -r, -r, 0, 0, 0, 0, 0, 0, 0, 0},
                    Arrays.copyOfRange(table.twiddles, 14, 28), 1e-12);
            // Even slots hold the bit-reversed index of 0 to 7, doubled to give its offset in an
            // interleaved real and imaginary array. For example, 1 is 001, reversed it is 100 or
            // 4, and it is stored as 8; odd slots stay 0.
            assertArrayEquals(new int[]{0, 0, 8, 0, 4, 0, 12, 0, 2, 0, 10, 0, 6, 0, 14, 0}, table.bitReverse);

            int n = ListeningService.FRAME;
            short[] tone = new short[n];
            for (int i = 0; i < n; i++) {
                // Exactly 93 cycles per frame puts the whole tone on bin 93. Rounding to short
                // adds small errors, so the other bins need only stay below 500, not reach zero.
                tone[i] = (short) Math.round(1000 * Math.sin(2 * Math.PI * 93 * i / n));
            }
            double[] spectrum = ListeningService.spectrum(new FftTable(n), tone);
            // Only the lower n/2 bins come back.
            assertEquals(n / 2, spectrum.length);
            assertEquals(1000.0 * n / 4, spectrum[93], 100);
            assertEquals(1000.0 * n / 8, spectrum[92], 100);
            assertEquals(1000.0 * n / 8, spectrum[94], 100);
            for (int k = 0; k < n / 2; k++) {
                if (Math.abs(k - 93) > 1) {
                    assertTrue("bin " + k, spectrum[k] < 500);
                }
            }
        }

        @Test
        public void appHelpersRules() {
            // States 4 and 5 count as terminal and 1 to 3 do not. State 6 throws
            // NullPointerException instead of answering false.
            for (int state = 1; state <= 5; state++) {
                assertEquals(state >= 4, AppHelpers.isTerminalState(state));
            }
            assertThrows(NullPointerException.class, () -> AppHelpers.isTerminalState(6));
            // The cases fit a*b/c+d in int arithmetic: 7*3 is 21, 21/2 is 10, plus 1 is 11. -7/2
            // truncates to -3, 65536*65536 overflows to 0, and a zero divisor throws.
            assertEquals(11, AppHelpers.scaleWithOffset(7, 3, 2, 1));
            assertEquals(-3, AppHelpers.scaleWithOffset(-7, 1, 2, 0));
            assertEquals(0, AppHelpers.scaleWithOffset(65536, 65536, 2, 0));
            assertThrows(ArithmeticException.class, () -> AppHelpers.scaleWithOffset(1, 1, 0, 0));
            // An empty string hashes to 0, so the second case is MAX_VALUE*2, which wraps to -2.
            assertEquals(("a".hashCode() + 1) * 31, AppHelpers.hashWithFactor("a", 1, 31));
            assertEquals(-2, AppHelpers.hashWithFactor("", Integer.MAX_VALUE, 2));
            assertThrows(NullPointerException.class, () -> AppHelpers.hashWithFactor(null, 0, 1));
            assertEquals("INBOUND", AppHelpers.directionName(1));
            assertEquals("OUTBOUND", AppHelpers.directionName(2));
            // An unknown direction gives the text "null", not a null reference.
            assertEquals("null", AppHelpers.directionName(3));
            // The iterator yields exactly one provider, a MainDispatcherFactory.
            java.util.Iterator providers = AppHelpers.loadProviders();
            assertTrue(providers.next() instanceof MainDispatcherFactory);
            assertFalse(providers.hasNext());
        }

        @Test
        public void commonUtilsRules() {
            assertEquals(10f, CommonUtils.scaleAndOffset(5, 2, 3, 1), 0f);
            // Consistent with size*factor+offset: 3*4+2 is 14, and 1*MAX_VALUE+1 wraps to
            // Integer.MIN_VALUE.
            assertEquals(14, CommonUtils.computeSizeOffset(Arrays.asList(1, 2, 3), 4, 2));
            assertEquals(Integer.MIN_VALUE, CommonUtils.computeSizeOffset(Arrays.asList(1), Integer.MAX_VALUE, 1));
            assertEquals("abcdefg", CommonUtils.concatThreeWithCapacity(1, "abc", "def", "g"));
            HashMap<String, Integer> map = new HashMap<>();
            // The keys are put in order, so the later "a" with 3 replaces the earlier 2.
            CommonUtils.putFourEntries(1, map, "a", 2, "b", 3, "a", 4, "c");
            assertEquals(Integer.valueOf(3), map.get("a"));
            assertEquals(Integer.valueOf(2), map.get("b"));
            assertEquals(Integer.valueOf(4), map.get("c"));
            // Each name lookup answers the text "null" outside its range; inflater states run from
            // 1 to 10.
            assertEquals("DECODE_DATA", CommonUtils.messageTypeName(3));
            assertEquals("null", CommonUtils.messageTypeName(4));
            assertEquals("DROP_LATEST", CommonUtils.overflowStrategyName(3));
            assertEquals("null", CommonUtils.overflowStrategyName(0));
            assertEquals("HEADER", CommonUtils.inflaterStateName(1));
            assertEquals("TRAILER", CommonUtils.inflaterStateName(10));
            assertEquals("null", CommonUtils.inflaterStateName(0));
            assertEquals("null", CommonUtils.inflaterStateName(11));
        }
    }

    @RunWith(RobolectricTestRunner.class)
    public static class OnAndroid {
        // VideoMenuListener's save: launch returns at once, the project Kotlin class's suspend body
        // copies on an IO worker, then shows the result on the main thread.
        @Test
        public void launchRunsTheKotlinSuspendBodyOnTheNamedDispatcher() throws Exception {
            // Material views need a theme, so the application context is wrapped with AppTheme.
            Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
            VideoAdapter adapter = new VideoAdapter(context, new ArrayList<>(), new MaterialTextView(context));
            ImageButton button = new ImageButton(context);
            CircularProgressIndicator indicator = new CircularProgressIndicator(context);
            // The button starts hidden and the indicator shown, as during a save, so the checks at
            // the end prove the coroutine switched both.
            button.setVisibility(View.INVISIBLE);
            indicator.setVisibility(View.VISIBLE);
            byte[] video = new byte[100_000];
            // 100,000 bytes of 7, so the copy can be compared byte for byte.
            Arrays.fill(video, (byte) 7);
            CountDownLatch go = new CountDownLatch(1);
            AtomicReference<String> readOn = new AtomicReference<>();
            // Every read records its thread and then blocks on the latch for up to 10 seconds, so
            // the copy cannot finish until the test releases it.
            ByteArrayInputStream input = new ByteArrayInputStream(video) {
                @Override
                public synchronized int read(byte[] b, int off, int len) {
                    readOn.set(Thread.currentThread().getName());
                    try {
                        go.await(10, TimeUnit.SECONDS);
                    } catch (InterruptedException e) {
                        throw new IllegalStateException(e);
                    }
                    return super.read(b, off, len);
                }
            };
            ByteArrayOutputStream output = new ByteArrayOutputStream();

            Job job = BuildersKt.launch(Dispatchers.getIO(), new SaveVideoCoroutine(input, output, adapter, indicator, button));
            // The coroutine runs under the named dispatcher and starts without the main thread.
            assertSame(Dispatchers.getIO(), ((CoroutineScope) job).getCoroutineContext().get(ContinuationInterceptor.Key));
            // Waits up to 10 seconds for the first read to begin, which shows the body runs on a
            // worker while the test thread stays free.
            for (long end = System.currentTimeMillis() + 10_000; readOn.get() == null && System.currentTimeMillis() < end; ) {
                Thread.sleep(5);
            }
            // The body is blocked inside read, so the job cannot have finished.
            assertFalse(job.isCompleted());
            go.countDown();
            // The result is shown on the main thread, so the looper is idled repeatedly while the
            // worker finishes, for at most 10 seconds.
            for (long end = System.currentTimeMillis() + 10_000; !job.isCompleted() && System.currentTimeMillis() < end; ) {
                shadowOf(getMainLooper()).idle();
                Thread.sleep(5);
            }

            assertTrue(job.isCompleted());
            // The thread name doubles as the failure message, in case the read ran elsewhere.
            assertTrue(readOn.get(), readOn.get().startsWith("DefaultDispatcher-worker"));
            assertArrayEquals(video, output.toByteArray());
            assertEquals(context.getString(R.string.video_saved), ShadowToast.getTextOfLatestToast());
            assertEquals(View.VISIBLE, button.getVisibility());
            assertEquals(View.INVISIBLE, indicator.getVisibility());
        }
    }
}
