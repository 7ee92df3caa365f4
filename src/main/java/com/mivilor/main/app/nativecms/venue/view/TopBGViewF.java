/*
 * Draws a tall layered scene of clouds, stones, mushrooms, a fish, a title and fixed backdrop
 * bitmaps, placed in a 1422 by 2131 design space and scaled to the view's size. onSizeChanged
 * decodes every bitmap, halving both the bitmaps and the design space on screens up to 1920 px
 * wide. It computes a whole-bitmap source rect and, for each moving layer, a base rect at rest and
 * a current rect that onDraw uses. updateOffsets shifts the current rects down by the ratio,
 * divided differently per layer group, then redraws. onSizeChanged must run before updateOffsets,
 * onDraw or recycleBitmaps, since all three read what it fills.
 */
package com.mivilor.main.app.nativecms.venue.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.mivilor.main.app.nativecms.NativeCmsResources;
import com.mivilor.main.app.nativecms.venue.util.ScreenUtil;

/**
 * Layered background whose parts shift vertically with an offset.
 */
public class TopBGViewF extends View {
    /**
     * Rest positions of the moving layers in view pixels; updateOffsets reads them but never
     * writes them.
     */
    private Rect[] cloudBaseRects;
    private Rect[] cloudLeftBaseRects;
    private Rect fishBaseRect;

    private Rect[] stoneBaseRects;
    private Rect[] mushroomBaseRects;
    private Rect titleBaseRect;


    private Paint paint;

    private int viewWidth;
    private int viewHeight;
    /**
     * Design space that positionRect coordinates are scaled from; onSizeChanged resets it and
     * halves it on smaller screens.
     */
    private int scaleWidth = 1422;
    private int scaleHeight = 2131;

    private Bitmap[] cloudBitmaps;
    private Bitmap[] cloudLeftBitmaps;
    private Bitmap[] mushroomBitmaps;
    private Bitmap[] stoneBitmaps;
    private Bitmap fishBitmap;
    private Bitmap islandBitmap;
    private Bitmap lightBallBitmap;
    private Bitmap riverBitmap;
    private Bitmap meteorBitmap;
    private Bitmap titleBitmap;
    private Bitmap starBitmap;

    /**
     * Whole-bitmap source rects, one per bitmap, so each bitmap is drawn in full.
     */
    private Rect[] cloudSrcRects;
    private Rect[] cloudLeftSrcRects;
    private Rect[] mushroomSrcRects;
    private Rect[] stoneSrcRects;
    private Rect fishSrcRect;
    private Rect starSrcRect;
    private Rect titleSrcRect;
    private Rect islandSrcRect;
    private Rect lightBallSrcRect;
    private Rect riverSrcRect;
    private Rect meteorSrcRect;

    /**
     * Destination rects that onDraw uses; for the moving layers, updateOffsets rewrites their top
     * and bottom.
     */
    private Rect[] cloudRects;
    private Rect[] cloudLeftRects;
    private Rect[] mushroomRects;
    private Rect[] stoneRects;
    private Rect fishRect;
    private Rect titleRect;
    private Rect islandRect;
    private Rect lightBallRect;
    private Rect riverRect;
    private Rect meteorRect;
    private Rect starRect;

    public TopBGViewF(Context context) {
        super(context);
        initPaint();
    }
    
    public TopBGViewF(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public TopBGViewF(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaint();
    }
    
    private int scaleCoord(int coord, int axis) {
        if (axis == 0) {            
            // Example: view width 1080 and scale width 711 map design x 91 to 91*1080/711 = 138.
            return coord * viewWidth / scaleWidth;
        } else if (axis == 1) {
            return coord * viewHeight / scaleHeight;
        } else {
            return 0;
        }
    }
    
    private static Rect fullRect(Bitmap b) {
        return new Rect(0, 0, b.getWidth(), b.getHeight());
    }

    private Rect positionRect(Bitmap b, int x, int y) {
        // This screen-width check must agree with the one in onSizeChanged, where bitmaps are
        // decoded at half size. Halving x and y here keeps the positions consistent with the
        // bitmaps' halved width and height. Example: cloud 0 at 183, 1033 lands at 91, 516 in the
        // 711 by 1065 space.
        if(ScreenUtil.getScreenWidth(getContext()) <= 1920){
            return new Rect(scaleCoord(x/2, 0), scaleCoord(y/2, 1), scaleCoord(x/2 + b.getWidth(), 0), scaleCoord(y/2 + b.getHeight(), 1));
        }
        return new Rect(scaleCoord(x, 0), scaleCoord(y, 1), scaleCoord(x + b.getWidth(), 0), scaleCoord(y + b.getHeight(), 1));
    }

    private void drawLayer(Canvas c, Rect sourceRect, Rect destRect, Bitmap b) {
        // A null bitmap is skipped, such as a single bitmap that recycleBitmaps has set to null.
        if (b != null)
            c.drawBitmap(b, sourceRect, destRect, paint);
    }
    /**
     * Full-size source rects for each bitmap of the array.
     */
    private static Rect[] fullRects(Bitmap[] bs) {
        // Builds a new array of the same length, so an empty input gives an empty result.
        Rect[] r = new Rect[bs.length];
        for (int i = 0; i < bs.length; i++) {
            r[i] = fullRect(bs[i]);
        }
        return r;
    }

    private void initPaint() {
        paint = new Paint();
        paint = null;
    }

    /**
     * Recycles every decoded bitmap. The array bitmaps are recycled but stay in their arrays,
     * while the single bitmaps and their rects are set to null.
     */
    public final void recycleBitmaps() {
        for(Bitmap b : cloudBitmaps){
            b.recycle();
        }

        for(Bitmap b : mushroomBitmaps){
            b.recycle();
        }

        for(Bitmap b : cloudLeftBitmaps){
            b.recycle();
        }

        for(Bitmap b : stoneBitmaps){
            b.recycle();
        }


        fishBitmap.recycle();
        fishBitmap = null;
        islandBitmap.recycle();
        islandBitmap = null;
        lightBallBitmap.recycle();
        lightBallBitmap = null;
        riverBitmap.recycle();
        riverBitmap = null;
        meteorBitmap.recycle();
        meteorBitmap = null;
        titleBitmap.recycle();
        titleBitmap = null;
        starBitmap.recycle();
        starBitmap = null;
        

        paint = null;
        
        fishSrcRect = null;
        islandSrcRect = null;
        lightBallSrcRect = null;
        riverSrcRect = null;
        meteorSrcRect = null;
        titleSrcRect = null;
        starSrcRect = null;
        
        
        fishBaseRect = null;
        titleBaseRect = null;
        
        
        fishRect = null;
        islandRect = null;
        lightBallRect = null;
        riverRect = null;
        meteorRect = null;
        titleRect = null;
        starRect = null;

        
    }

    /**
     * Each assignment adds to the untouched base rect, not to the current one, so repeated calls
     * replace the previous offset instead of accumulating it.
     */
    public final void updateOffsets(int ratio) {
    	
        for (int i = 0; i < cloudLeftRects.length; i++) {
        	// The layer groups divide ratio by different amounts. For ratio 240, the clouds move
        	// 30, the stones and small mushroom 34, the other mushrooms and the fish 40, and the
        	// title 48. Integer division truncates toward zero.
        	cloudLeftRects[i].top = cloudLeftBaseRects[i].top + ratio/8;
    		cloudLeftRects[i].bottom = cloudLeftBaseRects[i].bottom + ratio/8;
        }
        
        for (int i = 0; i < cloudRects.length; i++) {
        	cloudRects[i].top = cloudBaseRects[i].top + ratio/8;
        	cloudRects[i].bottom = cloudBaseRects[i].bottom + ratio/8;
        }

        
        for (int i = 0; i < stoneRects.length; i++) {
        	stoneRects[i].top = stoneBaseRects[i].top + ratio/7;
    		stoneRects[i].bottom = stoneBaseRects[i].bottom + ratio/7;
        }
        

        
        // Mushroom indexes follow the decode order in onSizeChanged; index 1, the small one, moves
        // with the stones.
        mushroomRects[1].top = mushroomBaseRects[1].top + ratio/7;
    	mushroomRects[1].bottom = mushroomBaseRects[1].bottom + ratio/7;
    	
        mushroomRects[0].top = mushroomBaseRects[0].top + ratio/6;
    	mushroomRects[0].bottom = mushroomBaseRects[0].bottom + ratio/6;
    	mushroomRects[2].top = mushroomBaseRects[2].top + ratio/6;
    	mushroomRects[2].bottom = mushroomBaseRects[2].bottom + ratio/6;

    	fishRect.top = fishBaseRect.top + ratio/6;
    	fishRect.bottom = fishBaseRect.bottom + ratio/6;
    	
    	titleRect.top = titleBaseRect.top + ratio/5;
    	titleRect.bottom = titleBaseRect.bottom + ratio/5;
        // Island, river, light ball, meteor and star keep their positions; invalidate schedules
        // onDraw with the new rects.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        
        super.onDraw(canvas);

        // Drawn back to front: star, island, river, light ball and meteor form the backdrop, then
        // come the cloud, stone and mushroom groups and the fish, with the title last on top.
        drawLayer(canvas, starSrcRect, starRect, starBitmap);

        drawLayer(canvas, islandSrcRect, islandRect, islandBitmap);
        
        drawLayer(canvas, riverSrcRect, riverRect, riverBitmap);
        
        drawLayer(canvas, lightBallSrcRect, lightBallRect, lightBallBitmap);
        
        drawLayer(canvas, meteorSrcRect, meteorRect, meteorBitmap);

        // The loops run over the bitmap arrays and index the matching rect arrays, which
        // onSizeChanged sizes from them.
        for (int i = 0; i < cloudLeftBitmaps.length; i++) {
            drawLayer(canvas, cloudLeftSrcRects[i], cloudLeftRects[i], cloudLeftBitmaps[i]);
        }

        for (int i = 0; i < cloudBitmaps.length; i++) {
            drawLayer(canvas, cloudSrcRects[i], cloudRects[i], cloudBitmaps[i]);
        }

        for (int i = 0; i < stoneBitmaps.length; i++) {
            drawLayer(canvas, stoneSrcRects[i], stoneRects[i], stoneBitmaps[i]);
        }

        for (int i = 0; i < mushroomBitmaps.length; i++) {
            drawLayer(canvas, mushroomSrcRects[i], mushroomRects[i], mushroomBitmaps[i]);
        }

        drawLayer(canvas, fishSrcRect, fishRect, fishBitmap);

        drawLayer(canvas, titleSrcRect, titleRect, titleBitmap);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Every size change decodes and positions everything again from the new size.
        viewWidth = getWidth();
        viewHeight = getHeight();
        Resources res = getResources();

        // smaller screens load half-size bitmaps against a half-size design
        scaleWidth = 1422;
        scaleHeight = 2131;
        BitmapFactory.Options opt = new BitmapFactory.Options();
        if(ScreenUtil.getScreenWidth(getContext()) <= 1920){
            opt.inSampleSize = 2;
            // Halving starts from the values just reset, so a later size change does not halve
            // twice; 2131 becomes 1065 by integer division.
            scaleWidth /= 2;
            scaleHeight /= 2;
        }
        opt.inPreferredConfig = Bitmap.Config.ARGB_8888;
        // inScaled false stops density scaling, so bitmap sizes match the design coordinates.
        opt.inScaled = false;
        
        
        // Array sizes and order fix the indexes that the position code and updateOffsets use.
        cloudBitmaps = new Bitmap[3];
        cloudBitmaps[0] = BitmapFactory.decodeResource(res, NativeCmsResources.Drawable2.venue_cloud1, opt);
        cloudBitmaps[1] = BitmapFactory.decodeResource(res, NativeCmsResources.Drawable2.venue_cloud2, opt);
        cloudBitmaps[2] = BitmapFactory.decodeResource(res, NativeCmsResources.Drawable2.venue_cloud3, opt);
        
        // Holds two top and two middle edge clouds; indexes 2 and 3 are placed on the right, at x
        // 1102 and 1274.
        cloudLeftBitmaps = new Bitmap[4];
        cloudLeftBitmaps[0] = BitmapFactory.decodeResource(res, NativeCmsResources.Drawable2.venue_cloud_left_top, opt);
        cloudLeftBitmaps[1] = BitmapFactory.decodeResource(res, NativeCmsResources.Drawable2.venue_cloud_left_mid, opt);
        cloudLeftBitmaps[2] = BitmapFactory.decodeResource(res, NativeCmsResources.Drawable2.venue_cloud_right_top, opt);
        cloudLeftBitmaps[3] = BitmapFactory.decodeResource(res, NativeCmsResources.Drawable2.venue_cloud_right_mid, opt);
        
        mushroomBitmaps = new Bitmap[3];
        mushroomBitmaps[0] = BitmapFactory.decodeResource(res, NativeCmsResources.Drawable2.venue_green_mushroom, opt);
        mushroomBitmaps[1] = BitmapFactory.decodeResource(res, NativeCmsResources.Drawable2.venue_green_mushroom_small, opt);
        mushroomBitmaps[2] = BitmapFactory.decodeResource(res, NativeCmsResources.Drawable2.venue_red_mushroom, opt);
        
        stoneBitmaps = new Bitmap[3];
        stoneBitmaps[0] = BitmapFactory.decodeResource(res, NativeCmsResources.Drawable2.venue_stone1, opt);
        stoneBitmaps[1] = BitmapFactory.decodeResource(res, NativeCmsResources.Drawable2.venue_stone2, opt);
        stoneBitmaps[2] = BitmapFactory.decodeResource(res, NativeCmsResources.Drawable2.venue_stone3, opt);
        
        fishBitmap = BitmapFactory.decodeResource(res, NativeCmsResources.Drawable2.venue_fish, opt);
        islandBitmap = BitmapFactory.decodeResource(res, NativeCmsResources.Drawable2.venue_island, opt);
        lightBallBitmap = BitmapFactory.decodeResource(res, NativeCmsResources.Drawable2.venue_light_ball, opt);
        riverBitmap = BitmapFactory.decodeResource(res, NativeCmsResources.Drawable2.venue_river, opt);
        meteorBitmap = BitmapFactory.decodeResource(res, NativeCmsResources.Drawable2.venue_meteor, opt);
        titleBitmap = BitmapFactory.decodeResource(res, NativeCmsResources.Drawable2.venue_top_title, opt);
        starBitmap = BitmapFactory.decodeResource(res, NativeCmsResources.Drawable2.venue_top_star, opt);
        
        
        // Source rects span each whole bitmap, measured after any sampling.
        cloudSrcRects = fullRects(cloudBitmaps);
        cloudLeftSrcRects = fullRects(cloudLeftBitmaps);
        mushroomSrcRects = fullRects(mushroomBitmaps);
        stoneSrcRects = fullRects(stoneBitmaps);
        fishSrcRect = fullRect(fishBitmap);
        
        islandSrcRect = fullRect(islandBitmap);
        lightBallSrcRect = fullRect(lightBallBitmap);
        riverSrcRect = fullRect(riverBitmap);
        meteorSrcRect = fullRect(meteorBitmap);
        
        titleSrcRect = fullRect(titleBitmap);
        starSrcRect = fullRect(starBitmap);
        
        //positions
        cloudBaseRects = new Rect[cloudSrcRects.length];
        // Positions are full-size design coordinates; positionRect halves them on smaller screens.
        cloudBaseRects[0] = positionRect(cloudBitmaps[0], 183, 1033);
        cloudBaseRects[1] = positionRect(cloudBitmaps[1], 428, 1133);
        cloudBaseRects[2] = positionRect(cloudBitmaps[2], 1070, 516);
        
        cloudLeftBaseRects = new Rect[cloudLeftSrcRects.length];
        cloudLeftBaseRects[0] = positionRect(cloudLeftBitmaps[0], 0, 0);
        cloudLeftBaseRects[1] = positionRect(cloudLeftBitmaps[1], 0, 558);
        cloudLeftBaseRects[2] = positionRect(cloudLeftBitmaps[2], 1102, 0);
        cloudLeftBaseRects[3] = positionRect(cloudLeftBitmaps[3], 1274, 721);
        
        mushroomBaseRects = new Rect[mushroomSrcRects.length];
        mushroomBaseRects[0] = positionRect(mushroomBitmaps[0], 0, 1188);
        mushroomBaseRects[1] = positionRect(mushroomBitmaps[1], 975, 1092);
        mushroomBaseRects[2] = positionRect(mushroomBitmaps[2], 1040, 840);
        
        stoneBaseRects = new Rect[stoneSrcRects.length];
        stoneBaseRects[0] = positionRect(stoneBitmaps[0], 130, 230);
        stoneBaseRects[1] = positionRect(stoneBitmaps[1], 1048, 325);
        stoneBaseRects[2] = positionRect(stoneBitmaps[2], 61, 554);
        
        fishBaseRect = positionRect(fishBitmap, 104, 411);

        

        //positions
        cloudRects = new Rect[cloudSrcRects.length];
        // The current rects come from separate positionRect calls with the same inputs, so they
        // are distinct objects from the base rects. If the two shared objects, updateOffsets would
        // add its offset onto already moved values.
        cloudRects[0] = positionRect(cloudBitmaps[0], 183, 1033);
        cloudRects[1] = positionRect(cloudBitmaps[1], 428, 1133);
        cloudRects[2] = positionRect(cloudBitmaps[2], 1070, 516);
        
        cloudLeftRects = new Rect[cloudLeftSrcRects.length];
        cloudLeftRects[0] = positionRect(cloudLeftBitmaps[0], 0, 0);
        cloudLeftRects[1] = positionRect(cloudLeftBitmaps[1], 0, 558);
        cloudLeftRects[2] = positionRect(cloudLeftBitmaps[2], 1102, 0);
        cloudLeftRects[3] = positionRect(cloudLeftBitmaps[3], 1274, 721);
        
        mushroomRects = new Rect[mushroomSrcRects.length];
        mushroomRects[0] = positionRect(mushroomBitmaps[0], 0, 1188);
        mushroomRects[1] = positionRect(mushroomBitmaps[1], 975, 1092);
        mushroomRects[2] = positionRect(mushroomBitmaps[2], 1040, 840);
        
        stoneRects = new Rect[stoneSrcRects.length];
        stoneRects[0] = positionRect(stoneBitmaps[0], 130, 230);
        stoneRects[1] = positionRect(stoneBitmaps[1], 1048, 325);
        stoneRects[2] = positionRect(stoneBitmaps[2], 61, 554);
        
        fishRect = positionRect(fishBitmap, 104, 411);
        
        // These backdrop layers have no base rect because updateOffsets never moves them.
        islandRect = positionRect(islandBitmap, 215, 0);
        
        lightBallRect = positionRect(lightBallBitmap, 425, 853);
        
        riverRect = positionRect(riverBitmap, 0, 1395);
        
        meteorRect = positionRect(meteorBitmap, 160, 170);
        
        /**
         * Title sits 600 from the top; its horizontal offset is computed
         * differently for screens up to 1920 px wide.
         */
        if (ScreenUtil.getScreenWidth(getContext()) <= 1920){
            // Centred in the halved design space; positionRect then halves this coordinate.
            // Example: scale width 711 and a title 200 wide give 511, placed at design x 255.
            int offset = scaleWidth - titleBitmap.getWidth();
            // The base and current title rects are separate objects, for the same reason as the
            // other moving layers.
            titleBaseRect = positionRect(titleBitmap, offset , 600);
            titleRect = positionRect(titleBitmap, offset , 600);
        } else {
            // Centred horizontally: with scale width 1422 and a title 400 wide, x is 711 - 200 =
            // 511. Both rects get the same start, so the title begins at rest.
            titleBaseRect = positionRect(titleBitmap, scaleWidth/2 - titleBitmap.getWidth()/2, 600);
            titleRect = positionRect(titleBitmap, scaleWidth/2 - titleBitmap.getWidth()/2, 600);
        }
        
        // The star starts at the origin and spans its own scaled size.
        starRect = positionRect(starBitmap, 0 ,0);
        
        
    }

}
