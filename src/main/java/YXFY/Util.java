/*
 * Flips images top-to-bottom or left-to-right, either as pixel arrays or while drawing.
 */
package YXFY;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

/**
 * 图片翻转
 */
public class Util {
	/**
	 * 上下翻转像素
	 */
	public static int[] rotate_Plumb(int[] argb, int w, int h) {
		int[] t = new int[w * h];
		for (int i = 0; i < h; i++) {
			// Row i lands at row h-1-i: with w=3, h=2, {1,2,3,4,5,6} becomes {4,5,6,1,2,3}; argb
			// needs at least w*h values.
			System.arraycopy(argb, i * w, t, (h - 1 - i) * w, w);
		}
		return t;
	}

	/**
	 * 左右翻转像素
	 */
	public static int[] rotate_Level(int[] argb, int w, int h) {
		int[] t = new int[w * h];
		for (int i = 0; i < h; i++) {
			for (int j = 0; j < w; j++) {
				// Column j takes column w-1-j of the same row, so each row reads backwards while
				// the rows keep their order.
				t[i * w + j] = argb[i * w + w - 1 - j];
			}
		}
		return t;
	}

	/**
	 * 左右翻转绘制图片，(x, y)为左上角
	 */
	public static void rotate_Level(Graphics g, Image img, int x, int y) {
		g.drawRegion(img, 0, 0, img.getWidth(), img.getHeight(),
				Sprite.TRANS_MIRROR, x, y, Graphics.TOP | Graphics.LEFT);
	}
}
