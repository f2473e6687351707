package de.torvatec.connected.lib.legal.models;

/**
 * Model object for tracking toggle item.
 */
public final class AnalyticsToggleListItem extends LegalListItem {
    /**
     * Holds the information about the state of toggle.
     */
    private final boolean enabled;

    /**
     * Constructor.
     *
     * @param enabled Indicates the toggle switch state.
     */
    public AnalyticsToggleListItem(boolean enabled) {
        // Passes an empty title to the base class. getTitle is not overridden here, so that empty
        // title is what callers get.
        super("", null);
        this.enabled = enabled;
    }

    /**
     * Getter for toggle switch state.
     *
     * @return True represents analytics is enabled else false;
     */
    public final boolean getEnabled() {
        return this.enabled;
    }

    /**
     * Returns a new item instead of changing this one, since enabled is final.
     */
    public final AnalyticsToggleListItem withEnabled(boolean enabled) {
        return new AnalyticsToggleListItem(enabled);
    }

    /**
     * Only the toggle state is compared, so any two items with the same state are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof AnalyticsToggleListItem)) {
                return false;
            }
            AnalyticsToggleListItem other = (AnalyticsToggleListItem) o;
            if (this.enabled != other.enabled) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Gives 1 when enabled and 0 when disabled, consistent with equals.
        int result = this.enabled ? 1 : 0;
        if (result != 0) {
            result = 1;
        }
        return result;
    }

    @Override
    public String toString() {
        return "AnalyticsToggleListItem(enabled=" + this.enabled + ")";
    }
}
