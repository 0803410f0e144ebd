package unnamed;

/**
 * Layout values shared by the screens; DefaultSettings writes them.
 */
public final class LayoutConstants {

	/** While true, the countdown is held. */
	public static boolean paused = false;

	public static int topMargin, leftMargin, rowSpacing, lineWidth, cornerRadius;
	public static int widthA, heightA, widthB, heightB, widthC, gapC, widthD, heightD, widthE, heightE;
	public static int widthF, heightF, widthG, heightG, widthH, heightH, widthI, heightJ, widthJ;
	public static int offsetX, anchorX, anchorY, insetLeft, insetTop, insetRight, insetBottom;
	public static int dotSize, labelX, labelY, iconSize, iconY, iconX, iconOffset;
	public static int digitX, digitY, digitSpacing, digitWidth, digitHeight, digitGap, digitPad, digitStep;
	public static int maxWidth, maxHeight;
}
