/*
 * A Gson TypeToken capturing HashMap<Integer, Long>, with keys parsed as Integer and values as
 * Long.
 */
package com.mivilor.main;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

final class ServiceLongMapToken extends TypeToken<HashMap<Integer, Long>> {
	final ThestoreService service;

	ServiceLongMapToken(ThestoreService service) {
		this.service = service;
	}
}
