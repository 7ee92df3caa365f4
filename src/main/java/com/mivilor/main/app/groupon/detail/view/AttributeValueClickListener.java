/*
 * Handles a click on one attribute value in a ChooseColorSizeView. It points the owner's groupon
 * at the value's pmId and, for type-2 attributes, shows the value's small picture. It then
 * refreshes the activity's buy button from the id's availability and has the owner rebind from the
 * updated groupon.
 */
package com.mivilor.main.app.groupon.detail.view;

import android.view.View;

import com.mivilor.main.app.groupon.vo.AttributeVO;
import com.mivilor.main.app.groupon.vo.AttributeValueVO;
import com.mivilor.main.core.util.ImageLoader;

final class AttributeValueClickListener implements View.OnClickListener {
	final AttributeValueVO attributeValue;
	final AttributeVO attribute;
	final Long pmId;
	final ChooseColorSizeView owner;

	AttributeValueClickListener(ChooseColorSizeView owner,
			AttributeVO attribute,
			AttributeValueVO attributeValue, Long pmId) {
		this.owner = owner;
		this.attribute = attribute;
		this.attributeValue = attributeValue;
		this.pmId = pmId;
	}

	@Override
	public final void onClick(View view) {
		// A null attribute type throws here when intValue() is called on it.
		long attributeType = attribute.getAttributeType().intValue();
		// attribute type 2 carries a picture for the selected value
		if (attributeType == 2L)
			ImageLoader.getInstance().displayImage(owner.selectedImage, attributeValue.getSmallPicUrl());
		owner.selectedProduct = null;
		owner.grouponVo.getProductVO().setPmId(pmId);
		owner.activity.updateBuyState(owner.isPmIdAvailable(pmId));
		owner.bindGrouponVo(owner.grouponVo, owner.selectedImage, owner.activity);
	}
}
