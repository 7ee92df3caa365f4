package com.mivilor.main.app.scan;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.google.zxing.ResultPoint;
import com.mivilor.main.app.scan.camera.CameraManager;

import java.util.Collection;
import java.util.HashSet;

/**
 * This view is overlaid on top of the camera preview. It adds the viewfinder rectangle and partial
 * transparency outside it, as well as the laser scanner animation and result points.
 *
 */
public final class ViewfinderView extends View {

  /**
   * One step per frame makes the laser pulse 0→255→64 and repeat every 8 frames.
   */
  private static final int[] scannerAlphas = {0, 64, 128, 192, 255, 192, 128, 64};

  private final Paint paint;
  private Bitmap resultBitmap;
  private final int maskColor;
  private final int resultColor;
  private final int frameColor;
  private final int laserColor;
  private final int pointColor;
  private final int cornerColor;
  private int scannerAlphaIndex;
  private int laserY = 0;
  private boolean laserHorizontal = true;
  private Collection<ResultPoint> possibleResultPoints;
  private Collection<ResultPoint> lastPossibleResultPoints;

  // This constructor is used when the class is built from an XML resource.
  public ViewfinderView(Context context, AttributeSet attrs) {
    super(context, attrs);



    // Initialize these once for performance rather than calling them every time in onDraw().
    this.paint = new Paint();
    Resources resources = getResources();

    this.maskColor = resources.getColor(R.ColorRes.viewfinder_mask);
    this.resultColor = resources.getColor(R.ColorRes.result_view);
    this.frameColor = resources.getColor(R.ColorRes.viewfinder_frame);
    this.laserColor = resources.getColor(R.ColorRes.viewfinder_laser);
    this.pointColor = resources.getColor(R.ColorRes.possible_result_points);
    this.cornerColor = resources.getColor(R.ColorRes.viewfinder_corner);
    scannerAlphaIndex = 0;
    possibleResultPoints = new HashSet<ResultPoint>(5);
  }

  @Override
  public void onDraw(Canvas canvas) {
    // Null until the camera manager has a framing rect; returning here also skips the delayed
    // redraw, so animation stops until something else invalidates.
    Rect frame = CameraManager.get().getFramingRect();
    if (frame == null) {
      return;
    }
    int width = canvas.getWidth();
    int height =  canvas.getHeight();

    // Draw the exterior (i.e. outside the framing rect) darkened



	  int sub = 30;
    // Result color while a captured bitmap is shown, mask color during live scanning.
    paint.setColor(resultBitmap != null ? resultColor : maskColor);
    // Top band, left strip, right strip and bottom band together cover everything outside the
    // inset rectangle.
    canvas.drawRect(0, 0, width,frame.top + sub, paint);
    canvas.drawRect(0, frame.top + sub, frame.left + sub, frame.bottom - sub, paint);
    canvas.drawRect(frame.right - sub, frame.top + sub, width, frame.bottom - sub, paint);
    canvas.drawRect(0, frame.bottom - sub, width, height, paint);
	  
	  // Each corner is two 5-px-thick bars, 2 × cornerLength long, starting 10 px outside the
	  // inset corner; an inset left of 130 gives x from 120 to 140.
	  int cornerLength = 10;

	  paint.setColor(cornerColor);
	  canvas.drawRect(frame.left + sub - cornerLength, frame.top + sub - cornerLength , frame.left + sub + cornerLength, frame.top + sub - cornerLength + 5, paint);
	  canvas.drawRect(frame.left + sub - cornerLength,  frame.top + sub - cornerLength, frame.left + sub - cornerLength + 5, frame.top + sub + cornerLength, paint);

	  canvas.drawRect(frame.right - sub - cornerLength, frame.top + sub - cornerLength, frame.right - sub + cornerLength, frame.top + sub - cornerLength + 5, paint);
	  canvas.drawRect(frame.right - sub + cornerLength - 5,  frame.top + sub - cornerLength, frame.right - sub + cornerLength, frame.top + sub + cornerLength, paint);

	  canvas.drawRect(frame.left + sub - cornerLength,  frame.bottom - sub - cornerLength, frame.left + sub - cornerLength + 5, frame.bottom - sub + cornerLength, paint);
	  canvas.drawRect(frame.left + sub - cornerLength,  frame.bottom - sub + cornerLength - 5, frame.left + sub + cornerLength, frame.bottom - sub + cornerLength, paint);

	  canvas.drawRect(frame.right - sub + cornerLength - 5, frame.bottom - sub - cornerLength, frame.right - sub + cornerLength, frame.bottom - sub + cornerLength, paint);
	  canvas.drawRect(frame.right - sub - cornerLength ,  frame.bottom - sub + cornerLength - 5, frame.right - sub + cornerLength, frame.bottom - sub + cornerLength , paint);
        
    if (resultBitmap != null) {
      // Draw the opaque result bitmap over the scanning rectangle
      paint.setAlpha(0xFF);
      // The bitmap is drawn at the framing rect's corner, not at the inset.
      canvas.drawBitmap(resultBitmap, frame.left, frame.top, paint);
    } else {

      // Draw the moving scanner line to show decoding is active
      paint.setColor(0x3300FF00);
      // setAlpha replaces the alpha set by setColor, so it must come after it.
      paint.setAlpha(scannerAlphas[scannerAlphaIndex]);
      // Wraps modulo 8 to cycle through the alpha table.
      scannerAlphaIndex = (scannerAlphaIndex + 1) % scannerAlphas.length;
      int middle = frame.height() / 2 + frame.top;


      int step = 5;

      // The laser moves down 5 px per frame inside [top+sub+step, bottom−sub−step); outside that
      // range, including the initial 0, it restarts. With top 100 and bottom 400 it runs 135, 140
      // … 365, then returns to 135.
      if(laserHorizontal){
    	  if(frame.top + sub + step <= laserY && laserY < (frame.bottom - sub - step)){
    		  laserY += step;
    	  }else{
    		  laserY = frame.top + sub + step;
    	  }
          // step/2 is integer division (2), so the line is 4 px tall.
          canvas.drawRect(frame.left + sub, laserY - step/2, frame.right - sub, laserY + step/2, paint);
      }else{		
    	  int w = 2;  
		  // In vertical mode the 2-px line ends at the horizontal center and does not move.
		  float x = frame.left + ((frame.right - frame.left)/2) - w;
		  int y1 = frame.top;
		  int y2 = frame.right;
		  int st = frame.left;  
		  canvas.drawRect(x, frame.top, (float) x + w, frame.bottom - w, paint);      	  
      }

      // Each frame swaps the sets: points gathered since the last draw are drawn fully opaque, the
      // previous frame's at half alpha, and an empty set clears the older ones.
      Collection<ResultPoint> currentPossible = possibleResultPoints;
      Collection<ResultPoint> currentLast = lastPossibleResultPoints;
      if (currentPossible.isEmpty()) {
        lastPossibleResultPoints = null;
      } else {
        possibleResultPoints = new HashSet<ResultPoint>(5);
        lastPossibleResultPoints = currentPossible;
        paint.setAlpha(0xFF);
        paint.setColor(pointColor);
        for (ResultPoint point : currentPossible) {
          float ptX = point.getX();
          float x = frame.left + ptX;
          float y = frame.top   + point.getY();
          // Points are offsets from the frame's top-left corner; points beyond the right or bottom
          // edge are skipped.
          if (x < frame.right && y < frame.bottom) {
            canvas.drawCircle(x, y, 3.0f, paint);
          }
        }
      }
      if (currentLast != null) {
        paint.setAlpha(0x7F);
        paint.setColor(pointColor);
        for (ResultPoint point : currentLast) {
          float ptX = point.getX();
          float x = frame.left + ptX;
          float y = frame.top   + point.getY();
          if (x < frame.right && y < frame.bottom) {
            canvas.drawCircle(x, y, 3.0f, paint);
          }
        }
      }

      // Request another update at the animation interval, but only repaint the laser line,
      // not the entire viewfinder mask.
      postInvalidateDelayed(10L, frame.left, frame.top, 
    		  frame.right, frame.bottom);
    }
  }

  /**
   * Clears the result bitmap and returns to the live scanning display.
   */
  public void clearBitmap() {
    // invalidate() restarts onDraw, which resumes the laser and its redraw loop.
    resultBitmap = null;
    invalidate();
  }
  
  /**
   * Draw a bitmap with the result points highlighted instead of the live scanning display.
   *
   * @param barcode An image of the decoded barcode.
   */
  public void setResultBitmap(Bitmap barcode) {
    resultBitmap = barcode;
    invalidate();
  }

  /**
   * Collected points are drawn on the next onDraw and then one frame more, faded.
   */
  public void addPossibleResultPoint(ResultPoint point) {
    possibleResultPoints.add(point);
  }

}
