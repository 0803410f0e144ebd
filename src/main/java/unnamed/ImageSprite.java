package unnamed;

import javax.microedition.lcdui.game.TiledLayer;

/**
 * A row of frameColumns cells, each showing one of the frameColumns × frameRows equal frames of
 * the picture at path, or nothing. DigitRenderer fills the cells.
 */
public final class ImageSprite extends TiledLayer {

	public ImageSprite(final int frameColumns, final int frameRows, final String path, final int x, final int y) {
		super(frameColumns, 1, ImageCache.getInstance().get(path),
		      ImageCache.getInstance().get(path).getWidth() / frameColumns,
		      ImageCache.getInstance().get(path).getHeight() / frameRows);
		setPosition(x, y);
	}
}
