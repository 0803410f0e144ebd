package unnamed;

/**
 * Screen positions of MotionAnimation's sprites. The first and last sprites share one place, and
 * so do the low, mid, high and max sprites, as a stage shows only one of each group.
 */
public final class FrameRanges {

	public static final int FIRST_X = 16, FIRST_Y = 60;
	public static final int LAST_X = 16, LAST_Y = 60;
	public static final int LOW_X = 72, LOW_Y = 60;
	public static final int MID_X = 72, MID_Y = 60;
	public static final int HIGH_X = 72, HIGH_Y = 60;
	public static final int MAX_X = 72, MAX_Y = 60;
	public static final int BASE_X = 128, BASE_Y = 60;

	private FrameRanges() {
		// avoid instantiation
	}
}
