/*
 * Starts each MIDlet in a headless emulator, waits for it to show a screen, then checks the shared
 * GameScreen state and that Exit clears it. Pixel checks paint the screen into an offscreen image
 * and read its centre.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

import org.junit.Test;

import static org.junit.Assert.*;

public class MidletTest
{
	/**
	 * Polls the MIDlet's static field up to 100 times, 50 ms apart (about five seconds in all),
	 * and returns the first current Displayable it finds.
	 */
	static Displayable start(String name, String field) throws Exception {
		org.microemu.app.Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", name});
		for (int i = 0; i<100; i++) {
			MIDlet m = (MIDlet)Class.forName(name).getField(field).get(null);
			Displayable d = m==null ? null : Display.getDisplay(m).getCurrent();
			if (d!=null)
				return d;
			Thread.sleep(50);
		}
		throw new AssertionError(name+" shows no screen");
	}

	static int centre(GameScreen s) {
		Image off = Image.createImage(s.getWidth(), s.getHeight());
		s.paint(off.getGraphics());
		int[] rgb = new int[1];
		off.getRGB(rgb, 0, 1, s.getWidth()/2, s.getHeight()/2, 1, 1);
		// Masks off alpha so only RGB is compared, e.g. an opaque 0xFF808080 becomes 0x808080.
		return rgb[0] & 0xFFFFFF;
	}

	@Test
	public void mainMidletShowsScreenResumesAndExits() throws Exception {
		Displayable shown = start("MainMidlet", "app");
		assertSame(MainMidlet.screen, shown);
		assertNotNull(GameScreen.image);
		assertEquals(0x808080, centre(MainMidlet.screen));
		GameScreen screen = MainMidlet.screen;
		MainMidlet.app.pauseApp();
		MainMidlet.app.startApp();
		assertSame(screen, MainMidlet.screen);
		screen.commandAction(null, screen);
		assertNull(MainMidlet.app);
		assertNull(GameScreen.image);
		// With the image released, paint draws only the black fill.
		assertEquals(0x000000, centre(screen));
	}

	@Test
	public void appMidletShowsScreenAndExits() throws Exception {
		Displayable shown = start("AppMidlet", "instance");
		assertSame(AppMidlet.screen, shown);
		assertNotNull(GameScreen.image);
		AppMidlet.screen.commandAction(null, AppMidlet.screen);
		assertNull(AppMidlet.instance);
		assertNull(GameScreen.image);
	}
}
