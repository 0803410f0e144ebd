package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

public class CountdownTimerTest {

	/** The digits that the sprite's cells show, left to right. */
	private static String shown(ImageSprite sprite) {
		StringBuffer digits = new StringBuffer();
		for (int i = 0; i < sprite.getColumns() && sprite.getCell(i, 0) != 0; i++) {
			digits.append(sprite.getCell(i, 0) - 1);
		}
		return digits.toString();
	}

	@Test
	public void countsDownShowingItsDigitsIsHeldWhilePausedAndStopsAtZero() throws Exception {
		CountdownTimer countdown = new CountdownTimer(0, 0, 0, 0, 10);
		ImageSprite sprite = countdown.getSprite();
		Emulator.screen().add(sprite);
		assertEquals("10", shown(sprite));
		assertEquals(148, sprite.getX());
		assertEquals(175, sprite.getY());

		countdown.setRunning(true);
		countdown.start();
		// ticks at 0 ms (10, counts to 9) and 1000 ms (9, counts to 8)
		Thread.sleep(1500);
		assertEquals("the second digit goes", "9", shown(sprite));
		assertEquals(109, sprite.getX());

		LayoutConstants.paused = true;
		Thread.sleep(2000);
		LayoutConstants.paused = false;
		assertEquals("8", shown(sprite));
		assertEquals(8, countdown.getSeconds());

		countdown.setSeconds(1);
		// ticks at 4000 ms (1) and 5000 ms (0, the last)
		Thread.sleep(2500);
		assertEquals("0", shown(sprite));
		assertEquals("stopped after showing 0", -1, countdown.getSeconds());
	}
}
