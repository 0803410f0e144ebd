/*
 * Tests SoundManager with a short WAV resource: a loaded sound plays and stops counting as playing
 * once it ends, nothing plays while sound is off, and a URL with an unknown extension is skipped
 * while the next URL still loads.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

public class SoundManagerTest {

	private static void awaitLoaded(SoundManager sounds, String url) throws InterruptedException {
		// Loading runs on another thread, so this polls up to 50 times, 100 ms apart; on timeout
		// it just returns and the asserts fail.
		for (int i = 0; i < 50 && !SoundManager.playersOf(sounds).containsKey(url); i++) {
			Thread.sleep(100);
		}
	}

	@Test
	public void loadsPlaysEndsAndIsTurnedOff() throws Exception {
		Emulator.screen();
		SoundManager sounds = SoundManager.getInstance();
		sounds.load(new String[] {"/tone.wav"});
		awaitLoaded(sounds, "/tone.wav");

		sounds.play("/tone.wav");
		assertTrue(sounds.isPlaying());
		Thread.sleep(1500);
		assertFalse("the sound of 0.2 s has ended", sounds.isPlaying());

		sounds.setEnabled(false);
		sounds.play("/tone.wav");
		assertFalse(sounds.isPlaying());
		sounds.setEnabled(true);
	}

	@Test
	public void anUnknownExtensionIsNotLoaded() throws Exception {
		Emulator.screen();
		SoundManager sounds = SoundManager.getInstance();
		// drops what an earlier test loaded, so the wait below lasts until both URLs are handled
		sounds.stopAll();
		sounds.load(new String[] {"/tone.xyz", "/tone.wav"});
		awaitLoaded(sounds, "/tone.wav");
		assertTrue("the next URL is still loaded", SoundManager.playersOf(sounds).containsKey("/tone.wav"));
		assertFalse(SoundManager.playersOf(sounds).containsKey("/tone.xyz"));
		sounds.play("/tone.xyz");
		assertFalse(sounds.isPlaying());
	}
}
