package com.mivilor.main.view;

/**
 * The Y-axis turn under the name these screens use; the work is the component view's Rotate3dAnimation.
 */
public class Rotate3dAnimation extends com.mivilor.main.component.view.Rotate3dAnimation {

    public Rotate3dAnimation(float fromDegrees, float toDegrees, float centerX, float centerY,
            float depthZ, boolean reverse) {
        super(fromDegrees, toDegrees, centerX, centerY, depthZ, reverse);
    }
}
