/*
 * Describes one creature on screen: three decoded bitmaps (normal, catch and show), a size taken
 * from the normal bitmap, a Point for position, a type code and its GamePoolVO. Subclasses call
 * the full constructor with fixed drawable ids and type codes. Position reads and writes go
 * through the held Point, and the centre is recomputed from it on each getter call.
 */
package com.mivilor.main.app.monster.vo;

import android.content.Context;
import android.graphics.Bitmap;

import com.mivilor.main.app.scan.ScanUtils;

import java.io.Serializable;

public class MonsterData implements Serializable {

    /**
     * The angle fields are Float wrappers and stay null until set, unlike the primitive angles on
     * Point, which start at 0.
     */
    private Float angle_x;
    private int type;

    /**
     * Leaves point, textures and pool null, so getArea, getPosX/Y and the centre getters throw
     * NullPointerException until setPoint is called.
     */
    public MonsterData(int type) {
        this.type = type;
    }

    public MonsterData(Context context, Point point,int textureId,int catchTextureId,int showTextureId,int type,GamePoolVO gamePool ) {
        this.texture = ScanUtils.decodeBitmap(context, textureId);
        this.catchTexture = ScanUtils.decodeBitmap(context, catchTextureId);
        this.showTexture = ScanUtils.decodeBitmap(context, showTextureId);
        // Width and height come from the normal texture only, and the catch and show bitmaps do
        // not change them. A null texture here throws.
        this.mosterwidth = texture.getWidth();
        this.mosterHight = texture.getHeight();
        this.type = type;
        this.point = point;
        this.poolVO = gamePool;
    }

    private Float angle_y;
    private Float angle_z;
    public Float getAngle_x() {
        return angle_x;
    }
    public Float getAngle_y() {
        return angle_y;
    }

    public Float getAngle_z() {
        return angle_z;
    }
    public int getArea() {
        return point.getArea();
    }
    public Bitmap getCatchTexture() {
        return catchTexture;
    }
    public float getCentreX() {
        // Integer division halves the width before the add: width 101 at x 10 gives 10 + 50 =
        // 60.0, so odd sizes lean half a pixel left.
        centreX = point.getX() + mosterwidth / 2;
        return centreX;
    }
    public float getCentreY() {
        centreY = point.getY() + mosterHight / 2;
        return centreY;
    }
    public int getMosterHight() {
        return mosterHight;
    }
    public int getMosterStatus() {
        return mosterStatus;
    }
    public int getMosterwidth() {
        return mosterwidth;
    }
    public Point getPoint() {
        return point;
    }
    public GamePoolVO getPoolVO() {
        return poolVO;
    }
    public float getPosX() {
        return point.getX();
    }
    public float getPosY() {
        return point.getY();
    }
    public Bitmap getShowTexture() {
        return showTexture;
    }
    public Bitmap getTexture() {
        return texture;
    }
    public int getType() {
        return type;
    }
    public void setAngle_x(Float angle_x) {
        this.angle_x = angle_x;
    }
    public void setAngle_y(Float angle_y) {
        this.angle_y = angle_y;
    }
    public void setAngle_z(Float angle_z) {
        this.angle_z = angle_z;
    }
    public void setCatchTexture(Bitmap catchTexture) {
        this.catchTexture = catchTexture;
    }
    /**
     * The stored centre is overwritten the next time getCentreX runs, since that getter recomputes
     * it from point and width.
     */
    public void setCentreX(float centreX) {
        this.centreX = centreX;
    }
    public void setCentreY(float centreY) {
        this.centreY = centreY;
    }
    public void setMosterHight(int mosterHight) {
        this.mosterHight = mosterHight;
    }
    public void setMosterStatus(int mosterStatus) {
        this.mosterStatus = mosterStatus;
    }
    /**
     * Changes only the number used for the centre, not the texture bitmap.
     */
    public void setMosterwidth(int mosterwidth) {
        this.mosterwidth = mosterwidth;
    }
    /**
     * Replacing the Point changes the results of getArea, getPosX/Y and the centre getters at
     * once.
     */
    public void setPoint(Point point) {
        this.point = point;
    }
    public void setPoolVO(GamePoolVO poolVO) {
        this.poolVO = poolVO;
    }
    /**
     * Writes into the held Point, not a copy, so anyone else holding that Point, including callers
     * of getPoint, sees the move.
     */
    public void setPosX(float x) {
        point.setX(x);
    }
    public void setPosY(float y) {
        point.setY(y);
    }
    public void setShowTexture(Bitmap showTexture) {
        this.showTexture = showTexture;
    }
    public void setTexture(Bitmap texture) {
        this.texture = texture;
    }
    public void setType(int type) {
        this.type = type;
    }
    Bitmap texture;
    Bitmap catchTexture;
    Bitmap showTexture;
    /**
     * Package-private, with a default of 0 until setMosterStatus runs.
     */
    int mosterStatus;
    private int mosterwidth;
    private int mosterHight;
    private float centreX;
    private float centreY;
    private GamePoolVO poolVO;
    //位置
    private Point point;
    @Override
    public String toString() {
        return "MonsterData{" +
                "angle_x=" + angle_x +
                ", type=" + type +
                ", angle_y=" + angle_y +
                ", angle_z=" + angle_z +
                ", texture=" + texture +
                ", catchTexture=" + catchTexture +
                ", showTexture=" + showTexture +
                ", mosterStatus=" + mosterStatus +
                ", mosterwidth=" + mosterwidth +
                ", mosterHight=" + mosterHight +
                ", centreX=" + centreX +
                ", centreY=" + centreY +
                ", poolVO=" + poolVO +
                ", point=" + point +
                '}';
    }


}
