/*
 * Tests MotionAnimation on the MIDlet's screen: which sprites each stage adds, that a started
 * sprite plays its frames and comes back to frame 0, and worked values of interpolateRgb and
 * sampleColor.
 */
package unnamed;

import static org.junit.Assert.*;

import javax.microedition.lcdui.game.LayerManager;
import javax.microedition.lcdui.game.Sprite;

import org.junit.Test;

public class MotionAnimationTest {

	/** The frame sequence lengths of the sprites that a stage adds: 6 for first, low and mid, 9 for last, high, max and base. */
	private static String added(int stage) throws Exception {
		LayerManager layers = Emulator.screen().layers;
		int before = layers.getSize();
		new MotionAnimation(Emulator.screen(), stage);
		String lengths = "";
		// Only the layers that the new animation appended are read, so layers from earlier calls
		// don't count.
		for (int i = before; i < layers.getSize(); i++) {
			lengths += ((Sprite) layers.getLayerAt(i)).getFrameSequenceLength();
		}
		return lengths;
	}

	@Test
	public void eachStageAddsItsSprites() throws Exception {
		assertEquals("first, base", "69", added(0));
		assertEquals("first, low, base", "669", added(1));
		assertEquals("first, mid, base", "669", added(9));
		assertEquals("first, high, base", "699", added(13));
		assertEquals("last, max, base", "999", added(17));
		assertEquals("last, base", "99", added(18));
	}

	@Test
	public void aStartedSpriteMovesThenIsBackAtFrameZero() throws Exception {
		LayerManager layers = Emulator.screen().layers;
		MotionAnimation animation = new MotionAnimation(Emulator.screen(), 1);
		// Stage 1 appends first, low and base, so the third layer from the end is the first
		// sprite.
		Sprite first = (Sprite) layers.getLayerAt(layers.getSize() - 3);
		animation.startAnimation(0);
		Thread.sleep(150);
		assertTrue(first.getFrame() > 0);
		Thread.sleep(1500);
		assertEquals(0, first.getFrame());
	}

	@Test
	public void interpolateRgbWeighsEachChannel() {
		// Each channel weighs the first colour 1/4 and the second 3/4: red 200/4 + 100·3/4 = 125
		// (0x7D), green 128/4 + 32·3/4 = 56 (0x38), blue 64/4 + 0 = 16 (0x10).
		assertEquals(0x7D3810, MotionAnimation.interpolateRgb(0xC88040, 0x642000, 1, 4));
	}

	@Test
	public void sampleColorGrayAndColoured() {
		// With saturation 0, each channel is lightness × 255: ONE/2 gives 127.5, which is kept as
		// 127 (0x7F).
		assertEquals("gray", 0x7F7F7F, MotionAnimation.sampleColor(0, 0, FixedMath.ONE / 2));
		assertEquals("dark red", 0x7F0000, MotionAnimation.sampleColor(0, FixedMath.ONE, FixedMath.ONE / 4));
		assertEquals("light red", 0xFF7F7F, MotionAnimation.sampleColor(0, FixedMath.ONE, 3 * FixedMath.ONE / 4));
		// hue 0.9: red's offset 1.23 wraps to 0.23
		assertEquals("pink", 0xFF0098, MotionAnimation.sampleColor(58982, FixedMath.ONE, FixedMath.ONE / 2));
	}
}
