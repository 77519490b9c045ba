/*
 * Starting the app builds a MainView, which starts its own frame thread, and makes it the
 * displayed screen.
 */
package YXFY;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class MainMIDlet extends MIDlet {

	protected void startApp() {
		Display.getDisplay(this).setCurrent(new MainView());
	}

	protected void pauseApp() {
	}

	protected void destroyApp(boolean unconditional) {
	}
}
