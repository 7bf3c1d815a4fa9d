/*
 * Runs the MIDlet lifecycle: the constructor records the instance and loads a shared image,
 * startApp builds the game screen once and shows it, and destroy or exit releases its resources.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class AppMidlet extends MIDlet {
    public static AppMidlet instance;
    public static GameScreen screen = null;

    public AppMidlet() {
        instance = this;
        try {
            // Set before startApp builds the screen.
            GameScreen.image = Image.createImage("/l.png");
        } catch (Throwable e) {
            // the screen works without the image
        }
    }

    public void startApp() {
        // Kept across pauses, so resuming reuses the same screen.
        if (screen == null) {
            screen = new GameScreen();
        }
        Display.getDisplay(instance).setCurrent(screen);
    }

    public void pauseApp() {
    }

    public void destroyApp(boolean unconditional) {
        GameScreen.release();
    }

    public static void exit() {
        // Called directly because notifyDestroyed does not invoke destroyApp.
        instance.destroyApp(true);
        instance.notifyDestroyed();
        instance = null;
    }
}
