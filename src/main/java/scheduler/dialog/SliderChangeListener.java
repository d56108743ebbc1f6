/*
 * Forwards every slider change to the fragment as a duration in milliseconds.
 */
package scheduler.dialog;

import com.google.android.material.slider.Slider;

/**
 * The duration slider counts minutes; the fragment keeps milliseconds.
 */
public final class SliderChangeListener implements Slider.OnChangeListener {
    public final AddSchedulerFragment fragment;

    public SliderChangeListener(AddSchedulerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onValueChange(Slider slider, float value, boolean fromUser) {
        // The float is cut to whole minutes before multiplying: 2.7 gives 2 × 60000 = 120000 ms.
        fragment.setDurationMillis((long) value * 60000L);
    }
}
