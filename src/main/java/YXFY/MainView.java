/*
 * Full-screen canvas that draws, and passes every key and pointer event to, whichever screen the
 * static currScreen holds, so switching screens only means replacing that field. The frame loop
 * flushes and then sleeps 100 ms, giving at most about ten frames a second.
 */
package YXFY;

import javax.microedition.lcdui.game.GameCanvas;

/**
 * 游戏画布：每帧绘制当前界面，并把按键和触屏事件交给它
 */
public class MainView extends GameCanvas implements Runnable {
	static BaseScreen currScreen = null;

	public MainView() {
		super(false);
		this.setFullScreenMode(true);
		// Must come before the thread starts, because run calls currScreen with no null check.
		Screens.switchScreen(null, new LogoView(), this.getGraphics(), this, true);
		new Thread(this).start();
	}

	public void run() {
		while (true) {
			currScreen.screenShow();
			this.flushGraphics();
			try {
				Thread.sleep(100);
			} catch (InterruptedException ex) {
			}
		}
	}

	protected void keyPressed(int keycode) {
		currScreen.keyPressed(keycode);
	}

	protected void keyReleased(int keycode) {
		currScreen.keyReleased(keycode);
	}

	protected void keyRepeated(int keycode) {
		currScreen.keyRepeated(keycode);
	}

	protected void pointerPressed(int x, int y) {
		currScreen.pointerPressed(x, y);
	}

	protected void pointerDragged(int x, int y) {
		currScreen.pointerDragged(x, y);
	}

	protected void pointerReleased(int x, int y) {
		currScreen.pointerReleased(x, y);
	}
}
