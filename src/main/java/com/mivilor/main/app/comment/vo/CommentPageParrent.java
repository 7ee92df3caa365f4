package com.mivilor.main.app.comment.vo;

import java.io.Serializable;
import java.util.List;

/**
 * The first page of a product's comments (detailPe) and the signed-in user's own comments on it
 * (userPe), which the list puts first.
 */
public class CommentPageParrent implements Serializable {
	CommentPage detailPe;
	List<CommentVO> userPe;

	public CommentPage getDetailPe() {
		return detailPe;
	}
	public List<CommentVO> getUserPe() {
		return userPe;
	}
}
