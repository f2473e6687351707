/*
 * Holds one payment order as read from JSON by Gson, with each snake_case key mapped to a field
 * through @SerializedName. There are no setters and no explicit constructor, so the values come
 * only from deserialization and are exposed through read-only getters. equals and hashCode cover
 * all fourteen fields in the same order, so the two stay consistent, and toString prints every
 * field.
 */
package de.torvatec.connected.lib.apis.gateway.models.payment;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentOrderInfoResponse
{

	/**
	 * The JSON key is lowercase "oemid" and must match the payload exactly.
	 */
	@SerializedName(value = "oemid")
	private String oemId;

	@SerializedName(value = "mchid")
	private String mchId;

	/** The ID of the order. */
	@SerializedName(value = "out_trade_no")
	private String orderNo;

	/** The total amount of the order. */
	@SerializedName(value = "total_amount")
	private String totalAmount;

	/** The requested payment method for this transaction */
	@SerializedName(value = "pay_tool_type")
	private int payToolType;

	@SerializedName(value = "subject")
	private String subject;

	@SerializedName(value = "body")
	private String body;

	/**
	 * Kept as a raw string, not parsed into a structure.
	 */
	@SerializedName(value = "sub_orders")
	private String subOrders;

	/** The IP of the request. */
	@SerializedName(value = "spbill_create_ip")
	private String createIp;

	/** The start time of the charge. */
	@SerializedName(value = "time_start")
	private String timeStart;

	/** The expiration time of charge. */
	@SerializedName(value = "time_expire")
	private String timeExpire;

	@SerializedName(value = "trade_type")
	private String tradeType;

	@SerializedName(value = "region")
	private String region;

	/**
	 * The annotation value "thrid_sign" is what gets matched against the JSON, so the field name
	 * does not need to match that spelling, but the annotation must match the key.
	 */
	@SerializedName(value = "thrid_sign")
	private String thirdSign;


	public String getOemId()
	{
		return this.oemId;
	}

	public String getMchId()
	{
		return mchId;
	}

	public String getOrderNo()
	{
		return orderNo;
	}

	public String getTotalAmount()
	{
		return totalAmount;
	}

	public int getPayToolType()
	{
		return payToolType;
	}

	public String getSubject()
	{
		return subject;
	}

	public String getBody()
	{
		return body;
	}

	public String getSubOrders()
	{
		return subOrders;
	}

	public String getCreateIp()
	{
		return createIp;
	}

	public String getTimeStart()
	{
		return timeStart;
	}

	public String getTimeExpire()
	{
		return timeExpire;
	}

	public String getTradeType()
	{
		return tradeType;
	}

	public String getRegion()
	{
		return region;
	}

	public String getThirdSign()
	{
		return thirdSign;
	}

	@Override public boolean equals(Object o)
	{
		if(this == o) return true;
		// The class is final, so passing instanceof means the object is exactly this type.
		if(!(o instanceof PaymentOrderInfoResponse)) return false;

		PaymentOrderInfoResponse that = (PaymentOrderInfoResponse) o;

		// Intrinsics.areEqual is null-safe: two nulls are equal, a single null is unequal, and
		// otherwise equals decides.
		if(!Intrinsics.areEqual((Object) oemId, (Object) that.oemId)) return false;
		if(!Intrinsics.areEqual((Object) mchId, (Object) that.mchId)) return false;
		if(!Intrinsics.areEqual((Object) orderNo, (Object) that.orderNo)) return false;
		if(!Intrinsics.areEqual((Object) totalAmount, (Object) that.totalAmount)) return false;
		// payToolType is compared by value because it is a primitive.
		if(!(payToolType == that.payToolType)) return false;
		if(!Intrinsics.areEqual((Object) subject, (Object) that.subject)) return false;
		if(!Intrinsics.areEqual((Object) body, (Object) that.body)) return false;
		if(!Intrinsics.areEqual((Object) subOrders, (Object) that.subOrders)) return false;
		if(!Intrinsics.areEqual((Object) createIp, (Object) that.createIp)) return false;
		if(!Intrinsics.areEqual((Object) timeStart, (Object) that.timeStart)) return false;
		if(!Intrinsics.areEqual((Object) timeExpire, (Object) that.timeExpire)) return false;
		if(!Intrinsics.areEqual((Object) tradeType, (Object) that.tradeType)) return false;
		if(!Intrinsics.areEqual((Object) region, (Object) that.region)) return false;
		if(!Intrinsics.areEqual((Object) thirdSign, (Object) that.thirdSign)) return false;

		return true;
	}

	@Override public int hashCode()
	{
		// Uses the usual 31-multiplier fold, with null fields adding 0. Example: if only
		// payToolType is 1, the result becomes 1 at that step and is then multiplied by 31 ten
		// more times, wrapping on int overflow.
		int result = oemId != null ? oemId.hashCode() : 0;
		result = 31 * result + (mchId != null ? mchId.hashCode() : 0);
		result = 31 * result + (orderNo != null ? orderNo.hashCode() : 0);
		result = 31 * result + (totalAmount != null ? totalAmount.hashCode() : 0);
		result = 31 * result + payToolType;
		result = 31 * result + (subject != null ? subject.hashCode() : 0);
		result = 31 * result + (body != null ? body.hashCode() : 0);
		result = 31 * result + (subOrders != null ? subOrders.hashCode() : 0);
		result = 31 * result + (createIp != null ? createIp.hashCode() : 0);
		result = 31 * result + (timeStart != null ? timeStart.hashCode() : 0);
		result = 31 * result + (timeExpire != null ? timeExpire.hashCode() : 0);
		result = 31 * result + (tradeType != null ? tradeType.hashCode() : 0);
		result = 31 * result + (region != null ? region.hashCode() : 0);
		result = 31 * result + (thirdSign != null ? thirdSign.hashCode() : 0);
		return result;
	}

	@Override public String toString()
	{
		// Null fields print as "null", and createIp and thirdSign appear in full.
		return "PaymentOrderInfoResponse(" + "oemId=" + oemId + ", mchId=" + mchId + ", orderNo=" + orderNo + ", totalAmount=" + totalAmount + ", payToolType=" + payToolType + ", subject=" + subject + ", body=" + body + ", subOrders=" + subOrders + ", createIp=" + createIp + ", timeStart=" + timeStart + ", timeExpire=" + timeExpire + ", tradeType=" + tradeType + ", region=" + region + ", thirdSign=" + thirdSign + ")";
	}


}
