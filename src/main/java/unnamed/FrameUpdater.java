package unnamed;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Singleton whose thread starts when the class is initialised and calls update on each active task
 * about every 50 ms.
 */
public final class FrameUpdater implements Runnable {
	
	public static FrameUpdater getInstance(){
		return instance;
	}
	
	private Vector activeTasks = new Vector();
	private Vector pausedTasks = new Vector();
	private int frameMillis = 50;
	private boolean running = false;
	private long lastFrameTime;
	
	  private FrameUpdater() {
		  new Thread(this).start();
		  // avoid instantiation    
	  }
	  
	  // the argument is ignored; updating is always switched on
	  public final void start(boolean pauseOrStart){
		  // running starts false, so no task updates until start or resume is called.
		  running = true;
	  }
	  
	  public final void add(final Updatable task) {
		  activeTasks.addElement(task);
	  }
	  
	  /**
	   * Tasks added while paused go to the active list and update once running is switched back
	   * on.
	   */
	  public final void pause() {
		  running = false;
		  Enumeration en = activeTasks.elements();
		  while (en.hasMoreElements()){
			  Updatable task = (Updatable) en.nextElement();
			  task.onPause();
			  pausedTasks.addElement(task);
		  }
		  activeTasks.removeAllElements();
	  }
	  
	  public final void resume() {
		  Enumeration en = pausedTasks.elements();
		  while (en.hasMoreElements()){
			  Updatable task = (Updatable) en.nextElement();
			  task.onResume();
			  activeTasks.addElement(task);
		  }
		  pausedTasks.removeAllElements();
		  running = true; 
	  }
	  
	  /**
	   * Only active tasks are dropped; paused ones return on the next resume.
	   */
	  public final void clear() {
		  activeTasks.removeAllElements();
	  }
	  

	  public final void run(){
		  while (true) {
			  lastFrameTime = System.currentTimeMillis();
			  if (running) {
				  // size is reread on each pass, so a task added during update runs in the same
				  // frame. Other threads wait to add, pause or clear until the frame's updates end.
				  synchronized (activeTasks) {
					  for (int i = 0; i < activeTasks.size(); i++) {
						  ((Updatable) activeTasks.elementAt(i)).update();
					  }
				  }
			  }
			  try {
				  // Sleeps for the rest of the 50 ms frame. An update taking 20 ms leaves 30 ms,
				  // and one taking over 50 ms leaves 0.
				  Thread.sleep(Math.max(0, this.frameMillis - System.currentTimeMillis() + lastFrameTime));
		      } catch (InterruptedException e) {
		    	  e.printStackTrace();
		      }
		  }
	  }
	  
	  private static final FrameUpdater instance = new FrameUpdater();
}
