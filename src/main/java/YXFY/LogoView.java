/*
 * Shows a splash sequence timed by frame count on a white background: logo_1 for frames 0–19, then
 * logo_2 up to frame 40. On frame 41 it switches to a new VoiceView. loadImg must fill loImgs
 * before the first screenShow.
 */
package YXFY;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class LogoView extends BaseScreen {
	
	Image[] loImgs = null;
	public void keyPressed(int keycode) {

	}

	public void keyReleased(int keycode) {

	}

	public void keyRepeated(int keycode) {

	}

	public void loadImg() {
		this.loImgs = new Image[2];
		try {
			this.loImgs[0] = Image.createImage("/logo_1.png");
			this.loImgs[1] = Image.createImage("/logo_2.png");
		} catch (Exception ex) {
			
		}
	}

	public void pointerDragged(int x, int y) {

	}

	public void pointerPressed(int x, int y) {

	}

	public void pointerReleased(int x, int y) {

	}
	/**
	 * Counts screenShow calls and is increased once per call, including the call that switches
	 * screens.
	 */
	int frame = 0;
	public void screenShow() {
		this.gh.setColor(0XFFFFFF);
		this.gh.fillRect(0, 0, Declare.screen_Width, Declare.screen_Height);
		if(frame<20){
			this.gh.drawImage(loImgs[0], Declare.screen_Width>>1, Declare.screen_Height>>1, Graphics.HCENTER|Graphics.VCENTER);
		}else if(frame>40){
			VoiceView vv = new VoiceView();
			Screens.switchScreen(MainView.currScreen, vv,this.getGh(), this.getMainView(),true);
		}else{
			this.gh.drawImage(loImgs[1], Declare.screen_Width>>1, Declare.screen_Height>>1, Graphics.HCENTER|Graphics.VCENTER);
		}
		frame++;
	}
}
