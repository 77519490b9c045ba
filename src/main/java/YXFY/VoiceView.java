/*
 * On its first frame, replaces itself with a LoadView given the pictures below and the target
 * JiaoXueView, so this screen stays current for a single frame.
 */
package YXFY;

/**
 * Logo 之后的界面：游戏没有声音，不询问也不保存声音设置，直接加载教学界面的图片并转到 JiaoXueView
 */
public class VoiceView extends BaseScreen {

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
		LoadView lv = new LoadView(new String[] { "b1.png", "bt_2.png",
				"an_1.png", "wz_p4.png", "mj_cr.png", "mj_cl.png", "mj_cm.png",
				"pz_k_4.png", "wz_p6.png", "wz_p7.png", "b2.png", "sz1.png",
				"sz2.png", "g0_s.png", "g8_s.png", "g6_s_h.png", "g1_s_h.png",
				"g4_s_h.png" }, "JiaoXueView", null, 0, true);
		// Passing replaceSource true makes switchScreen call the LoadView's loadImg before making
		// it current.
		Screens.switchScreen(MainView.currScreen, lv, this.getGh(),
				this.getMainView(), true);
	}
}
