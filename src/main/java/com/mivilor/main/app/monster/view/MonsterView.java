/*
 * Draws one MonsterData sprite on a SurfaceView from a background thread and moves it in response
 * to moveTowards calls. surfaceCreated records the view size, sets the running flag and starts a
 * new DrawThread if the current one is not alive. surfaceDestroyed clears the flag and joins that
 * thread. About every 80 ms the thread clears the canvas, pushes the sprite on by 3 px if it moved
 * less than that since the last frame, and draws the normal and catch textures in turn.
 * moveTowards and the draw loop both change the monster position, each inside
 * synchronized(holder).
 */
package com.mivilor.main.app.monster.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Handler;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.mivilor.main.app.monster.CatchMonsterActivity;
import com.mivilor.main.app.monster.vo.MonsterData;

import java.util.Random;

public final class MonsterView extends SurfaceView implements SurfaceHolder.Callback {
	private String tag = getClass().getSimpleName();
	private MonsterData monster;// 怪物对象
	private final float speed = 15;// 移动基础速度
	private int screenWidth = 1, screenHeight = 1;// 屏幕宽高
	/**
	 * Flips after every frame that is drawn, so the two textures take turns.
	 */
	private boolean showingNormal = true;// 下一帧是否显示普通图片

	private SurfaceHolder holder;
	private Handler handler;
	private long lastDrawTime = 0;
	private DrawThread drawThread;
	private Canvas canvas;
	private Context context;
	/**
	 * Volatile so the draw thread sees the false written by surfaceDestroyed on the UI thread and
	 * leaves its loop.
	 */
	private volatile boolean running = false;
	private Matrix matrix = new Matrix();

	/**
	 * Position drawn in the previous frame; the next frame compares against it to tell whether
	 * moveTowards moved the monster.
	 */
	private float lastX = 0, lastY = 0;
	private boolean leftward = true;// 向左运动
	private boolean downward = true;// 为true时纵坐标递减

	public MonsterView(Context context, MonsterData monsterArg) {
		super(context);
		log("MonsterView 3");
		this.context = context;
		monster = monsterArg;
		holder = getHolder();
		holder.addCallback(this);
		this.setFocusable(true);

		drawThread = new DrawThread();
		handler = new Handler();

		// Uses the density of the normal texture bitmap; moveTowards only writes this value to its
		// log.
		shiftDistance = monster.getTexture().getDensity();
	}

	final class DrawThread extends Thread {
		@Override
		public void run() {

			while (running) {
				long nowTime = System.currentTimeMillis();
				// 每80ms绘制一帧
				if (nowTime - lastDrawTime > 80) {
					try {
						// If lockCanvas returns null, drawPaint throws, the catch logs it and
						// finally skips unlocking.
						canvas = holder.lockCanvas(null);
						synchronized (holder) {
							log("doDraw x = " + monster.getPosX() + " y = " + monster.getPosY() + "lastX = " + lastX + " lastY = " + lastY);
							Paint g = new Paint();
							// 清屏：绘制下一帧前先清除上一帧的画面
							g.setAntiAlias(true);
							
							// CLEAR makes drawPaint set every pixel to transparent, which wipes
							// the previous frame.
							g.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));//图层混合模式
							canvas.drawPaint(g);

							float betw_x = monster.getPosX() - lastX;
							float betw_y = monster.getPosY() - lastY;

							monster.getArea();
							new Random();
							// Example: posX 100, lastX 99, leftward true gives a gap of 1, under
							// 3, so posX becomes 97; after a moveTowards jump of 10 there is no
							// push.
							if (Math.abs(betw_x) < 3) {// 位移过小时沿当前方向推进
								if (leftward) {
									monster.setPosX(monster.getPosX() - 3);
								} else {
									monster.setPosX(monster.getPosX() + 3);
								}
							}
							if (Math.abs(betw_y) < 3) {// 位移过小时沿当前方向推进
								if (downward) {
									monster.setPosY(monster.getPosY() - 3);
								} else {
									monster.setPosY(monster.getPosY() + 3);
								}
							}
							// 普通图片与被抓图片交替显示
							if (showingNormal) {
								canvas.drawBitmap(monster.getTexture(), monster.getPosX(), monster.getPosY(), null);
								showingNormal = false;
							} else {
								canvas.drawBitmap(monster.getCatchTexture(), monster.getPosX(), monster.getPosY(), null);
								showingNormal = true;
							}
							// Saved after drawing, so the next frame measures movement from the
							// position actually shown.
							lastY = monster.getPosY();
							lastX = monster.getPosX();

							// Above getAngleX the monster turns left and below getAngleZ it turns
							// right; Y uses getAngleY and getScale the same way.
							if (lastX > monster.getPoint().getAngleX()) {
								leftward = true;
							}
							if (lastX < monster.getPoint().getAngleZ()) {
								leftward = false;
							}
							if (lastY > monster.getPoint().getAngleY()) {
								downward = true;
							}
							if (lastY < monster.getPoint().getScale()) {
								downward = false;
							}
							canvas.save();
						}
					} catch (Exception e) {
						log("DrawThread is error " + e.getMessage());
					} finally {
						if (canvas != null) {
							holder.unlockCanvasAndPost(canvas);
						}
					}
					// Also updated after a failed draw, so the next try waits another 80 ms.
					lastDrawTime = nowTime;// 更新上次绘制的时间(ms)
				}
			}
		}

	}

	private void log(String msg) {
		if (CatchMonsterActivity.debugEnabled) {
			Log.i(tag, msg);
		}
	}

	public final MonsterData getMonster() {
		return monster;
	}

	/**
	 * Treats pixx and pixy as the new angle reading and moves the monster by its difference from
	 * the stored one. The first call, when the stored angles are null, only records them. When the
	 * view is not running it returns before anything is recorded.
	 */
	public final void moveTowards(float pixx, float pixy) {
		log("move");

		if (!running) {
			log("move thread dead");
			return;
		}

		if (monster.getAngle_x() != null && monster.getAngle_y() != null) {
			float angle_x = monster.getAngle_x() - pixx;
			float angle_y = monster.getAngle_y() - pixy;

			// Keeps the x difference in -180..180. Example: stored 10, pixx 350 gives -340, which
			// becomes 20.
			if (-180 > angle_x) {
				angle_x = 360 + angle_x;
			} else if (angle_x > 180) {
				angle_x = angle_x - 360;
			}
			Random random = new Random();
			float base = 0.6f;// 基数 0.6--0.8
			float multiple = random.nextInt(3);// 0-2
			// slice is 0.6, 0.7 or 0.8. With angle_x 20 and slice 0.7, addx = 15 * 20 * 0.7 = 210.
			float slice = 0.1f * multiple + base;
			float addx = speed * angle_x * slice;
			float addy = speed * angle_y * slice;

			synchronized (holder) {
				float pp_x = monster.getPosX() + addx;
				float pp_y = monster.getPosY() + addy;

				// 超出水平范围时从另一侧回绕
				if (pp_x > 2700) {
					pp_x = -2700;
				} else if (-2700 > pp_x) {
					pp_x = 2700;
				}

				monster.setPosX(pp_x);
				monster.setPosY(pp_y);
			}
		}

		log("mo pixx = " + pixx + " pixy " + pixy + " mShiftDistancePX " + shiftDistance + " x_position = " + monster.getPosX() + " posY = "
				+ monster.getPosY() + "screenWidth = " + screenWidth + " screenHeight " + screenHeight);

		// Stored so that the next call moves by the change from this reading.
		monster.setAngle_x(pixx);
		monster.setAngle_y(pixy);

	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		log("onSurfaceChanged");
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		screenWidth = this.getWidth();
		screenHeight = this.getHeight();
		running = true;
		log("onSurfaceCreated screenWidth = " + screenWidth + " screenHeight = " + screenHeight);
		// A Java Thread cannot be started twice, so any thread that is not alive is replaced with
		// a new one.
		if (drawThread != null) {
			if (!drawThread.isAlive()) {
				drawThread = new DrawThread();
				drawThread.start();
			}
		}
	}

	private int shiftDistance;//位移

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// join blocks until the loop sees running false and finishes its current frame, so no
		// canvas is locked once the surface is gone.
		try {
			log("surfaceDestroyed 销毁线程");
			running = false;
			drawThread.join();
			handler.removeCallbacks(drawThread);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}

}
