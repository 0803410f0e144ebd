package unnamed;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * The program's start: builds the game screen with the first stage's animation and the countdown,
 * and lets FrameUpdater redraw it each frame.
 */
public final class GameMIDlet extends MIDlet {

	private SpriteContainer container;

	protected final void startApp() {
		if (container != null) {
			FrameUpdater.getInstance().resume();
			return;
		}
		new DefaultSettings();
		RecordStoreManager.getInstance().open("saves");
		container = new SpriteContainer();
		new MotionAnimation(container, 1);
		CountdownTimer countdown = new CountdownTimer(0, 0, 0, 0, 60);
		container.add(countdown.getSprite());
		countdown.setRunning(true);
		countdown.start();
		FrameUpdater.getInstance().add(container);
		FrameUpdater.getInstance().start(true);
		Display.getDisplay(this).setCurrent(container);
	}

	protected final void pauseApp() {
		FrameUpdater.getInstance().pause();
	}

	protected final void destroyApp(final boolean unconditional) {
		SoundManager.getInstance().stopAll();
		RecordStoreManager.getInstance().close();
	}
}
