import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

/** The MIDlet entry point.
    Loads the shared image, then creates and shows the GameScreen.
 */
public class MainMidlet
	extends MIDlet
{
	public static MainMidlet app;
	public static GameScreen screen = null;

	public MainMidlet() {
		System.err.println("MainMidlet.constructor - in");
		app = this;
		try {
			// Load failure is swallowed, leaving GameScreen.image unchanged.
			GameScreen.image = Image.createImage("/l.png");
		} catch (Throwable t) {
			// Ignore
		}
		System.err.println("MainMidlet.constructor - out");
	}

	// MIDlet lifecycle events:

	public void startApp() {
		// startApp also runs on resume after pauseApp, so the existing screen is reused.
		if (screen==null)
			screen = new GameScreen();
		Display d = Display.getDisplay(app);
		d.setCurrent(screen);
	}

	public void pauseApp() {
	}

	public void destroyApp(boolean unconditional) {
		GameScreen.release();
	}

	public static void quitApp()
	{
		System.err.println("quitApp() - in");
		app.destroyApp(true); // Invokes GameScreen.release().
		app.notifyDestroyed();
		// app is cleared, so quitApp must run only once.
		app = null;
		System.err.println("quitApp() - out");
	}
}
