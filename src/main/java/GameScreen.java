import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/** The screen the MIDlet shows: the shared image, centred, and the Exit command.
 */
public class GameScreen
	extends Canvas
	implements CommandListener
{
	public static Image image;

	public GameScreen() {
		addCommand(new Command("Exit", Command.EXIT, 1));
		setCommandListener(this);
	}

	protected void paint(Graphics g) {
		g.setColor(0x000000);
		g.fillRect(0, 0, getWidth(), getHeight());
		if (image!=null)
			g.drawImage(image, getWidth()/2, getHeight()/2, Graphics.HCENTER|Graphics.VCENTER);
	}

	public void commandAction(Command c, Displayable d) {
		// Leaves through the MIDlet that started the screen.
		if (MainMidlet.app!=null)
			MainMidlet.quitApp();
		else
			AppMidlet.exit();
	}

	public static void release() {
		image = null;
	}
}
