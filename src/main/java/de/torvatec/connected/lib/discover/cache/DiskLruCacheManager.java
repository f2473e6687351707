/*
 * Persists Java-serialized objects in a disk LRU cache under the app's files directory, with one
 * value per key. The constructor opens the cache once, and get and put then share the diskCache
 * field. Both methods do nothing when opening failed, and get then returns null. Values go through
 * ObjectOutputStream on write and ObjectInputStream on read, so a value must be Serializable and
 * its class must be loadable when it is read back. The boolean probe array from the JaCoCo offline
 * agent only records which branches ran and has no effect on results.
 */
package de.torvatec.connected.lib.discover.cache;

import android.content.Context;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.jacoco.agent.rt.internal.Offline;

public class DiskLruCacheManager implements CacheStore
{
	private static transient boolean[] $jacocoData;
	/**
	 * Stays null if opening failed in openCache; get and put check it first.
	 */
	private com.jakewharton.disklrucache.DiskLruCache diskCache;
	private Context context;

	/**
	 * Opens the cache eagerly, so construction does disk I/O on the calling thread.
	 */
	public DiskLruCacheManager(Context context)
	{
		boolean[] probes = $jacocoInit();
		this.context = context;
		probes[0] = true;
		openCache();
		probes[1] = true;
	}

	/**
	 * Returns null for a missing key, an unopened cache, or a read or deserialization failure, so
	 * callers cannot tell these cases apart. The cast to T is unchecked: asking for a type other
	 * than the stored one fails with ClassCastException in the caller, not here.
	 */
	@Override
	public <T> T get(String key)
	{
		boolean[] probes = $jacocoInit();
		Object ob = null;
		if (this.diskCache == null)
		{
			probes[2] = true;
		}
		else
		{
			ObjectInputStream in = null;
			try
			{
				probes[3] = true;
				// Index 0 is the single value slot, matching the value count of 1 passed to open.
				com.jakewharton.disklrucache.DiskLruCache.Snapshot snapshot = this.diskCache.get(key);
				if (snapshot == null)
				{
					probes[12] = true;
					probes[29] = true;
					return (T)ob;
				}
				probes[4] = true;
				in = new ObjectInputStream(snapshot.getInputStream(0));
				probes[5] = true;
				ob = in.readObject();
			}
			catch (IOException | ClassNotFoundException e)
			{
				// I/O failures and unknown-class failures are logged and become a null result once
				// the stream is closed.
				probes[17] = true;
				e.printStackTrace();
				if (in == null)
				{
					probes[18] = true;
				}
				else
				{
					try
					{
						probes[19] = true;
						in.close();
					}
					catch (IOException closeError)
					{
						probes[21] = true;
						closeError.printStackTrace();
						probes[22] = true;
						probes[29] = true;
						return (T)ob;
					}
					probes[20] = true;
				}
				probes[29] = true;
				return (T)ob;
			}
			catch (Throwable t)
			{
				// Any other error closes the stream and is rethrown unchanged; a failure while
				// closing is only logged.
				if (in == null)
				{
					probes[23] = true;
				}
				else
				{
					try
					{
						probes[24] = true;
						in.close();
					}
					catch (IOException closeError)
					{
						probes[26] = true;
						closeError.printStackTrace();
						probes[27] = true;
						probes[28] = true;
						throw t;
					}
					probes[25] = true;
				}
				probes[28] = true;
				throw t;
			}
			// On the normal path the stream is closed before the object is returned; a close
			// failure is logged and the object is still returned.
			if (in == null)
			{
				probes[6] = true;
			}
			else
			{
				try
				{
					probes[7] = true;
					in.close();
				}
				catch (IOException e)
				{
					probes[9] = true;
					e.printStackTrace();
					probes[10] = true;
					probes[11] = true;
					return (T)ob;
				}
				probes[8] = true;
			}
			probes[11] = true;
			return (T)ob;
		}
		probes[29] = true;
		return (T)ob;
	}

	/**
	 * The object must be Java-serializable. Otherwise the IOException is printed and the later
	 * calls to dirtyEntry.commit() and diskCache.flush() are skipped.
	 */
	@Override
	public <T> void put(String key, T object)
	{
		// When the cache failed to open, nothing is written and no error is reported.
		boolean[] probes = $jacocoInit();
		if (this.diskCache == null)
		{
			probes[30] = true;
		}
		else
		{
			ObjectOutputStream oos = null;
			com.jakewharton.disklrucache.DiskLruCache.Editor dirtyEntry = null;
			try
			{
				probes[31] = true;
				// edit opens this key's single value slot for writing; get keeps seeing the old
				// value, if any, until commit.
				dirtyEntry = this.diskCache.edit(key);
				probes[32] = true;
				oos = new ObjectOutputStream(dirtyEntry.newOutputStream(0));
				probes[33] = true;
				// dirtyEntry.commit() and diskCache.flush() run only after this write succeeds.
				oos.writeObject(object);
				probes[34] = true;
				// commit publishes the new value, then flush forces the journal to disk so the
				// entry survives a restart.
				dirtyEntry.commit();
				probes[35] = true;
				this.diskCache.flush();
			}
			catch (IOException e)
			{
				probes[41] = true;
				e.printStackTrace();
				if (dirtyEntry != null)
				{
					// Discarding the uncommitted edit releases the key so a later put can edit it
					// again, and no partial value is published.
					dirtyEntry.abortUnlessCommitted();
				}
				if (oos == null)
				{
					probes[42] = true;
				}
				else
				{
					try
					{
						probes[43] = true;
						oos.close();
					}
					catch (IOException closeError)
					{
						probes[45] = true;
						closeError.printStackTrace();
						probes[46] = true;
						probes[53] = true;
						return;
					}
					probes[44] = true;
				}
				probes[53] = true;
				return;
			}
			catch (Throwable t)
			{
				// Errors other than IOException close the stream and propagate to the caller.
				if (oos == null)
				{
					probes[47] = true;
				}
				else
				{
					try
					{
						probes[48] = true;
						oos.close();
					}
					catch (IOException closeError)
					{
						probes[50] = true;
						closeError.printStackTrace();
						probes[51] = true;
						probes[52] = true;
						throw t;
					}
					probes[49] = true;
				}
				probes[52] = true;
				throw t;
			}
			if (oos == null)
			{
				probes[36] = true;
			}
			else
			{
				try
				{
					probes[37] = true;
					oos.close();
				}
				catch (IOException e)
				{
					probes[39] = true;
					e.printStackTrace();
					probes[40] = true;
					probes[53] = true;
					return;
				}
				probes[38] = true;
			}
		}
		probes[53] = true;
	}

	private void openCache()
	{
		boolean[] probes = $jacocoInit();
		try
		{
			// Value count 1 gives each key one stream at index 0. 10485760 bytes is a 10 MiB
			// limit, beyond which the least recently used entries are evicted. A failure is logged
			// and leaves diskCache null.
			this.diskCache = com.jakewharton.disklrucache.DiskLruCache.open(this.context.getFilesDir(), 1, 1, 10485760L);
			probes[54] = true;
		}
		catch (IOException e)
		{
			probes[55] = true;
			e.printStackTrace();
			probes[56] = true;
		}
		probes[57] = true;
	}

	/**
	 * Fetches the probe array once per class from the JaCoCo runtime by class id, name and probe
	 * count, then reuses the cached static.
	 */
	private static boolean[] $jacocoInit()
	{
		boolean[] probes = $jacocoData;
		if (probes == null)
		{
			probes = Offline.getProbes(7521253268771726806L, "de/torvatec/connected/lib/discover/managers/DiskLruCacheManager", 58);
			$jacocoData = probes;
		}
		return probes;
	}
}
