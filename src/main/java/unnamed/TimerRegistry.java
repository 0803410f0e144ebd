package unnamed;

import java.util.Timer;
import java.util.Vector;

/**
 * Singleton that keeps the timers of the countdowns and animations.
 */
public final class TimerRegistry {

	public static TimerRegistry getInstance() {
		return instance;
	}

	private Vector timers = new Vector();

	public final void register(final Timer timer) {
		timers.addElement(timer);
	}

	private static final TimerRegistry instance = new TimerRegistry();

	private TimerRegistry() {
		// avoid instantiation
	}
}
