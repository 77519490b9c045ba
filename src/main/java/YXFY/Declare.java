/*
 * Fixed 240x320 screen size and static tables shared by screens; sanjiao is all zeros until
 * loading copies sj_*.png pixels into its slots, as GameTest expects.
 */
package YXFY;

/**
 * 常量与共用数据
 */
public class Declare {
	public static final int screen_Width = 240;
	public static final int screen_Height = 320;
	// 12个方向的三角形像素，每个与 sj_*.png 的像素数相同（12x12）
	public static int[][] sanjiao = new int[12][144];
	// sz1.png 中数字0到9的起止x
	public static int[][] sz1 = { { 0, 10 }, { 10, 20 }, { 20, 30 },
			{ 30, 40 }, { 40, 50 }, { 50, 60 }, { 60, 70 }, { 70, 80 },
			{ 80, 90 }, { 90, 100 } };
	// 每种怪物在母舰中所占的空间，与 JiaoXueView.guai 一一对应
	public static int[] guai_volume = { 1, 2, 3, 2, 4, 3, 5, 4, 6, 8 };
}
