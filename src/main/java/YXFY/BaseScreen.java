/*
 * Common base for every screen: MainView's frame loop calls screenShow and forwards input here,
 * while Screens.switchScreen fills gh and mainView before calling loadImg. The image table is
 * static, so all screens share it and release drops a picture for every screen at once.
 */
package YXFY;

import java.util.Hashtable;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * 所有界面的基类
 */
public abstract class BaseScreen {
	Graphics gh = null;
	MainView mainView = null;
	// 已加载的图片，以文件名为键
	static Hashtable imgs = new Hashtable();

	public Graphics getGh() {
		return this.gh;
	}

	public MainView getMainView() {
		return this.mainView;
	}

	public Image getSpecialImage(String name) {
		return (Image) imgs.get(name);
	}

	public void release(String name) {
		imgs.remove(name);
	}

	public abstract void keyPressed(int keycode);

	public abstract void keyReleased(int keycode);

	public abstract void keyRepeated(int keycode);

	public abstract void loadImg();

	public abstract void pointerDragged(int x, int y);

	public abstract void pointerPressed(int x, int y);

	public abstract void pointerReleased(int x, int y);

	public abstract void screenShow();
}
