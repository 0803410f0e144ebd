package unnamed;

import java.util.TimerTask;

final class TickTask extends TimerTask {

    private final CountdownTimer owner;

    TickTask(CountdownTimer owner) {
        this.owner = owner;
    }

    public final void run() {
        // cancel() stops only later runs. This run still redraws, so a count of 0 is shown once
        // more.
        if (CountdownTimer.readRemaining(owner) <= 0) {
            cancel();
        }
        CountdownTimer.refreshDigits(owner);
        // Same ranges as the constructor. For example, 10 gives 105 and 9 gives 109.
        if (CountdownTimer.readRemaining(owner) <= 9 && CountdownTimer.readRemaining(owner) >= 0) {
            CountdownTimer.writeFrameStart(owner, 109);
        } else if (CountdownTimer.readRemaining(owner) <= 99 && CountdownTimer.readRemaining(owner) >= 10) {
            CountdownTimer.writeFrameStart(owner, 105);
        } else if (CountdownTimer.readRemaining(owner) <= 999 && CountdownTimer.readRemaining(owner) >= 100) {
            CountdownTimer.writeFrameStart(owner, 104);
        }
        CountdownTimer.readSprite(owner).setFrames(
            CountdownTimer.readFrameStart(owner), 
            CountdownTimer.readFrameEnd(owner));
        // The count only goes down while LayoutConstants.enabled is false.
        if(!LayoutConstants.enabled){CountdownTimer.decrementRemaining(owner);}
    }
}
