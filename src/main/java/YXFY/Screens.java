/*
 * Sets currScreen last, so the frame loop picks up target only after its graphics, view and, when
 * replaceSource is true, images are in place.
 */
package YXFY;

import javax.microedition.lcdui.Graphics;

/**
 * 界面切换
 */
public class Screens {
	public static void switchScreen(BaseScreen source, BaseScreen target,
			Graphics gh, MainView mainView, boolean replaceSource) {
		target.gh = gh;
		target.mainView = mainView;
		if (replaceSource) {
			target.loadImg();
		}
		MainView.currScreen = target;
	}
}
