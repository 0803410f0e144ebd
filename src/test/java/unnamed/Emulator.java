package unnamed;

import javax.microedition.lcdui.Display;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Starts the real MIDlet once in the headless emulator and hands out its screen.
 */
final class Emulator {

	private static boolean started;

	static synchronized SpriteContainer screen() throws InterruptedException {
		if (!started) {
			Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "unnamed.GameMIDlet"});
			started = true;
		}
		// setCurrent takes effect on the emulator's event thread
		for (int i = 0; i < 50 && Display.getDisplay(MIDletBridge.getCurrentMIDlet()).getCurrent() == null; i++) {
			Thread.sleep(100);
		}
		return (SpriteContainer) Display.getDisplay(MIDletBridge.getCurrentMIDlet()).getCurrent();
	}
}
