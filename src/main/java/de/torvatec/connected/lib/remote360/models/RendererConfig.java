/*
 * Holds ten string settings for a renderer, with value-based equals and hashCode, and reads them
 * back through numbered getters. Each setter fills the slot read by the getter at the same
 * position: setBodyType feeds getItem1, setPathToFrontImageFile feeds getItem2, and so on through
 * setPathToExecutionSettings feeding getItem10.
 */
package de.torvatec.connected.lib.remote360.models;

public class RendererConfig {

    /**
     * Read by getItem1 and written by setBodyType; it must be non-null before equals or hashCode
     * is called, as both dereference it directly.
     */
    private String firstSetting;
    /**
     * The second to fifth settings, the four image paths, may be null; equals and hashCode treat
     * null as a value of its own.
     */
    private String secondSetting;
    private String thirdSetting;
    private String fourthSetting;
    private String fifthSetting;
    /**
     * The sixth to tenth settings must be non-null when equals or hashCode runs.
     */
    private String sixthSetting;
    private String seventhSetting;
    private String eighthSetting;
    private String ninthSetting;
    private String tenthSetting;

    /**
     * All settings start null, so each required one has to be set before the object is compared or
     * hashed.
     */
    public RendererConfig() {}

    public String getItem1() {
        return firstSetting;
    }

    public void setBodyType(String firstSetting) {
        this.firstSetting = firstSetting;
    }

    public String getItem2() {
        return secondSetting;
    }

    public void setPathToFrontImageFile(String secondSetting) {
        this.secondSetting = secondSetting;
    }

    public String getItem3() {
        return thirdSetting;
    }

    public void setPathToRightImageFile(String thirdSetting) {
        this.thirdSetting = thirdSetting;
    }

    public String getItem4() {
        return fourthSetting;
    }

    public void setPathToLeftImageFile(String fourthSetting) {
        this.fourthSetting = fourthSetting;
    }

    public String getItem5() {
        return fifthSetting;
    }

    public void setPathToBackImageFile(String fifthSetting) {
        this.fifthSetting = fifthSetting;
    }

    public String getItem6() {
        return sixthSetting;
    }

    public void setPathToCalibrationFile(String sixthSetting) {
        this.sixthSetting = sixthSetting;
    }

    public String getItem7() {
        return seventhSetting;
    }

    public void setPathToCalibration(String seventhSetting) {
        this.seventhSetting = seventhSetting;
    }

    public String getItem8() {
        return eighthSetting;
    }

    public void setPathToEgoModel(String eighthSetting) {
        this.eighthSetting = eighthSetting;
    }

    public String getItem9() {
        return ninthSetting;
    }

    public void setPathToModel(String ninthSetting) {
        this.ninthSetting = ninthSetting;
    }

    public String getItem10() {
        return tenthSetting;
    }

    public void setPathToExecutionSettings(String tenthSetting) {
        this.tenthSetting = tenthSetting;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RendererConfig that = (RendererConfig) o;

        if (!firstSetting.equals(that.firstSetting)) return false;
        // Null-safe comparison: two nulls match, and a null against a non-null does not.
        if (secondSetting != null ? !secondSetting.equals(that.secondSetting) : that.secondSetting != null) return false;
        if (thirdSetting != null ? !thirdSetting.equals(that.thirdSetting) : that.thirdSetting != null) return false;
        if (fourthSetting != null ? !fourthSetting.equals(that.fourthSetting) : that.fourthSetting != null) return false;
        if (fifthSetting != null ? !fifthSetting.equals(that.fifthSetting) : that.fifthSetting != null) return false;
        // From here on the other object's value may be null, which just yields false, but this
        // object's value must not be null.
        if (!sixthSetting.equals(that.sixthSetting)) return false;
        if (!seventhSetting.equals(that.seventhSetting)) return false;
        if (!eighthSetting.equals(that.eighthSetting)) return false;
        if (!ninthSetting.equals(that.ninthSetting)) return false;
        return tenthSetting.equals(that.tenthSetting);
    }

    @Override
    public int hashCode() {
        // Combines the fields in declaration order with the usual multiply-by-31 scheme, so equal
        // settings always give the same hash.
        int result = firstSetting.hashCode();
        // A null optional setting contributes 0 to this step.
        result = 31 * result + (secondSetting != null ? secondSetting.hashCode() : 0);
        result = 31 * result + (thirdSetting != null ? thirdSetting.hashCode() : 0);
        result = 31 * result + (fourthSetting != null ? fourthSetting.hashCode() : 0);
        result = 31 * result + (fifthSetting != null ? fifthSetting.hashCode() : 0);
        result = 31 * result + sixthSetting.hashCode();
        result = 31 * result + seventhSetting.hashCode();
        result = 31 * result + eighthSetting.hashCode();
        result = 31 * result + ninthSetting.hashCode();
        result = 31 * result + tenthSetting.hashCode();
        return result;
    }
}
