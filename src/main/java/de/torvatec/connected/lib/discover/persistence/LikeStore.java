package de.torvatec.connected.lib.discover.persistence;

/**
 * Keeps a liked flag for each id.
 */
public abstract interface LikeStore
{
	public abstract void setLiked(String id, boolean liked);

	public abstract boolean isLiked(String id);
}
