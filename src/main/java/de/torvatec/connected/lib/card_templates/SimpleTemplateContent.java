/*
 * Immutable value holder for one simple card template: an id, a creation date, an action name, an
 * optional action URL, a title and an image URL. The constructor rejects null for every argument
 * except actionUrl and then stores them. The four overridden getters fulfil the
 * CardTemplateContent contract, while title and imageUrl are exposed only by this class. equals,
 * hashCode and toString all cover the same six fields, so instances with equal fields act as the
 * same key in hash-based collections.
 */
package de.torvatec.connected.lib.card_templates;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class SimpleTemplateContent extends CardTemplateContent {
    private final String id;
    private final Date creationDate;
    private final String actionName;
    private final String actionUrl;
    private final String title;
    private final String imageUrl;

    public SimpleTemplateContent(String id, Date creationDate, String actionName, String actionUrl, String title, String imageUrl) {
        super(null);
        // Each check throws on a null argument and names the parameter in the error. actionUrl has
        // no check, so getActionUrl may return null.
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(creationDate, "creationDate");
        Intrinsics.checkParameterIsNotNull(actionName, "actionName");
        Intrinsics.checkParameterIsNotNull(title, "title");
        Intrinsics.checkParameterIsNotNull(imageUrl, "imageUrl");
        this.id = id;
        this.creationDate = creationDate;
        this.actionName = actionName;
        this.actionUrl = actionUrl;
        this.title = title;
        this.imageUrl = imageUrl;
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public Date getCreationDate() {
        return this.creationDate;
    }

    @Override
    public String getActionName() {
        return this.actionName;
    }

    @Override
    public String getActionUrl() {
        return this.actionUrl;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    @Override
    public boolean equals(Object obj) {
        // A reference to this same object falls through to true at the bottom. Any other type,
        // including null, fails the instanceof test and returns false.
        if (this != obj) {
            if (obj instanceof SimpleTemplateContent) {
                SimpleTemplateContent other = (SimpleTemplateContent) obj;
                // The second argument is cast to Object so the (Object, Object) comparison overload is chosen
                if (Intrinsics.areEqual((Object) getId(), (Object) other.getId())
                        && Intrinsics.areEqual(getCreationDate(), other.getCreationDate())
                        && Intrinsics.areEqual((Object) getActionName(), (Object) other.getActionName())
                        && Intrinsics.areEqual((Object) getActionUrl(), (Object) other.getActionUrl())
                        && Intrinsics.areEqual((Object) this.title, (Object) other.title)
                        && Intrinsics.areEqual((Object) this.imageUrl, (Object) other.imageUrl)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int creationDateHash;
        int actionNameHash;
        int actionUrlHash;
        int hashCode;
        int i = 0;
        // This is the 31-multiplier polynomial over the six fields in declaration order, with null
        // counting as 0: ((((id*31+date)*31+name)*31+url)*31+title)*31+image. For example, if
        // every field hashes to 0 except imageUrl, which hashes to 5, the result is 5.
        int hashCode2 = (getId() != null ? getId().hashCode() : 0) * 31;
        if (getCreationDate() != null) {
            creationDateHash = getCreationDate().hashCode();
        } else {
            creationDateHash = 0;
        }
        hashCode2 = (hashCode2 + creationDateHash) * 31;
        if (getActionName() != null) {
            actionNameHash = getActionName().hashCode();
        } else {
            actionNameHash = 0;
        }
        hashCode2 = (hashCode2 + actionNameHash) * 31;
        if (getActionUrl() != null) {
            actionUrlHash = getActionUrl().hashCode();
        } else {
            actionUrlHash = 0;
        }
        hashCode2 = (hashCode2 + actionUrlHash) * 31;
        if (this.title != null) {
            hashCode = this.title.hashCode();
        } else {
            hashCode = 0;
        }
        // Here title's hash is added to the running total before multiplying, in the same order as
        // the other fields, so swapping the operands of the sum does not change the result.
        // Overflow wraps silently, as usual for hash values.
        hashCode = (hashCode + hashCode2) * 31;
        if (this.imageUrl != null) {
            i = this.imageUrl.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // The output looks like SimpleTemplateContent(id=a, creationDate=..., imageUrl=b). A null
        // actionUrl prints as the text null.
        stringBuilder.append("SimpleTemplateContent(id=").append(getId()).append(", creationDate=").append(getCreationDate()).append(", actionName=").append(getActionName()).append(", actionUrl=").append(getActionUrl()).append(", title=").append(this.title).append(", imageUrl=").append(this.imageUrl).append(")");
        return stringBuilder.toString();
    }
}
