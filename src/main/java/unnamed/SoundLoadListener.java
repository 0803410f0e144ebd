package unnamed;

/**
 * Told by SoundLoader when the last pending sound has been loaded.
 */
public interface SoundLoadListener {

	void soundsLoaded();
}
