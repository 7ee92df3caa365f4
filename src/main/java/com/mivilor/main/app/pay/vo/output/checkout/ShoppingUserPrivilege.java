/*
 * Holds one user privilege record: privilege id, user id, type, status, and create and expire
 * times. equals and hashCode both use all six fields, so two instances with the same values behave
 * as the same key in maps and sets. The class does no checking of the times or the status itself.
 */
package com.mivilor.main.app.pay.vo.output.checkout;

import java.io.Serializable;
import java.util.Date;

public class ShoppingUserPrivilege implements Serializable {
	private static final long serialVersionUID = -8113335804772086634L;

	private Date createTime;
	private Date expireTime;
	private Long privilegeId;
	private Long status;
	private Long type;
	private Long userId;

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Comparing getClass rather than using instanceof means an instance of a subclass is never
		// equal to an instance of this class.
		if (getClass() != obj.getClass()) {
			return false;
		}
		ShoppingUserPrivilege other = (ShoppingUserPrivilege) obj;
		// Each field is compared the same way: two nulls match, a null against a value does not,
		// and otherwise the field's own equals decides; Date equality is by exact millisecond
		// time.
		if (createTime == null) {
			if (other.createTime != null) {
				return false;
			}
		} else if (!createTime.equals(other.createTime)) {
			return false;
		}
		if (expireTime == null) {
			if (other.expireTime != null) {
				return false;
			}
		} else if (!expireTime.equals(other.expireTime)) {
			return false;
		}
		if (privilegeId == null) {
			if (other.privilegeId != null) {
				return false;
			}
		} else if (!privilegeId.equals(other.privilegeId)) {
			return false;
		}
		if (status == null) {
			if (other.status != null) {
				return false;
			}
		} else if (!status.equals(other.status)) {
			return false;
		}
		if (type == null) {
			if (other.type != null) {
				return false;
			}
		} else if (!type.equals(other.type)) {
			return false;
		}
		if (userId == null) {
			if (other.userId != null) {
				return false;
			}
		} else if (!userId.equals(other.userId)) {
			return false;
		}
		return true;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public Date getExpireTime() {
		return expireTime;
	}

	public Long getPrivilegeId() {
		return privilegeId;
	}

	public Long getStatus() {
		return status;
	}

	public Long getType() {
		return type;
	}

	public Long getUserId() {
		return userId;
	}

	@Override
	public int hashCode() {
		// Combines the same six fields in a fixed order as result = 31 * result + field hash, with
		// a null field adding 0; with every field null, result goes 1, 31, 961 and on to 31^6 =
		// 887503681.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((createTime == null) ? 0 : createTime.hashCode());
		result = prime * result + ((expireTime == null) ? 0 : expireTime.hashCode());
		result = prime * result + ((privilegeId == null) ? 0 : privilegeId.hashCode());
		result = prime * result + ((status == null) ? 0 : status.hashCode());
		result = prime * result + ((type == null) ? 0 : type.hashCode());
		result = prime * result + ((userId == null) ? 0 : userId.hashCode());
		return result;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public void setExpireTime(Date expireTime) {
		this.expireTime = expireTime;
	}

	public void setPrivilegeId(Long privilegeId) {
		this.privilegeId = privilegeId;
	}

	public void setStatus(Long status) {
		this.status = status;
	}

	public void setType(Long type) {
		this.type = type;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}
}
