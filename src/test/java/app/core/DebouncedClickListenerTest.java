/*
 * Checks that DebouncedClickListener shares one time window between onClick and invoke. A click
 * runs the action; an invoke exactly 500 ms later is dropped; one more millisecond lets the next
 * invoke run.
 */
package app.core;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.SystemClock;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DebouncedClickListenerTest {
	private int runs;

	@Test
	public void repeatsWithinTheIntervalAreDroppedAcrossClickKinds() {
		DebouncedClickListener listener = new DebouncedClickListener(500, () -> {
			runs++;
			return Unit.INSTANCE;
		});
		View view = new View(RuntimeEnvironment.getApplication());
		// Robolectric's SystemClock.sleep advances the simulated clock instantly; it does not
		// block.
		SystemClock.sleep(1000);
		listener.onClick(view);
		SystemClock.sleep(500);
		listener.invoke();
		assertEquals(1, runs);
		SystemClock.sleep(1);
		listener.invoke();
		assertEquals(2, runs);
	}
}
