/*
 * A timer task that runs a countdown tick for one CountdownTimer, working only through that
 * class's static accessors.
 */
package unnamed;

import java.util.TimerTask;

final class TickTask extends TimerTask {

    private final CountdownTimer owner;

    TickTask(CountdownTimer owner) {
        this.owner = owner;
    }

    public final void run() {
        // Cancelling only stops later runs, so this run still refreshes, positions and, unless
        // paused, decrements. At 0 the count becomes -1.
        if (CountdownTimer.secondsOf(owner) <= 0) {
            cancel();
        }
        CountdownTimer.refreshDigits(owner);
        // Picks the digit X offset by digit count, for example 42 gives 105. Values outside 0 to
        // 999 keep the previous offset.
        if (CountdownTimer.secondsOf(owner) <= 9 && CountdownTimer.secondsOf(owner) >= 0) {
            CountdownTimer.setDigitOffsetX(owner, 109);
        } else if (CountdownTimer.secondsOf(owner) <= 99 && CountdownTimer.secondsOf(owner) >= 10) {
            CountdownTimer.setDigitOffsetX(owner, 105);
        } else if (CountdownTimer.secondsOf(owner) <= 999 && CountdownTimer.secondsOf(owner) >= 100) {
            CountdownTimer.setDigitOffsetX(owner, 104);
        }
        CountdownTimer.spriteOf(owner).setPosition(
            CountdownTimer.digitOffsetXOf(owner), 
            CountdownTimer.digitOffsetYOf(owner));
        // The count only goes down while LayoutConstants.paused is false.
        if(!LayoutConstants.paused){CountdownTimer.decrementSeconds(owner);}
    }
}
