package de.torvatec.connected.lib.legal.models;

/**
 * Model object for deleted application data item.
 */
public final class DeleteApplicationDataListItem extends LegalListItem {
    /**
     * Title of the list item.
     */
    private final String title;

    /**
     * Constructor.
     *
     * @param title Title of the list item. Must not be null.
     */
    public DeleteApplicationDataListItem(String title) {
        // The title is kept both in the base class and in this field. getTitle returns this field.
        super(title, null);
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(title, "title");
        this.title = title;
    }

    /**
     * Getter for title.
     *
     * @return Title
     */
    @Override
    public String getTitle() {
        return this.title;
    }

    /**
     * Items are equal when their titles match. Nothing else from the base class is compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof DeleteApplicationDataListItem)) {
                return false;
            }
            DeleteApplicationDataListItem other = (DeleteApplicationDataListItem) o;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.getTitle(), other.getTitle())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        String title = this.getTitle();
        // A null title hashes to 0, so items that are equal always share a hash code.
        int hashCode = title != null ? title.hashCode() : 0;
        return hashCode;
    }

    @Override
    public String toString() {
        String result = "DeleteApplicationDataListItem(title=" + this.getTitle() + ")";
        return result;
    }
}
