/*
 * Shows a loading screen while a background thread reads a list of images into the shared
 * BaseScreen.imgs cache, then opens the screen named by returnClass. loadImg must run before
 * screenShow, otherwise own is null and nothing is drawn. Each screenShow paints a black
 * background, a corner image, one randomly chosen tip and a progress bar filled to currLoaded
 * percent, then advances the load state. The first frame starts the thread. Once the thread marks
 * the state "complete", the next frame frees the loader images, builds the target screen and
 * switches to it. The four "sj_*.png" images are turned into pixel arrays and transformed copies
 * in Declare.sanjiao instead of staying cached.
 */
package YXFY;

import java.util.Random;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class LoadView extends BaseScreen {
	/**
	 * Slot 0 sets the bar's centring, slot 1 is the bar fill, slot 2 is set to null in loadImg,
	 * and slot 3 is drawn top-right.
	 */
	Image[] own = null;
	int en = 0;
	/**
	 * Both volatile fields are written by the loader thread and read by the painting thread.
	 */
	volatile String loadState = "ready";
	volatile int currLoaded = 0;
	String returnClass = null;
	boolean replaceSource = false;
	String[] picNames = null;
	Font font = null;
	int curr_mujian = 0;// 当前所选母舰
	int[] wz = { 10, 10 };
	int tuY = 150;
	/**
	 * Replaced by tuY on every frame where own[2] is null.
	 */
	int jdY = Declare.screen_Height - 30;
	int jdPy = 5;

	/**
	 * Only PlayGame and JiaoXuePlay read these values: parms[0] is parsed as an int and parms[1]
	 * is cast to int[][].
	 */
	Object[] parms = null;
	String[] gunStr = { "母舰移动：导航键与2、4、6、8键", "系统菜单：战斗中左软键",
			"发射怪物：数字键5键", "选择怪物：战斗中数字键1、3键切换", "母舰特技：按数字键9发动技能" };

	Random rand = new Random();
	int countRand = 0;
	/**
	 * Vertical text offset; it decreases by one per frame only when drawWZ is called with move set
	 * to true.
	 */
	int moveH = 0;
	int listnum = 0;

	long lastShowtime = System.currentTimeMillis();

	/**
	 * 构造方法
	 * 
	 * @param picNames
	 *            图片的名字
	 * @param returnClass
	 *            转到的游戏的页面
	 */
	public LoadView(String[] picNames, String returnClass, Object[] parms,
			int curr_mujian, boolean replaceSource) {
		this.replaceSource = replaceSource;
		this.returnClass = returnClass;
		this.picNames = picNames;
		font = Font.getDefaultFont();
		this.curr_mujian = curr_mujian;
		this.parms = parms;
	}

	public void loadImg() {
		this.own = new Image[4];
		try {
			this.own[0] = Image.createImage("/u_jd_1.png");
			this.own[1] = Image.createImage("/u_jd_2.png");
			this.own[2] = null;
			this.own[3] = Image.createImage("/u_l1.png");
			// nextInt can be negative and % keeps the sign, so abs is needed to get an index from
			// 0 to 4.
			this.countRand = Math
					.abs(this.rand.nextInt() % this.gunStr.length);
		} catch (Exception ex) {
			System.out.println(ex.toString());
		}

	}

	public void screenShow() {
		this.drawLoadUI();
		this.loadUnit();
	}

	int xx = 100;

	/**
	 * 绘制loading界面
	 */
	private void drawLoadUI() {
		if (this.own != null) {

			this.gh.setClip(0, 0, Declare.screen_Width, Declare.screen_Height);
			this.gh.setColor(0);
			this.gh.fillRect(0, 0, Declare.screen_Width, Declare.screen_Height);
			this.gh.drawImage(this.own[3], Declare.screen_Width
					- this.own[3].getWidth() - this.wz[0], this.wz[1],
					Graphics.TOP | Graphics.LEFT);

			if (this.own[2] != null) {
				this.gh.drawImage(this.own[2], Declare.screen_Width / 2,
						this.tuY, Graphics.VCENTER | Graphics.HCENTER);
			} else {
				this.jdY = this.tuY;
			}
			// 绘制进度条
			int left = (Declare.screen_Width - this.own[0].getWidth()) / 2 ;
			// The tip text box is 219×144 pixels, placed 10 pixels above the bottom and inset 10
			// pixels on each side. warea holds x, y, width and height.
			int w1 = 219;
			int h1 = 144;
			int y1 = Declare.screen_Height - h1 - 10;
			int x1 = (Declare.screen_Width - w1) / 2 + 10;

			int[] warea = new int[4];
			warea[0] = x1;
			warea[1] = y1;
			warea[2] = w1 - 20;
			warea[3] = h1 - 20;
			drawWZ(this.gunStr[this.countRand], warea, false);

			// The fill width is proportional to the percentage, so a 200-pixel bar at 50% reveals
			// 100 pixels.
			int jds = this.own[1].getWidth() * this.currLoaded / 100;

			this.gh.setClip(left + this.jdPy, this.jdY, jds, this.own[1]
					.getHeight()); // 被遮罩的位图的绘制区域的左上角
			this.gh.drawImage(this.own[1], left + this.jdPy, this.jdY,
					Graphics.LEFT | Graphics.TOP);

		}
	}

	public void keyPressed(int keycode) {
	}

	public void keyReleased(int keycode) {
	}

	public void keyRepeated(int keycode) {
	}

	public void pointerDragged(int x, int y) {
	}

	public void pointerPressed(int x, int y) {
	}

	public void pointerReleased(int x, int y) {
	}

	/**
	 * 加载各个图片
	 */
	private void loadUnit() {
		// == compares references, which works only because every assignment uses an interned
		// literal; loadState must keep being set from literals.
		if (this.loadState == "ready") {
			// Switching to "loading" before starting the thread stops later frames from starting a
			// second loader.
			this.loadState = "loading";
			loading();
		}
		if (this.loadState == "complete") {
			// Runs on every "complete" frame. If returnClass matches no branch, rbs stays null, no
			// switch happens, and the now-null own leaves the screen blank.
			this.replace();
			try {
				BaseScreen rbs = null;
				if (this.returnClass.equals("MenuView")) {
					rbs = new MenuView();
				} else if (this.returnClass.equals("ConfigView")) {
					rbs = new ConfigView();
				} else if (this.returnClass.equals("PlayGame")) {
					rbs = new PlayGame(Integer.parseInt(parms[0].toString()),
							(int[][]) parms[1]);
				} else if (this.returnClass.equals("DangAnScreen")) {
					rbs = new DangAnScreen();
				} else if (this.returnClass.equals("JiaoXueView")) {
					rbs = new JiaoXueView();
				} else if (this.returnClass.equals("JiaoXuePlay")) {
					rbs = new JiaoXuePlay(Integer.parseInt(parms[0].toString()), (int[][])parms[1]);
				}
				if (rbs != null) {
					Screens.switchScreen(MainView.currScreen, rbs, this.getGh(),
							this.getMainView(), this.replaceSource);
				}
			} catch (Exception ex) {
				System.out.println("loading Image Error" + "\n\r"
						+ ex.toString());
			}
		}
	}

	/**
	 * 开线程加载图片
	 */
	private void loading() {
		new Thread() {
			public void run() {
				try {
					System.out.println("loading img");
					for (int i = 0; i < LoadView.this.picNames.length; i++) {
						System.out.println(LoadView.this.picNames[i]);
						// Each image is cached under its own name and loaded from the resource
						// root.
						BaseScreen.imgs.put(LoadView.this.picNames[i], Image
								.createImage("/" + LoadView.this.picNames[i]));
						// The == test matches only when the array holds the identical string
						// instance, as a compile-time literal does; an equal name built at runtime
						// is treated as an ordinary image.
						if (LoadView.this.picNames[i] == "sj_0.png") {
							int w = LoadView.this.getSpecialImage(
									LoadView.this.picNames[i]).getWidth();
							int h = LoadView.this.getSpecialImage(
									LoadView.this.picNames[i]).getHeight();
							// getRGB fills a w*h pixel array. Each target slot in Declare.sanjiao
							// must hold at least w*h entries, or arraycopy throws. Across the four
							// images, slots 0–11 are each filled once.
							int[] t = new int[w * h];
							LoadView.this.getSpecialImage(
									LoadView.this.picNames[i]).getRGB(t, 0, w,
									0, 0, w, h);
							System.arraycopy(t, 0, Declare.sanjiao[0], 0,
									t.length);
							int[] t180 = Util.rotate_Plumb(t, w, h);
							System.arraycopy(t180, 0, Declare.sanjiao[2], 0,
									t180.length);
							// After conversion the Image is released, so only the pixel arrays
							// stay in memory.
							LoadView.this.release(LoadView.this.picNames[i]);
							t = null;
							t180 = null;
						} else if (LoadView.this.picNames[i] == "sj_30.png") {
							int w = LoadView.this.getSpecialImage(
									LoadView.this.picNames[i]).getWidth();
							int h = LoadView.this.getSpecialImage(
									LoadView.this.picNames[i]).getHeight();
							int[] t = new int[w * h];
							LoadView.this.getSpecialImage(
									LoadView.this.picNames[i]).getRGB(t, 0, w,
									0, 0, w, h);
							System.arraycopy(t, 0, Declare.sanjiao[4], 0,
									t.length);
							int[] t150 = Util.rotate_Plumb(t, w, h);
							System.arraycopy(t150, 0, Declare.sanjiao[9], 0,
									t150.length);
							// Applies rotate_Plumb and then rotate_Level to the same source
							// pixels.
							int[] t210 = Util.rotate_Level(Util.rotate_Plumb(t,
									w, h), w, h);
							System.arraycopy(t210, 0, Declare.sanjiao[6], 0,
									t210.length);
							int[] t330 = Util.rotate_Level(t, w, h);
							System.arraycopy(t330, 0, Declare.sanjiao[11], 0,
									t330.length);
							LoadView.this.release(LoadView.this.picNames[i]);
							t = null;
							t150 = null;
							t210 = null;
							t330 = null;
						} else if (LoadView.this.picNames[i] == "sj_60.png") {
							int w = LoadView.this.getSpecialImage(
									LoadView.this.picNames[i]).getWidth();
							int h = LoadView.this.getSpecialImage(
									LoadView.this.picNames[i]).getHeight();
							int[] t = new int[w * h];
							LoadView.this.getSpecialImage(
									LoadView.this.picNames[i]).getRGB(t, 0, w,
									0, 0, w, h);
							System.arraycopy(t, 0, Declare.sanjiao[8], 0,
									t.length);
							int[] t120 = Util.rotate_Plumb(t, w, h);
							System.arraycopy(t120, 0, Declare.sanjiao[5], 0,
									t120.length);
							int[] t240 = Util.rotate_Level(Util.rotate_Plumb(t,
									w, h), w, h);
							System.arraycopy(t240, 0, Declare.sanjiao[10], 0,
									t240.length);
							int[] t300 = Util.rotate_Level(t, w, h);
							System.arraycopy(t300, 0, Declare.sanjiao[7], 0,
									t300.length);
							LoadView.this.release(LoadView.this.picNames[i]);
							t = null;
							t120 = null;
							t240 = null;
							t300 = null;
						} else if (LoadView.this.picNames[i] == "sj_90.png") {
							int w = LoadView.this.getSpecialImage(
									LoadView.this.picNames[i]).getWidth();
							int h = LoadView.this.getSpecialImage(
									LoadView.this.picNames[i]).getHeight();
							int[] t = new int[w * h];
							LoadView.this.getSpecialImage(
									LoadView.this.picNames[i]).getRGB(t, 0, w,
									0, 0, w, h);
							System.arraycopy(t, 0, Declare.sanjiao[1], 0,
									t.length);
							int[] t270 = Util.rotate_Level(t, w, h);
							System.arraycopy(t270, 0, Declare.sanjiao[3], 0,
									t270.length);
							LoadView.this.release(LoadView.this.picNames[i]);
							t = null;
							t270 = null;
						}
						// Integer percentage; for example, 3 of 8 images gives 37.
						LoadView.this.currLoaded = (i + 1) * 100
								/ LoadView.this.picNames.length;
					}
					// Reached only if every image loads. Any exception leaves the state at
					// "loading", so the screen never switches.
					LoadView.this.loadState = "complete";
				} catch (Exception ex) {
					System.out.println(ex.toString());
				}
			}
		}.start();
	}

	private void drawWZ(String wz, int[] warea, boolean move) {

		this.font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN,
				Font.SIZE_SMALL);
		// The width of one wide CJK glyph is used as the width of every character, and wn_x is how
		// many fit on one line.
		int fw = this.font.charsWidth("御".toCharArray(), 0, "御".toCharArray().length);

		int wn_x = warea[2] / fw;// 一行
		int wn_y = 4;
		// 一共
		int wzH = wz.length() / wn_x;
		if (wzH * wn_x < wz.length()) {
			wzH++;
		}
		String[] wzfg = new String[wzH];
		for (int i = 0; i < wzfg.length; i++) {
			if (i == wzfg.length - 1) {
				wzfg[i] = wz.substring(i * wn_x);
			} else {
				wzfg[i] = wz.substring(i * wn_x, (i + 1) * wn_x);
			}
		}

		this.gh.setFont(this.font);
		this.gh.setColor(0xFFFFFF);
		// Clipping to the box hides lines that run past its height or have scrolled above it.
		this.gh.setClip(warea[0], warea[1], warea[2], warea[3]);
		for (int i = 0; i < wzfg.length; i++) {
			this.gh.setFont(this.font);
			this.gh.drawString(wzfg[i], warea[0],
					warea[1] + i * this.font.getHeight() + this.moveH,
					Graphics.LEFT | Graphics.TOP);
		}
		if (move) {
			this.moveH--;
		}
	}

	/**
	 * Drops the loader's own images and requests garbage collection before the next screen loads
	 * its own.
	 */
	private void replace() {
		if (this.own != null) {
			for (int i = 0; i < this.own.length; i++) {
				this.own[i] = null;
			}
			this.own = null;
			System.gc();
		}
	}

}
