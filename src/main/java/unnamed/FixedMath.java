package unnamed;

/**
 * 16.16 fixed point: the high 16 bits hold the integer part, the low 16 bits the fraction.
 */
public final class FixedMath {

	public static final int ZERO = 0;
	public static final int ONE = 1 << 16;
	public static final int TWO = 2 << 16;
	public static final int THREE = 3 << 16;
	public static final int SIX = 6 << 16;
	/** 255, so that a channel of ONE comes out as 255. */
	public static final int COLOR_SCALE = 255 << 16;
	/** ONE divided by this is 1/1000, the epsilon that sampleColor takes off the saturation. */
	public static final int EPSILON_DIVISOR = 1000 << 16;

	/** The integer part, rounded down. */
	public static int toInt(final int x) {
		return x >> 16;
	}

	public static int mul(final int a, final int b) {
		return (int) (((long) a * b) >> 16);
	}

	public static int div(final int a, final int b) {
		return (int) (((long) a << 16) / b);
	}

	private FixedMath() {
		// avoid instantiation
	}
}
