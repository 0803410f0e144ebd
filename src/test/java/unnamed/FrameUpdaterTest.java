/*
 * Tests the FrameUpdater singleton that the MIDlet already runs. An added screen is updated frame
 * after frame, pause and clear stop its updates, and resume restarts them. Clearing while frames
 * run leaves the updater working. Each test adds the MIDlet's screen back at the end.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

public class FrameUpdaterTest {

	/** The game screen, counting the frames that FrameUpdater draws. */
	static final class CountingScreen extends SpriteContainer {
		/**
		 * Volatile because the updater's thread writes it while the test thread reads it.
		 */
		volatile int updates;

		public void update() {
			super.update();
			updates++;
		}
	}

	@Test
	public void updatesEachFrameUntilPausedAgainAfterResumeAndNotAfterClear() throws Exception {
		Emulator.screen();
		FrameUpdater updater = FrameUpdater.getInstance();
		CountingScreen screen = new CountingScreen();
		updater.add(screen);
		Thread.sleep(500);
		assertTrue("about ten 50 ms frames", screen.updates >= 5);

		updater.pause();
		// The short wait lets a frame that is already under way finish before the count is taken.
		Thread.sleep(100);
		int paused = screen.updates;
		Thread.sleep(300);
		assertEquals(paused, screen.updates);

		updater.resume();
		Thread.sleep(300);
		assertTrue(screen.updates > paused);

		updater.clear();
		Thread.sleep(100);
		int cleared = screen.updates;
		Thread.sleep(300);
		assertEquals(cleared, screen.updates);
		// the MIDlet's own screen goes on being drawn
		updater.add(Emulator.screen());
	}

	@Test
	public void clearingFromAnotherThreadDuringFramesLeavesTheUpdaterRunning() throws Exception {
		FrameUpdater updater = FrameUpdater.getInstance();
		CountingScreen screen = new CountingScreen();
		// For one second, clear races against the updater's frame loop.
		for (long end = System.currentTimeMillis() + 1000; System.currentTimeMillis() < end;) {
			updater.clear();
			for (int i = 0; i < 100; i++) {
				updater.add(screen);
			}
		}
		updater.clear();
		updater.add(Emulator.screen());
		int before = screen.updates;
		updater.add(screen);
		Thread.sleep(300);
		assertTrue(screen.updates > before);
	}
}
