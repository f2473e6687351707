package de.torvatec.connected.lib.app_hub.sections;

/**
 * Base type of the items bound by a {@link SectionViewHolder}
 */
public interface SectionItem {
}
