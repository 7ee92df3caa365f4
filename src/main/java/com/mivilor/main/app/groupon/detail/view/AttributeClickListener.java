/*
 * Click handler for one plain attribute value in the color/size chooser. It logs the click by
 * group and value position, and shows the value's small picture when the attribute type is 2. It
 * then clears the chooser's series product, points the SKU selector at this value's pmInfoId and
 * refreshes the chooser.
 */
package com.mivilor.main.app.groupon.detail.view;

import android.view.View;

import com.mivilor.main.app.groupon.tracking.GrouponTracker;
import com.mivilor.main.app.groupon.vo.AttributeOut;
import com.mivilor.main.app.groupon.vo.AttributeValueOut;
import com.mivilor.main.core.util.BitmapUtil;

final class AttributeClickListener implements View.OnClickListener {

    final ChooseColorSizeView chooseView;

    final int groupIndex;

    final int valueIndex;

    final AttributeOut attribute;

    final AttributeValueOut attributeValue;

    final Long pmInfoId;

    AttributeClickListener(ChooseColorSizeView view, int groupIndex,
                           int valueIndex, AttributeOut attribute,
                           AttributeValueOut attributeValue, Long pmInfoId) {
        super();
        this.chooseView = view;
        this.groupIndex = groupIndex;
        this.valueIndex = valueIndex;
        this.attribute = attribute;
        this.attributeValue = attributeValue;
        this.pmInfoId = pmInfoId;
    }

    @Override
    public final void onClick(View v) {
        GrouponTracker.trackAttributeClick(groupIndex, valueIndex);

        // Only type 2 swaps the chooser's colorImage to this value's picture; other types leave
        // the image as it was.
        if (this.attribute.getAttributeType().intValue() == 2) {
            String url = this.attributeValue.getSmallPicUrl();
            BitmapUtil.getInstance().displayImage(chooseView.colorImage, url);
        }
        // Clearing selectedSeries keeps a series product picked earlier from carrying into this
        // plain selection.
        chooseView.selectedSeries = null;
        chooseView.skuSelector.setPmInfoId(pmInfoId);
        boolean selectable = !chooseView.isSelected(this.pmInfoId);
        chooseView.stateView.setSelected(selectable);
        chooseView.refresh(chooseView.skuSelector, chooseView.colorImage, chooseView.stateView);
    }
}
