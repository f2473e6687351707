/*
 * Reads the accessory input stream on a background thread into a queue of byte chunks and serves
 * internalread() from that queue, so one request can span several chunks. init() starts the thread
 * if there is none; reset(true, ...) interrupts it and discards all buffered state. Readers wait
 * on mReadQueueSync, which the thread and pushBackPacket() notify. An I/O error in the thread is
 * stored and rethrown to readers once the queue is empty. pushBackPacket() re-encodes a packet and
 * adds it to the tail of the queue, so it is read again after any bytes already queued.
 */
package com.sysalio.connected.core.services.accessory.bcl;

import android.content.Context;

import com.sysalio.connected.core.services.accessory.bcl.packet.Packet;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;

public class BufferedBclConnection extends BclConnection {
    private Thread mReadBufferThread;
    /**
     * The blocking queue makes add() from the reader thread safe alongside poll() from the
     * consumer.
     */
    private volatile Queue<byte[]> mReadQueue = new LinkedBlockingQueue<byte[]>();
    private final Object mReadQueueSync = new Object();
    /**
     * Set only by the reader thread after an I/O error and cleared only by reset(true, ...).
     */
    private volatile Throwable mReadThrowable = null;

    /**
     * mCurrentBuf is the chunk being consumed, mCurrentBufLen its unread byte count and
     * mCurrentBufOffset where those bytes start. A null mCurrentBuf means the next read must fetch
     * a chunk.
     */
    private byte[] mCurrentBuf = null;
    private int mCurrentBufLen = 0;
    private int mCurrentBufOffset = 0;

    // mReadBufferThreadGuard is only needed to synchronize access to mReadBufferThread.
    private final Object mReadBufferThreadGuard = new Object();

    public BufferedBclConnection(Context context, InputStream acc, OutputStream sock,
            String inSockPath, String outSockPath, int osBufsize) {
        super(context, acc, sock, inSockPath, outSockPath, osBufsize);
    }

    /*
     * Blocks until there's a new buffer in the read queue
     */
    private void waitForNextBuffer() throws IOException {

        // The error is checked only while the queue is empty, so bytes queued before a failure are
        // still delivered before the IOException. The emptiness test is repeated under the lock,
        // so a notify that comes between the outer check and wait() is not missed. An interrupt
        // just leads to another check.
        while (mReadQueue.isEmpty()) {

            if (mReadThrowable != null) {
                sLogger.d("waitForNextBuffer(): error occured, throwing");
                throw new IOException(mReadThrowable);
            }

            synchronized (mReadQueueSync) {
                try {
                    if (mReadQueue.isEmpty() && mReadThrowable == null) {
                        mReadQueueSync.wait();
                    }
                } catch (InterruptedException providedByWorkerThread) {
                }
            }
        }

        mCurrentBuf = mReadQueue.poll();
        mCurrentBufLen = (mCurrentBuf != null ? mCurrentBuf.length : 0);
        mCurrentBufOffset = 0;
    }

    private final Runnable mReadWorker = new Runnable() {
        @Override
        public void run() {
            sLogger.d("mReadWorker mAndroidBufsize=%d", mAndroidBufsize);
            // Each read takes at most mAndroidBufsize bytes, so no queued chunk is longer than
            // that.
            byte[] ioBuf = new byte[mAndroidBufsize];

            sLogger.d("mReadWorker -- begin");

            // Runs until the first I/O error or until reset interrupts it. Each read is copied out
            // so ioBuf can be reused, and reads returning 0 or -1 queue nothing.
            while (mReadThrowable == null && !Thread.currentThread().isInterrupted()) {
                try {
                    int len = mAccessoryIn.read(ioBuf);

                    if (len > 0 && !Thread.currentThread().isInterrupted()) {
                        byte[] buf = new byte[len];
                        System.arraycopy(ioBuf, 0, buf, 0, len);
                        mReadQueue.add(buf);
                    }

                } catch (IOException e) {
                    sLogger.e(e, "I/O error in accessory reader");
                    // An error raised after reset() interrupted the thread is not stored, so it
                    // cannot surface to reads made after the reset.
                    if (!Thread.currentThread().isInterrupted()) {
                        mReadThrowable = e;
                    }
                } finally {
                    // Waiters are woken after every read attempt, whether it queued data, stored
                    // an error or queued nothing.
                    synchronized (mReadQueueSync) {
                        // wake up waiting readers, also to report the error state
                        mReadQueueSync.notifyAll();
                    }
                }
            }

            sLogger.d("mReadWorker -- end");
        }
    };

    @Override
    protected int internalread(byte[] buffer, int length) throws IOException {
        int bytesActuallyCopied = 0, totalBytesCopied = 0, bytesLeftToCopy;

        if (buffer == null) {
            return -1;
        }

        while (mCurrentBuf == null) {
            waitForNextBuffer();
        }

        // When length equals the bytes left, the chunk is used up, and the check below clears it.
        if (length <= mCurrentBufLen) {
            // request can be satisfied from current buffer
            System.arraycopy(mCurrentBuf, mCurrentBufOffset, buffer, totalBytesCopied, length);
            mCurrentBufOffset += length;
            mCurrentBufLen -= length;
        } else {
            // consume current and further buffers until request can be satisfied
            bytesLeftToCopy = length;
            do {
                if (bytesLeftToCopy > mCurrentBufLen) {
                    bytesActuallyCopied = mCurrentBufLen;
                } else {
                    bytesActuallyCopied = bytesLeftToCopy;
                }
                System.arraycopy(mCurrentBuf, mCurrentBufOffset, buffer, totalBytesCopied,
                        bytesActuallyCopied);
                mCurrentBufOffset += bytesActuallyCopied;
                mCurrentBufLen -= bytesActuallyCopied;
                totalBytesCopied += bytesActuallyCopied;
                bytesLeftToCopy -= bytesActuallyCopied;

                if (bytesLeftToCopy > 0) {
                    // need to read from next buffer
                    waitForNextBuffer();
                }
            } while (bytesLeftToCopy > 0);
        }

        // Nulling the chunk makes the next call fetch a new one instead of copying from an empty
        // chunk.
        if (mCurrentBufLen == 0) {
            // need to get next buffer if additional data requested
            mCurrentBuf = null;
        }

        return length;
    }

    public void pushBackPacket(Packet packet) {
        sLogger.d("pushBackPacket() command %s", packet.mCommand != null ? packet.mCommand
                .toString() : "<null>");

        // A packet with a null command is dropped rather than re-encoded.
        if (packet.mCommand != null) {
            byte[] bytes = Packet.encode(packet.mCommand, packet.mSrcPort, packet.mDestPort,
                    packet.mDataLen, packet.mData);
            mReadQueue.add(bytes);
            synchronized (mReadQueueSync) {
                mReadQueueSync.notifyAll();
            }
        }
    }

    @Override
    public synchronized void reset(boolean clearBuffer, String reason) {
        sLogger.d("reset() -- resetting connection");
        // Only with clearBuffer is the read thread dropped and the queued bytes, the partly read
        // buffer and the stored error discarded. init() then starts a new thread.
        if (clearBuffer) {
            synchronized (mReadBufferThreadGuard) {
                if (mReadBufferThread != null) {
                    mReadBufferThread.interrupt();
                    mReadBufferThread = null;
                }
            }
            mReadQueue.clear();
            mCurrentBuf = null;
            mCurrentBufLen = 0;
            mCurrentBufOffset = 0;
            mReadThrowable = null;
        }
        super.reset(clearBuffer, reason);
    }

    @Override
    public boolean init() throws IOException {
        sLogger.d("init() -- begin");

        if (mReadBufferThread == null) {
            mReadBufferThread = new Thread(mReadWorker);
            mReadBufferThread.start();
        }

        return super.init();
    }
}
