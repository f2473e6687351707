/*
 * Two timer slots, each serialized under a name identical to its constant.
 */
package com.torvatec.remote.remoteCommunication.climatetimer;

import com.google.gson.annotations.SerializedName;

public enum RemoteTimer {
	@SerializedName("TIMER1")
	TIMER1,
	@SerializedName("TIMER2")
	TIMER2
}
