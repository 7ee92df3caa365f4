/*
 * A serializable update answer holding canUpdate, a download URL, forceUpdate and a remark. The
 * two flags are strings, so compare them as text, not as booleans.
 */
package com.mivilor.main.core.vo.system;

import java.io.Serializable;

public class DownloadVO implements Serializable {
	private static final long serialVersionUID = 1L;

	private String canUpdate;
	private String downloadUrl;
	private String forceUpdate;
	private String remark;

	public String getCanUpdate() {
		return canUpdate;
	}

	public String getDownloadUrl() {
		return downloadUrl;
	}

	public String getForceUpdate() {
		return forceUpdate;
	}

	public String getRemark() {
		return remark;
	}
}
