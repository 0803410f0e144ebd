package unnamed;

import java.io.IOException;
import java.util.Hashtable;

import javax.microedition.lcdui.Image;

/**
 * Singleton that loads each picture once and keeps it by its resource path.
 */
public final class ImageCache {

	public static ImageCache getInstance() {
		return instance;
	}

	private Hashtable images = new Hashtable();

	public final Image get(final String path) {
		Image image = (Image) images.get(path);
		if (image == null) {
			try {
				image = Image.createImage(path);
				images.put(path, image);
			} catch (IOException ex) {
				ex.printStackTrace();
			}
		}
		return image;
	}

	private static final ImageCache instance = new ImageCache();

	private ImageCache() {
		// avoid instantiation
	}
}
