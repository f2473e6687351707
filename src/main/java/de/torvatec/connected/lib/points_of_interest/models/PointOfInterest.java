/*
 * Value objects that Gson maps to and from JSON through the field-name annotations, describing a
 * place with its coordinates and, optionally, a charging station with its charging options and
 * operator. The nesting is plain composition: PointOfInterest holds one ChargingStationInfo, which
 * holds a list of ChargingOption and one Operator. Each of the four classes defines equals,
 * hashCode and toString over all of its fields. Comparison is null-safe through Kotlin's
 * Intrinsics.areEqual, and the hash is built with the usual multiply-by-31 chain. toDestination
 * turns the outer record into a journey Destination, copying most fields across but leaving out
 * pointOfInterestType and chargingStationInfo.
 */
package de.torvatec.connected.lib.points_of_interest.models;

import com.velmeto.api.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;

import de.torvatec.connected.lib.journey_management.models.Destination;
import de.torvatec.connected.lib.journey_management.models.Destination.DestinationSourceType;
import de.torvatec.connected.lib.journey_management.models.Destination.DestinationTag;
import de.torvatec.connected.lib.journey_management.models.Destination.DestinationType;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Date;
import java.util.List;

/**
 * {@link PointOfInterest} represents a geo location which can be seen as destination.
 */
public final class PointOfInterest
{

    /**
     * The SerializedName strings are the JSON keys, so renaming a Java field keeps the wire format
     * while editing a string changes it; this field is compared and hashed but not handed to
     * toDestination.
     */
    @SerializedName("pointOfInterestType")
    private final PointOfInterestType pointOfInterestType;
    @SerializedName("id")
    private final String id;
    @SerializedName("name")
    private String name;
    @SerializedName("address")
    private final String address;
    @SerializedName("coordinates")
    private final LatLng coordinates;
    @SerializedName("sourceType")
    private final DestinationSourceType sourceType;
    /**
     * Part of equals and hashCode, so two records with the same id but different interaction times
     * are unequal and may land in different hash buckets.
     */
    @SerializedName("interactionTime")
    private Date interactionTime;
    @SerializedName("type")
    private final DestinationType type;
    @SerializedName("tag")
    private final DestinationTag tag;
    @SerializedName("formattedPhoneNumber")
    private final String formattedPhoneNumber;
    @SerializedName("isPreferredPointOfInterest")
    private final boolean isPreferredPointOfInterest;
    @SerializedName("chargingStationInfo")
    private final ChargingStationInfo chargingStationInfo;
    /**
     * Boxed, so it has three states; equals treats null and FALSE as different values, and callers
     * that unbox it must handle null.
     */
    @SerializedName("isSigned")
    private final Boolean isSigned;

    /**
     * @param pointOfInterestType The point of interest {@link PointOfInterestType}.
     * @param id                  The id of the point of interest.
     * @param name                The name of the point of interest.
     * @param address             The address of the point of interest.
     * @param coordinates         The coordinates of the point of interest.
     */
    public PointOfInterest(PointOfInterestType pointOfInterestType, String id, String name, String address,
            LatLng coordinates, DestinationSourceType sourceType, Date interactionTime, DestinationType type,
            DestinationTag tag, String formattedPhoneNumber, boolean isPreferredPointOfInterest,
            ChargingStationInfo chargingStationInfo, Boolean isSigned) {
        super();
        this.pointOfInterestType = pointOfInterestType;
        this.id = id;
        this.name = name;
        this.address = address;
        this.coordinates = coordinates;
        this.sourceType = sourceType;
        this.interactionTime = interactionTime;
        this.type = type;
        this.tag = tag;
        this.formattedPhoneNumber = formattedPhoneNumber;
        this.isPreferredPointOfInterest = isPreferredPointOfInterest;
        this.chargingStationInfo = chargingStationInfo;
        this.isSigned = isSigned;
    }

    /**
     * Default-argument constructor: bit 0x1000 of {@code mask} replaces {@code isSigned} with {@code false}.
     */
    public PointOfInterest(PointOfInterestType pointOfInterestType, String id, String name, String address,
            LatLng coordinates, DestinationSourceType sourceType, Date interactionTime, DestinationType type,
            DestinationTag tag, String formattedPhoneNumber, boolean isPreferredPointOfInterest,
            ChargingStationInfo chargingStationInfo, Boolean isSigned, int mask, DefaultConstructorMarker marker) {
        // Only bit 4096 is tested, and every other mask bit is ignored here; for example mask 4096
        // with isSigned null yields Boolean.FALSE, while mask 0 with isSigned null passes null
        // through unchanged.
        this(pointOfInterestType, id, name, address, coordinates, sourceType, interactionTime, type, tag,
                formattedPhoneNumber, isPreferredPointOfInterest, chargingStationInfo, (mask & 4096) != 0 ? Boolean
                        .valueOf(false) : isSigned);
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public LatLng getCoordinates() {
        return coordinates;
    }

    public String getFormattedPhoneNumber() {
        return formattedPhoneNumber;
    }

    public boolean isPreferredPointOfInterest() {
        return isPreferredPointOfInterest;
    }

    /**
     * @return the charging station information {@link ChargingStationInfo}.
     */
    public ChargingStationInfo getChargingStationInfo() {
        return chargingStationInfo;
    }

    /**
     * Returns the boxed value as stored, so a caller writing if (poi.isSigned()) throws
     * NullPointerException when it is null.
     */
    public Boolean isSigned() {
        return isSigned;
    }

    /**
     * Splits the LatLng into separate latitude and longitude doubles, so a null coordinates field
     * throws NullPointerException here; the arguments follow Destination's parameter order (type
     * before interactionTime), not this class's field order, and must be kept in step with that
     * constructor.
     */
    public Destination toDestination() {
        return new Destination(id, name, address, coordinates.latitude, coordinates.longitude,
                sourceType, type, interactionTime, tag, formattedPhoneNumber, isSigned, isPreferredPointOfInterest);
    }

    /**
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object o) {
        // Identity shortcut: an object is always equal to itself without field checks.
        if (this == o) {
            return true;
        } else if (!(o instanceof PointOfInterest)) {
            return false;
        } else {
            PointOfInterest that = (PointOfInterest)o;
            // areEqual is null-safe: two null fields count as equal, and otherwise the left
            // value's equals decides; the first field that differs returns false without checking
            // the rest.
            if (!Intrinsics.areEqual(pointOfInterestType, that.pointOfInterestType)) {
                return false;
            } else if (!Intrinsics.areEqual(id, that.id)) {
                return false;
            } else if (!Intrinsics.areEqual(name, that.name)) {
                return false;
            } else if (!Intrinsics.areEqual(address, that.address)) {
                return false;
            } else if (!Intrinsics.areEqual(coordinates, that.coordinates)) {
                return false;
            } else if (!Intrinsics.areEqual(sourceType, that.sourceType)) {
                return false;
            } else if (!Intrinsics.areEqual(interactionTime, that.interactionTime)) {
                return false;
            } else if (!Intrinsics.areEqual(type, that.type)) {
                return false;
            } else if (!Intrinsics.areEqual(tag, that.tag)) {
                return false;
            } else if (!Intrinsics.areEqual(formattedPhoneNumber, that.formattedPhoneNumber)) {
                return false;
            } else {
                // The primitive flag is compared with == since it cannot be null.
                boolean samePreference = isPreferredPointOfInterest == that.isPreferredPointOfInterest;
                if (!samePreference) {
                    return false;
                } else if (!Intrinsics.areEqual(chargingStationInfo, that.chargingStationInfo)) {
                    return false;
                } else if (!Intrinsics.areEqual(isSigned, that.isSigned)) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

    /**
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Folds the same thirteen fields that equals checks, so equal objects hash equally; adding
        // a field to one method without the other breaks hash-based collections.
        int result;
        if (pointOfInterestType == null) {
            result = 0;
        } else {
            result = pointOfInterestType.hashCode();
        }
        // Each step shifts the running value by 31 and adds the next field's hash, with 0 for
        // null; for example pointOfInterestType null and id "a" give 0 then 31*0+97 = 97, and a
        // null name then gives 3007. Products wrap silently on int overflow.
        result = 31 * result + (id != null ? id.hashCode() : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (address != null ? address.hashCode() : 0);
        result = 31 * result + (coordinates != null ? coordinates.hashCode() : 0);
        result = 31
                * result
                + (sourceType != null ? sourceType.hashCode() : 0);
        result = 31 * result + (interactionTime != null ? interactionTime.hashCode() : 0);
        result = 31 * result + (type != null ? type.hashCode() : 0);
        result = 31 * result + (tag != null ? tag.hashCode() : 0);
        result = 31
                * result
                + (formattedPhoneNumber != null ? formattedPhoneNumber.hashCode() : 0);
        // The primitive flag adds 1 or 0, whereas the boxed isSigned below uses Boolean.hashCode,
        // which is 1231 for true and 1237 for false.
        result = 31 * result + (isPreferredPointOfInterest ? 1 : 0);
        result = 31 * result + (chargingStationInfo != null ? chargingStationInfo.hashCode() : 0);
        result = 31 * result + (isSigned != null ? isSigned.hashCode() : 0);
        return result;
    }

    /**
     * Returns the same value as getName.
     */
    public String getDisplayName() {
        return name;
    }

    /**
     * Returns the same LatLng instance as getCoordinates.
     */
    public LatLng getPosition() {
        return coordinates;
    }

    /**
     * Lists every field in declaration order; null fields print as "null", and chargingStationInfo
     * prints through its own toString, so the whole nested tree appears in one line.
     */
    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("PointOfInterest(pointOfInterestType=");
        stringBuilder.append(pointOfInterestType);
        stringBuilder.append(", id=");
        stringBuilder.append(id);
        stringBuilder.append(", name=");
        stringBuilder.append(name);
        stringBuilder.append(", address=");
        stringBuilder.append(address);
        stringBuilder.append(", coordinates=");
        stringBuilder.append(coordinates);
        stringBuilder.append(", sourceType=");
        stringBuilder.append(sourceType);
        stringBuilder.append(", interactionTime=");
        stringBuilder.append(interactionTime);
        stringBuilder.append(", type=");
        stringBuilder.append(type);
        stringBuilder.append(", tag=");
        stringBuilder.append(tag);
        stringBuilder.append(", formattedPhoneNumber=");
        stringBuilder.append(formattedPhoneNumber);
        stringBuilder.append(", isPreferredPointOfInterest=");
        stringBuilder.append(isPreferredPointOfInterest);
        stringBuilder.append(", chargingStationInfo=");
        stringBuilder.append(chargingStationInfo);
        stringBuilder.append(", isSigned=");
        stringBuilder.append(isSigned);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    /**
     * Representation of a charging station which is available at this {@link PointOfInterest}.
     */
    public static final class ChargingStationInfo
    {

        /**
         * Element order matters, since equality and hashing use List.equals and List.hashCode.
         */
        @SerializedName("chargingOptions")
        private final List<ChargingOption> chargingOptions;
        @SerializedName("operator")
        private final Operator operator;
        @SerializedName("paymentMethods")
        private final List<String> paymentMethods;
        @SerializedName("authenticationMethods")
        private final List<String> authenticationMethods;
        @SerializedName("isPreferredStation")
        private final boolean isPreferredStation;

        /**
         * Stores the caller's list references as given, with no copy, so later changes to those
         * lists show through the getters and alter equals and hashCode results.
         */
        public ChargingStationInfo(List<ChargingOption> chargingOptions, Operator operator, List<String> paymentMethods,
                List<String> authenticationMethods, boolean isPreferredStation) {
            super();
            this.chargingOptions = chargingOptions;
            this.operator = operator;
            this.paymentMethods = paymentMethods;
            this.authenticationMethods = authenticationMethods;
            this.isPreferredStation = isPreferredStation;
        }

        /**
         * Returns the stored list itself, not a copy.
         */
        public List<ChargingOption> getChargingOptions() {
            return chargingOptions;
        }

        public Operator getOperator() {
            return operator;
        }

        public List<String> getPaymentMethods() {
            return paymentMethods;
        }

        public List<String> getAuthenticationMethods() {
            return authenticationMethods;
        }

        public boolean isPreferredStation() {
            return isPreferredStation;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof ChargingStationInfo)) {
                return false;
            } else {
                ChargingStationInfo that = (ChargingStationInfo)o;
                // List.equals compares element by element in order using ChargingOption.equals, so
                // the same options in a different order make two stations unequal.
                if (!Intrinsics.areEqual(chargingOptions, that.chargingOptions)) {
                    return false;
                }
                if (!Intrinsics.areEqual(operator, that.operator)) {
                    return false;
                }
                if (!Intrinsics.areEqual(paymentMethods, that.paymentMethods)) {
                    return false;
                }
                if (!Intrinsics.areEqual(authenticationMethods, that.authenticationMethods)) {
                    return false;
                }
                // Checked last; reaching the final return means all five fields matched.
                boolean samePreference = isPreferredStation == that.isPreferredStation;
                if (!samePreference) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Same 31-multiplier chain as the outer class, over the four references and then the
            // flag as 1 or 0; for example all-null references with isPreferredStation true give 1.
            int result;
            if (chargingOptions == null) {
                result = 0;
            } else {
                result = chargingOptions.hashCode();
            }
            result = 31 * result + (operator != null ? operator.hashCode() : 0);
            result = 31 * result + (paymentMethods != null ? paymentMethods.hashCode() : 0);
            result = 31 * result + (authenticationMethods != null ? authenticationMethods.hashCode() : 0);
            result = 31 * result + (isPreferredStation ? 1 : 0);
            return result;
        }

        /**
         * Nested ChargingOption and Operator values print through their own toString methods
         * inside the list and operator text.
         */
        @Override
        public String toString() {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("ChargingStationInfo(chargingOptions=");
            stringBuilder.append(chargingOptions);
            stringBuilder.append(", operator=");
            stringBuilder.append(operator);
            stringBuilder.append(", paymentMethods=");
            stringBuilder.append(paymentMethods);
            stringBuilder.append(", authenticationMethods=");
            stringBuilder.append(authenticationMethods);
            stringBuilder.append(", isPreferredStation=");
            stringBuilder.append(isPreferredStation);
            stringBuilder.append(")");
            return stringBuilder.toString();
        }

        /**
         * Representation of a charging option which is available at charging station.
         */
        public static final class ChargingOption
        {

            @SerializedName("name")
            private final String name;
            /**
             * Boxed, so an unknown count (null) stays distinct from zero in equals and hashCode.
             */
            @SerializedName("numberOfAvailablePlugs")
            private final Integer numberOfAvailablePlugs;

            public ChargingOption(String name, Integer numberOfAvailablePlugs) {
                super();
                this.name = name;
                this.numberOfAvailablePlugs = numberOfAvailablePlugs;
            }

            public String getName() {
                return name;
            }

            public Integer getNumberOfAvailablePlugs() {
                return numberOfAvailablePlugs;
            }

            @Override
            public boolean equals(Object o) {
                // Same pattern as the outer equals: identity first, then type, then each field
                // null-safely.
                if (this == o) {
                    return true;
                } else if (!(o instanceof ChargingOption)) {
                    return false;
                } else {
                    ChargingOption that = (ChargingOption)o;
                    if (!Intrinsics.areEqual(name, that.name)) {
                        return false;
                    }
                    if (!Intrinsics.areEqual(numberOfAvailablePlugs, that.numberOfAvailablePlugs)) {
                        return false;
                    }
                }
                return true;
            }

            @Override
            public int hashCode() {
                // Integer.hashCode is the value itself, so name null with 3 plugs gives 31*0+3 =
                // 3.
                int result;
                if (name == null) {
                    result = 0;
                } else {
                    result = name.hashCode();
                }
                result = 31 * result
                        + (numberOfAvailablePlugs != null ? numberOfAvailablePlugs.hashCode() : 0);
                return result;
            }

            @Override
            public String toString() {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("ChargingOption(name=");
                stringBuilder.append(name);
                stringBuilder.append(", numberOfAvailablePlugs=");
                stringBuilder.append(numberOfAvailablePlugs);
                stringBuilder.append(")");
                return stringBuilder.toString();
            }
        }

        /**
         * Representation of an operator which is associated to the charging station.
         */
        public static final class Operator
        {

            /**
             * Both fields may be null; equals and hashCode treat null as a value of its own.
             */
            @SerializedName("type")
            private final String type;
            @SerializedName("label")
            private final String label;

            public Operator(String type, String label) {
                super();
                this.type = type;
                this.label = label;
            }

            public String getType() {
                return type;
            }

            public String getLabel() {
                return label;
            }

            @Override
            public boolean equals(Object o) {
                // Two operators are equal only when both type and label match, null counting as
                // equal to null.
                if (this == o) {
                    return true;
                } else if (!(o instanceof Operator)) {
                    return false;
                } else {
                    Operator that = (Operator)o;
                    if (!Intrinsics.areEqual(type, that.type)) {
                        return false;
                    }
                    if (!Intrinsics.areEqual(label, that.label)) {
                        return false;
                    }
                }
                return true;
            }

            @Override
            public int hashCode() {
                // For example type null and label "b" give 31*0+98 = 98.
                int result;
                if (type == null) {
                    result = 0;
                } else {
                    result = type.hashCode();
                }
                result = 31 * result + (label != null ? label.hashCode() : 0);
                return result;
            }

            @Override
            public String toString() {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("Operator(type=");
                stringBuilder.append(type);
                stringBuilder.append(", website=");
                stringBuilder.append(label);
                stringBuilder.append(")");
                return stringBuilder.toString();
            }
        }
    }
}
