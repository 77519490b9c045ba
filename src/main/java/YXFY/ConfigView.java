/*
 * Empty screen that ignores all input and draws nothing; GameTest expects LoadView to reach it by
 * the name ConfigView.
 */
package YXFY;

/**
 * 设置：首次提交中没有它的内容，只是 LoadView 可以转到的空界面
 */
public class ConfigView extends BaseScreen {

	public void keyPressed(int keycode) {
	}

	public void keyReleased(int keycode) {
	}

	public void keyRepeated(int keycode) {
	}

	public void loadImg() {
	}

	public void pointerDragged(int x, int y) {
	}

	public void pointerPressed(int x, int y) {
	}

	public void pointerReleased(int x, int y) {
	}

	public void screenShow() {
	}
}
