/*
 * Gson model for a dealer-list response: a top-level object that holds the list under the JSON key
 * "dealerlist", where each element is a CityDealer whose fields are bound to JSON keys by
 * @SerializedName. Nothing in these classes writes the fields, so they keep whatever
 * deserialization stores, or the Java defaults of null, 0.0 and false for keys that are absent.
 * Both classes behave as values: equals compares the fields, hashCode folds the same fields with
 * multiplier 31, and toString prints them. Only some CityDealer fields have getters; the rest are
 * seen only through equals, hashCode and toString.
 */
package de.torvatec.connected.lib.preferred_dealer.models;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.jacoco.agent.rt.internal.Offline;

public final class CityDealersResponse {
	/**
	 * Stays null when the key is missing, and getCityDealerList then returns null, so callers must
	 * handle it.
	 */
	@SerializedName("dealerlist")
	private List<CityDealer> cityDealerList;
	private static transient boolean[] $jacocoData;
	
	public final List<CityDealer> getCityDealerList() {
		boolean[] arr$ = $jacocoInit();
		List<CityDealer> list = this.cityDealerList;
		arr$[0] = true;
		return list;
	}
	
	@Override
	public boolean equals(Object obj) {
		boolean[] arr$ = $jacocoInit();
		if (this != obj) {
			if (!(obj instanceof CityDealersResponse)) {
				arr$[13] = true;
			} else {
				CityDealersResponse other = (CityDealersResponse)obj;
				if (!Intrinsics.areEqual(this.cityDealerList, other.cityDealerList)) {
					arr$[14] = true;
				} else {
					arr$[15] = true;
					arr$[16] = true;
					return true;
				}
			}
		} else {
			arr$[12] = true;
			arr$[16] = true;
			return true;
		}
		arr$[17] = true;
		return false;
	}
	
	@Override
	public int hashCode() {
		boolean[] arr$ = $jacocoInit();
		int result = 0;
		List<CityDealer> list = this.cityDealerList;
		if (list != null) {
			result = list.hashCode();
			arr$[9] = true;
		} else {
			arr$[10] = true;
		}
		arr$[11] = true;
		return result;
	}
	
	@Override
	public String toString() {
		boolean[] arr$ = $jacocoInit();
		// String concatenation prints "null" when the list is absent.
		String str = "CityDealersResponse(cityDealerList=" + this.cityDealerList + ")";
		arr$[8] = true;
		return str;
	}
	
	private static boolean[] $jacocoInit() {
		boolean[] $jacocoData = CityDealersResponse.$jacocoData;
		if ($jacocoData == null) {
			$jacocoData = Offline.getProbes(-4952925541502656826L, "de/torvatec/connected/lib/preferred_dealer/responses/CityDealersResponse", 18);
			CityDealersResponse.$jacocoData = $jacocoData;
		}
		return $jacocoData;
	}
	
	/**
	 * One dealer entry from the list. Coordinates are primitive doubles, so a missing coordinate
	 * reads as 0.0 and cannot be told apart from a real zero.
	 */
	public static final class CityDealer {
		private static transient boolean[] $jacocoData;
		@SerializedName("dealerid")
		private String dealerId;
		@SerializedName("addr")
		private String address;
		@SerializedName("province")
		private String province;
		@SerializedName("city")
		private String city;
		@SerializedName("district")
		private String district;
		@SerializedName("shop")
		private String shop;
		@SerializedName("tel")
		private String tel;
		@SerializedName("shop_full_name")
		private String shopFullName;
		@SerializedName("shop_en")
		private String shopEn;
		@SerializedName("shop_show")
		private String shopShow;
		@SerializedName("longitude")
		private double longitude;
		@SerializedName("latitude")
		private double latitude;
		/**
		 * A missing "is_signed" key leaves this false.
		 */
		@SerializedName("is_signed")
		private boolean isSigned;
		@SerializedName("start_work_time")
		private String startWorkTime;
		@SerializedName("end_work_time")
		private String endWorkTime;
		@SerializedName("data_version")
		private String dataVersion;
		@SerializedName("poi_id")
		private String poiId;
		@SerializedName("nsc_id")
		private String nscId;
		@SerializedName("brand")
		private String brand;
		@SerializedName("dealer_type")
		private String dealerType;
		@SerializedName("shop_type")
		private String shopType;
		@SerializedName("Id")
		private String id;
		@SerializedName("Status")
		private String status;
		@SerializedName("CreatedAt")
		private String createdAt;
		@SerializedName("UpdatedAt")
		private String updatedAt;
		
		/**
		 * Getters exist for dealerId, address, province, city, shop, tel, the two coordinates and
		 * isSigned. Exposing another field means adding a getter, because the fields are private.
		 */
		public final String getDealerId() {
			boolean[] arr$ = $jacocoInit();
			String str = this.dealerId;
			arr$[0] = true;
			return str;
		}
		
		public final String getAddress() {
			boolean[] arr$ = $jacocoInit();
			String str = this.address;
			arr$[1] = true;
			return str;
		}
		
		public final String getProvince() {
			boolean[] arr$ = $jacocoInit();
			String str = this.province;
			arr$[2] = true;
			return str;
		}
		
		public final String getCity() {
			boolean[] arr$ = $jacocoInit();
			String str = this.city;
			arr$[3] = true;
			return str;
		}
		
		public final String getShop() {
			boolean[] arr$ = $jacocoInit();
			String str = this.shop;
			arr$[5] = true;
			return str;
		}
		
		public final String getTel() {
			boolean[] arr$ = $jacocoInit();
			String str = this.tel;
			arr$[6] = true;
			return str;
		}
		
		public final double getLongitude() {
			boolean[] arr$ = $jacocoInit();
			double d = this.longitude;
			arr$[10] = true;
			return d;
		}
		
		public final double getLatitude() {
			boolean[] arr$ = $jacocoInit();
			double d = this.latitude;
			arr$[11] = true;
			return d;
		}
		
		public final boolean isSigned() {
			boolean[] arr$ = $jacocoInit();
			boolean z = this.isSigned;
			arr$[12] = true;
			return z;
		}
		
		@Override
		public boolean equals(Object obj) {
			boolean[] arr$ = $jacocoInit();
			if (this != obj) {
				boolean bl;
				if (!(obj instanceof CityDealer)) {
					arr$[153] = true;
				} else {
					CityDealer other = (CityDealer)obj;
					if (!Intrinsics.areEqual((Object)this.dealerId, (Object)other.dealerId)) {
						arr$[154] = true;
					} else {
						if (!Intrinsics.areEqual((Object)this.address, (Object)other.address)) {
							arr$[155] = true;
						} else {
							if (!Intrinsics.areEqual((Object)this.province, (Object)other.province)) {
								arr$[156] = true;
							} else {
								if (!Intrinsics.areEqual((Object)this.city, (Object)other.city)) {
									arr$[157] = true;
								} else {
									if (!Intrinsics.areEqual((Object)this.district, (Object)other.district)) {
										arr$[158] = true;
									} else {
										if (!Intrinsics.areEqual((Object)this.shop, (Object)other.shop)) {
											arr$[159] = true;
										} else {
											if (!Intrinsics.areEqual((Object)this.tel, (Object)other.tel)) {
												arr$[160] = true;
											} else {
												if (!Intrinsics.areEqual(
														(Object)this.shopFullName, (Object)other.shopFullName)) {
													arr$[161] = true;
												} else {
													if (!Intrinsics.areEqual(
															(Object)this.shopEn, (Object)other.shopEn)) {
														arr$[162] = true;
													} else {
														if (!Intrinsics.areEqual(
																(Object)this.shopShow, (Object)other.shopShow)) {
															arr$[163] = true;
														} else {
															// Double.compare is used instead of ==, so NaN
															// equals NaN and 0.0 differs from -0.0. This matches
															// hashCode, which hashes the raw bits from
															// doubleToLongBits.
															if (Double.compare(this.longitude, other.longitude) != 0) {
																arr$[164] = true;
															} else {
																if (Double.compare(this.latitude, other.latitude) != 0) {
																	arr$[165] = true;
																} else {
																	// The flag is set here and tested just below, so a
																	// differing isSigned ends the comparison with false.
																	if (this.isSigned == other.isSigned) {
																		bl = true;
																		arr$[166] = true;
																	} else {
																		bl = false;
																		arr$[167] = true;
																	}
																	if (!(bl)) {
																		arr$[168] = true;
																	} else {
																		if (!Intrinsics.areEqual(
																				(Object)this.startWorkTime, (Object)other.startWorkTime)) {
																			arr$[169] = true;
																		} else {
																			if (!Intrinsics.areEqual(
																					(Object)this.endWorkTime, (Object)other.endWorkTime)) {
																				arr$[170] = true;
																			} else {
																				if (!Intrinsics.areEqual(
																						(Object)this.dataVersion, (Object)other.dataVersion)) {
																					arr$[171] = true;
																				} else {
																					if (!Intrinsics.areEqual(
																							(Object)this.poiId, (Object)other.poiId)) {
																						arr$[172] = true;
																					} else {
																						if (!Intrinsics.areEqual(
																								(Object)this.nscId, (Object)other.nscId)) {
																							arr$[173] = true;
																						} else {
																							if (!Intrinsics.areEqual(
																									(Object)this.brand, (Object)other.brand)) {
																								arr$[174] = true;
																							} else {
																								if (!Intrinsics.areEqual(
																										(Object)this.dealerType,
																										(Object)other.dealerType)) {
																									arr$[175] = true;
																								} else {
																									if (!Intrinsics.areEqual(
																											(Object)this.shopType,
																											(Object)other.shopType)) {
																										arr$[176] = true;
																									} else {
																										if (!Intrinsics.areEqual(
																												(Object)this.id, (Object)other.id)) {
																											arr$[177] = true;
																										} else {
																											if (!Intrinsics.areEqual(
																													(Object)this.status,
																													(Object)other.status)) {
																												arr$[178] = true;
																											} else {
																												if (!Intrinsics.areEqual(
																														(Object)this.createdAt,
																														(Object)other.createdAt)) {
																													arr$[179] = true;
																												} else {
																													if (!Intrinsics.areEqual(
																															(Object)this.updatedAt,
																															(Object)other.updatedAt)) {
																														arr$[180] = true;
																													} else {
																														arr$[181] = true;
																														arr$[182] = true;
																														return true;
																													}
																												}
																											}
																										}
																									}
																								}
																							}
																						}
																					}
																				}
																			}
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
				// Reached from any mismatch, including an argument that is not a CityDealer or is
				// null, since instanceof is false for null.
				arr$[183] = true;
				return false;
			}
			// The same reference is equal to itself, so no fields are compared.
			arr$[152] = true;
			arr$[182] = true;
			return true;
		}
		
		@Override
		public int hashCode() {
			boolean[] arr$ = $jacocoInit();
			int result = 0;
			String str = this.dealerId;
			if (str != null) {
				arr$[105] = true;
				result = str.hashCode();
			} else {
				arr$[106] = true;
			}
			int n2 = 0;
			str = this.address;
			if (str != null) {
				arr$[107] = true;
				n2 = str.hashCode();
			} else {
				arr$[108] = true;
			}
			n2 = n2 + result * 31;
			int n3 = 0;
			str = this.province;
			if (str != null) {
				arr$[109] = true;
				n3 = str.hashCode();
			} else {
				arr$[110] = true;
			}
			n3 = n3 + n2 * 31;
			int n4 = 0;
			str = this.city;
			if (str != null) {
				arr$[111] = true;
				n4 = str.hashCode();
			} else {
				arr$[112] = true;
			}
			n4 = n4 + n3 * 31;
			int n5 = 0;
			str = this.district;
			if (str != null) {
				arr$[113] = true;
				n5 = str.hashCode();
			} else {
				arr$[114] = true;
			}
			n5 = n5 + n4 * 31;
			int n6 = 0;
			str = this.shop;
			if (str != null) {
				arr$[115] = true;
				n6 = str.hashCode();
			} else {
				arr$[116] = true;
			}
			n6 = n6 + n5 * 31;
			int n7 = 0;
			str = this.tel;
			if (str != null) {
				arr$[117] = true;
				n7 = str.hashCode();
			} else {
				arr$[118] = true;
			}
			n7 = n7 + n6 * 31;
			int n8 = 0;
			str = this.shopFullName;
			if (str != null) {
				arr$[119] = true;
				n8 = str.hashCode();
			} else {
				arr$[120] = true;
			}
			n8 = n8 + n7 * 31;
			int n9 = 0;
			str = this.shopEn;
			if (str != null) {
				arr$[121] = true;
				n9 = str.hashCode();
			} else {
				arr$[122] = true;
			}
			n9 = n9 + n8 * 31;
			int n10 = 0;
			str = this.shopShow;
			if (str != null) {
				arr$[123] = true;
				n10 = str.hashCode();
			} else {
				arr$[124] = true;
			}
			n10 = n10 + n9 * 31;
			// Each double is folded by XORing the upper and lower 32 bits of its bit pattern, the
			// same value Double.hashCode gives. For example, 1.0 yields 1072693248.
			long l = Double.doubleToLongBits(this.longitude);
			int n11 = (int)(l ^ l >>> 32);
			l = Double.doubleToLongBits(this.latitude);
			// Two steps in one line: the longitude hash is added to n10 * 31, and that sum is
			// multiplied by 31 before the latitude hash is added.
			int n12 = (n11 + n10 * 31) * 31 + (int)(l ^ l >>> 32);
			// isSigned contributes 1 when true and 0 when false.
			int n13 = this.isSigned ? 1 : 0;
			if (n13 == 0) {
				arr$[125] = true;
			} else {
				arr$[126] = true;
				n13 = 1;
			}
			n12 = n13 + n12 * 31;
			int n14 = 0;
			str = this.startWorkTime;
			if (str != null) {
				arr$[127] = true;
				n14 = str.hashCode();
			} else {
				arr$[128] = true;
			}
			n14 = n14 + n12 * 31;
			int n15 = 0;
			str = this.endWorkTime;
			if (str != null) {
				arr$[129] = true;
				n15 = str.hashCode();
			} else {
				arr$[130] = true;
			}
			n15 = n15 + n14 * 31;
			int n16 = 0;
			str = this.dataVersion;
			if (str != null) {
				arr$[131] = true;
				n16 = str.hashCode();
			} else {
				arr$[132] = true;
			}
			n16 = n16 + n15 * 31;
			int n17 = 0;
			str = this.poiId;
			if (str != null) {
				arr$[133] = true;
				n17 = str.hashCode();
			} else {
				arr$[134] = true;
			}
			n17 = n17 + n16 * 31;
			int n18 = 0;
			str = this.nscId;
			if (str != null) {
				arr$[135] = true;
				n18 = str.hashCode();
			} else {
				arr$[136] = true;
			}
			n18 = n18 + n17 * 31;
			int n19 = 0;
			str = this.brand;
			if (str != null) {
				arr$[137] = true;
				n19 = str.hashCode();
			} else {
				arr$[138] = true;
			}
			n19 = n19 + n18 * 31;
			int n20 = 0;
			str = this.dealerType;
			if (str != null) {
				arr$[139] = true;
				n20 = str.hashCode();
			} else {
				arr$[140] = true;
			}
			n20 = n20 + n19 * 31;
			int n21 = 0;
			str = this.shopType;
			if (str != null) {
				arr$[141] = true;
				n21 = str.hashCode();
			} else {
				arr$[142] = true;
			}
			n21 = n21 + n20 * 31;
			int n22 = 0;
			str = this.id;
			if (str != null) {
				arr$[143] = true;
				n22 = str.hashCode();
			} else {
				arr$[144] = true;
			}
			n22 = n22 + n21 * 31;
			int n23 = 0;
			str = this.status;
			if (str != null) {
				arr$[145] = true;
				n23 = str.hashCode();
			} else {
				arr$[146] = true;
			}
			n23 = n23 + n22 * 31;
			int n24 = 0;
			str = this.createdAt;
			if (str != null) {
				arr$[147] = true;
				n24 = str.hashCode();
			} else {
				arr$[148] = true;
			}
			n24 = n24 + n23 * 31;
			int n25 = 0;
			str = this.updatedAt;
			if (str != null) {
				arr$[149] = true;
				n25 = str.hashCode();
			} else {
				arr$[150] = true;
			}
			arr$[151] = true;
			// Final fold with updatedAt. Intermediate products overflow and wrap silently, which
			// only spreads the hash values and never throws.
			return n25 + n24 * 31;
		}
		
		@Override
		public String toString() {
			boolean[] arr$ = $jacocoInit();
			// Lists every field, district and the metadata fields included, and prints "null" for
			// absent strings. The first label is "dealerid", spelled like its JSON key rather than
			// like the field name.
			String str = "CityDealer(dealerid=" + this.dealerId + ", address=" + this.address + ", " +
					"province=" + this.province + ", city=" + this.city + ", district=" + this.district + ", " +
					"shop=" + this.shop + ", tel=" + this.tel + ", shopFullName=" + this.shopFullName + ", shopEn=" + this.shopEn + ", " +
					"shopShow=" + this.shopShow + ", longitude=" + this.longitude + ", latitude=" + this.latitude + ", " +
					"isSigned=" + this.isSigned + ", startWorkTime=" + this.startWorkTime + ", endWorkTime=" +
					this.endWorkTime + ", dataVersion=" + this.dataVersion + ", poiId=" + this.poiId + ", nscId=" + this.nscId + ", " +
					"brand=" + this.brand + ", " + "dealerType=" + this.dealerType + ", shopType=" + this.shopType + ", id=" + this.id + ", " +
					"status=" + this.status + ", createdAt=" + this.createdAt + ", updatedAt=" +
					this.updatedAt + ")";
			arr$[104] = true;
			return str;
		}
		
		/**
		 * Caches the probe array for this nested class separately from the outer class's array.
		 */
		private static boolean[] $jacocoInit() {
			boolean[] $jacocoData = CityDealer.$jacocoData;
			if ($jacocoData == null) {
				$jacocoData = Offline.getProbes(-4911927488231968964L, "de/torvatec/connected/lib/preferred_dealer/responses/CityDealersResponse$CityDealer", 184);
				CityDealer.$jacocoData = $jacocoData;
			}
			return $jacocoData;
		}
	}
}
