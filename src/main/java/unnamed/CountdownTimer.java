/*
 * Shows a seconds countdown as a digit sprite and drives it with a Timer registered in
 * TimerRegistry. getSprite builds the sprite lazily, start schedules a tick task once per
 * setRunning(true), and the static accessors let package classes read and change the count, offset
 * and sprite.
 */
package unnamed;

import java.util.Timer;

public final class CountdownTimer {
	  private ImageSprite sprite;
	  private Timer timer;
	  private boolean running;
	  private int[] digits;
	  private int posX, posY;
	  private int frameColumns = 10;
	  private int frameRows = 1;
	  private int digitOffsetX, digitOffsetY;
	  private int seconds;

	  /**
	   * The first two arguments are not read. The X offset follows the digit count: 7 gives 150,
	   * 42 gives 148, 365 gives 144; a negative count or one above 999 leaves it at 0.
	   */
	  public CountdownTimer(int unused1, int unused2, int x, int y, int seconds)
	  {
	    posX = x;
	    posY = y;
	    this.seconds = seconds;
		if (seconds <= 9 && seconds >= 0) {
			digitOffsetX = 150;
		} else if (seconds <= 99 && seconds >= 10) {
			digitOffsetX = 148;
		} else if (seconds <= 999 && seconds >= 100) {
			digitOffsetX = 144;
		}
		digitOffsetY = 175;
	    running = false;
	    timer = new Timer();
	    TimerRegistry.getInstance().register(timer);
	  }
	  
	  public final int getSeconds(){
			return seconds;
	  }
	  
	  public final void setSeconds(int seconds) {
		  this.seconds = seconds;
	  }

	  public final ImageSprite getSprite()
	  {
	    if (sprite == null) {
	      sprite = new ImageSprite(frameColumns, frameRows, "/pictures/Timer.png", posX, posY);
	      updateDigits();
	      sprite.setPosition(digitOffsetX, digitOffsetY);
	    }
	    return sprite;
	  }

	  private void updateDigits()
	  {
	    digits = RandomUtil.toDigits(seconds);
	    DigitRenderer.render(sprite, digits);
	  }

	  public final void start()
	  {
	    // running is cleared after scheduling, so each setRunning(true) allows exactly one
	    // schedule; the first tick runs at once, then every 1000 ms.
	    if (running) {
	      timer.schedule(new TickTask(this), 0, 1000);
	      running = false;
	    }
	  }

	  /**
	   * Sets whether the next call to start() schedules the countdown task.
	   * @param run boolean running status of timer
	   */
	  public final void setRunning(boolean run)
	  {
	    running = run;
	  }

	  static int secondsOf(CountdownTimer countdown)
	  {
	    return countdown.seconds;
	  }

	  static void refreshDigits(CountdownTimer countdown)
	  {
	    countdown.updateDigits();
	  }

	  static int setDigitOffsetX(CountdownTimer countdown, int offsetX)
	  {
	    countdown.digitOffsetX = offsetX;
	    return offsetX;
	  }

	  static int digitOffsetXOf(CountdownTimer countdown)
	  {
	    return countdown.digitOffsetX;
	  }

	  static int digitOffsetYOf(CountdownTimer countdown)
	  {
	    return countdown.digitOffsetY;
	  }

	  static ImageSprite spriteOf(CountdownTimer countdown)
	  {
	    return countdown.sprite;
	  }

	  // returns the value before decrementing
	  static int decrementSeconds(CountdownTimer countdown)
	  {
	    // With seconds at 5 the caller gets 5 and the field becomes 4.
	    return countdown.seconds--;
	  }
	}
