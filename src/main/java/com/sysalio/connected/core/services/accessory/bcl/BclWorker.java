/*
 * Bridges local TCP clients on loopback server sockets to one multiplexed BCL connection. start()
 * opens a selector and binds one listening channel for each server/target port pair, then starts
 * two threads. The writer thread accepts clients, gives each a channel port from Channels, sends
 * OPEN, forwards client bytes as DATA and sends CLOSE when a client ends. The reader thread reads
 * packets from the connection, writes DATA payloads to the client whose channel port equals the
 * packet's source port, and closes clients on CLOSE. Both loops run while the watchdog's
 * mIsRunning is set; mServerMap and mChannels are shared by both threads and by stop(), which
 * closes clients, servers and the selector.
 */
package com.sysalio.connected.core.services.accessory.bcl;

import com.sysalio.connected.core.services.accessory.bcl.packet.Command;
import com.sysalio.connected.core.services.accessory.bcl.packet.DataAck;
import com.sysalio.connected.core.services.accessory.bcl.packet.Packet;
import com.sysalio.connected.internal.util.Logger;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;
import java.nio.channels.SelectableChannel;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.ServerSocketChannel;
import java.nio.channels.SocketChannel;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class BclWorker {

    private static final Logger sLogger = Logger.getLoggerWithContext("connected.core.accessory.bcl",
            "bcl");

    /**
     * Each readable event reads at most this many bytes into a fresh buffer, so one DATA command
     * carries at most 4000 payload bytes, and a larger client write is forwarded over several
     * select rounds.
     */
    private static final int MAX_CLIENT_BUF_SIZE = 4000;

    private final BclConnection mConnection;
    private final BclWatchdog mWatchdog;
    /**
     * Paired with mTargetPorts by index: start() uses only as many pairs as the shorter array
     * holds, so three server ports with two target ports bind two servers.
     */
    private final int[] mServerPorts;
    private final int[] mTargetPorts;

    /**
     * Created in start(); the writer thread selects on it and registers accepted clients with it.
     * stop() closes it and sets it to null.
     */
    private Selector mSelector;

    private Thread mReaderThread;
    private Thread mWriterThread;

    /**
     * Shared by the reader thread, the writer thread and stop(); every Channels method that
     * touches the slots is synchronized.
     */
    private final Channels mChannels = new Channels();

    /**
     * Keys are both the listening channels added in start() and the client channels added at
     * accept, so a selected key of either kind finds its port pair. The synchronized wrapper is
     * needed because the writer thread and stop() use it from different threads.
     */
    private final Map<SelectableChannel, ServerMapping> mServerMap = Collections.synchronizedMap(new HashMap<SelectableChannel, ServerMapping>(
            3));

    /**
     * Accepts local clients and forwards their data to the BCL connection.
     */
    private final Runnable mWriter = new Runnable() {
        @Override
        public void run() {
            // The label lets a failure inside the key loop drop the remaining selected keys and go
            // straight back to the mIsRunning check.
            selectLoop:
            while (mWatchdog.mIsRunning) {
                try {
                    // Blocks until at least one registered key is ready; a failure here ends this
                    // thread after stopping the watchdog.
                    mSelector.select();
                } catch (IOException e) {
                    sLogger.e(e, "mWriter -- select() failed");
                    mWatchdog.stop();
                    return;
                }

                try {
                    Iterator iter = mSelector.selectedKeys().iterator();

                    // iterate over keys ==========================================================
                    while (iter.hasNext()) {
                        SelectableChannel chan;
                        SocketChannel client;
                        ServerMapping server;

                        SelectionKey key = (SelectionKey) iter.next();
                        // The selector never removes keys from its selected set itself, so without
                        // this the same key would be handled again after the next select().
                        iter.remove();

                        if (key.isAcceptable()) {
                            chan = key.channel();
                            server = mServerMap.get(chan);
                            // A listening channel no longer in mServerMap, for example after
                            // stop() cleared it, is skipped.
                            if (server == null) {
                                continue;
                            }

                            int port;
                            try {
                                client = server.mServer.accept();
                                // putChannel returns -1 when all 256 slots are taken. The accepted
                                // client is then closed instead of registered, and no OPEN is
                                // sent.
                                port = mChannels.putChannel(client);

                                sLogger.d("using port %d for client", port);

                                if (port != -1) {
                                    // A channel must be non-blocking before register() accepts it.
                                    // Disabling Nagle's algorithm sends small client writes
                                    // without delay.
                                    client.configureBlocking(false);
                                    client.socket().setTcpNoDelay(true);
                                    client.register(mSelector, SelectionKey.OP_READ);
                                    // The client gets the same ServerMapping as its listening
                                    // socket, so its read events know which target port to
                                    // address.
                                    mServerMap.put(client, server);
                                } else if (client != null) {
                                    try {
                                        client.close();
                                    } catch (IOException e) {
                                        sLogger.w("mWriter: Exception while closing channel");
                                    }
                                }

                            } catch (IOException e) {
                                sLogger.e(e, "mWriter -- failed to add client");
                                mWatchdog.stop();
                                continue selectLoop;
                            }

                            if (port != -1) {
                                // Send open command
                                try {
                                    sLogger.d(
                                            "BCL OPEN calling port=%d, server.mTargetPort=%d (server.mServerPort=%d)",
                                            port, server.mTargetPort, server.mServerPort);
                                    // OPEN carries the channel port as source and the server's
                                    // target port as destination, both narrowed to short; channel
                                    // ports run from 10 to 265, so they fit.
                                    mConnection.open((short) port, (short) server.mTargetPort);
                                } catch (IOException e) {
                                    sLogger.e(e, "mWriter -- failed to send open command");
                                    mWatchdog.stop();
                                    continue selectLoop;
                                }
                            }
                        } else if (key.isReadable()) {
                            // Only buf.array() and len reach data(), so the unused tail of the
                            // 4000-byte buffer is never sent.
                            ByteBuffer buf = ByteBuffer.allocate(MAX_CLIENT_BUF_SIZE);
                            int port, len = -1;

                            client = (SocketChannel) key.channel();
                            server = mServerMap.get(client);
                            if (server == null) {
                                continue;
                            }

                            port = mChannels.getPort(client);
                            // -1 means the reader thread already dropped this client from
                            // Channels, after a CLOSE or a failed write. It is then closed without
                            // sending CLOSE back to the peer.
                            if (port == -1) {
                                sLogger.w("mWriter: port == -1, closing channel");
                                try {
                                    client.close();
                                } catch (Exception e) {
                                    sLogger.w("mWriter: Exception while closing channel");
                                }
                                try {
                                    key.cancel();
                                } catch (Exception e) {
                                    sLogger.w("mWriter: Exception while cancelling key");
                                }
                                continue;
                            }

                            try {
                                // read() returns -1 at end of stream and 0 when nothing is ready;
                                // a read failure is handled as end of stream. With 0, neither DATA
                                // nor CLOSE is sent.
                                len = client.read(buf);
                            } catch (IOException e) {
                                sLogger.e(
                                        e,
                                        "mWriter: failed to read from clientport=%d, server.mTargetPort=%d (server.mServerPort=%d)",
                                        port, server.mTargetPort, server.mServerPort);
                                len = -1;
                            }
                            if (len > 0) {
                                try {
                                    mConnection.data((short) port, (short) server.mTargetPort,
                                            buf.array(), len);
                                } catch (Exception e) {
                                    sLogger.e(e, "mWriter: failed to send data command");
                                    // A failed DATA send is also turned into -1, so the client is
                                    // closed below as if it had disconnected.
                                    len = -1;
                                }
                            }

                            // Sends CLOSE to the peer first, then drops the client from both
                            // lookups, cancels its key so select stops reporting it and closes it. A failed
                            // CLOSE also stops the watchdog, but the local cleanup still runs.
                            if (len == -1) {
                                sLogger.e(
                                        "mWriter: going to close clientport=%d, server.mTargetPort=%d (server.mServerPort=%d)",
                                        port, server.mTargetPort, server.mServerPort);

                                try {
                                    mConnection.close((short) port, (short) server.mTargetPort);
                                } catch (IOException e) {
                                    sLogger.e(e, "mWriter: failed to send close command");
                                    mWatchdog.stop();
                                }
                                mServerMap.remove(client);
                                mChannels.removeChannel(port);
                                key.cancel();
                                try {
                                    client.close();
                                } catch (IOException e) {
                                    sLogger.w("mWriter: Exception while closing channel");
                                }
                            }

                        }
                    }
                } catch (Exception e) {
                    // Any other exception stops the watchdog but leaves the thread looping, so it
                    // still ends only through the mIsRunning check.
                    sLogger.e(e, "mWriter: exception caught.");
                    mWatchdog.stop();
                }

            }
        }

    };

    /**
     * Reads packets from the BCL connection and dispatches them to the local clients.
     */
    private final Runnable mReader = new Runnable() {

        @Override
        public void run() {
            SocketChannel clnt;
            // One Packet is reused for every read, so its fields always describe the latest packet
            // read.
            Packet packet = new Packet();

            while (mWatchdog.mIsRunning) {

                try {
                    // Any exception from readPacket is fatal for this thread: the watchdog is
                    // stopped and the loop is left at once.
                    mConnection.readPacket(packet);
                } catch (Exception e) {
                    sLogger.e(e, "fatal: readPacket failed");
                    mWatchdog.stop();
                    return;
                }

                // We need to check before continuing because the bcl connection
                // may have been closed while trying to read.
                if (!mWatchdog.mIsRunning) {

                    // The packet read during shutdown is handed back to a buffered connection so
                    // it can be read again later; other connection types drop it. The continue
                    // re-tests mIsRunning.
                    if (mConnection instanceof BufferedBclConnection) {
                        sLogger.v("going to pushBack packet");
                        ((BufferedBclConnection) mConnection).pushBackPacket(packet);
                        sLogger.v("packet pushed back");
                    }

                    continue;
                }

                sLogger.v(
                        "mReader: retrieved packet command %s (packet srcPort=%d dstPort=%d payloadLen=%d)",
                        packet.mCommand != null ? packet.mCommand.toString() : "<unknown>",
                        packet != null ? packet.mSrcPort : -1, packet != null ? packet.mDestPort
                                : -1, packet != null ? packet.mDataLen : -1);

                // DATA and DATAACK count as signs of life for the watchdog; so does a CLOSE that
                // is not the synthetic one.
                if (packet.mCommand == Command.DATA) {
                    mWatchdog.reportResponse();

                    // No data backwards to the synthetic control port
                    if (packet.mDestPort == 5001) {
                    } else {

                        // The packet's source port is looked up as the channel port that was
                        // assigned at accept and sent as OPEN's source.
                        clnt = mChannels.getChannel(packet.mSrcPort);
                        if (clnt == null) {
                            sLogger.w("no channel found for port %d", packet.mSrcPort);
                            continue;
                        }
                        ByteBuffer buf = ByteBuffer.wrap(packet.mData, 0, packet.mDataLen);
                        try {
                            // A non-blocking write may take only part of the buffer, or none of
                            // it, so this repeats until all bytes are written or the worker stops.
                            while (buf.hasRemaining() && mWatchdog.mIsRunning) {
                                clnt.write(buf);
                            }
                        } catch (IOException e) {
                            sLogger.v("client broken", e);
                            // A failed write drops and closes only the local client; no CLOSE is
                            // sent to the peer from here.
                            mChannels.removeChannel(packet.mSrcPort);
                            try {
                                clnt.close();
                            } catch (IOException e1) {
                                sLogger.w("IOException while closing channel for packet.mSrcPort=%s",
                                        packet.mSrcPort);
                            }
                        }
                    }
                } else if (packet.mCommand == Command.DATAACK) {
                    mWatchdog.reportResponse();
                    // The DATAACK payload is decoded into an accepted-byte count and passed to the
                    // connection.
                    mConnection.reportDataAck(DataAck.decodeAcceptedBytes(packet.mData));
                } else if (packet.mCommand == Command.CLOSE) {
                    sLogger.v("BCL CLOSE dest=%d source=%d", packet.mDestPort, packet.mSrcPort);

                    // The local client is closed if there is one, and the slot is cleared either
                    // way. removeChannel ignores ports outside 10 to 265, so a CLOSE for 5001
                    // touches no slot.
                    clnt = mChannels.getChannel(packet.mSrcPort);
                    if (clnt != null) {
                        try {
                            clnt.close();
                        } catch (Exception e) {
                            sLogger.d("client broken", e);
                        }
                    } else {
                        sLogger.w("could not get channel for packet.mSrcPort=%s", packet.mSrcPort);
                    }
                    mChannels.removeChannel(packet.mSrcPort);

                    // Special case: This is synthetic close for message port
                    if (packet.mSrcPort == 5001
                            && packet.mDestPort == 5001) {
                        sLogger.d("trigger synthetic DETACHED");

                        // Controlled shutdown of BclWorker threads
                        mWatchdog.stop();

                    } else {
                        mWatchdog.reportResponse();
                    }

                } else if (packet.mCommand == Command.HANDSHAKE) {
                    // HANDSHAKE is queued again on a buffered connection so that whoever reads
                    // after this worker stops receives it.
                    if (mConnection instanceof BufferedBclConnection) {
                        sLogger.v("pushing back handshake packet %s", packet.mCommand.toString());
                        ((BufferedBclConnection) mConnection).pushBackPacket(packet);
                    }

                    // Do not take handshake as a response, stop the worker instead
                    mWatchdog.stop();
                } else if (packet.mCommand == Command.HANGUP) {

                    sLogger.d("BCL hangup command received");
                    mWatchdog.stop();
                } else if (packet.mCommand == null) {
                    // do nothing
                } else {
                    // Unknown commands are pushed back as well, but unlike HANDSHAKE they do not
                    // stop the worker.
                    if (mConnection instanceof BufferedBclConnection) {
                        sLogger.d("pushing back unknown packet %s", packet.mCommand.toString());
                        ((BufferedBclConnection) mConnection).pushBackPacket(packet);
                    }
                }

            }
        }

    };

    /**
     * Only stores the arguments; no socket or thread exists until start().
     */
    public BclWorker(BclConnection connection, BclWatchdog watchdog, int[] serverPorts,
            int[] targetPorts) {
        mConnection = connection;
        mWatchdog = watchdog;
        mServerPorts = serverPorts;
        mTargetPorts = targetPorts;
    }

    /**
     * Opens the local server sockets and starts the reader and writer threads.
     */
    public synchronized void start() {
        int i;

        sLogger.d("start() -- begin");

        try {
            mSelector = Selector.open();
        } catch (IOException e1) {
            e1.printStackTrace();
            sLogger.e(e1, "start() cannot  open selector, giving up");

            return;
        }

        for (i = 0; i < mServerPorts.length && i < mTargetPorts.length; i++) {

            ServerMapping m = new ServerMapping();
            try {
                m.mServerPort = mServerPorts[i];
                m.mTargetPort = mTargetPorts[i];
                m.mServer = ServerSocketChannel.open();
                m.mServerSocket = m.mServer.socket();
                m.mServerSocket.bind(new InetSocketAddress("127.0.0.1", mServerPorts[i]));
                m.mServerSocket.setReuseAddress(true);
                m.mServer.configureBlocking(false);
                // Each server is registered for OP_ACCEPT and entered in mServerMap before the
                // threads start, so the writer's first select() already sees it.
                m.mServer.register(mSelector, SelectionKey.OP_ACCEPT);
                mServerMap.put(m.mServer, m);

            } catch (UnknownHostException e) {
                sLogger.e(e, "start() creating server socket failed: unkonw host");
                closeServer(m);
            } catch (IOException e) {
                sLogger.e(e, "start() creating server socket failed: I/O");
                closeServer(m);
            }
        }

        mReaderThread = new Thread(mReader);
        mReaderThread.start();

        mWriterThread = new Thread(mWriter);
        mWriterThread.start();
        sLogger.d("start() -- end");
    }

    /**
     * Closes only the channel. A mapping that failed before mServerMap.put() is not in the map, so
     * nothing else refers to it.
     */
    private void closeServer(ServerMapping m) {
        try {
            if (m.mServer != null) {
                m.mServer.close();
            }
        } catch (IOException e) {
            sLogger.e(e, "start() cannot close server");
        }
    }

    public synchronized void stop() {

        sLogger.d("stop() -- begin");
        // Stopping the watchdog first makes both loops end at their next mIsRunning check. The
        // threads are not joined; only the references are dropped.
        mWatchdog.stop();

        mReaderThread = null;
        mWriterThread = null;

        // first clean up the client channels ==========================================
        try {

            SocketChannel clnt;
            int port;

            // nextChannel() returns the lowest occupied slot, and removeChannel() empties it, so
            // each round makes progress and the loop ends once every slot is empty.
            while ((clnt = mChannels.nextChannel()) != null) {

                port = mChannels.getPort(clnt);
                mChannels.removeChannel(port);

                // remove entry from map to bcl connections
                ServerMapping m = mServerMap.get(clnt);
                if (m != null) {
                    mServerMap.remove(clnt);
                }

                try {
                    clnt.close();
                } catch (IOException e) {
                    sLogger.e(e, "cleanup error on client " + port);
                }
            }
        } finally {
            // Runs even if the loop throws, so no client references stay behind.
            mChannels.clear();
        }

        // now clean up the server sockets
        for (ServerMapping m : new ArrayList<ServerMapping>(mServerMap.values())) {
            try {
                if (m.mServerSocket != null) {
                    m.mServerSocket.close();
                }
            } catch (IOException e) {
                sLogger.e(e, "cleanup error, cannot close server socket");
            } finally {
                m.mServerSocket = null;
            }

            try {
                if (m.mServer != null)
                    m.mServer.close();
            } catch (IOException e) {
                sLogger.e(e, "cleanup error on server");
            } finally {
                m.mServer = null;
            }
        }

        mServerMap.clear();

        try {
            if (mSelector != null) {
                mSelector.close();
            }
        } catch (IOException e) {
            sLogger.e(e, "cleanup error on selector");
        } finally {
            // try release resources even if messy close above throws
            mSelector = null;
        }

        sLogger.d("stop() -- end");
    }

    /**
     * One instance per listening port, holding its channel, socket and the port pair. Every client
     * accepted on that port shares the same instance.
     */
    class ServerMapping {
        ServerSocketChannel mServer;
        ServerSocket mServerSocket;
        int mServerPort;
        int mTargetPort;
    }

    /**
     * Slot i holds the client for channel port i + 10, so ports run from 10 to 265. mClientLookup
     * is the reverse map from client to port.
     */
    private class Channels {
        private static final int PORT_OFFSET = 10;
        private static final int MAX_CONNECTIONS = 256;

        private SocketChannel[] mClients;
        private Map<SocketChannel, Integer> mClientLookup;

        public Channels() {
            mClients = new SocketChannel[MAX_CONNECTIONS];
            mClientLookup = new HashMap<>();
        }

        /**
         * Returns the lowest free port, so a freed port is reused first: with slots 0 and 1 taken
         * and slot 2 free, it returns 12. It has no lock of its own; putChannel calls it while
         * holding the lock.
         */
        private int nextFreeSlot() {
            int res = -1;

            for (int i = 0; i < MAX_CONNECTIONS; i++) {
                if (mClients[i] == null) {
                    res = i + PORT_OFFSET;
                    break;
                }
            }
            return res;
        }

        synchronized int putChannel(SocketChannel channel) {
            int res = nextFreeSlot();
            if (res != -1) {
                int pos = res - PORT_OFFSET;
                mClients[pos] = channel;
                mClientLookup.put(channel, res);
            } else {
                res = -1;
            }

            return res;
        }

        /**
         * Ports outside 10 to 265, such as 5 or 5001, return null without touching the array.
         */
        synchronized SocketChannel getChannel(int port) {
            int pos = port - PORT_OFFSET;
            if (pos < 0 || pos >= mClients.length) {
                return null;
            } else {
                return mClients[pos];
            }
        }

        /**
         * Returns -1 for a null channel or one that is not registered.
         */
        synchronized int getPort(SocketChannel channel) {
            int res = -1;
            if (mClientLookup != null && channel != null && mClientLookup.containsKey(channel)) {
                res = mClientLookup.get(channel);
            }

            return res;
        }

        /**
         * Out-of-range ports are ignored. Clearing an empty slot removes a null key from the
         * HashMap, which changes nothing.
         */
        synchronized void removeChannel(int port) {
            int pos = port - PORT_OFFSET;
            if (pos >= 0 && pos < mClients.length) {
                mClientLookup.remove(mClients[pos]);
                mClients[pos] = null;
            }
        }

        /**
         * Scans from slot 0 and returns the first client found, or null when every slot is empty.
         */
        synchronized SocketChannel nextChannel() {
            SocketChannel res = null;
            for (int i = 0; i < MAX_CONNECTIONS; i++) {
                if (mClients[i] != null) {
                    res = mClients[i];
                    break;
                }
            }
            return res;
        }

        /**
         * Replaces both structures rather than emptying them, so anything still holding the old
         * ones no longer affects Channels.
         */
        synchronized void clear() {
            mClients = new SocketChannel[MAX_CONNECTIONS];
            mClientLookup = new HashMap<>();
        }
    }
}
