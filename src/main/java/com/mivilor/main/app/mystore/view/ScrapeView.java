/*
 * A LinearLayout that paints a covering bitmap over its children: a background picture stretched
 * to the view, with optional centred text and icon. In scratch mode, each touch move erases a line
 * from that bitmap with CLEAR, so the children show through. Moves over still-covered pixels spawn
 * particles, which dispatchDraw fades and drifts. While attached, RedrawLoop posts a redraw every
 * 50 ms to animate them. The first move starts a thread on invalidateTask and tells the listener,
 * and touches are consumed until finished is set or scratchedCount reaches scratchThreshold.
 */
package com.mivilor.main.app.mystore.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import com.mivilor.main.app.mystore.AppResources;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Semaphore;

public class ScrapeView extends LinearLayout {
	
	Rect scratchArea;
	/**
	 * Used only to derive the particle colour: each RGB channel is scaled by shadeFactor in
	 * dispatchDraw, with full alpha.
	 */
	private int scratchColor = -5592148;
	Bitmap scratchBitmap = null;
	private Bitmap backgroundBitmap = null;
	private Bitmap iconBitmap = null;
	/**
	 * Compared against scratchThreshold in dispatchTouchEvent to decide whether touches are still
	 * consumed; reset puts it back to 0.
	 */
	int scratchedCount = 0;
	int strokeWidth = 100;
	private int scratchThreshold = 30;
	private float touchWidth = 20f;
	private float lastX = -1;
	private float lastY = -1;
	private long lastEventTime = 0;
	/**
	 * Filled by touch moves and aged out by dispatchDraw, both on the UI thread.
	 */
	private ArrayList<Particle> particles = new ArrayList<Particle>();
	private final float jitterX = 10f;
	private final float jitterY = 5f;
	private final float velocityRange = 2f;
	private final float shadeFactor = 0.7f;
	/**
	 * Each particle lives a random time between these bounds, in milliseconds.
	 */
	private int minLifetime = 1500;
	private int maxLifetime = 3500;
	/**
	 * Scales the stroke force into a particle speed in pixels per millisecond.
	 */
	private float speedFactor = 0.02f;
	private int particleCount = 25;
	private boolean particlesEnabled = true;
	private RedrawLoop redrawLoop = null;
	private String text;
	private float textSize = 36f;
	private int textColor = -1;
	Handler handler = new Handler();
	boolean finished = false;
	/**
	 * Single-permit semaphore: one permit is released per move unless inputPaused, and once on
	 * detach if the touch thread exists.
	 */
	Semaphore drawLock;
	Semaphore pixelLock;
	private Thread touchThread = null;
	/**
	 * Set false when the touch thread starts, and true again on detach.
	 */
	public boolean stopped = true;
	boolean inputPaused = false;
	private boolean scratchMode = false;
	private Runnable invalidateTask = new ScrapeTask(this);
	ScrapeView.ScrapeListener scrapeListener = null;
	
    public final void setScratchMode(boolean scratchMode)
    {
        this.scratchMode = scratchMode;
    }
    
    public final void setWideStroke()
    {
        strokeWidth = 40; 
    }
    
    public final void setListener(ScrapeView.ScrapeListener scrapeListener)
    {
        this.scrapeListener = scrapeListener;
    }
    
    public final int getScratchedCount()
    {
        return scratchedCount;
    }
    
	/**
	 * Runs on its own thread: it sleeps 50 ms and calls postInvalidate, which may be called off
	 * the UI thread, until stop is called.
	 */
	private final class RedrawLoop implements Runnable {
		
		/**
		 * Volatile so the UI thread's stop request is seen by the loop thread.
		 */
		private volatile boolean stopRequested = false;
		
		public final void stop()
		{
			this.stopRequested = true;
		}
		
		@Override
		public final void run() {
			// After stop, the loop still finishes at most one sleep and one postInvalidate;
			// interrupts are ignored.
			while (!stopRequested) {
				try {
					// refresh interval in millis
					Thread.sleep(50);
				}
				catch (Exception ex) { }			    			
				ScrapeView.this.postInvalidate();
			}
		}
	}
	
	/**
	 * Drawn at its spawn point plus elapsed milliseconds times its speed.
	 */
	private final class Particle {
		public float speedX = 0f;
		public float speedY = 0f;
		public float x = 0f;
		public float y = 0f;
		public long lifetime = 0;
		public long startTime = 0;
	}

    int[] pixels;  
    
    /**
     * Both constructors create single-permit semaphores and read the text size and touch width
     * from resources.
     */
    public ScrapeView(Context context) {
    	super(context);
    	drawLock = new Semaphore(1);
    	pixelLock = new Semaphore(1);
		loadDimensions();
    }
	
	public final void raiseScratchThreshold() {
		this.scratchThreshold = 40;
	}
	
	public final int getScratchThreshold() {
		return this.scratchThreshold;
	}
	
	public final void setText(String text) {
		this.text = text;
	}

	public ScrapeView(Context context, AttributeSet attrs) {
		super(context, attrs);
		drawLock = new Semaphore(1);
		pixelLock = new Semaphore(1);
		loadDimensions();
	}
	
	public final void setTextColor(int textColor) {
		this.textColor = textColor;
	}

	/** The picture under the card's text, in place of the default one. */
	public final void setScratchBitmap(Bitmap bitmap) {
		this.backgroundBitmap = bitmap;
	}

	/** Covers the card again: the next draw lays its picture and text anew, nothing scratched. */
	public final void reset() {
		scratchBitmap = null;
		scratchedCount = 0;
		finished = false;
		invalidate();
	}

	public final void show() {
		setVisibility(VISIBLE);
	}

	// Marks the scratch as finished so touches are no longer consumed
	static boolean markFinished(ScrapeView view) {
		// Always returns true.
		view.finished = true;
		return true;
	}
	
	@Override
	protected void onAttachedToWindow() {		
		super.onAttachedToWindow();
		// redrawLoop is cleared on detach, so each attach starts at most one loop thread.
		if (particlesEnabled && redrawLoop == null) {
			// start the particle loop
			redrawLoop = this.new RedrawLoop();
			new Thread(redrawLoop).start();
		}
	}
	
	@Override
	protected void onDetachedFromWindow() {
		// Releasing drawLock lets any thread blocked acquiring it proceed, with stopped already
		// true.
		stopped = true;
		if (touchThread != null)
			drawLock.release();
		touchThread = null;
		if (redrawLoop != null) {
			redrawLoop.stop();
			redrawLoop = null;
		}
		super.onDetachedFromWindow();
	}

	private void loadDimensions() {
		// Pixel sizes from resources replace the field defaults of 36 and 20.
		textSize = getResources().getDimensionPixelSize(AppResources.DimenRes.scratch_text_size);
		touchWidth = getResources().getDimensionPixelSize(AppResources.DimenRes.scratch_touch_width);
	}
	
	public final void clearScratch() {
		// Before the first draw there is no bitmap, so only a redraw is requested.
		if (scratchBitmap != null) {
			Canvas canvas = new Canvas(scratchBitmap);
			Paint clearPaint = new Paint();
			clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
			canvas.drawPaint(clearPaint);
		}
		invalidate();
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Any event that reaches this view is claimed, so a gesture no child takes stays here.
		return true;
	}
	
	/**
	 * Adds particleCount particles around the touch point, all stamped with the current time.
	 */
	private void spawnParticles(float x, float y, float force) {

		for (int i = 0; i < particleCount; i++) {
			Particle p = new Particle();
			// The x spread is within plus or minus jitterX (10 px), and the y spread within plus
			// or minus jitterY (5 px).
			p.x = (float)(x + Math.random() * 2 * jitterX - jitterX);
			p.y = (float)(y + Math.random() * 2 * jitterY - jitterY);
			// The speed keeps the sign of force and lies between force and twice force, times
			// 0.02. For force 0.75 that is 0.015 to 0.03 px/ms.
			p.speedX = (float)((Math.random() * force + force) * speedFactor);
			// The vertical speed is random within plus or minus 2 × 0.02 = 0.04 px/ms.
			p.speedY = (float)((Math.random() * 2 * velocityRange - velocityRange) * speedFactor);
			p.lifetime = (long)(minLifetime + Math.random() * (maxLifetime - minLifetime));
			p.startTime = System.currentTimeMillis();
			particles.add(p);
		}
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		canvas.drawColor(0x00000000);
		
		// The overlay is built once, on the first draw with a bitmap; later draws reuse it so
		// erased areas persist. While width or height is still 0, no overlay is built and only
		// the children are drawn.
		if (scratchBitmap == null && (getWidth() <= 0 || getHeight() <= 0)) {
			super.dispatchDraw(canvas);
			return;
		}
		if (scratchBitmap == null) {
			if (scratchBitmap == null && getWidth() > 0 && getHeight() > 0) {
				scratchBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
			}

			// The default picture is decoded once and kept in backgroundBitmap for later rebuilds.
			if (backgroundBitmap == null)
				backgroundBitmap = BitmapFactory.decodeResource(getContext().getResources(), AppResources.DrawableRes.mystore_scratch_background);
			Bitmap bitmap = backgroundBitmap;
			Canvas bitmapCanvas = new Canvas(scratchBitmap);
			// The whole picture is stretched to the view's size, whatever its aspect ratio.
			bitmapCanvas.drawBitmap(bitmap, new Rect(0, 0, bitmap.getWidth(),
					bitmap.getHeight()), new Rect(0, 0, getWidth(),
					getHeight()), null);
			
			pixels = new int[scratchBitmap.getWidth() * scratchBitmap.getHeight()];
			
			float pad = 4;
			float textX = 0;
			float textWidth = 0;
			if (text != null) {
				Paint textPaint = new Paint();							
				textPaint.setTextSize(textSize);
				textPaint.setColor(textColor);
				textPaint.setAntiAlias(true);
				Rect bounds = new Rect();
				textPaint.getTextBounds(text, 0, text.length(), bounds);
				textWidth = textPaint.measureText(text, 0, text.length());
				
				float iconWidth = (iconBitmap != null) ? iconBitmap.getWidth() : 0;
				// Centres text plus icon as one block. For a width of 400, text bounds of 0 to
				// 120, an icon of 40 and a pad of 4, textX = (400 − 164) / 2 = 118.
				textX = (scratchBitmap.getWidth() - (iconWidth + (bounds.right + pad) - bounds.left)) / 2;
				// Sets the baseline so the text box sits centred vertically; integer division is
				// used. For a text height of 30 in 200 px, y = 115.
				float y = (float)((bounds.bottom - bounds.top + scratchBitmap.getHeight()) / 2);
				
				bitmapCanvas.save();
				bitmapCanvas.translate(textX, y);
				bitmapCanvas.drawText(text, 0, 0, textPaint);
				bitmapCanvas.restore();
			}
			
			if (iconBitmap != null) {
				// The icon follows the measured text width plus the same pad.
				float x = textX + textWidth + pad;
				float y = (scratchBitmap.getHeight() - iconBitmap.getHeight()) / 2;
				// With no text the icon is centred alone.
				if (text == null)
					x = (scratchBitmap.getWidth() - iconBitmap.getWidth()) / 2;
				
				bitmapCanvas.save();
				bitmapCanvas.translate(x, y);
				bitmapCanvas.drawBitmap(iconBitmap, 0, 0, null);
				bitmapCanvas.restore();
			}
		}

		// Order matters: children are drawn first, then the covering on top, then the particles
		// above both.
		super.dispatchDraw(canvas);
		
		canvas.drawBitmap(scratchBitmap, 0, 0, null);
		
		if (particlesEnabled) {		
			// update particles
			ArrayList<Particle> remove = new ArrayList<Particle>();
			Iterator iter = particles.iterator();
			Paint scratchPaint = new Paint();
			int particleColor = 0xff000000;  
			// Each channel is shifted down, scaled and shifted back. A channel of 170 becomes
			// (int)(170 × 0.7) = 119.
			particleColor += (int)(((scratchColor & 0x00ff0000) >> 16) * shadeFactor) << 16;
			particleColor += (int)(((scratchColor & 0x0000ff00) >> 8) * shadeFactor) << 8;
			particleColor += (int)((scratchColor & 0x000000ff) * shadeFactor);		
			scratchPaint.setColor(particleColor);
			scratchPaint.setStyle(Paint.Style.FILL_AND_STROKE);
			
			while (iter.hasNext()) {
				Particle p = (Particle)iter.next();
				long alive = System.currentTimeMillis() - p.startTime;
				// perc is the fraction of life used. At 1000 of 2000 ms it is 0.5, so alpha = 127.
				float perc = (float)alive / p.lifetime; 
				if (alive >= p.lifetime)
					remove.add(p);
				else {
					int alpha = (int)((1f - perc) * 255f);
					scratchPaint.setAlpha(alpha);

					float x = p.x + alive * p.speedX;
					float y = p.y + alive * p.speedY; 

					canvas.drawCircle(x, y, 1f, scratchPaint);	
				}
			}
			
			// remove particles
			iter = remove.iterator();
			while (iter.hasNext()) {
				Particle p = (Particle)iter.next();
				particles.remove(p);
			}
		}		
	}
	
	@Override
    public boolean dispatchTouchEvent(MotionEvent event)
    {
        // Outside scratch mode, touches go to the children as usual.
        if (!scratchMode)
        {
            return super.dispatchTouchEvent(event);
        }

        boolean b = false;
        if (event.getAction() == MotionEvent.ACTION_DOWN)
        {
			lastX = event.getX();
			lastY = event.getY();
			lastEventTime = event.getEventTime();
			if (!finished) {
				// Keeps the parent from taking over the gesture while the card is unfinished;
				// ACTION_UP or ACTION_CANCEL gives it back.
				getParent().requestDisallowInterceptTouchEvent(true);
			}
        }
        else
        {
            if (event.getAction() == MotionEvent.ACTION_MOVE)
            {
                float x = event.getX();
                float y = event.getY();
                long evenTime = event.getEventTime();
				long timeDiff = evenTime - lastEventTime;
				// Straight-line distance since the previous event; it is divided by the elapsed
				// time to get the stroke speed.
				float distance = (float)Math.sqrt((x - lastX) * (x - lastX) + (y - lastY) * (y - lastY));
				
				// A point outside the bitmap counts as already cleared, so it never spawns
				// particles.
				int pixelBefore = (((int)x) >= 0 && ((int)x) < scratchBitmap.getWidth() && ((int)y) >= 0 && ((int)y) < scratchBitmap.getHeight()) ? scratchBitmap.getPixel((int)x, (int)y) : 0x00000000;
				Canvas canvas = new Canvas(scratchBitmap);
		        Paint scrapePaint = new Paint();
		        scrapePaint.setColor(0x00000000);
		        scrapePaint.setStyle(Paint.Style.FILL_AND_STROKE);
		        scrapePaint.setStrokeWidth(40f);
		        // CLEAR turns the 40 px wide line to fully transparent pixels in the covering.
		        scrapePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
		                        
		        canvas.drawLine(lastX, lastY, x, y, scrapePaint);			
				
				int dir = (x > lastX) ? 1 : -1; 				
				// Half the speed in px/ms, signed by horizontal direction. Moving left 30 px in 20
				// ms gives −0.75.
				float force = (distance / timeDiff) * 0.5f * dir;
				lastX = x;
				lastY = y;
				lastEventTime = evenTime;
				if (((int)x) >= 0 && ((int)x) < scratchBitmap.getWidth() && ((int)y) >= 0 && ((int)y) < scratchBitmap.getHeight()) {
					// spawn particles if the touch is on a pixel that is not already cleared
					int pixelColor = pixelBefore;
					// The pixel at (x, y) was sampled before the CLEAR stroke above, so this checks
					// it as it was before erasing.
					if (pixelColor != 0x00000000) {
						// spawn particles in the direction of movement
						spawnParticles(x, y, force);						
					}
				}
				
				// touchThread is only cleared on detach, so this runs on the first move after each
				// attach.
				if (touchThread == null) {
					stopped = false;
					touchThread = new Thread(invalidateTask);
					touchThread.start();

					if (this.scrapeListener != null)
					{
						this.scrapeListener.onScratchStarted();
					}
				}
                // While inputPaused, moves still erase and redraw, but no permit is released.
                if (!inputPaused)
                {
                    this.drawLock.release();
                }
                invalidate();               
            }
            else
            {
                if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL)
                {
        			// The -1 values mark that no stroke is in progress.
        			lastX = -1;
        			lastY = -1;
        			getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
        }

        // The event is swallowed while the card is unfinished and below the threshold; otherwise
        // it goes to the children.
        if (!finished && scratchedCount < scratchThreshold)
        	b = true;
        else
        	b = super.dispatchTouchEvent(event);
        return b;
    }	
	
	/**
	 * onScratchStarted is called from the UI thread when the touch thread first starts.
	 */
	public interface ScrapeListener
	{
	    void onScratchStarted();
	    
	    void onScratchCleared();
	}
}
