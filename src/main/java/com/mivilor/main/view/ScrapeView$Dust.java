package com.mivilor.main.view;

/**
 * One dust particle: spawn point, per-ms velocity and lifetime in ms from startTime.
 */
class ScrapeView$Dust {
    final ScrapeView this$0;

    public long lifeTime;

    public long startTime;

    public float startX;

    public float startY;

    public float xSpeed;

    public float ySpeed;

    ScrapeView$Dust(ScrapeView this$0) {
        this.this$0 = this$0;
        this.xSpeed = 0.0F;
        this.ySpeed = 0.0F;
        this.startX = 0.0F;
        this.startY = 0.0F;
        this.lifeTime = 0L;
        this.startTime = 0L;
    }
}
