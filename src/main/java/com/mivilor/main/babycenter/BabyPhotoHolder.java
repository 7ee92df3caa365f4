package com.mivilor.main.babycenter;

import com.mivilor.main.app.baby.vo.BaoBaoPhotoVO;

/**
 * One photo of a grid row. selected marks a row whose rank badge may show.
 */
public final class BabyPhotoHolder {
	private BaoBaoPhotoVO photo;
	private boolean selected;

	public final BaoBaoPhotoVO getPhoto() {
		return photo;
	}

	public final void setPhoto(BaoBaoPhotoVO photo) {
		this.photo = photo;
	}

	public final boolean isSelected() {
		return selected;
	}

	public final void setSelected(boolean selected) {
		this.selected = selected;
	}
}
