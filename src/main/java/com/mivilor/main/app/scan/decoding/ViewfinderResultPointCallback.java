/*
 * Forwards each candidate result point that the reader reports during decoding to the viewfinder
 * view, one call per point. The call happens on whichever thread runs the reader.
 */
package com.mivilor.main.app.scan.decoding;

import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;
import com.mivilor.main.app.scan.ViewfinderView;

final class ViewfinderResultPointCallback implements ResultPointCallback {

    private final ViewfinderView viewfinderView;

    ViewfinderResultPointCallback(ViewfinderView viewfinderView) {
        this.viewfinderView = viewfinderView;
    }

    @Override
    public final void foundPossibleResultPoint(ResultPoint resultPoint) {
        viewfinderView.addPossibleResultPoint(resultPoint);
    }

}
