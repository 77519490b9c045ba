/*
 * Boots the MIDlet headless in MicroEmulator at 240x320 once for the class and records, in order,
 * each distinct screen it passes until JiaoXueView appears. Tests then share that running game and
 * its static state (currScreen, imgs, sanjiao), so load starts from whatever screen an earlier
 * test left current.
 */
package YXFY;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.app.Headless;

/**
 * Starts the game in MicroEmulator without a window, as a phone would, and follows its screens.
 */
public class GameTest {
	static List<String> shown = new ArrayList<String>();
	static int logoFrames = 0;

	@BeforeClass
	public static void startGame() throws Exception {
		System.setProperty("java.awt.headless", "true");
		Headless.main(new String[] { "--appclassloader", "system", "--resizableDevice", "240", "320",
				"YXFY.MainMIDlet" });
		// 4000 polls with a 5 ms sleep each allow at least 20 s; the final note records the screen
		// it stopped on.
		for (int t = 0; t < 4000 && !(MainView.currScreen instanceof JiaoXueView); t++) {
			note(MainView.currScreen);
			Thread.sleep(5);
		}
		note(MainView.currScreen);
	}

	static void note(BaseScreen s) {
		if (s instanceof LogoView) {
			logoFrames = ((LogoView) s).frame;
		}
		String name = s == null ? null : s.getClass().getSimpleName();
		// A name is added only when it differs from the previous one, so a screen seen on many
		// polls counts once; null is skipped.
		if (name != null && (shown.isEmpty() || !shown.get(shown.size() - 1).equals(name))) {
			shown.add(name);
		}
	}

	/** Hands on to a LoadView as VoiceView does and returns the screen the game is on once it leaves it, or after 2 s. */
	static BaseScreen load(String[] pics, String target, Object[] parms) throws Exception {
		LoadView lv = new LoadView(pics, target, parms, 0, true);
		BaseScreen from = MainView.currScreen;
		Screens.switchScreen(from, lv, from.getGh(), from.getMainView(), true);
		// 100 waits of 20 ms give the 2 s limit; on timeout the LoadView itself is returned.
		for (int t = 0; t < 100 && MainView.currScreen == lv; t++) {
			Thread.sleep(20);
		}
		return MainView.currScreen;
	}

	static int[] pixels(Image img) {
		int[] px = new int[img.getWidth() * img.getHeight()];
		img.getRGB(px, 0, img.getWidth(), 0, 0, img.getWidth(), img.getHeight());
		return px;
	}

	@Test
	public void startShowsLogosThenLoadsJiaoXueView() {
		assertTrue(logoFrames > 0);
		assertEquals(Arrays.asList("LogoView", "VoiceView", "LoadView", "JiaoXueView"), shown);
		assertNotNull(BaseScreen.imgs.get("b1.png"));
		assertNotNull(BaseScreen.imgs.get("g4_s_h.png"));
	}

	@Test
	public void loadViewLandsOnEachTarget() throws Exception {
		// An Integer level and an int[][] table match the PlayGame and JiaoXuePlay constructors;
		// the other targets take no arguments.
		Object[] parms = { Integer.valueOf(2), new int[][] { { 1, 2 } } };
		String[] targets = { "MenuView", "ConfigView", "DangAnScreen", "PlayGame", "JiaoXuePlay" };
		for (int i = 0; i < targets.length; i++) {
			assertEquals(targets[i], load(new String[0], targets[i], parms).getClass().getSimpleName());
		}
	}

	@Test
	public void playGameWithBadParmsStaysOnLoadView() throws Exception {
		// A String where the level belongs is expected to keep the game on that LoadView, which
		// later tests then start from.
		assertTrue(load(new String[0], "PlayGame", new Object[] { "two", new int[0][] }) instanceof LoadView);
	}

	@Test
	public void sjPicturesFillTheirSanjiaoSlots() throws Exception {
		String[] names = { "sj_0.png", "sj_30.png", "sj_60.png", "sj_90.png" };
		// Each row lists the sanjiao indices that should hold the matching picture's pixels after
		// loading, in the same order as names.
		int[][] slots = { { 0, 2 }, { 4, 9, 6, 11 }, { 8, 5, 10, 7 }, { 1, 3 } };
		load(names, "MenuView", null);
		for (int i = 0; i < names.length; i++) {
			int[] px = pixels(Image.createImage("/" + names[i]));
			for (int j = 0; j < slots[i].length; j++) {
				assertArrayEquals(names[i], px, Declare.sanjiao[slots[i][j]]);
			}
			assertNull(BaseScreen.imgs.get(names[i]));
		}
	}

	@Test
	public void flipsTurnRowsOverAndMirrorEachRow() {
		int[] a = { 1, 2, 3, 4, 5, 6 };
		assertArrayEquals(new int[] { 4, 5, 6, 1, 2, 3 }, Util.rotate_Plumb(a, 3, 2));
		assertArrayEquals(new int[] { 3, 2, 1, 6, 5, 4 }, Util.rotate_Level(a, 3, 2));
	}

	static int[] drawJiaoXue(int[] guaiNum) {
		Image img = Image.createImage(Declare.screen_Width, Declare.screen_Height);
		JiaoXueView jv = new JiaoXueView();
		// Giving the screen its own off-screen graphics draws it without a screen switch, so
		// currScreen and the frame loop are untouched.
		jv.gh = img.getGraphics();
		jv.guai_num = guaiNum;
		jv.screenShow();
		return pixels(img);
	}

	@Test
	public void jiaoXueFrameCoversScreenWithBackground() {
		int[] px = drawJiaoXue(new int[5]);
		int b1 = pixels((Image) BaseScreen.imgs.get("b1.png"))[0];
		// Both points should carry b1.png's top-left pixel, showing the background reaches the
		// right edge and the lower left.
		assertEquals(b1, px[150 * 240 + 230]);
		assertEquals(b1, px[250 * 240 + 5]);
	}

	@Test
	public void totalDigitsAreCentredByTheTotalsOwnWidth() {
		// row 1 of the list: guai_order 2, so guai_num[1]; its digits sit at y = 106 + 25 + (25 - 10) / 2
		String total = String.valueOf(9 * Declare.guai_volume[1]);
		// guai_volume[1] is 2, so the total is 18, two digits, which makes the centring width
		// matter.
		assertTrue(total.length() > 1);
		int[] px = drawJiaoXue(new int[] { 0, 9, 0, 0, 0 });
		Image sz2 = (Image) BaseScreen.imgs.get("sz2.png");
		int colour = pixels(sz2)[0];
		int first = -1;
		int last = -1;
		for (int x = 130; x < 240; x++) {
			if (px[138 * 240 + x] == colour) {
				first = first < 0 ? x : first;
				last = x;
			}
		}
		// Each digit is a tenth of sz2's width; the digits should sit centred in a 32-pixel box
		// starting at x = 158, with the first and last matches marking their edges.
		int width = sz2.getWidth() / 10 * total.length();
		assertEquals(158 + (32 - width) / 2, first);
		assertEquals(158 + (32 - width) / 2 + width - 1, last);
	}
}
