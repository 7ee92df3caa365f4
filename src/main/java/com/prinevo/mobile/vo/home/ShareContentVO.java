/*
 * Holds what a share action needs: an entry display name, share text, an image URL and a target
 * URL, each a string read through a getter.
 */
package com.prinevo.mobile.vo.home;

import java.io.Serializable;

public class ShareContentVO implements Serializable {
	private static final long serialVersionUID = 1L;

	private String entryDisplayName;
	private String shareContent;
	private String shareImageUrl;
	private String shareUrl;

	public String getEntryDisplayName() {
		return entryDisplayName;
	}

	public String getShareContent() {
		return shareContent;
	}

	public String getShareImageUrl() {
		return shareImageUrl;
	}

	public String getShareUrl() {
		return shareUrl;
	}
}
