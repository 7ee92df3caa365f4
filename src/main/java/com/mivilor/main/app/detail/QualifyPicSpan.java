/*
 * Clickable text span that opens the larger-image viewer on a qualification's pictures and draws
 * its text in a fixed blue with no underline.
 */
package com.mivilor.main.app.detail;

import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.mivilor.main.app.detail.vo.ProductDescVO;

import java.util.ArrayList;

final class QualifyPicSpan extends ClickableSpan {
    final ProductSummaryActivity activity;
    final ProductDescVO.QualifyVo qualifyVo;

    QualifyPicSpan(final ProductSummaryActivity activity, final ProductDescVO.QualifyVo qualifyVo) {
        super();
        this.activity = activity;
        this.qualifyVo = qualifyVo;
    }

    @Override
    public final void onClick(final View widget) {
        // A null picUrls makes the click do nothing. Otherwise the URLs are copied into a new
        // ArrayList, the type putStringArrayListExtra requires.
        if (qualifyVo.picUrls != null) {
            Intent intent = new Intent(activity, ProductSummaryLargerImageActivity.class);
            ArrayList<String> array = new ArrayList<String>();
            array.addAll(qualifyVo.picUrls);
            intent.putStringArrayListExtra("productImgs", array);
            // The viewer's extras branch reads these: start at the first image, and qualify true
            // turns on the enlarged page indicator.
            intent.putExtra("picIndex", 0);
            intent.putExtra("qualify", true);
            activity.startActivity(intent);
        }
    }

    @Override
    public final void updateDrawState(final TextPaint ds) {
        // Full ARGB values: opaque blue text on an opaque white background.
        ds.setColor(0xff1ca2e1);
        ds.setUnderlineText(false);
        ds.bgColor = 0xffffffff;
    }
}
