/*
 * Keeps a liked flag per id in a preference store and forgets those flags when the user logs out.
 * setLiked writes the flag and remembers the id in an in-memory set, and isLiked reads the flag
 * back. The constructor subscribes to logged-out events, and each event removes the preference of
 * every remembered id and empties the set. Only ids set through this instance since its last flush
 * are removed, so flags written before a restart remain. The subscription lives in the caller's
 * CompositeDisposable, which therefore controls how long logout clearing works.
 */
package de.torvatec.connected.lib.discover.persistence;

import de.torvatec.connected.lib.common.events.EventsSource;
import de.torvatec.connected.lib.common.shared_preferences.PreferenceStore;

import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.functions.Consumer;

import kotlin.Unit;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.jacoco.agent.rt.internal.Offline;

public class LikeStorage implements LikeStore
{
	private static transient boolean[] $jacocoData;

	/**
	 * Ids whose flag was written since the last logout; these are the keys that flushLikes
	 * deletes.
	 */
	private Set<String> likedIds = new HashSet();

	private PreferenceStore preferences;

	private EventsSource gateway;

	/**
	 * Owned by the caller; disposing it ends the logged-out subscription.
	 */
	private CompositeDisposable disposables;

	/**
	 * Subscribes right away, so logouts are handled from construction on.
	 */
	public LikeStorage(PreferenceStore preferences, EventsSource gateway, CompositeDisposable disposables)
	{
		boolean[] probes = $jacocoInit();
		probes[0] = true;
		this.preferences = preferences;
		this.gateway = gateway;
		this.disposables = disposables;
		probes[1] = true;
		subscribeToLikes();
		probes[2] = true;
	}

	/**
	 * The id is remembered even when isLiked is false, so both true and false flags are cleared on
	 * logout. An id set twice is kept once in the set.
	 */
	@Override
	public void setLiked(String id, boolean isLiked)
	{
		boolean[] probes = $jacocoInit();
		this.likedIds.add(id);
		probes[3] = true;
		this.preferences.putBoolean(id, isLiked);
		probes[4] = true;
	}

	/**
	 * An id that was never set, or was already cleared by a logout, reads as false.
	 */
	@Override
	public boolean isLiked(String id)
	{
		boolean[] probes = $jacocoInit();
		boolean liked = this.preferences.getBooleanOrFalse(id);
		probes[5] = true;
		return liked;
	}

	private void subscribeToLikes()
	{
		boolean[] probes = $jacocoInit();
		// The error consumer keeps a stream error from crashing the app, but the error still ends
		// the stream, so later logouts no longer clear likes.
		this.disposables.add(this.gateway.loggedOutEvents().subscribe(new Consumer()
		{
			private static transient boolean[] $jacocoData;

			{
				$jacocoInit()[0] = true;
			}

			@Override
			public void accept(Object value)
					throws Exception
			{
				boolean[] probes = $jacocoInit();
				onLike((Unit)value);
				probes[2] = true;
			}

			// Runs on each logged-out event; the Unit value carries nothing and is ignored.
			public void onLike(Unit like)
					throws Exception
			{
				boolean[] probes = $jacocoInit();
				LikeStorage.this.flushLikes();
				probes[1] = true;
			}

			private static boolean[] $jacocoInit()
			{
				boolean[] probes = $jacocoData;
				if (probes == null)
				{
					probes = Offline.getProbes(5620881713225825426L, "de/torvatec/connected/lib/discover/persistence/LikeStorage$1", 3);
					$jacocoData = probes;
				}
				return probes;
			}
		}, new Consumer()
		{
			private static transient boolean[] $jacocoData;

			{
				$jacocoInit()[0] = true;
			}

			@Override
			public void accept(Object value)
					throws Exception
			{
				boolean[] probes = $jacocoInit();
				onLikeError((Throwable)value);
				probes[2] = true;
			}

			// Errors are swallowed without logging.
			public void onLikeError(Throwable throwable)
					throws Exception
			{
				$jacocoInit()[1] = true;
			}

			private static boolean[] $jacocoInit()
			{
				boolean[] probes = $jacocoData;
				if (probes == null)
				{
					probes = Offline.getProbes(3742583161068214338L, "de/torvatec/connected/lib/discover/persistence/LikeStorage$2", 3);
					$jacocoData = probes;
				}
				return probes;
			}
		}));
		probes[6] = true;
	}

	// Removes every like stored since the last flush.
	private void flushLikes()
	{
		boolean[] probes = $jacocoInit();
		if (this.likedIds == null)
		{
			probes[7] = true;
		}
		else if (this.likedIds.size() <= 0)
		{
			probes[8] = true;
		}
		else
		{
			probes[9] = true;
			// Preferences are removed while iterating, and the set is cleared only after the loop,
			// because clearing it during iteration would break the iterator.
			Iterator iterator = this.likedIds.iterator();
			probes[10] = true;
			while (iterator.hasNext())
			{
				String likedId = (String)iterator.next();
				probes[11] = true;
				this.preferences.remove(likedId);
				probes[12] = true;
			}
			this.likedIds.clear();
			probes[13] = true;
		}
		probes[14] = true;
	}

	private static boolean[] $jacocoInit()
	{
		boolean[] probes = $jacocoData;
		if (probes == null)
		{
			probes = Offline.getProbes(8903804504386232865L, "de/torvatec/connected/lib/discover/persistence/LikeStorage", 16);
			$jacocoData = probes;
		}
		return probes;
	}
}
