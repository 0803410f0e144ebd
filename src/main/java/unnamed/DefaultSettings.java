/*
 * Sets every layout value by writing fixed numbers into static fields of LayoutConstants when an
 * instance is constructed, so the object itself holds no state. Any code that reads
 * LayoutConstants sees these values only after a DefaultSettings has been created. Constructing
 * another one writes the same numbers again.
 */
package unnamed;

public final class DefaultSettings {

    /**
     * Each assignment overwrites whatever value the shared static field held before, including any
     * value changed after an earlier construction, so creating a new instance resets all of these
     * fields at once.
     */
    public DefaultSettings() {
        LayoutConstants.topMargin = 5;
        LayoutConstants.leftMargin = 6;
        LayoutConstants.rowSpacing = 30;
        LayoutConstants.lineWidth = 2;
        LayoutConstants.cornerRadius = 26;
        LayoutConstants.widthA = 140;
        LayoutConstants.heightA = 76;
        LayoutConstants.widthB = 140;
        LayoutConstants.heightB = 116;
        LayoutConstants.widthC = 140;
        LayoutConstants.gapC = 5;
        LayoutConstants.widthD = 140;
        LayoutConstants.heightD = 50;
        LayoutConstants.widthE = 140;
        LayoutConstants.heightE = 50;
        LayoutConstants.widthF = 140;
        LayoutConstants.heightF = 50;
        LayoutConstants.widthG = 140;
        LayoutConstants.heightG = 50;
        LayoutConstants.widthH = 140;
        LayoutConstants.heightH = 50;
        LayoutConstants.widthI = 140;
        LayoutConstants.heightJ = 90;
        LayoutConstants.widthJ = 140;
        // The four inset fields and offsetX start at zero, so any sum that adds them to a
        // coordinate leaves that coordinate unchanged until something else writes them.
        LayoutConstants.offsetX = 0;
        LayoutConstants.anchorX = 132;
        LayoutConstants.anchorY = 122;
        LayoutConstants.insetLeft = 0;
        LayoutConstants.insetTop = 0;
        LayoutConstants.insetRight = 0;
        LayoutConstants.insetBottom = 0;
        LayoutConstants.dotSize = 9;
        LayoutConstants.labelX = 95;
        LayoutConstants.labelY = 121;
        LayoutConstants.iconSize = 45;
        LayoutConstants.iconY = 110;
        LayoutConstants.iconX = 10;
        LayoutConstants.iconOffset = 110;
        LayoutConstants.digitX = 82;
        LayoutConstants.digitY = 60;
        LayoutConstants.digitSpacing = 68;
        LayoutConstants.digitWidth = 60;
        LayoutConstants.digitHeight = 32;
        LayoutConstants.digitGap = 65;
        LayoutConstants.digitPad = 32;
        LayoutConstants.digitStep = 60;
        LayoutConstants.maxWidth = 170;
        LayoutConstants.maxHeight = 170;
    }
}
