/*
 * A Gson TypeToken capturing HashMap<Integer, String>, so the JSON map keys parse as Integer.
 */
package com.mivilor.main;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

final class ServiceIntegerMapToken extends TypeToken<HashMap<Integer, String>> {
	final ThestoreService service;

	ServiceIntegerMapToken(ThestoreService service) {
		this.service = service;
	}
}
