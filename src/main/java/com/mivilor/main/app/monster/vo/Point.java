/*
 * Mutable holder for a creature's screen position, area number, three angles and scale, which
 * MonsterData reads and changes in place. The class and its methods are final, so none can be
 * overridden.
 */
package com.mivilor.main.app.monster.vo;

public final class Point {

    //坐标
    private float x;
    private float y;
    private float z;

    //区域
    private int area;

    //角度
    private float angleX;
    private float angleY;
    private float angleZ;

    //比例大小
    private float scale;

    public final float getX() {
        return x;
    }

    public final void setX(float x) {
        this.x = x;
    }

    public final float getY() {
        return y;
    }

    public final void setY(float y) {
        this.y = y;
    }

    /**
     * Returns 0 until setArea is called, since nothing else here sets it.
     */
    public final int getArea() {
        return area;
    }

    public final void setAngleX(float angleX) {
        this.angleX = angleX;
    }

    public final float getAngleX() {
        return angleX;
    }

    public final void setAngleY(float angleY) {
        this.angleY = angleY;
    }

    public final float getAngleY() {
        return angleY;
    }

    public final void setAngleZ(float angleZ) {
        this.angleZ = angleZ;
    }

    public final float getAngleZ() {
        return angleZ;
    }

    /**
     * Scale starts at 0, not 1, until it is set.
     */
    public final void setScale(float scale) {
        this.scale = scale;
    }
    public final float getScale() {
        return scale;
    }

    public final void setArea(int area) {
        this.area = area;
    }

    /**
     * Prints only x, y and z, and leaves out area, angles and scale.
     */
    @Override
    public final String toString() {
        return "Point{" +
                "x=" + x +
                ", y=" + y +
                ", z=" + z +
                '}';
    }
}
