package unnamed;

import java.util.Timer;

/**
 * Seven sprites share one sheet of 14 equal frames, and each cycles between its own two frames.
 * Only some are added to the container, depending on the stage, but the timer ticks every sprite
 * that has been started, every 70 ms.
 */
public class MotionAnimation {

	/**
	 * Entries are frame indices into the 14-frame sheet, so every value must stay within 0..13.
	 */
	private int [] pattern0 = {0, 0, 0, 1, 1, 1},
				   pattern2 = {2, 2, 2, 3, 3, 3},
				   pattern4 = {4, 4, 4, 5, 5, 5},
				   pattern6 = {6, 6, 7, 7, 7, 6, 6, 7, 7},
				   pattern8 = {8, 8, 9, 9, 9, 8, 8, 9, 9},
				   pattern10 = {10, 10, 11, 11, 11, 10, 10, 11, 11},
				   pattern12 = {12, 12, 13, 13, 13, 12, 12, 13, 13};
	private AnimatedSprite lowSprite, midSprite, baseSprite, firstSprite, maxSprite, highSprite, lastSprite;
	private Timer timer;
	private boolean firstPlaying, lowPlaying, midPlaying, basePlaying, maxPlaying, highPlaying, lastPlaying;
	private int firstTicks, lowTicks, midTicks, baseTicks, maxTicks, highTicks, lastTicks;
	
	public MotionAnimation(final SpriteContainer container, final int stage){
		// Frame width is the sheet width divided by 14, truncated. A 700 px sheet gives 50 px
		// frames, and any pixels past the 14 frames are never shown.
		firstSprite = new AnimatedSprite("/pictures/Motion_M.png", 
									     ImageCache.getInstance().get("/pictures/Motion_M.png").getWidth()/14,
									     ImageCache.getInstance().get("/pictures/Motion_M.png").getHeight());
		firstSprite.setFrameSequence(pattern0);
		lastSprite = new AnimatedSprite("/pictures/Motion_M.png", 
										ImageCache.getInstance().get("/pictures/Motion_M.png").getWidth()/14,
										ImageCache.getInstance().get("/pictures/Motion_M.png").getHeight());
		lastSprite.setFrameSequence(pattern12);
		lowSprite = new AnimatedSprite("/pictures/Motion_M.png", 
					 				   ImageCache.getInstance().get("/pictures/Motion_M.png").getWidth()/14,
							    	   ImageCache.getInstance().get("/pictures/Motion_M.png").getHeight());
		lowSprite.setFrameSequence(pattern2);
		midSprite = new AnimatedSprite("/pictures/Motion_M.png", 
									   ImageCache.getInstance().get("/pictures/Motion_M.png").getWidth()/14,
								  	   ImageCache.getInstance().get("/pictures/Motion_M.png").getHeight());
		midSprite.setFrameSequence(pattern4);
		maxSprite = new AnimatedSprite("/pictures/Motion_M.png", 
				   ImageCache.getInstance().get("/pictures/Motion_M.png").getWidth()/14,
				   ImageCache.getInstance().get("/pictures/Motion_M.png").getHeight());
		maxSprite.setFrameSequence(pattern8);
		highSprite = new AnimatedSprite("/pictures/Motion_M.png", 
					 ImageCache.getInstance().get("/pictures/Motion_M.png").getWidth()/14,
					 ImageCache.getInstance().get("/pictures/Motion_M.png").getHeight());
		highSprite.setFrameSequence(pattern10);
		baseSprite = new AnimatedSprite("/pictures/Motion_M.png", 
					 				    ImageCache.getInstance().get("/pictures/Motion_M.png").getWidth()/14,
					 				    ImageCache.getInstance().get("/pictures/Motion_M.png").getHeight());
		baseSprite.setFrameSequence(pattern6);
		
		firstSprite.setPosition(FrameRanges.FIRST_X, FrameRanges.FIRST_Y);
		lastSprite.setPosition(FrameRanges.LAST_X, FrameRanges.LAST_Y);
		lowSprite.setPosition(FrameRanges.LOW_X, FrameRanges.LOW_Y);
		midSprite.setPosition(FrameRanges.MID_X, FrameRanges.MID_Y);
		maxSprite.setPosition(FrameRanges.MAX_X, FrameRanges.MAX_Y);
		highSprite.setPosition(FrameRanges.HIGH_X, FrameRanges.HIGH_Y);
		baseSprite.setPosition(FrameRanges.BASE_X, FrameRanges.BASE_Y);
		
		// Stage 14 and above swaps the first sprite for the last one.
		if (stage<14){
			container.add(firstSprite);
		}
		else {
			container.add(lastSprite);
		}
		
		// Stages 0 and below, and stages above 17, add none of these four sprites. Their positions
		// are still set, and they still tick when started.
		if (stage<=3 && stage>0){
			container.add(lowSprite);
		}
		else if (stage>=4 && stage<=9){
			container.add(midSprite);
		}
		else if (stage>=10 && stage<=13){
			container.add(highSprite);
		}
		else if (stage>=14 && stage<=17){
			container.add(maxSprite);
		}
		// The base sprite is added for every stage.
		container.add(baseSprite);
		
		basePlaying = false;
		firstPlaying = false;
		midPlaying = false;
		lowPlaying = false;
		maxPlaying = false;
		highPlaying = false;
		lastPlaying = false;
		
		firstTicks = 0;
		lowTicks = 0;
		midTicks = 0;
		baseTicks = 0;
		lastTicks = 0;
		maxTicks = 0;
		highTicks = 0;
		
		timer = new Timer();
		TimerRegistry.getInstance().register(timer);
		// The timer is registered before its first tick. A delay of 0 fires the first tick at
		// once, and a full 20-tick run lasts about 20 × 70 = 1400 ms.
		timer.schedule(new RefreshTask(this), 0, 70);
	}
	
	/**
	 * 0 starts first, 1 low, 2 mid, 3 base, 4 max, 5 high and 6 last; other values do nothing.
	 * Starting a sprite that is already playing resets its count to 20 without resetting its
	 * frame.
	 */
	public final void startAnimation(final int idx){
		switch (idx){
		case 0: {
			firstPlaying = true;
			firstTicks = 20;
			break;
		}
		case 1: {
			lowPlaying = true;
			lowTicks = 20;
			break;
		}
		case 2: {
			midPlaying = true;
			midTicks = 20;
			break;
		}
		case 3: {
			basePlaying = true;
			baseTicks = 20;
			break;
		}
		case 4: {
			maxPlaying = true;
			maxTicks = 20;
			break;
		}
		case 5: {
			highPlaying = true;
			highTicks = 20;
			break;
		}
		case 6: {
			lastPlaying = true;
			lastTicks = 20;
			break;
		}
		}
	}
	
	/**
	 * Each playing sprite advances one frame and counts down. When its count reaches 0 it stops
	 * and is set back to frame 0. Sprites that are not playing keep their current frame.
	 */
	static void tick(final MotionAnimation self){
		if (self.firstPlaying){
			self.firstTicks--;
			self.firstSprite.nextFrame();
			if (self.firstTicks==0){
				self.firstPlaying = false;
				self.firstSprite.setFrame(0);
			}
		}
		if (self.lowPlaying){
			self.lowTicks--;
			self.lowSprite.nextFrame();
			if (self.lowTicks==0){
				self.lowPlaying = false;
				self.lowSprite.setFrame(0);
			}
		}
		if (self.midPlaying){
			self.midTicks--;
			self.midSprite.nextFrame();
			if (self.midTicks==0){
				self.midPlaying = false;
				self.midSprite.setFrame(0);
			}
		}
		if (self.basePlaying){
			self.baseTicks--;
			self.baseSprite.nextFrame();
			if (self.baseTicks==0){
				self.basePlaying = false;
				self.baseSprite.setFrame(0);
			}
		}
		if (self.maxPlaying){
			self.maxTicks--;
			self.maxSprite.nextFrame();
			if (self.maxTicks==0){
				self.maxPlaying = false;
				self.maxSprite.setFrame(0);
			}
		}
		if (self.highPlaying){
			self.highTicks--;
			self.highSprite.nextFrame();
			if (self.highTicks==0){
				self.highPlaying = false;
				self.highSprite.setFrame(0);
			}
		}
		if (self.lastPlaying){
			self.lastTicks--;
			self.lastSprite.nextFrame();
			if (self.lastTicks==0){
				self.lastPlaying = false;
				self.lastSprite.setFrame(0);
			}
		}
	}
	
	  private MotionAnimation() {
		  }
		  
		  /**
		   * Interpolates two RGB colors, where interpolation factor f is between 0 and div.
		   * Each color part (red, green, blue) is interpolated on its own and the parts are
		   * then combined to the new color.
		   * @param start Original RGB color
		   * @param end RGB color for end value
		   * @param f the factor to use
		   * @param div the div for f
		   * @return the interpolated RGB color
		   */
		  public static int interpolateRgb(int start, int end, int f, int div)
		  {
		    // Each channel is a weighted average: f equal to div gives start, and f of 0 gives
		    // end. For red going from 200 to 100 with f 1 and div 4: (200·1 + 100·3) / 4 = 125.
		    // div must not be 0, and the division truncates.
		    int red = ( ( ( (start >> 16) & 0xFF) * f)
		        + ( ( (end >> 16) & 0xFF) * (div - f)))
		        / div;
		    int green = ( ( ( (start >> 8) & 0xFF) * f)
		        + ( ( (end >> 8) & 0xFF) * (div - f)))
		        / div;
		    int blue = ( ( ( (start) & 0xFF) * f)
		        + ( ( (end) & 0xFF) * (div - f)))
		        / div;

		    // Only the low 24 bits of the inputs are used, so any byte above them is dropped.
		    return (red << 16) | (green << 8) | blue;
		  }
		  
		  /**
		   * Converts fixed-point HSL-style components to a packed RGB color.
		   * The first argument is used as the hue, the second as the saturation and
		   * the third as the lightness.
		   * @return int packed RGB color
		   */
		  public static int sampleColor(int hue, int saturation, int lightness)
		  {
		    // Each argument is clamped by its integer part, and a negative integer part becomes
		    // ZERO.
		    if (FixedMath.toInt(hue) < 0) {
		      hue = FixedMath.ZERO;
		    }
		    else if (FixedMath.toInt(hue) > 1) {
		      hue = FixedMath.ONE;
		    }

		    if (FixedMath.toInt(saturation) < 0) {
		      saturation = FixedMath.ZERO;
		    }
		    else if (FixedMath.toInt(saturation) > 0) {
		      saturation = FixedMath.ONE;
		    }

		    if (FixedMath.toInt(lightness) < 0) {
		      lightness = FixedMath.ZERO;
		    }
		    else if (FixedMath.toInt(lightness) > 0) {
		      lightness = FixedMath.ONE;
		    }

		    int red, green, blue;
		    // When saturation is at most ONE/EPSILON_DIVISOR, all three channels take the same
		    // value from lightness.
		    if (saturation - FixedMath.div(FixedMath.ONE, FixedMath.EPSILON_DIVISOR) <= 0) {
		      // no saturation: gray
		      red = FixedMath.toInt(FixedMath.mul(lightness, FixedMath.COLOR_SCALE));
		      green = FixedMath.toInt(FixedMath.mul(lightness, FixedMath.COLOR_SCALE));
		      blue = FixedMath.toInt(FixedMath.mul(lightness, FixedMath.COLOR_SCALE));
		    }
		    else {
		      int upperBound;

		      if (lightness < FixedMath.ONE / 2) {
		        upperBound = FixedMath.mul(lightness, FixedMath.ONE + saturation);
		      }
		      else {
		        upperBound = lightness + saturation - FixedMath.mul(saturation, lightness);
		      }

		      // lowerBound is 2·lightness − upperBound, the first bound passed to
		      // interpolateChannel.
		      int lowerBound = FixedMath.mul(FixedMath.TWO, lightness) - upperBound;

		      // The three channels sample one curve at hue shifted by +1/3, 0 and −1/3 of
		      // ONE. interpolateChannel wraps shifts that leave the cycle.
		      red = FixedMath.toInt(FixedMath.mul(FixedMath.COLOR_SCALE, interpolateChannel(lowerBound,
		          upperBound,
		          hue + FixedMath.div(FixedMath.ONE, FixedMath.THREE))));
		      green = FixedMath.toInt(FixedMath.mul(FixedMath.COLOR_SCALE, interpolateChannel(lowerBound,
		          upperBound,
		          hue)));
		      blue = FixedMath.toInt(FixedMath.mul(FixedMath.COLOR_SCALE, interpolateChannel(lowerBound,
		          upperBound,
		          hue - FixedMath.div(FixedMath.ONE, FixedMath.THREE))));
		    }

		    // Each channel is masked to its low 8 bits, so a value outside 0..255 wraps instead of
		    // being clamped.
		    return ( (red & 0xFF) << 16) + ( (green & 0xFF) << 8) + (blue & 0xFF);
		  }

		  /**
		   * Computes one fixed-point color channel between a lower and an upper bound
		   * for the given hue offset, which is wrapped into one cycle first.
		   * @param lowerBound fixed lower bound
		   * @param upperBound fixed upper bound
		   * @param hueOffset fixed hue offset
		   * @return fixed channel value
		   */
		  private static int interpolateChannel(int lowerBound, int upperBound, int hueOffset)
		  {
		    // Only one ONE is added or removed, so an offset more than one cycle out of range
		    // stays out of range.
		    if (FixedMath.toInt(hueOffset) < 0) {
		      hueOffset += FixedMath.ONE;
		    }
		    if (hueOffset > FixedMath.ONE) {
		      hueOffset -= FixedMath.ONE;
		    }

		    // Four segments are chosen by the integer parts of the scaled offset: a ramp from
		    // lowerBound toward upperBound, a plateau at upperBound, a ramp back, then lowerBound.
		    if (FixedMath.toInt(FixedMath.mul(FixedMath.SIX, hueOffset)) <= 0) {
		      return lowerBound + FixedMath.mul(FixedMath.mul(upperBound - lowerBound, FixedMath.SIX), hueOffset);
		    }
		    else {
		      if (FixedMath.toInt(FixedMath.mul(FixedMath.TWO, hueOffset)) <= 0) {
		        return upperBound;
		      }
		      else if (FixedMath.toInt(FixedMath.mul(FixedMath.THREE, hueOffset)) < 2) {
		        return lowerBound + FixedMath.mul(FixedMath.mul(upperBound - lowerBound,
		            FixedMath.div(FixedMath.TWO, FixedMath.THREE) - hueOffset), FixedMath.SIX);
		      }
		      else {
		        return lowerBound;
		      }
		    }
		  } 
}
