package com.cyletro.findmate;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.robolectric.RuntimeEnvironment;

/** Records the BleListener calls, and waits for work on the library's background thread. */
class Recorder {

    final List<String> calls = new CopyOnWriteArrayList<>();

    final BleListener listener = (BleListener) Proxy.newProxyInstance(BleListener.class.getClassLoader(),
            new Class<?>[] {BleListener.class}, (proxy, method, args) -> {
                calls.add(method.getName() + " " + Arrays.deepToString(args));
                return null;
            });

    interface Probe<T> {
        T get();
    }

    /** Runs the main looper (the background thread runs by itself) until probe answers. */
    <T> T await(Probe<T> probe) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = probe.get();
            if (value != null) {
                return value;
            }
            Thread.sleep(10);
        }
        fail("timed out; listener calls: " + calls);
        return null;
    }

    void awaitCall(String call) throws InterruptedException {
        await(() -> calls.contains(call) ? true : null);
    }

    /** A fresh CommandQueue bound to this test's application. */
    static void resetCommandQueue() throws Exception {
        Field instance = CommandQueue.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        BluetoothLeService.appContext = RuntimeEnvironment.getApplication();
    }
}
