package unnamed;

import java.io.IOException;

import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;
import javax.microedition.media.control.VolumeControl;

/**
 * Loads each sound into a Player that is ready to start, keyed by its URL. A URL whose extension
 * has no MIME type is not loaded, so playing it does nothing.
 */
final class SoundLoader implements Runnable {

	private final SoundManager manager;
	private final String[] urls;

	SoundLoader(final SoundManager manager, final String[] urls) {
		this.manager = manager;
		this.urls = urls;
	}

	public final void run() {
		for (int i = 0; i < urls.length; i++) {
			synchronized (SoundManager.getLock()) {
				String type = SoundManager.mimeTypeFor(manager, SoundManager.getExtension(urls[i]));
				try {
					if (type != null) {
						Player player = Manager.createPlayer(getClass().getResourceAsStream(urls[i]), type);
						player.addPlayerListener(manager);
						player.realize();
						player.prefetch();
						SoundManager.playersOf(manager).put(urls[i], player);
						VolumeControl volume = (VolumeControl) player.getControl("VolumeControl");
						if (volume != null) {
							SoundManager.volumeControlsOf(manager).put(urls[i], volume);
						}
					}
				} catch (IOException ex) {
					ex.printStackTrace();
				} catch (MediaException ex) {
					ex.printStackTrace();
				}
				SoundLoadListener listener = SoundManager.loadListenerOf(manager);
				if (SoundManager.decrementPendingLoads(manager) == 1 && listener != null) {
					listener.soundsLoaded();
				}
			}
		}
	}
}
