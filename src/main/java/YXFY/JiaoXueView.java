/*
 * Draws a status screen and routes key presses by the current gameState. keyPressed forwards to
 * one of ten keypressN handlers and screenShow to one of three showN painters, so gameState alone
 * picks which pair is active. show0 lays out background art, the selected ship image, a centred
 * volume number and five rows of monster icons, each row with a count and a product.
 */
package YXFY;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class JiaoXueView extends BaseScreen {
	/**
	 * Matched in keyPressed for values 0–9 and in screenShow for 0–2; any other value makes both
	 * methods do nothing.
	 */
	int gameState = 0;
	/**
	 * 1, 2 and 3 pick "mj_cr.png", "mj_cl.png" or "mj_cm.png" in show0; any other value draws no
	 * ship image.
	 */
	int curr_mj = 1;
	int[] mj_c = { 76, 26 };
	int mjpz_selectId = 0;
	/**
	 * Two centre points: (24,30) for the plain pz_k_4 image and (132,30) for the Util.rotate_Level
	 * call, which is given the top-left corner by subtracting half the image size.
	 */
	int[] mj_jt_c = { 24, 30, 132, 30 };
	int[] mj_kj = { 175, 6 };
	int mj_volume = 0;
	/**
	 * For each row, the absolute value halved indexes guai and guai_num, and a negative value adds
	 * the "_h" suffix. For example -4 gives index 2 and the file "g6_s_h.png", while 0 gives
	 * "g0_s.png".
	 */
	int[] guai_order = { 0, 2, -4, -6, -8 };
	String[] guai = { "g0_s", "g8_s", "g6_s", "g1_s", "g4_s", "g2_s", "g3_s",
			"g5_s", "g7_s", "g9_s" };
	/**
	 * Indexed the same way as guai, so abs(guai_order[i])/2 must stay below 5.
	 */
	int[] guai_num = new int[5];

	public void keyPressed(int keycode) {
		switch (gameState) {
		case 0:
			keypress0(keycode);
			break;
		case 1:
			keypress1(keycode);
			break;
		case 2:
			keypress2(keycode);
			break;
		case 3:
			keypress3(keycode);
			break;
		case 4:
			keypress4(keycode);
			break;
		case 5:
			keypress5(keycode);
			break;
		case 6:
			keypress6(keycode);
			break;
		case 7:
			keypress7(keycode);
			break;
		case 8:
			keypress8(keycode);
			break;
		case 9:
			keypress9(keycode);
			break;
		}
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
		switch (gameState) {
		case 0:
			show0();
			break;
		case 1:
			show1();
			break;
		case 2:
			show2();
			break;
		}
	}

	private void keypress0(int keycode) {
	}

	private void keypress1(int keycode) {

	}

	private void keypress2(int keycode) {

	}

	private void keypress3(int keycode) {

	}

	private void keypress4(int keycode) {

	}

	private void keypress5(int keycode) {

	}

	private void keypress6(int keycode) {

	}

	private void keypress7(int keycode) {

	}

	private void keypress8(int keycode) {

	}

	private void keypress9(int keycode) {

	}

	private void show0() {

		/**
		 * 背景和按钮.文字
		 */
		this.gh.setClip(0, 0, Declare.screen_Width, Declare.screen_Height);
		// Bottom anchoring at screen_Height keeps the image's lower edge on the screen bottom for
		// any screen height.
		this.gh.drawImage(getSpecialImage("b1.png"), 0, Declare.screen_Height,
				Graphics.BOTTOM | Graphics.LEFT);
		this.gh.drawImage(getSpecialImage("bt_2.png"), 0, 0, Graphics.TOP
				| Graphics.LEFT);
		this.gh.drawImage(this.getSpecialImage("an_1.png"),
				Declare.screen_Width, Declare.screen_Height, Graphics.BOTTOM
						| Graphics.RIGHT);
		this.gh.drawImage(this.getSpecialImage("wz_p4.png"), 0,
				Declare.screen_Height, Graphics.BOTTOM | Graphics.LEFT);
		if (this.curr_mj == 1) {
			this.gh.drawImage(getSpecialImage("mj_cr.png"), mj_c[0], mj_c[1],
					Graphics.VCENTER | Graphics.HCENTER);
		}
		if (this.curr_mj == 2) {
			this.gh.drawImage(getSpecialImage("mj_cl.png"), mj_c[0], mj_c[1],
					Graphics.VCENTER | Graphics.HCENTER);
		}
		if (this.curr_mj == 3) {
			this.gh.drawImage(getSpecialImage("mj_cm.png"), mj_c[0], mj_c[1],
					Graphics.VCENTER | Graphics.HCENTER);
		}
		if (this.mjpz_selectId == 0) {
			this.gh.drawImage(getSpecialImage("pz_k_4.png"), mj_jt_c[0],
					mj_jt_c[1], Graphics.VCENTER | Graphics.HCENTER);
			Util.rotate_Level(
					this.gh,
					this.getSpecialImage("pz_k_4.png"),
					this.mj_jt_c[2]
							- this.getSpecialImage("pz_k_4.png").getWidth() / 2,
					this.mj_jt_c[3]
							- this.getSpecialImage("pz_k_4.png").getHeight() / 2);
		}
		this.gh.setClip(0, 0, Declare.screen_Width, Declare.screen_Height);
		this.gh.drawImage(this.getSpecialImage("wz_p6.png"), mj_kj[0],
				mj_kj[1], Graphics.HCENTER | Graphics.VCENTER);
		this.gh.drawImage(this.getSpecialImage("wz_p7.png"), 58 + 50, 70,
				Graphics.HCENTER | Graphics.VCENTER);
		this.gh.drawImage(this.getSpecialImage("b2.png"), 20, 82,
				Graphics.TOP | Graphics.LEFT);
		// sz1.png holds ten digit glyphs side by side. Declare.sz1[d] is read as the start and end
		// x of digit d within it, and one tenth of the strip width is used as the clip width.
		int tw = this.getSpecialImage("sz1.png").getWidth();
		int th = this.getSpecialImage("sz1.png").getHeight();
		String volume = String.valueOf(this.mj_volume);
		int tszw = 0;
		// First pass sums the glyph widths into tszw so the whole number can be centred in a
		// 46-pixel box that starts at x=148.
		for (int j = 0; j < volume.length(); j++) {
			String sz = volume.substring(j, j + 1);
			tszw += Declare.sz1[Integer.parseInt(sz)][1]
					- Declare.sz1[Integer.parseInt(sz)][0];
		}
		int tszw1 = tszw;
		// tszw - tszw1 is the width already drawn, so each digit starts where the previous one
		// ended. With widths 8 and 9: tszw=17, the first digit starts at 148+14=162, and the
		// second starts at 170.
		for (int j = 0; j < volume.length(); j++) {
			String sz = volume.substring(j, j + 1);
			this.gh.setClip(98 + 50 + (46 - tszw) / 2 + (tszw - tszw1), 24
					+ (20 - th) / 2, tw / 10, th);
			// Shifting the strip left by the digit's start offset places only that glyph inside
			// the one-cell clip.
			this.gh.drawImage(this.getSpecialImage("sz1.png"), 98 + 50
					+ (46 - tszw) / 2 + (tszw - tszw1)
					- Declare.sz1[Integer.parseInt(sz)][0], 24 + (20 - th) / 2,
					Graphics.LEFT | Graphics.TOP);
			tszw1 -= Declare.sz1[Integer.parseInt(sz)][1]
					- Declare.sz1[Integer.parseInt(sz)][0];
		}
		// Five rows are spaced 25 pixels apart from y=106. The clip is reset each row because the
		// digit loops leave a one-cell clip behind.
		int hy = 106;
		for (int i = 0; i < 5; i++) {
			this.gh.setClip(0, 0, Declare.screen_Width, Declare.screen_Height);
			String g_hz = ".png";
			if (this.guai_order[i] < 0) {
				g_hz = "_h.png";
			}
			this.gh.drawImage(
					this.getSpecialImage(this.guai[Math.abs(this.guai_order[i]) / 2]
							+ g_hz), 36, hy + i * 25, Graphics.LEFT
							| Graphics.TOP);
			String tgn = String.valueOf(this.guai_num[Math
					.abs(this.guai_order[i]) / 2]);

			// sz2.png is treated as ten equal cells, so digit d is shown by moving the strip left
			// by d cells under a one-cell clip.
			int szw = this.getSpecialImage("sz2.png").getWidth();
			int szh = this.getSpecialImage("sz2.png").getHeight();
			// 绘制数字
			for (int j = 0; j < tgn.length(); j++) {
				String sz = tgn.substring(j, j + 1);
				// Centres the count in a 22-pixel column at x=98. With szw=70, each cell is 7
				// pixels, so two digits span 14 pixels and start at x=102, then 109.
				this.gh.setClip(98 + (22 - (szw / 10) * tgn.length()) / 2 + j
						* szw / 10, hy + i * 25 + (25 - szh) / 2, szw / 10, szh);
				this.gh.drawImage(this.getSpecialImage("sz2.png"), 98
						+ (22 - (szw / 10) * tgn.length()) / 2 + j * szw / 10
						- Integer.parseInt(sz) * szw / 10, hy + i * 25
						+ (25 - szh) / 2, Graphics.LEFT | Graphics.TOP);
			}
			// The second column shows the row's count multiplied by Declare.guai_volume at the
			// same index, centred in a 32-pixel column at x=158.
			int kj = Declare.guai_volume[Math.abs(this.guai_order[i]) / 2];
			String tgk = String.valueOf(this.guai_num[Math
					.abs(this.guai_order[i] / 2)]
					* kj);
			// 绘制数字
			for (int j = 0; j < tgk.length(); j++) {
				String sz = tgk.substring(j, j + 1);
				this.gh.setClip(158 + (32 - (szw / 10) * tgk.length()) / 2 + j
						* szw / 10, hy + i * 25 + (25 - szh) / 2, szw / 10, szh);
				this.gh.drawImage(this.getSpecialImage("sz2.png"), 158
						+ (32 - (szw / 10) * tgk.length()) / 2 + j * szw / 10
						- Integer.parseInt(sz) * szw / 10, hy + i * 25
						+ (25 - szh) / 2, Graphics.LEFT | Graphics.TOP);
			}
		}
	}

	private void show1() {

	}

	private void show2() {

	}
}
