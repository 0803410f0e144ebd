package unnamed;

import javax.microedition.lcdui.game.Sprite;

/**
 * A Sprite of the frames of the picture at path.
 */
public final class AnimatedSprite extends Sprite {

	public AnimatedSprite(final String path, final int frameWidth, final int frameHeight) {
		super(ImageCache.getInstance().get(path), frameWidth, frameHeight);
	}
}
