/*
 * Holds six string fields of a payment, which Gson fills from JSON keys of the same names, and
 * exposes four of them through getters. Equality, hashing and the text form all cover all six
 * fields, so two instances with matching field values are interchangeable as keys. Null fields
 * count as equal to each other in equals and hash to 0.
 */
package de.torvatec.connected.lib.payment.models;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class SeguePayment {
  
  /**
   * Has no getter; only equals, hashCode and toString read it.
   */
  @SerializedName("segueId")
  private String segueId;
  @SerializedName("serviceType")
  private String serviceType;
  @SerializedName("parentOrderNo")
  private String parentOrderNo;
  @SerializedName("orderDetailsUrl")
  private String orderDetailsUrl;
  @SerializedName("orderListUrl")
  private String orderListUrl;
  /**
   * Kept as text; PaymentViewModelImpl parses it as a float and checks it for blankness.
   */
  @SerializedName("total")
  private String total;
  
  public final String getParentOrderNo() {
    return parentOrderNo;
  }
  
  public final String getOrderDetailsUrl() {
    return orderDetailsUrl;
  }
  
  public final String getOrderListUrl() {
    return orderListUrl;
  }
  
  public final String getTotal() {
    return total;
  }
  
  @Override
  public boolean equals(Object other) {

    // The same instance returns true at once; otherwise other must be a SeguePayment and every
    // field must match, where Intrinsics.areEqual treats two nulls as equal.
    return this != other
        ? (other instanceof SeguePayment
            && Intrinsics.areEqual(segueId, ((SeguePayment) other).segueId)
            && Intrinsics.areEqual(serviceType, ((SeguePayment) other).serviceType)
            && Intrinsics.areEqual(parentOrderNo, ((SeguePayment) other).parentOrderNo)
            && Intrinsics.areEqual(orderDetailsUrl, ((SeguePayment) other).orderDetailsUrl)
            && Intrinsics.areEqual(orderListUrl, ((SeguePayment) other).orderListUrl)
            && Intrinsics.areEqual(total, ((SeguePayment) other).total))
        : true;

  }
  
  @Override
  public int hashCode() {
      // Folds the fields in declaration order as ((h1*31 + h2)*31 + ...)*31 + h6, with a null
      // field counting 0; for example, if only total is non-null the result is total.hashCode().
      // It uses the same fields as equals, so equal objects hash equally.
      String value = segueId;
      int fieldHash = value != null ? value.hashCode() : 0;
      int result = fieldHash * 31;
      value = serviceType;
      fieldHash = value != null ? value.hashCode() : 0;
      result = (fieldHash + result) * 31;
      value = parentOrderNo;
      fieldHash = value != null ? value.hashCode() : 0;
      result = (fieldHash + result) * 31;
      value = orderDetailsUrl;
      fieldHash = value != null ? value.hashCode() : 0;
      result = (fieldHash + result) * 31;
      value = orderListUrl;
      fieldHash = value != null ? value.hashCode() : 0;
      result = (fieldHash + result) * 31;
      value = total;
      fieldHash = value != null ? value.hashCode() : 0;
      return result + fieldHash;

  }
  
  @Override
  public String toString() {
      // Null fields print as the text null through string concatenation.
      return "SeguePayment(segueId=" + segueId +
              ", serviceType=" + serviceType + ", parentOrderNo="
              + parentOrderNo + ", orderDetailsUrl="
              + orderDetailsUrl + ", orderListUrl=" + orderListUrl
              + ", total=" + total + ")";
  }
  
}
