/*
 * Holds the figures for the last trip: distances, consumption and recuperation averages, several
 * rating values, saved fuel, an Integer duration and a date string, all nullable and final. It
 * also holds a vin, the only mutable field, which Kotlin parameter checks keep non-null in both
 * the typed constructor and setVin. isEmpty reports whether every measurement and the date are
 * absent. equals and hashCode identify a trip by its date and vin alone and ignore the
 * measurements.
 */
package com.torvatec.remote.remoteCommunication.tripstatistics;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LastTripStatistic {

	/**
	 * Measurements are boxed types, so an absent value can stay null instead of reading as 0;
	 * isEmpty depends on that.
	 */
	@SerializedName(value = "avgCombinedConsumption")
	private final Double avgCombinedConsumption;

	@SerializedName(value = "avgElectricConsumption")
	private final Double avgElectricConsumption;

	@SerializedName(value = "avgRecuperation")
	private final Double avgRecuperation;

	@SerializedName(value = "electricDistance")
	private final Double electricDistance;

	@SerializedName(value = "totalDistance")
	private final Double totalDistance;

	@SerializedName("efficiencyValue")
	private final Double efficiencyValue;

	@SerializedName("totalConsumptionValue")
	private final Double totalConsumptionValue;

	@SerializedName("auxiliaryConsumptionValue")
	private final Double auxiliaryConsumptionValue;

	@SerializedName("drivingModeValue")
	private final Double drivingModeValue;

	@SerializedName("accelerationValue")
	private final Double accelerationValue;

	@SerializedName("anticipationValue")
	private final Double anticipationValue;

	@SerializedName(value = "electricDistanceRatio")
	private final Double electricDistanceRatio;

	@SerializedName(value = "savedFuel")
	private final Double savedFuel;

	@SerializedName(value = "duration")
	private final Integer duration;

	/**
	 * Bound to the JSON key "date", but filled from the constructor parameter named timestamp and
	 * printed as timestamp by toString.
	 */
	@SerializedName(value = "date")
	private final String date;

	/**
	 * Carries no serialized name and is not final; setVin can change it after construction, and
	 * isEmpty ignores it.
	 */
	private String vin;

	public LastTripStatistic(String vin, Double totalDistance, Double electricDistance,
							 Double avgElectricConsumption, Double avgCombinedConsumption,
							 Double avgRecuperation, Double efficiencyValue,
							 Double totalConsumptionValue, Double auxiliaryConsumptionValue,
							 Double drivingModeValue, Double accelerationValue,
							 Double anticipationValue, Double electricDistanceRatio,
							 Double savedFuel, Integer duration, String timestamp) {

		// Throws on a null vin, so the typed constructor never stores null there, while every
		// measurement argument may be null.
		Intrinsics.checkParameterIsNotNull(vin, "vin");

		this.vin = vin;
		this.totalDistance = totalDistance;
		this.electricDistance = electricDistance;
		this.avgElectricConsumption = avgElectricConsumption;
		this.avgCombinedConsumption = avgCombinedConsumption;
		this.avgRecuperation = avgRecuperation;
		this.efficiencyValue = efficiencyValue;
		this.totalConsumptionValue = totalConsumptionValue;
		this.auxiliaryConsumptionValue = auxiliaryConsumptionValue;
		this.drivingModeValue = drivingModeValue;
		this.accelerationValue = accelerationValue;
		this.anticipationValue = anticipationValue;
		this.electricDistanceRatio = electricDistanceRatio;
		this.savedFuel = savedFuel;
		this.duration = duration;
		this.date = timestamp;
	}

	// Default-argument bridge: each set bit of i replaces the matching parameter with its default ("" for vin, null otherwise).
	public LastTripStatistic(String vin, Double totalDistance, Double electricDistance, Double avgElectricConsumption, Double avgCombinedConsumption, Double avgRecuperation, Double efficiencyValue, Double totalConsumptionValue, Double auxiliaryConsumptionValue, Double drivingModeValue, Double accelerationValue, Double anticipationValue, Double electricDistanceRatio, Double savedFuel, Integer duration, String timestamp, int i, DefaultConstructorMarker marker) {

		// Bit k of i maps to parameter k in declaration order, from 1 for vin up to 32768 for
		// timestamp; for example, i = 3 gives vin "" and a null totalDistance.
		this((i & 1) != 0 ? "" : vin,
				(i & 2) != 0 ? (Double) null : totalDistance,
				(i & 4) != 0 ? (Double) null : electricDistance,
				(i & 8) != 0 ? (Double) null : avgElectricConsumption,
				(i & 16) != 0 ? (Double) null : avgCombinedConsumption,
				(i & 32) != 0 ? (Double) null : avgRecuperation,
				(i & 64) != 0 ? (Double) null : efficiencyValue,
				(i & 128) != 0 ? (Double) null : totalConsumptionValue,
				(i & 256) != 0 ? (Double) null : auxiliaryConsumptionValue,
				(i & 512) != 0 ? (Double) null : drivingModeValue,
				(i & 1024) != 0 ? (Double) null : accelerationValue,
				(i & 2048) != 0 ? (Double) null : anticipationValue,
				(i & 4096) != 0 ? (Double) null : electricDistanceRatio,
				(i & 8192) != 0 ? (Double) null : savedFuel,
				(i & 16384) != 0 ? (Integer) null : duration,
				(i & 32768) != 0 ? (String) null : timestamp);
	}

	public final void setVin(String vin) {

		// The "<set-?>" label only names the parameter in the exception message. A null still
		// throws, which keeps vin non-null for hashCode.
		Intrinsics.checkParameterIsNotNull(vin, "<set-?>");
		this.vin = vin;
	}

	/**
	 * Returns "" for an instance built by the no-argument constructor.
	 */
	public final String getVin() {
		return this.vin;
	}

	public final Double getTotalDistance() {
		return this.totalDistance;
	}

	public final Double getAvgElectricConsumption() {
		return this.avgElectricConsumption;
	}

	public final Double getAvgCombinedConsumption() {
		return this.avgCombinedConsumption;
	}

	public final Double getAvgRecuperation() {
		return this.avgRecuperation;
	}

	public final Double getElectricDistanceRatio() {
		return this.electricDistanceRatio;
	}

	public final Integer getDuration() {
		return this.duration;
	}

	public final String getDate() {
		return this.date;
	}

	/**
	 * True only when the date and all fourteen measurements are null. A value of 0.0 counts as
	 * present, and vin is not checked, so a trip with just a vin still counts as empty.
	 */
	public final boolean isEmpty() {
		return this.date == null && this.accelerationValue == null && this.anticipationValue == null && this.auxiliaryConsumptionValue == null && this.avgCombinedConsumption == null && this.avgElectricConsumption == null && this.avgRecuperation == null && this.drivingModeValue == null && this.duration == null && this.efficiencyValue == null && this.totalDistance == null && this.totalConsumptionValue == null && this.electricDistance == null && this.electricDistanceRatio == null && this.savedFuel == null;
	}

	public boolean equals(Object obj) {

		if (this != obj) {
			// Requires the exact same runtime class and rejects null before any field is read.
			if (obj != null &&
					Intrinsics.areEqual(getClass(), obj.getClass())) {

				// Without a date only identical instances are equal; otherwise date and vin decide.
				if (this.date == null) {
					// Falls to Object.equals, an identity test that the check above has already
					// failed, so this yields false; two dateless trips with the same vin are
					// therefore unequal.
					return super.equals(obj);
				}
				// Only date and vin decide equality; two trips with the same date and vin but
				// different distances compare equal.
				if (Intrinsics.areEqual((Object)this.date, (Object)((LastTripStatistic) obj).date)) {
					if (Intrinsics.areEqual((Object)this.vin, (Object) ((LastTripStatistic) obj).vin)) {
						return true;
					}
					return false;
				}
				return false;
			}
			return false;
		}
		return true;
	}

	public int hashCode() {
		// Uses only vin and date, matching equals, so equal trips hash alike. vin is dereferenced
		// with no null check, which relies on the constructor and setVin. Example: vin "A" (hash
		// 65) and a null date give 31*65 + 0 = 2015.
		int hashCode = ((31 * this.vin.hashCode()));
		String str = this.date;
		return hashCode + (str != null ? str.hashCode() : 0);
	}

	public LastTripStatistic() {
		// 65535 sets all sixteen low bits, so the bridge substitutes "" for vin and null for every
		// other argument; vin is therefore non-null while all measurements start absent.
		this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 65535, null);
	}

	public String toString() {
		// Prints the date field under the label timestamp, after the constructor parameter rather
		// than the JSON key.
		return "LastTripStatistic(vin=" + this.vin + ", totalDistance=" + this.totalDistance + ", electricDistance=" + this.electricDistance + ", avgElectricConsumption=" + this.avgElectricConsumption + ", avgCombinedConsumption=" + this.avgCombinedConsumption + ", avgRecuperation=" + this.avgRecuperation + ", efficiencyValue=" + this.efficiencyValue + ", totalConsumptionValue=" + this.totalConsumptionValue + ", auxiliaryConsumptionValue=" + this.auxiliaryConsumptionValue + ", drivingModeValue=" + this.drivingModeValue + ", accelerationValue=" + this.accelerationValue + ", anticipationValue=" + this.anticipationValue + ", electricDistanceRatio=" + this.electricDistanceRatio + ", savedFuel=" + this.savedFuel + ", duration=" + this.duration + ", timestamp=" + this.date + ")";
	}

}
