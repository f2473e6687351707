package de.torvatec.connected.lib.a4a.carcloud.model.messages;

import com.google.gson.JsonSyntaxException;

/**
 * Class which is used to create an object from a JSON string.
 *
 */
public interface IJsAppJsonReader<T> {

	/**
	 * Reads a JSON string and creates an object from this string.
	 *
	 * @param jsonObject
	 * 		json string
	 * @return object created from the given {@link String}
	 * @throws JsonSyntaxException
	 * 		if {@code jsonObject} cannot be read
	 */
	T fromJson(String jsonObject) throws JsonSyntaxException;

}
