package de.torvatec.connected.lib.a4a.carcloud.model.messages.incoming.name;

import com.google.gson.JsonSyntaxException;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import de.torvatec.connected.lib.a4a.carcloud.model.JsAppEventBusObject;
import de.torvatec.connected.lib.a4a.carcloud.model.messages.IJsAppJsonReader;

/** Encapsulates the incoming name message. */
public final class JsName extends JsAppEventBusObject {

	public static final Companion Companion = new Companion();

	@SerializedName(value = "apiRegistry")
	private final ApiRegistry apiRegistry;

	public JsName(ApiRegistry apiRegistry) {
		this.apiRegistry = apiRegistry;
	}

	public ApiRegistry getApiRegistry() {
		return apiRegistry;
	}

	/** Helper class which encapsulates the actual content of the incoming message. */
	public static final class ApiRegistry {

		@SerializedName(value = "name")
		private final String name;

		public ApiRegistry(String name) {
			this.name = name;
		}

		public String getName() {
			return name;
		}

	}

	/** Reads a {@link JsName} object from a JSON string.  */
	public static final class Companion implements IJsAppJsonReader<JsName> {

		/**
		 * Private, so the shared Companion field is the only reader instance.
		 */
		private Companion() {
		}

		@Override
		public JsName fromJson(String jsonObject) throws JsonSyntaxException {
			// A new Gson is built per call and fills fields by their SerializedName keys, e.g.
			// {"apiRegistry":{"name":"x"}} gives getApiRegistry().getName() equal to "x"; absent
			// keys leave fields null.
			return new Gson().fromJson(jsonObject, JsName.class);
		}

	}

}
