package unnamed;

/**
 * A task that FrameUpdater updates once a frame while running, and tells when it pauses and resumes.
 */
public interface Updatable {

	void update();

	void onPause();

	void onResume();
}
