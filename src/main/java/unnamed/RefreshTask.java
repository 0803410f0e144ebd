/*
 * A TimerTask that passes its owning animation to MotionAnimation.tick on every run.
 */
package unnamed;

import java.util.TimerTask;

final class RefreshTask extends TimerTask {

	private final MotionAnimation owner;

	RefreshTask(MotionAnimation owner) {
		this.owner = owner;
	}

	public final void run() {
		MotionAnimation.tick(owner);
	}
}
