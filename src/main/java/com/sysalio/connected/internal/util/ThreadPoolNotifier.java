package com.sysalio.connected.internal.util;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Keeps listeners of one kind and tells each of them something on a pool thread, so that a slow
 * listener holds up neither the caller nor the others.
 */
public class ThreadPoolNotifier<T> {

    /** What to tell one listener. */
    public interface ListenerAction<T> {
        void run(T listener);
    }

    private final List<T> mListeners = new CopyOnWriteArrayList<T>();

    private final ExecutorService mExecutor = Executors.newCachedThreadPool();

    public void addListener(T listener) {
        if (!mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void removeListener(T listener) {
        mListeners.remove(listener);
    }

    public void notifyListeners(final ListenerAction<T> action) {
        for (final T listener : mListeners) {
            mExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    action.run(listener);
                }
            });
        }
    }
}
