/*
 * A banner carousel view that shows one picture per entry of a HomePromotionDetailVO list and
 * swaps them with a 3D page-turn rendered through android.graphics.Camera. A background
 * MovingRunnable holds each picture for five seconds. It then sets mCurrentOff to minus the view
 * width, advances mPosition and walks the offset back to zero while onDraw renders both pictures
 * at angles derived from that offset. Touch drags set mPosition and mCurrentOff directly; on
 * release a separate fling thread drives the offset to zero and then restarts the automatic cycle.
 * Bitmaps come from ImageCache or, on a miss, from an asynchronous ImageLoader request, and
 * LoadThread and UpdateThread coordinate through two semaphores and the view's own monitor.
 */
package com.mivilor.main.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Camera;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.Environment;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.mivilor.main.R;
import com.mivilor.util.DebugLog;
import com.mivilor.util.ImageCache;
import com.prinevo.mobile.vo.home.HomePromotionDetailVO;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Semaphore;

/**
 * 滚动图片控件
 * 
 */
public class RollImageView extends View {
	

	/**
	 * Transition modes. The shown code reads only MODE_ROTATE_H, MODE_ROTATE_V and MODE_PARTICLE,
	 * and mMode is set back to MODE_ROTATE_H whenever the automatic cycle restarts after a release
	 * fling.
	 */
	public static final int MODE_ROTATE_H=0;
	public static final int MODE_ROTATE_V=1;
	public static final int MODE_MOVE=2;
	public static final int MODE_COVER_H=3;
	public static final int MODE_MOVE_ROTATE=4;
	public static final int MODE_PARTICLE=5;
	public static final int MODE_OPEN=6;	
	public static final int MODE_COVER_CHUNK=7;
	public static final int MODE_MASH=8;
	public static final int MODE_COVER_CIRCLE=9;
	public static final int MODE_COVER_V=10;
	public static final int MODE_PARTICLE_MATH=11;
	public static final int MODE_RIP=12;
	
	private final int MODE_COUNT=13;
	
	/**
	 * mData is the list given to setData, held by reference; mBakData is a snapshot of its
	 * elements that isDataChange compares against to notice later edits to that list.
	 */
	List<HomePromotionDetailVO> mData=null;
	List<HomePromotionDetailVO> mBakData=null;
	/**
	 * Index of the picture that is shown or, while mCurrentOff is non-zero, the one arriving; each
	 * change wraps it into 0..size-1.
	 */
	int mPosition=0;
	int mMode=0;
	private MovingRunnable mMovingRunnable=null;
	/**
	 * Remaining travel of the transition in pixels: negative while advancing to the next index,
	 * positive while going back to the previous one, zero at rest. The UI thread, the moving
	 * thread and the fling thread all write it, hence volatile.
	 */
	volatile float mCurrentOff=0;
	
	
	LoadThread mLoadThread;
	private Bitmap mDefaultBitmap;
	private Bitmap mDrawBitmap = null;
	float mDrawPer=0;
	
	/**
	 * Scaled bitmaps for the neighbouring index and for mPosition, each cached against
	 * mBakLeftPosition or mBakRightPosition; null while the picture is still loading.
	 */
	private Bitmap mLeftBitmap=null;
	private Bitmap mRightBitmap=null;
	
	/**
	 * Set by onDown and onScroll and cleared when the fling thread reaches zero; while set,
	 * drawMoving uses the drag rendering instead of the mMode one.
	 */
	boolean mIsFling=false;
	
	/**
	 * Created on the constructing thread, so runnables posted to it run on the UI thread.
	 */
	final Handler mHandler = new Handler();
	
	OnChangeImageListener mOnChangeImageListener=null;
	private boolean mIsStop=false;
	
	private final int MODE_MOVE_ANGLE_CUREET=45;
	private final int MODE_MOVE_ANGLE_NEXT=45;
	private final int MODE_COVER_H_PER=8;
	private final int MODE_RIP_WIDTH=30;
	
	private static final File CACHE_ROOT_DIR = new File(Environment.getExternalStorageDirectory(),"theStore");  
	private static final String EXT_FILE_NAME = ".cache";  
	private static final String NO_MEDIA = ".nomedia";  
	
	UpdateThread mUpdateThread=null;
	/**
	 * Both semaphores start with one permit. LoadThread takes and returns a load permit, and
	 * recycle() adds one. UpdateThread takes one permit of each and returns only the load permit,
	 * while update() adds an update permit on each detected change.
	 */
	final Semaphore mUpdateThreadSemaphore=new Semaphore(1);
	final Semaphore mLoadThreadSemaphore=new Semaphore(1);
	
	/**
	 * 初始化参数
	 * @param context Context
	 */
	public RollImageView(Context context) {
		super(context);
		init();		
	}	
	
	/**
	 * 初始化参数
	 * @param context Context
	 * @param attrs AttributeSet
	 */
	public RollImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}	
	
	/**
	 * 初始化参数
	 * @param context Context
	 * @param attrs AttributeSet
	 * @param defStyle int
	 */
	public RollImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}	
	
	/**
	 * 初始化参数
	 */
	private void init() {
		
	}	
	
	/**
	 * 开始动画播放
	 */
	private void beginFling() {
		// mIsBeginFling keeps a second release from posting another fling while one is running;
		// the fling thread clears it once the offset reaches zero.
		if (!mIsBeginFling) {
			mIsBeginFling = true;
			mHandler.removeCallbacks(mFlingRunnable);
			mHandler.postDelayed(mFlingRunnable, 5);
		}
	}
	
	
	private final int FLING_OUT_ANGLE=90;//请保证 为90->0
	private final int FLING_IN_ANGLE=90;//请保证 为90->0
	private final float FLING_AXIS=1.0f;//请保证 为0.0f->2.0f
	
	/**
	 * Runs on the UI thread after the 5 ms delay and moves the offset animation onto a new worker
	 * thread.
	 */
	private final Runnable mFlingRunnable = new Runnable() {				
		@Override
		public void run() {	
			new Thread(mFlingThreadRunnable).start();
		}		
	};
	
	private final long IMAGE_SHOW_TIME=5000;
	private final float MODE_ROTATE_ROAIO_H=0.025f;
	private final float MODE_ROTATE_ROAIO_V=0.01f;
	
	int mFlingMode=0;
	private final int FLING_MODE_H=0;
	private final int FLING_MODE_V=1;
	
	/**
	 * Drives mCurrentOff to zero in 5 ms ticks after a release. In horizontal mode each step is
	 * per³·mFlingSpeed_H + mBaseFlingSpeed, where per is the remaining fraction of the width.
	 * Width 480, base 2.4, speed 20 and offset -240 give per 0.5 and a step of 0.125·20 + 2.4 =
	 * 4.9 px, so the motion slows near rest. Overshoot past zero is clamped, so the loop ends
	 * exactly at zero.
	 */
	final Runnable mFlingThreadRunnable = new Runnable() {				
		@Override
		public void run() {	
			while (mCurrentOff != 0) {
				if (mCurrentOff < 0) {
					if (mFlingMode==FLING_MODE_H) {
						float per = Math.abs(mCurrentOff)/(float)(getWidth());
						float test = (per*per*per*mFlingSpeed_H+mBaseFlingSpeed);
						// This only takes effect when mFlingSpeed_H is negative; otherwise the sum
						// is already at least the base.
						if (test < mBaseFlingSpeed) {
							test = mBaseFlingSpeed;
						}
						mCurrentOff+=test;
					}else{
						// The vertical fling moves a constant 1% of the width per tick.
						mCurrentOff+=(getWidth()*MODE_ROTATE_ROAIO_V);
					}
					if (mCurrentOff>0) {
						mCurrentOff=0;
					}
				}else{
					if (mFlingMode==FLING_MODE_H) {
						float per = Math.abs(mCurrentOff)/(float)(getWidth());
						float test = (per*per*per*mFlingSpeed_H+mBaseFlingSpeed);
						if (test < mBaseFlingSpeed) {
							test = mBaseFlingSpeed;
						}
						mCurrentOff-=test;		
					}else{
						mCurrentOff-=(getWidth()*MODE_ROTATE_ROAIO_V);
					}
				
					if (mCurrentOff<0) {
						mCurrentOff=0;
					}
				}
				try {
					Thread.sleep(5);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				postInvalidate();			
			}
			
			// Clearing both flags lets onScroll accept drags again; the automatic cycle is
			// restarted 200 ms later on the UI thread.
			mIsBeginFling = false;				
			mIsFling = false;
			
			mHandler.removeCallbacks(mStartMovingRunnable);
			mHandler.postDelayed(mStartMovingRunnable, 200);
			
		}		
	};
	
	final Runnable mStartMovingRunnable = new Runnable() {				
		@Override
		public void run() {	
			
			// A detached view has no window token, and the cycle is not restarted then.
			if (getWindowToken() == null) {
				return;
			}
			mMode=0;
			
			mChangeModeTimes = 0;
			
			startMoving();
		
		}		
	};
	
	/**
	 * Renders one frame. The picture at mPosition and its neighbour are fetched through the
	 * position caches, and either one is replaced by the default picture if it is missing or
	 * recycled. They are then drawn with the drag page-turn, with the automatic ROTATE_H
	 * page-turn, or flat at rest.
	 */
	private void drawMoving(Canvas canvas) {
		Bitmap bitmap;
		// The default picture is decoded once, scaled to the view size and kept. The first draw
		// also sets mBaseFlingSpeed to 0.5% of the width, so 480 px gives 2.4 px per tick.
		if (mDefaultBitmap==null) {
			InputStream is = getResources().openRawResource(R.drawable.default_image_480x180);
			Bitmap temp = BitmapFactory.decodeStream(is);
			try {
				is.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			bitmap = Bitmap.createScaledBitmap(temp, getWidth(), getHeight(), true);
			// createScaledBitmap can return the source itself, so the source is recycled only when
			// a new bitmap was made.
			if (bitmap != temp) {
				temp.recycle();
			}
			mDefaultBitmap=bitmap;
			mBaseFlingSpeed = getWidth()*0.005f;
		}else{
			bitmap = mDefaultBitmap;
		}
		
		if (mData != null && mData.size()>0) {
			// The white backing shows through the gaps left by the narrowed, rotated pictures.
			canvas.drawColor(getResources().getColor(R.color.white));
			
			int positionRight=mPosition;
			getRightBitmap(positionRight);
			
			Bitmap mTemp = mRightBitmap;
			
			// the neighbouring image depends on the drag direction
			if (mCurrentOff<=0) {
				// Advancing (offset ≤ 0) pairs the current index with the one before it, wrapping
				// 0 to size-1; going back pairs it with the one after it, modulo size.
				int positionLeft = mPosition-1;
				getLeftBitmap(positionLeft<0 ? mData.size()-1 : positionLeft);		
			}else{
				getLeftBitmap((mPosition+1)%mData.size());				
			}		
			
			Bitmap mTempLeft;
			mTempLeft = mLeftBitmap;
			
			if ( mTempLeft == null) {
				mTempLeft = bitmap;
			}else if (mTempLeft.isRecycled()) {
				mTempLeft = bitmap;
			}
			
			if ( mTemp == null) {
				mTemp = bitmap;
			}else if (mTemp.isRecycled()) {
				mTemp = bitmap;
			}
			
			
			// Drag rendering: both pictures turn about their shared edge by angles derived from
			// percent = 1 - |offset|/width, which runs from 0 when the transition starts to 1 at
			// rest.
			if (mIsFling && mFlingMode==FLING_MODE_H) {
				if (mCurrentOff != 0) {
					Matrix matrix=new Matrix();
					Matrix matrix2=new Matrix();
					
					Bitmap tempBitmapOld = null;
					Bitmap tempBitmapNew = null;	
					
					// Going back: the incoming picture turns by 90·percent - 90 about its right
					// edge and is drawn on the left; the outgoing one turns by 90·percent about
					// its left edge and is drawn to its right. At offset 0.75·width, percent 0.25
					// gives -67.5° and 22.5°.
					if (mCurrentOff>0) {
						float percent = 1f-(Math.abs(mCurrentOff)/(float)getWidth());
						
						float aStart = FLING_OUT_ANGLE*percent+FLING_OUT_ANGLE;
						float aEnd = aStart - FLING_OUT_ANGLE;		
						if (aEnd > 90) {
							aEnd = 90;
						}
						float bStart = FLING_IN_ANGLE*percent-FLING_IN_ANGLE;
						//Translate to the left edge of our bitmap, rotate, and translate back
						float centerXright = (getWidth() * FLING_AXIS);
						Camera newBitmapCamera = new Camera();
						newBitmapCamera.rotateY(bStart);
						newBitmapCamera.getMatrix(matrix);
						matrix.preTranslate(-centerXright, 0);
						matrix.postTranslate(centerXright, 0);
						
						try {
							tempBitmapOld = Bitmap.createBitmap(mTemp, 0, 0, mTemp.getWidth(), mTemp.getHeight(), matrix, true);
						} catch (Exception e) {
							tempBitmapOld = null;
							DebugLog.error(e.toString());
						}
						
						float centerXleft = (getWidth() * FLING_AXIS) - getWidth();
						Camera oldBitmapCamera = new Camera();
						
						oldBitmapCamera.rotateY(aEnd);
						oldBitmapCamera.getMatrix(matrix2);
						matrix2.preTranslate(centerXleft, 0);
						matrix2.postTranslate(-centerXleft, 0);

						try {
							tempBitmapNew = Bitmap.createBitmap(mTempLeft, 0, 0, mTempLeft.getWidth(), mTempLeft.getHeight(), matrix2, true);
						} catch (Exception e) {		
							DebugLog.error(e.toString());
						}
		
						// createBitmap with a matrix returns a bitmap sized to the transformed
						// bounds, so each turned picture is narrower than the view, and the pair
						// is centred using the sum of their widths.
						int tempWidth = 0;
						if (tempBitmapOld != null) {
							tempWidth += tempBitmapOld.getWidth();
						}

						if (tempBitmapNew != null) {
							tempWidth += tempBitmapNew.getWidth();
						}
						
						
						
						if (tempBitmapNew != null) {
							canvas.drawBitmap(tempBitmapNew, (getWidth()-tempWidth)/2 + (tempBitmapOld != null?tempBitmapOld.getWidth():0), 0, null);
						}

						if (tempBitmapOld != null) {
							canvas.drawBitmap(tempBitmapOld, (getWidth()-tempWidth)/2, 0, null);
						}						
						
						
						try {
							tempBitmapNew.recycle();
							tempBitmapOld.recycle();
						} catch (Exception e) {									
						}
						
					}else{
						// Advancing: the outgoing picture turns by -90·percent about its right
						// edge and sits on the left, and the incoming one turns by 90 - 90·percent
						// about its left edge and sits on the right. Halfway through, both are at
						// 45° in opposite senses.
						float percent = 1f-(Math.abs(mCurrentOff)/(float)getWidth());
						
						float aStart = 90-FLING_OUT_ANGLE*percent;
						float aEnd = aStart - FLING_OUT_ANGLE;		
						if (aStart < 0) {
							aStart = 0;
						}
						aEnd=(aEnd < -90)?-90:aEnd;
						//Translate to the left edge of our bitmap, rotate, and translate back
						float centerXright = (getWidth() * FLING_AXIS);
						Camera newBitmapCamera = new Camera();
						newBitmapCamera.rotateY(aEnd);
						newBitmapCamera.getMatrix(matrix);
						matrix.preTranslate(-centerXright, 0);
						matrix.postTranslate(centerXright, 0);
						
						try {
							tempBitmapOld = Bitmap.createBitmap(mTempLeft, 0, 0, mTempLeft.getWidth(), mTempLeft.getHeight(), matrix, true);
						} catch (Exception e) {
						}
						
						float centerXleft = (getWidth() * FLING_AXIS) - getWidth();
						Camera oldBitmapCamera = new Camera();
						
						aStart = 90-90*percent;
						aStart=(aStart<0)?0:aStart;
						
						oldBitmapCamera.rotateY(aStart);
						oldBitmapCamera.getMatrix(matrix2);
						matrix2.preTranslate(centerXleft, 0);
						matrix2.postTranslate(-centerXleft, 0);

						try {
							tempBitmapNew = Bitmap.createBitmap(mTemp, 0, 0, mTemp.getWidth(), mTemp.getHeight(), matrix2, true);
						} catch (Exception e) {									
						}
						
						
						int tempWidth = 0;
						
						if (tempBitmapOld != null) {
							tempWidth += tempBitmapOld.getWidth();
						}
						
						if (tempBitmapNew != null) {
							tempWidth += tempBitmapNew.getWidth();
						}
						
						if (tempBitmapOld != null) {
							canvas.drawBitmap(tempBitmapOld, (getWidth()-tempWidth)/2, 0, null);
						}	
						if (tempBitmapNew != null) {
							canvas.drawBitmap(tempBitmapNew, (getWidth()-tempWidth)/2+(tempBitmapOld == null?0:tempBitmapOld.getWidth()), 0, null);
						}
					}
					
					try {
						tempBitmapOld.recycle();
						tempBitmapNew.recycle();
					} catch (Exception e) {									
					}
				}else{
					canvas.drawBitmap(mTemp, 0.0f, 0.0f, null);
				}
			}else if (mMode == MODE_ROTATE_H) {
				if (mCurrentOff < 0) {
					Matrix matrix=new Matrix();
					Matrix matrix2=new Matrix();
					
					float percent = 1f-(Math.abs(mCurrentOff)/(float)getWidth());
					
					float aStart = 90-FLING_OUT_ANGLE*percent;
					float aEnd = aStart - FLING_OUT_ANGLE;		
					if (aStart < 0) {
						aStart = 0;
					}
					aEnd=(aEnd < -90)?-90:aEnd;
					//Translate to the left edge of our bitmap, rotate, and translate back
					float centerXright = (getWidth() * FLING_AXIS);
					Camera newBitmapCamera = new Camera();
					newBitmapCamera.rotateY(aEnd);
					newBitmapCamera.getMatrix(matrix);
					matrix.preTranslate(-centerXright, 0);
					matrix.postTranslate(centerXright, 0);
					
					Bitmap tempBitmapOld = null;
					try {
						tempBitmapOld = Bitmap.createBitmap(mTempLeft, 0, 0, mTempLeft.getWidth(), mTempLeft.getHeight(), matrix, false);
					} catch (Exception e) {
					}
					
					float centerXleft = (getWidth() * FLING_AXIS) - getWidth();
					Camera oldBitmapCamera = new Camera();
					oldBitmapCamera.rotateY(aStart);
					oldBitmapCamera.getMatrix(matrix2);
					matrix2.preTranslate(centerXleft, 0);
					matrix2.postTranslate(-centerXleft, 0);
					
					Bitmap tempBitmapNew = null;
					try {
						tempBitmapNew = Bitmap.createBitmap(mTemp, 0, 0, mTemp.getWidth(), mTemp.getHeight(), matrix2, true);
					} catch (Exception e) {									
					}
					
					int tempWidth = 0;
					
					if (tempBitmapOld != null) {
						tempWidth += tempBitmapOld.getWidth();
					}
					
					if (tempBitmapNew != null) {
						tempWidth += tempBitmapNew.getWidth();
					}
					
					if (tempBitmapOld != null) {
						canvas.drawBitmap(tempBitmapOld, (getWidth()-tempWidth)/2, 0, null);
					}	
					if (tempBitmapNew != null) {
						canvas.drawBitmap(tempBitmapNew, (getWidth()-tempWidth)/2+(tempBitmapOld == null?0:tempBitmapOld.getWidth()), 0, null);
					}
					
					try {
						tempBitmapOld.recycle();
						tempBitmapNew.recycle();
					} catch (Exception e) {									
					}
				}else{
					canvas.drawBitmap(mTemp, 0.0f, 0.0f, null);
				}
			}
			
		}
	
	}
	
	/**
	 * Handles touch-down, taps and drags. Releases reach the detector from onTouchEvent only to
	 * learn whether it consumed them as a tap.
	 */
	private final GestureDetector mGestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
		
		
		@Override
		public boolean onDown(MotionEvent e) {
			
			// Touching stops a running automatic cycle, which also zeroes mCurrentOff. The start x
			// and position are recorded only when no release fling is running, so a touch during a
			// fling keeps the earlier reference.
			mHandler.removeCallbacks(mStartMovingRunnable);
			stopMoving();
			mLastMoveMotionEvent2 = MotionEvent.obtain(e);
			if (!mIsBeginFling) {					
				mHandler.removeCallbacks(mStartMovingRunnable);
				mIsFling = true;	
				mIsChangeBitmap = true;
				mOldPosition=mPosition;
				mOldX = e.getX();
				mOldY = e.getY();
			}
			
			return false;
		}	
		
		@Override
		public boolean onSingleTapUp(MotionEvent e) {	
			// A tap fires the view's click listener; returning true makes onTouchEvent skip the
			// release fling.
			performClick();
			return true;
		}
		
		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
				float velocityY) {
			return false;
		}		
		
		@Override
		public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
				float distanceY) {
			// Drags are ignored while a release fling or an automatic ROTATE_H turn is under way.
			if ( mIsBeginFling || mIsBeginFling || ( mIsMovingFling) ) {
				return true;
			}
		
			
			// Measured from the onDown x. Moving right by 100 px on a 480 px view selects the
			// previous index and sets the offset to 480 - 100 = 380. Moving left by 100 px selects
			// the next index with offset -380, so 100/480 of the turn is already done.
			float off = e2.getX()-mOldX;
			if (off>0) {
				mPosition=mOldPosition-1;
				if (mPosition<0) {
					mPosition = mData.size()-1;
				}
				mCurrentOff=getWidth()-off;
		
			}else if(off<0){
				mPosition=mOldPosition+1;
				if (mPosition>=mData.size()) {
					mPosition = 0;
				}
				mCurrentOff=-(getWidth()+off);
		
			}else{
				mPosition=mOldPosition;
				mCurrentOff = 0;
		
			}
			
			int old2X = (int) (e2.getX());
			int old1X = (int) (e1.getX());
			int x = old2X-old1X;
			
			long old2Time = e2.getEventTime();
			long old1Time = e1.getEventTime();
			long time = old2Time-old1Time;				
			
			// Speed estimate from the whole gesture: a 100 px drag over 200 ms on a 480 px view
			// gives (100 + 480)·2/200 = 5.8. The release path overwrites it before a fling starts.
			mFlingSpeed_H = ((Math.abs(x)+getWidth())*2)/(float)time;

			mIsFling=true;
			
			mFlingMode=FLING_MODE_H;
			// Called directly, so the listener hears about each drag step synchronously on the UI
			// thread.
			mChangeImageRunnable.run();

			invalidate();
			
			return true;
		}		
		
		@Override
		public void onShowPress(MotionEvent e) {			
			
		}		
		
		@Override
		public void onLongPress(MotionEvent e) {			
			
		}		
		
	});
	
	/**
	 * Always returns true so the view keeps receiving the whole gesture; any exception is
	 * swallowed.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		try {
			if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
		
				// The release path runs only when the detector did not take the event as a tap and
				// both recorded move events exist.
				if (!mGestureDetector.onTouchEvent(event)) {
					if (mLastMoveMotionEvent1 != null && mLastMoveMotionEvent2 != null) {
						
						float nowX = event.getX();
						float ma1X = mLastMoveMotionEvent2.getX();
						float mi1X = mLastMoveMotionEvent1.getX();
						
						// Direction test: (nowX - mi1X) + (ma1X - mi1X), the movement from the
						// earlier recorded move event to both the last move and the release; its
						// sign tells which way the finger was last going.
						float off = nowX+ma1X-(mi1X+mi1X); 						
						
						// A finger ending against the drag reverses the transition. For example,
						// offset -380 while advancing becomes 480 - 380 = 100 with the index
						// stepped back, so the fling returns to the original picture.
						if (off>0) {
							if (mCurrentOff<0) {
								mPosition--;
								if (mPosition < 0) {
									mPosition = mData.size()-1;
								}
								
								mCurrentOff = getWidth() + mCurrentOff;
							}
						}else if (off<0) {
							if (mCurrentOff>0) {
								mPosition++;
								if (mPosition >= mData.size() ) {
									mPosition = 0;
								}
								
								mCurrentOff -= getWidth();
							}
						}
						
						long old2Time = event.getEventTime();
						long old1Time = mLastMoveMotionEvent1.getEventTime();
						long time = old2Time-old1Time;
			
						mChangeImageRunnable.run();
						
						// Release speed is 2.5% of the width plus |off|·40/time. Width 480, off 60
						// and 30 ms since the earlier move event give 12 + 80 = 92.
						float a = getWidth() *MODE_ROTATE_ROAIO_H;
						
						
						float x1 = Math.abs(off);
						float x2 = 40f;
						float x3 = x1 * x2;
						float x4 = x3 / (float)time;
						
						float b = x4;
						
						mFlingSpeed_H = a + b;
						
						
						
						beginFling();
					}
				}
			}else if(event.getAction() == MotionEvent.ACTION_MOVE){
				if (mLastMoveMotionEvent2 != null) {
					mLastMoveMotionEvent1 = MotionEvent.obtain(mLastMoveMotionEvent2);
				}else{
					mLastMoveMotionEvent1 = null;
				}
				mLastMoveMotionEvent2 = MotionEvent.obtain(event);
				mGestureDetector.onTouchEvent(event);
			}else{
				mGestureDetector.onTouchEvent(event);
			}
		} catch (Exception e) {
			
		}
		return true;	
	}
	
	float mFlingSpeed_H = 6f;
	int mOldPosition=0;
	
	float mOldX = -1;
	float mOldY = -1;
	/**
	 * Copies of the two latest move events made with MotionEvent.obtain; onDown seeds the second
	 * one with the down event.
	 */
	private MotionEvent mLastMoveMotionEvent1 = null;
	MotionEvent mLastMoveMotionEvent2 = null;
	
	boolean mIsBeginFling = false;
	/**
	 * True while MovingRunnable steps a ROTATE_H turn; it blocks drags in onScroll.
	 */
	boolean mIsMovingFling=false;
	
	/**
	 * Minimum per-tick step of both animations.
	 */
	float mBaseFlingSpeed = 2;
	
	/**
	 * Reports the current index and list size. MovingRunnable posts it to the UI thread, and touch
	 * handling calls it directly.
	 */
	final Runnable mChangeImageRunnable  = new Runnable() {				
		@Override
		public void run() {	
			if (mOnChangeImageListener != null) {
				if (mData != null) {
					mOnChangeImageListener.onOnChangeImage(mPosition,mData.size());
				}
			}
		}
	};
	
	@Override
	protected void onDraw(Canvas canvas) {
		try {
			// After recycle() nothing is drawn until the view is attached again;
			// onAttachedToWindow clears the flag.
			if ( !mIsRecycle) {
				drawMoving(canvas);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		super.onDraw(canvas);
	}
	
	@Override
	protected void onAttachedToWindow() {
		mIsRecycle=false;
		super.onAttachedToWindow();
	}
	
	/**
	 * MovingRunnable cycles this through 0, 1, 2 at each rest, and mStartMovingRunnable resets it.
	 */
	int mChangeModeTimes=0;
	boolean mIsChangeBitmap = true;
	
	private boolean mIsRecycle = false;
	
	/**
	 * Stops the cycle and frees every bitmap; the default picture is rebuilt on the next draw once
	 * the view is attached again.
	 */
	public void recycle(){
		mIsRecycle=true;
		stopMoving();
		try {
			if ( mLeftBitmap != null) {
				mLeftBitmap.recycle();
			}
		} catch (Exception e) {
		}
		try {
			if ( mRightBitmap != null) {
				mRightBitmap.recycle();
			}
		} catch (Exception e) {
		}
		try {
			if ( mDefaultBitmap != null) {
				mDefaultBitmap.recycle();
			}
		} catch (Exception e) {
		}
		try {
			if ( mDrawBitmap != null) {
				mDrawBitmap.recycle();
			}
		} catch (Exception e) {
		}
		mLeftBitmap=null;
		mRightBitmap=null;
		mDefaultBitmap=null;
		System.gc();
		mLoadThreadSemaphore.release();
	}
	
	/**
	 * 更新广告，检查数据是否有更新
	 */
	public void update(){
		// Starts an UpdateThread when the list given to setData has changed since the last
		// snapshot, then releases the permit that UpdateThread waits on.
		DebugLog.debug("update 轮播图");
		if ( isDataChange() ) {
			DebugLog.debug("轮播图 数据发生变化","线程状态为",(mUpdateThread == null) );
			if ( mUpdateThread == null ) {
				mUpdateThread = new UpdateThread(this);
				mUpdateThread.start();
			}
			mUpdateThreadSemaphore.release();
			
			
		}else{
			DebugLog.debug("轮播图 数据无变化");
		}
	}
	
	/**
	 * 继续开始轮播图动画
	 */
	public void resume(){
		// Acts only after stopMoving has halted a running cycle. It redraws, reports the position
		// and restarts the cycle after 3 s if the view is still attached.
		if (mMovingRunnable == null && mIsStop) {
			invalidate();
			if (mOnChangeImageListener != null) {
				mOnChangeImageListener.onOnChangeImage(mPosition,mData.size());
			}
			mHandler.postDelayed(new Runnable(){
				@Override
				public void run() {
					if (getWindowToken() != null) {
						startMoving();
					}
				}				
			}, 3000);
		}
	}
	
	/**
	 * 开始动画
	 */
	public void startMoving(){
		// The old runnable is only flagged. The new one blocks on the view's monitor until the old
		// one leaves its loop, which can take up to its 5 s sleep.
		if (mMovingRunnable != null) {
			mMovingRunnable.stop();
		}
		mMovingRunnable = new MovingRunnable(this);
		new Thread(mMovingRunnable).start();
	}
	
	/**
	 * 停止动画
	 */
	public void stopMoving(){
		// Does nothing when no cycle is running. Otherwise it zeroes the offset, redraws and
		// reports the position, and mIsStop lets resume() restart the cycle.
		if (mMovingRunnable != null) {
			mMovingRunnable.stop();
			mMovingRunnable = null;
			mCurrentOff = 0;
			mIsChangeBitmap=true;
			postInvalidate();
			if (mOnChangeImageListener != null) {
				mOnChangeImageListener.onOnChangeImage(mPosition,mData.size());
			}
			
			mIsStop=true;
		}
	}

	/**
	 * 设置轮播图数据
	 * @param list List
	 */
	public void setData(List<HomePromotionDetailVO> list){
		// A null list is ignored. Resetting both cached positions to -1 forces both bitmaps to be
		// fetched again on the next draw.
		if (list != null) {
			mData = list;
			mBakData=new ArrayList<HomePromotionDetailVO>();
			for(int i=0;i<mData.size();i++){
				mBakData.add(mData.get(i));
			}
			mBakLeftPosition=-1;
			mBakRightPosition=-1;
			loadBitmap();
			invalidate();
		}
	}
	
	/**
	 * 获取数据List
	 * @return List
	 */
	public List<HomePromotionDetailVO> getData(){
		return mData;
	}
	
	/**
	 * 获取当前位置
	 * @return int
	 */
	public int getPosition(){
		return mPosition;
	}
	private int mBakLeftPosition=-1;
	private int mBakRightPosition=-1;

	/**
	 * 获取左边的图片
	 * @param position int
	 */
	private void getLeftBitmap(int position) {
		// Reloads only when the position changes. The old bitmap is recycled before being
		// replaced, and a pending network load leaves the slot null, so drawMoving shows the
		// default picture.
		if (position != mBakLeftPosition) {
			mBakLeftPosition = position;
			if (mLeftBitmap != null) {
				mLeftBitmap.recycle();
			}
			mLeftBitmap = getBitmapFromUrl(mData.get(position).getBannerPicture());
			postInvalidate();
		}
	}
	
	/**
	 * 从URL获得BITMAP
	 * @param bitmapFileURL String
	 * @return Bitmap
	 */
	private Bitmap getBitmapFromUrl(final String bitmapFileURL){
		// Returns a view-sized copy of the cached bitmap. On a cache miss it returns null and
		// starts an ImageLoader request into a throwaway ImageView. Completion resets the marker
		// of each still-empty slot to -1 and redraws, so the next draw asks the cache again.
		Bitmap obj = null;
		ImageCache.getInstance();
		obj = ImageCache.loadCachedBitmap(bitmapFileURL);
		if( obj == null){
			ImageLoader.getInstance().displayImage(bitmapFileURL, new ImageView(getContext()), new ImageLoadingListener() {
				
				@Override
				public void onLoadingStarted(String arg0, View arg1) {
					
				}
				
				@Override
				public void onLoadingFailed(String arg0, View arg1, FailReason arg2) {
					
				}
				
				@Override
				public void onLoadingComplete(String arg0, View arg1, Bitmap arg2) {
					if (mLeftBitmap == null) {
						mBakLeftPosition=-1;
					}
					if (mRightBitmap == null) {
						mBakRightPosition=-1;
					}
					postInvalidate();
				}
				
				@Override
				public void onLoadingCancelled(String arg0, View arg1) {
					
				}
			});
		}else{
			Bitmap temp =obj;
			obj = Bitmap.createScaledBitmap(obj, getWidth(), getHeight(), true);
			if (obj != temp) {
				temp.recycle();
			}
		}
		return obj; 
	}	
	
	/**
	 * 获取右边的图片
	 * @param position int
	 */
	private void getRightBitmap(int position) {
		// The same position cache as getLeftBitmap, for mPosition.
		if (position != mBakRightPosition) {
			mBakRightPosition = position;
			if (mRightBitmap != null) {
				mRightBitmap.recycle();
			}
			mRightBitmap = getBitmapFromUrl(mData.get(position).getBannerPicture());
			postInvalidate();
		}
	}
	
	/**
	 * 停止动画并启动加载线程
	 */
	public void loadBitmap(){
		// Halts the cycle before starting a LoadThread, which restarts it; a call while a
		// LoadThread exists starts nothing new.
		stopMoving();
		if ( mLoadThread == null ) {
			mLoadThread = new LoadThread(this);
			mLoadThread.start();
		}
	}

	/**
	 * 检查数据是否发生变化
	 * @return boolean
	 */
	private boolean isDataChange(){
		// True when the sizes differ or some index holds two non-null, unequal picture strings.
		// Entries with a null string never count, and any exception counts as no change.
		try {
			if (mData != null && mBakData != null) {
				if (mData.size() != mBakData.size()) {
					return true;
				}
				for (int i = 0; i < mData.size(); i++) {
					String text1 = mData.get(i).getBannerPicture();
					String text2 = mBakData.get(i).getBannerPicture();
					if (text1 != null && text2 != null) {
						if (!text2.equals(text1)) {
							return true;
						}
					}
				}
			}
		} catch (Exception e) {
			
		}
		return false;
	}
	
	/**
	 * Called on detach: halts the cycle, flags the UpdateThread and drops the reference to it.
	 */
	private void stop() {
		stopMoving();
		if (mUpdateThread != null) {
			mUpdateThread.stopThread();
			mUpdateThread = null;
		}
	}
	
	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		stop();
	}
	
	@Override
	protected void onLayout(boolean changed, int left, int top, int right,
			int bottom) {
		super.onLayout(changed, left, top, right, bottom);
	}
	
	/**
	 * 设置变换轮播图监听
	 * @param listener OnChangeImageListener
	 */
	public void setOnChangeImageListener(OnChangeImageListener listener){
		this.mOnChangeImageListener = listener;
	}
	
	/**
	 * 清空数据
	 */
	public void clearData(){
		// mData is the caller's list itself, so clear() also empties the list that was passed to
		// setData.
		if (mData != null) {
			mData.clear();
			mData=null;
		}
		
		if (mLeftBitmap != null) {
			mLeftBitmap.recycle();
			mLeftBitmap=null;
		}
		if (mRightBitmap != null) {
			mRightBitmap.recycle();
			mRightBitmap=null;
		}
	}
	
	boolean mIsLoaded = false;

	/**
	 * 监听轮播图切换
	 * 
	 * 
	 */
	public interface OnChangeImageListener {

		/**
		 * 切换轮播图
		 * @param position int
		 * @param count int
		 */
		public void onOnChangeImage(int position, int count);

	}

	/**
	 * Runs under the view's monitor, so it waits for any running MovingRunnable to leave its loop.
	 * It then takes a load permit, starts the cycle when data exists, clears mLoadThread and
	 * returns the permit; the cycle it starts cannot enter its loop until this block ends.
	 */
	public static class LoadThread extends Thread{
		final RollImageView rollImageView;
		public LoadThread(RollImageView rollImageView) {
			super();
			this.rollImageView = rollImageView;
		}	
		@Override
		public void run() {
			synchronized (rollImageView) {
				try {	
					rollImageView.mLoadThreadSemaphore.acquire();
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				if ( rollImageView.mData != null ) {
					rollImageView.mIsLoaded = true;
					rollImageView.startMoving();
				}
				rollImageView.postInvalidate();
				rollImageView.mLoadThread = null;
				rollImageView.mLoadThreadSemaphore.release();
			}
			super.run();
		}
		
	}

	/**
	 * The automatic cycle. It rests 5 s with the offset at zero, then sets the offset to -width,
	 * advances the index and steps the offset up every 5 ms until it is no longer negative.
	 */
	public static class MovingRunnable implements Runnable{
		private volatile boolean isStop = false;
		
		final RollImageView rollImageView;
		
		public MovingRunnable(RollImageView rollImageView) {
			super();
			this.rollImageView = rollImageView;
			isStop=false;
		}	
		@Override
		public void run() {
			// The lock is the view itself, so only the runnables and load threads of one
			// RollImageView share it. A new MovingRunnable or LoadThread waits until any running one leaves its block.
			// A stopped runnable can hold the lock for up to the 5 s sleep before it sees isStop.
			synchronized (rollImageView) {
				while(!isStop){
					// Rest phase. It is also reached when a step overshoots past zero, which snaps
					// the offset back to 0.
					if (rollImageView.mCurrentOff >= 0){
						rollImageView.mIsMovingFling=false;
						rollImageView.mCurrentOff=0;
						rollImageView.mChangeModeTimes++;
						rollImageView.mChangeModeTimes%=3;
						if (!isStop) {
							rollImageView.postInvalidate();
						}
						
						System.gc();
						
						
						try {
							Thread.sleep(5000);
						} catch (Exception e) {
							
						}
						
						List<HomePromotionDetailVO> data = rollImageView.mData;
						// Checked after the sleep, so a cycle stopped during the rest does not
						// advance the index.
						if (isStop || data == null) {
							break;
						}
						
						rollImageView.mDrawPer = 0;
						// Starting a full width away with the index already bumped makes
						// drawMoving show the old picture as the neighbour and the new one as
						// current.
						rollImageView.mCurrentOff=-rollImageView.getWidth();
						rollImageView.mPosition++;	
						rollImageView.mIsChangeBitmap=true;
												
						if (rollImageView.mPosition>=data.size()) {
							rollImageView.mPosition=0;	
						}
						
						// Removing before posting keeps at most one pending notification.
						rollImageView.mHandler.removeCallbacks(rollImageView.mChangeImageRunnable);
						rollImageView.mHandler.post(rollImageView.mChangeImageRunnable);
						
					}else{
						if (rollImageView.mMode == RollImageView.MODE_PARTICLE) {
							rollImageView.mCurrentOff+=1;
			
						}else if (rollImageView.mMode == RollImageView.MODE_ROTATE_H) {
							// The same cubic easing as the fling, with the scale fixed at
							// 0.025·width·3. On a 480 px view the first tick moves 36 + 2.4 = 38.4
							// px, the middle one (per 0.5) 4.5 + 2.4 = 6.9 px, and the last ones
							// 2.4 px.
							rollImageView.mIsMovingFling=true;
							float per = Math.abs(rollImageView.mCurrentOff)/(float)(rollImageView.getWidth());
							float per2 = (float) (per*per*per*rollImageView.MODE_ROTATE_ROAIO_H*rollImageView.getWidth()*3+rollImageView.mBaseFlingSpeed);	
							if (per2 < rollImageView.mBaseFlingSpeed) {
								per2 = rollImageView.mBaseFlingSpeed;
							}		
							rollImageView.mCurrentOff+=per2;
			
						}else if (rollImageView.mMode == RollImageView.MODE_ROTATE_V) {
							// ROTATE_V moves 1% of the width per tick, MODE_PARTICLE 1 px and
							// every other mode 2 px.
							rollImageView.mCurrentOff+=rollImageView.getWidth()*rollImageView.MODE_ROTATE_ROAIO_V;
			
						}else{
							rollImageView.mCurrentOff+=2;
							
						}
						if(!isStop)
						rollImageView.postInvalidate();
						try {
							Thread.sleep(5);
						} catch (Exception e) {
						}
					}			
					
				}

				rollImageView.mIsMovingFling=false;
			}	
			
		}
		
		public void stop(){
			isStop = true;
		}
		
	}

	/**
	 * Waits for an update permit and a load permit, then copies the current list into mBakData, so
	 * isDataChange reports no change until the list is edited again. It resets both bitmap caches
	 * and redraws, then returns only the load permit and clears mUpdateThread.
	 */
	public static class UpdateThread extends Thread{
		private boolean mIsStop = false;
		
		final RollImageView rollImageView;
		
		public UpdateThread(RollImageView rollImageView) {
			super();
			this.rollImageView = rollImageView;
		}


		@Override
		public void run() {
			DebugLog.debug("开始更新轮播图");
			try {
				rollImageView.mUpdateThreadSemaphore.acquire();
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			try {
				rollImageView.mLoadThreadSemaphore.acquire();
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			
			if(rollImageView.mData!=null&&rollImageView.mData.size()>0){
				rollImageView.mBakData.clear();
				Iterator<HomePromotionDetailVO> iterator = rollImageView.mData.iterator();
				while(iterator.hasNext()){
					rollImageView.mBakData.add(iterator.next());
				}
				rollImageView.mBakLeftPosition=-1;
				rollImageView.mBakRightPosition=-1;
				rollImageView.postInvalidate();
			}
			
			DebugLog.debug("结束更新轮播图");
			rollImageView.mLoadThreadSemaphore.release();
			rollImageView.mUpdateThread=null;
			super.run();
		}
		
		/**
		 * 停止线程
		 */
		public void stopThread(){
			mIsStop=true;
		}

	}

}
