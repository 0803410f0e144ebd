package unnamed;

/**
 * Shows a number's digits side by side on an ImageSprite.
 */
public final class DigitRenderer {

	/**
	 * Cell i shows frame digits[i]; the cells after the last digit are emptied.
	 */
	public static void render(final ImageSprite sprite, final int[] digits) {
		sprite.fillCells(0, 0, sprite.getColumns(), 1, 0);
		for (int i = 0; i < digits.length; i++) {
			// tile indices start at 1, 0 being the empty cell
			sprite.setCell(i, 0, digits[i] + 1);
		}
	}

	private DigitRenderer() {
		// avoid instantiation
	}
}
