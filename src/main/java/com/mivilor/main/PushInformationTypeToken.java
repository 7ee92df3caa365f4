/*
 * A Gson TypeToken subclass whose superclass type argument carries List<PushInformationVO>, so
 * parsing keeps the element type.
 */
package com.mivilor.main;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.push.PushInformationVO;

import java.util.List;

final class PushInformationTypeToken extends TypeToken<List<PushInformationVO>> {
	final ThestoreService service;

	PushInformationTypeToken(ThestoreService service) {
		this.service = service;
	}
}
