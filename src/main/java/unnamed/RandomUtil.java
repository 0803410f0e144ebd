package unnamed;

public final class RandomUtil {

	/**
	 * The decimal digits of n, most significant first; 0 gives {0}.
	 */
	public static int[] toDigits(int n) {
		int count = 1;
		for (int rest = n / 10; rest > 0; rest /= 10) {
			count++;
		}
		int[] digits = new int[count];
		for (int i = count - 1; i >= 0; i--) {
			digits[i] = n % 10;
			n /= 10;
		}
		return digits;
	}

	private RandomUtil() {
		// avoid instantiation
	}
}
