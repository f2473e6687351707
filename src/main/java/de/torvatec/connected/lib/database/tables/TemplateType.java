package de.torvatec.connected.lib.database.tables;

/**
 * The kind of a stored card template: a simple card (title and image) or a rich one (two titles,
 * a subtitle and a date). Stored in its column by name.
 */
public enum TemplateType {
    SIMPLE,
    RICH
}
