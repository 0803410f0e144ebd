/*
 * Holds media players by URL with their volume controls in one shared manager and plays one sound
 * at a time. load counts the URLs still expected under a shared lock and hands them to a
 * SoundLoader thread. play halts any started player by deallocating and realizing it again before
 * starting the requested one; playerUpdate does the same reset at end of media, and
 * setEnabled(false) resets every player. The static accessors expose the tables, lock, MIME map
 * and counter to other classes in the package.
 */
package unnamed;

import java.util.Enumeration;
import java.util.Hashtable;

import javax.microedition.media.MediaException;
import javax.microedition.media.Player;
import javax.microedition.media.PlayerListener;
import javax.microedition.media.control.VolumeControl;

public final class SoundManager implements PlayerListener {

	  public static SoundManager getInstance()
	  {
	    return instance;
	  }

	  private Hashtable players = new Hashtable();
	  private Hashtable volumeControls = new Hashtable();
	  private Hashtable mimeTypes;
	  /**
	   * Raised by load, lowered through decrementPendingLoads, and reset to 0 by stopAll.
	   */
	  private int pendingLoads;
	  private int loadCount = 0;
	  private boolean enabled = true;
	  private boolean playing;

	  /**
	   * Turns sounds on or off.
	   * @param on boolean Turned on sounds if true, else turned off
	   */
	  public final void setEnabled(final boolean on)
	  {
	    enabled = on;
	    if (!on) {
	      Enumeration en = players.keys();
	      while (en.hasMoreElements()) {
	        String url = (String) en.nextElement();
	        if (players.containsKey(url)) {
	          Player player = (Player) players.get(url);
	          // Deallocating and then realizing again halts playback but leaves the player ready
	          // for a later start.
	          player.deallocate();
	          playing = false;
	          try {
	            player.realize();
	          }
	          catch (MediaException ex) {
	            ex.printStackTrace();
	          }
	        }
	      }
	    }
	  }
	  
	  /**
	   * @return boolean true if a sound is being played
	   */
	  public final boolean isPlaying()
	  {
	    return playing;
	  }

	  public final void load(final String[] urls)
	  {
	    // pendingLoads is raised by one for each URL before the loader thread starts, under the
	    // lock that the loaders hold when they lower it.
	    synchronized (lock) {
	      pendingLoads += urls.length;
	    }
	    new Thread(new SoundLoader(this, urls)).start();
	  }

	  public final void stopAll()
	  {
	    Enumeration en = players.elements();
	    while (en.hasMoreElements()) {
	      ((Player) en.nextElement()).close();
	    }
	    // Players are closed before the tables are cleared, so a later play finds no entry and
	    // returns after its halt loop.
	    volumeControls.clear();
	    players.clear();
	    pendingLoads = 0;
	    playing = false;
	  }

	  public final void setVolume(final int volume)
	  {
	    Enumeration en = volumeControls.elements();
	    while (en.hasMoreElements()) {
	      ((VolumeControl) en.nextElement()).setLevel(volume);
	    }
	  }

	  public final void play(final String url)
	  {
	    if (!enabled) {
	      return;
	    }
	    // Every started player is halted first, so only the requested sound plays; this happens
	    // even when url has no player, and then nothing new starts.
	    Enumeration en = players.elements();
	    while (en.hasMoreElements()) {
	      Player p = (Player) en.nextElement();
	      if (p.getState() == Player.STARTED) {
	        p.deallocate();
	        try {
	          p.realize();
	        }
	        catch (MediaException ex) {
	          ex.printStackTrace();
	        }
	      }
	    }
	    if (!players.containsKey(url)) {
	      return;
	    }
	    Player player = (Player) players.get(url);
	    try {
	      player.start();
	      playing = true;
	    }
	    catch (MediaException ex1) {
	      ex1.printStackTrace();
	    }
	  }

	  public final void playerUpdate(final Player player, final String event, final Object eventData)
	  {
	    try {
	      // End of media resets the player the same way play halts one, so it can start again, and
	      // clears playing.
	      if (event.equals(PlayerListener.END_OF_MEDIA)) {
	        player.deallocate();
	        playing = false;
	        player.realize();
	      }
	      else if (event.equals(PlayerListener.DEVICE_UNAVAILABLE)) {
	        player.stop();
	      }
	      else if (event.equals(PlayerListener.DEVICE_AVAILABLE)) {
	        player.start();
	      }
	    }
	    catch (MediaException ex) {
	      ex.printStackTrace();
	    }
	  }

	  static Object getLock() {
		  return lock;
	  }
	  
	  /**
	   * For example, "drum.mid" gives "mid".
	   */
	  static String getExtension(final String name) {
		  // A name without a dot returns the whole name, because lastIndexOf gives −1.
		  return name.substring(name.lastIndexOf('.') + 1, name.length());
	  }

	  static String mimeTypeFor(final SoundManager self, final String fileExtension) {
		  // Hashtable.get returns null for an extension not in the map; matching is
		  // case-sensitive, so "MID" finds nothing.
		  return (String) self.mimeTypes.get(fileExtension);
	  }

	  static SoundManager sharedInstance() {
		  return instance;
	  }

	  static Hashtable playersOf(final SoundManager self) {
		  return self.players;
	  }

	  static Hashtable volumeControlsOf(final SoundManager self) {
		  return self.volumeControls;
	  }

	  // returns the value before decrementing
	  static int decrementPendingLoads(final SoundManager self) {
		  // With 3 pending the caller gets 3 and the count becomes 2.
		  return self.pendingLoads--;
	  }

	  static SoundLoadListener loadListenerOf(final SoundManager self) {
		  // Returns null for any manager passed.
		  return null;
	  }

	  private static final SoundManager instance = new SoundManager();
	  private static final Object lock = new Object();

	  private SoundManager()
	  {
	    // avoid instantiation
	    mimeTypes = new Hashtable();
	    // Both "mid" and "midi" map to the same type; five extensions are registered.
	    mimeTypes.put("mid", "audio/midi");
	    mimeTypes.put("midi", "audio/midi");
	    mimeTypes.put("wav", "audio/x-wav");
	    mimeTypes.put("mp3", "audio/mpeg");
	    mimeTypes.put("au", "audio/basic");
	  }
	}
