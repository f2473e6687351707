/*
 * Gson model that records whether the inbox has new messages.
 */
package de.torvatec.connected.lib.discover.models;

import org.jacoco.agent.rt.internal.Offline;

public class MessageInBoxStates
{
	private static transient boolean[] $jacocoData;

	/**
	 * Gson fills this from the JSON key HasNewMessageInBox; when the key is absent, the field
	 * keeps its default of false.
	 */
	@com.google.gson.annotations.SerializedName(value = "HasNewMessageInBox")
	private boolean hasNewMessage;

	public MessageInBoxStates()
	{
		$jacocoInit()[0] = true;
	}

	public boolean getHasNewMessage()
	{
		boolean[] probes = $jacocoInit();
		boolean hasNewMessage = this.hasNewMessage;
		probes[1] = true;
		return hasNewMessage;
	}

	private static boolean[] $jacocoInit()
	{
		boolean[] probes = $jacocoData;
		if (probes == null)
		{
			probes = Offline.getProbes(9074027663737870856L, "de/torvatec/connected/lib/discover/models/MessageInBoxStates", 2);
			$jacocoData = probes;
		}
		return probes;
	}
}
