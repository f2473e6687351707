/*
 * List item for the license information entry, holding a non-null title that alone decides
 * equality, hash code and string form.
 */
package de.torvatec.connected.lib.legal.models;

public final class LicenseInfoListItem extends LegalListItem {
    private final String title;

    public LicenseInfoListItem(String title) {
        super(title, null);
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(title, "title");
        this.title = title;
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    @Override
    public boolean equals(Object o) {
        // The same reference returns true at once; otherwise the other object must be a
        // LicenseInfoListItem with an equal title.
        if (this != o) {
            if (!(o instanceof LicenseInfoListItem)) {
                return false;
            }
            LicenseInfoListItem other = (LicenseInfoListItem) o;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.getTitle(), other.getTitle())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        String title = this.getTitle();
        int hashCode = title != null ? title.hashCode() : 0;
        return hashCode;
    }

    @Override
    public String toString() {
        // Example: a title of Licenses prints as LicenseInfoListItem(title=Licenses).
        String result = "LicenseInfoListItem(title=" + this.getTitle() + ")";
        return result;
    }
}
