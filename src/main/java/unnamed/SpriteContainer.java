package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.GameCanvas;
import javax.microedition.lcdui.game.Layer;
import javax.microedition.lcdui.game.LayerManager;

/**
 * The game screen: holds the layers added to it and paints them, on a white background, each time
 * FrameUpdater updates it.
 */
public class SpriteContainer extends GameCanvas implements Updatable {

	final LayerManager layers = new LayerManager();

	public SpriteContainer() {
		super(false);
		setFullScreenMode(true);
	}

	public final void add(final Layer layer) {
		layers.append(layer);
	}

	public void update() {
		Graphics g = getGraphics();
		g.setColor(0xFFFFFF);
		g.fillRect(0, 0, getWidth(), getHeight());
		layers.paint(g, 0, 0);
		flushGraphics();
	}

	public final void onPause() {
	}

	public final void onResume() {
	}
}
