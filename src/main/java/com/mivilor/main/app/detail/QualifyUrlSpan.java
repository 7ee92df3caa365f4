/*
 * Clickable text span that opens a qualification's query URL in the app's web screen, drawn in the
 * same blue, underline-free style as QualifyPicSpan.
 */
package com.mivilor.main.app.detail;

import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.mivilor.main.app.detail.vo.ProductDescVO;
import com.mivilor.main.core.app.AppContext;

import java.util.HashMap;

final class QualifyUrlSpan extends ClickableSpan {
    final ProductSummaryActivity activity;
    final ProductDescVO.QualifyVo qualifyVo;

    QualifyUrlSpan(final ProductSummaryActivity activity, final ProductDescVO.QualifyVo qualifyVo) {
        super();
        this.activity = activity;
        this.qualifyVo = qualifyVo;
    }

    @Override
    public final void onClick(final View widget) {
        HashMap<String, String> valueMap = new HashMap<String, String>();
        // queryUrl goes in as the url parameter; AppContext.buildUrlIntent builds the intent from
        // the scheme, the source tag and this map.
        valueMap.put("url", qualifyVo.queryUrl);
        Intent intent = AppContext.buildUrlIntent("yhd://web", "productdetail", valueMap);
        activity.startActivity(intent);
    }

    @Override
    public final void updateDrawState(final TextPaint ds) {
        ds.setColor(0xff1ca2e1);
        ds.setUnderlineText(false);
        ds.bgColor = 0xffffffff;
    }
}
