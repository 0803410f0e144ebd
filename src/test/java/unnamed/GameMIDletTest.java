/*
 * Checks what startApp leaves behind: the MIDlet's screen is current, the record store is open,
 * and the countdown sprite changes and fits on the screen.
 */
package unnamed;

import static org.junit.Assert.*;

import javax.microedition.lcdui.game.TiledLayer;

import org.junit.Test;

public class GameMIDletTest {

	@Test
	public void startShowsTheScreenOpensTheStoreAndRunsTheCountdown() throws Exception {
		SpriteContainer screen = Emulator.screen();
		assertNotNull("the MIDlet's screen is current", screen);
		assertNotNull("the store is open", RecordStoreManager.getInstance().loadAll());
		// first sprite, low sprite (stage 1), base sprite, then the countdown
		TiledLayer countdown = (TiledLayer) screen.layers.getLayerAt(3);
		// Cell 1 shows the countdown's second digit, which a tick each second changes.
		int before = countdown.getCell(1, 0);
		Thread.sleep(1500);
		assertTrue(countdown.getCell(1, 0) != before);
		assertTrue("the countdown is on the screen", countdown.getY() + countdown.getHeight() <= screen.getHeight());
	}
}
