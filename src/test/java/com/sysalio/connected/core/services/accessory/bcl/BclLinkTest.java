/*
 * Tests the phone's side of the BCL link by feeding head-unit packets into a BclConnection's input
 * stream and checking what it decodes, which state it reports and what it writes back. Byte arrays
 * serve as the wire for one-shot reads, while pipes and local sockets carry data when a BclWorker
 * and BclWatchdog run alongside the test thread. Packets from the car are built with
 * Packet.encode, and the phone's output is parsed back by a local reader that takes a header and
 * then exactly its payload. The worker tests bind the worker to a free local port, connect a
 * client to it and then pass data both ways before stopping the worker.
 */
package com.sysalio.connected.core.services.accessory.bcl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.sysalio.connected.core.services.accessory.bcl.packet.Command;
import com.sysalio.connected.core.services.accessory.bcl.packet.Packet;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * The BCL link between the phone and the head unit. The test plays the head unit: it writes the
 * car's packets into the link's input stream and reads what the phone sends from its output.
 */
@RunWith(RobolectricTestRunner.class)
public class BclLinkTest {

    /**
     * The Robolectric application context given to every BclConnection; the handshake test reads
     * the broadcasts sent through it.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Builds one packet as the head unit would send it; null data gives a data length of 0, a
     * header-only packet such as CLOSE. Ports and length are narrowed to short, so 4004 and 5001
     * pass through unchanged.
     */
    private static byte[] carPacket(Command command, int src, int dest, byte[] data) {
        return Packet.encode(command, (short) src, (short) dest,
                (short) (data == null ? 0 : data.length), data);
    }

    /**
     * Joins several encoded packets back to back so that one stream holds them in order.
     */
    private static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            out.write(part, 0, part.length);
        }
        return out.toByteArray();
    }

    @Test
    public void readsFramedPacketsFromTheWire() throws Exception {
        byte[] payload = "cds".getBytes("UTF-8");
        // The DATAACK payload is 300 as a four-byte big-endian int, which decodeAcceptedBytes must
        // read back.
        byte[] ack = ByteBuffer.allocate(4).putInt(300).array();
        // Two whole packets followed by three stray bytes, so the third read runs out of stream
        // partway through a header.
        InputStream wire = new ByteArrayInputStream(concat(
                carPacket(Command.DATA, 12, 4004, payload),
                carPacket(Command.DATAACK, 0, 0, ack),
                new byte[] {0, 3, 0}));
        BclConnection connection = new BclConnection(context, wire, new ByteArrayOutputStream(),
                "normal", "bmw", 1024);

        // One Packet is reused for every read; each readPacket overwrites its command, ports and
        // data.
        Packet packet = new Packet();
        connection.readPacket(packet);
        assertEquals(Command.DATA, packet.mCommand);
        assertEquals(12, packet.mSrcPort);
        assertEquals(4004, packet.mDestPort);
        assertArrayEquals(payload, packet.mData);

        connection.readPacket(packet);
        assertEquals(Command.DATAACK, packet.mCommand);
        assertEquals(300, com.sysalio.connected.core.services.accessory.bcl.packet.DataAck
                .decodeAcceptedBytes(packet.mData));

        // a header cut short by the end of the stream
        try {
            connection.readPacket(packet);
            fail();
        } catch (IllegalStateException expected) {
        }
    }

    @Test
    public void headerFieldsShiftBehindAStartOfPacketMarkerAndUnknownCommandsDecodeToNull() {
        // A header-only CLOSE, then the same bytes behind the four-byte marker; every decoder must
        // give the same fields for both forms.
        byte[] plain = carPacket(Command.CLOSE, 5001, 4004, null);
        byte[] marked = concat(ByteBuffer.allocate(4).putInt(0xCAFEC0DE).array(), plain);
        assertEquals(Command.CLOSE, Packet.decodeCommand(marked));
        assertEquals(5001, Packet.decodeSrcPort(marked));
        assertEquals(4004, Packet.decodeDestPort(marked));
        assertEquals(0, Packet.decodeDataLen(marked));

        // Cloned so that plain stays intact. In the unmarked header byte 1 lies in the command
        // field, and 99 maps to no Command, so decodeCommand gives null rather than throwing.
        byte[] unknown = plain.clone();
        unknown[1] = 99;
        assertNull(Packet.decodeCommand(unknown));
    }

    @Test
    public void handshakeTakesTheHeadUnitsInstanceAndSelectsTheProtocol() throws Exception {
        // version 3, instance 0x21, buffer 4096
        byte[] info = ByteBuffer.allocate(8).putShort((short) 3).putShort((short) 0x21)
                .putInt(4096).array();
        // The handshake payload is big-endian: a short 3, a short 0x21 and an int 4096, eight
        // bytes in all.
        InputStream wire = new ByteArrayInputStream(carPacket(Command.HANDSHAKE, 0, 0, info));
        ByteArrayOutputStream toCar = new ByteArrayOutputStream();
        BclConnection connection = new BclConnection(context, wire, toCar, "normal", "bmw", 1024);

        // init reads the handshake, takes the instance id from it and answers with SELECTPROTO
        // carrying the two bytes 0 and 2.
        assertTrue(connection.init());
        assertEquals("SELECT_PROTOCOL", connection.getState());
        assertEquals(0x21, connection.getInstanceId());

        // Only the tail of the output is compared, since the phone may write other packets before
        // SELECTPROTO.
        byte[] sent = toCar.toByteArray();
        byte[] selectProto = carPacket(Command.SELECTPROTO, 0, 0, new byte[] {0, 2});
        assertArrayEquals(selectProto,
                Arrays.copyOfRange(sent, sent.length - selectProto.length, sent.length));

        // the accessory state that the link reports to the apps
        List<Intent> reports = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // The most recent broadcast carries the state reached after the handshake, including the
        // head unit's buffer size of 4096.
        Intent last = reports.get(reports.size() - 1);
        assertEquals("com.sysalio.connected.accessory.ACTION_CAR_ACCESSORY_INFO", last.getAction());
        assertEquals("SELECT_PROTOCOL", last.getStringExtra("EXTRA_STATE"));
        assertEquals(0x21, last.getShortExtra("EXTRA_INSTANCE_ID", (short) -1));
        assertEquals(4096, last.getIntExtra("EXTRA_HU_BUFFER_SIZE", -1));
    }

    @Test(timeout = 20000)
    public void workerProxiesALocalClientThroughTheLinkUntilTheCarHangsUp() throws Exception {
        // Two pipes: what the test writes to car is read by the link from wire, and what the link
        // writes to toCar arrives in fromPhone.
        PipedOutputStream car = new PipedOutputStream();
        PipedInputStream wire = new PipedInputStream(car, 4096);
        PipedInputStream fromPhone = new PipedInputStream(4096);
        OutputStream toCar = new PipedOutputStream(fromPhone);
        BclConnection connection = new BclConnection(context, wire, toCar, "normal", "bmw", 1024);
        BclWatchdog watchdog = new BclWatchdog(connection, 10000L);
        // Set by hand so that the test can later see watch() clear it.
        watchdog.mIsRunning = true;
        int proxyPort;
        // Binding port 0 yields a free port number; the socket is closed again so the worker can
        // bind that port itself.
        try (ServerSocket free = new ServerSocket(0)) {
            proxyPort = free.getLocalPort();
        }
        // The local proxy port is paired with remote port 4004, which becomes the destination of
        // the OPEN the client triggers.
        BclWorker worker = new BclWorker(connection, watchdog, new int[] {proxyPort},
                new int[] {4004});
        worker.start();

        Socket client = connectWithRetry(proxyPort);
        // Connecting makes the worker send OPEN to 4004 from port 10, the link port it assigned to
        // this client; later DATA from the client carries the same source port.
        Packet packet = readPacket(fromPhone);
        assertEquals(Command.OPEN, packet.mCommand);
        assertEquals(10, packet.mSrcPort);
        assertEquals(4004, packet.mDestPort);

        client.getOutputStream().write("ping".getBytes("UTF-8"));
        packet = readPacket(fromPhone);
        assertEquals(Command.DATA, packet.mCommand);
        assertEquals(10, packet.mSrcPort);
        assertEquals("ping", new String(packet.mData, 0, packet.mDataLen, "UTF-8"));

        // The car answers to port 10; the loop collects all four bytes because one read may return
        // fewer.
        car.write(carPacket(Command.DATA, 10, 4004, "pong".getBytes("UTF-8")));
        car.flush();
        byte[] answer = new byte[4];
        int read = 0;
        while (read < 4) {
            read += client.getInputStream().read(answer, read, 4 - read);
        }
        assertEquals("pong", new String(answer, "UTF-8"));

        // the synthetic close of the message port ends the link
        car.write(carPacket(Command.CLOSE, 5001, 5001, null));
        car.flush();
        // After the CLOSE from and to port 5001, watch returns without an exception and has set
        // mIsRunning to false.
        watchdog.watch();
        assertFalse(watchdog.mIsRunning);
        worker.stop();
        client.close();
    }

    @Test(timeout = 60000)
    public void dataForALocalClientThatReadsLateArrivesWhole() throws Exception {
        PipedOutputStream car = new PipedOutputStream();
        PipedInputStream wire = new PipedInputStream(car, 65536);
        // A byte array collects the phone's output, so the worker never blocks on writes to the
        // car.
        ByteArrayOutputStream toCar = new ByteArrayOutputStream();
        BclConnection connection = new BclConnection(context, wire, toCar, "normal", "bmw", 1024);
        BclWatchdog watchdog = new BclWatchdog(connection, 30000L);
        watchdog.mIsRunning = true;
        int proxyPort;
        try (ServerSocket free = new ServerSocket(0)) {
            proxyPort = free.getLocalPort();
        }
        BclWorker worker = new BclWorker(connection, watchdog, new int[] {proxyPort},
                new int[] {4004});
        worker.start();
        Socket client = new Socket();
        // A small receive buffer makes the client's socket fill long before the 12,000,000 bytes
        // have been sent.
        client.setReceiveBufferSize(4096);
        // Retries up to 52 times at 50 ms intervals while the worker is still binding the port.
        for (int i = 0; !client.isConnected(); i++) {
            try {
                client.connect(new java.net.InetSocketAddress("127.0.0.1", proxyPort));
            } catch (IOException e) {
                if (i > 50) {
                    throw e;
                }
                Thread.sleep(50);
            }
        }
        // the worker has taken the client on port 10 once it sent the OPEN
        while (toCar.size() == 0) {
            Thread.sleep(20);
        }

        // the car sends 12 MB to the client, more than the sockets hold, before it reads any
        final byte[] chunk = new byte[30000];
        Arrays.fill(chunk, (byte) 'x');
        final int chunks = 400;
        // 400 packets of 30,000 bytes, 12,000,000 bytes in all, written from their own thread
        // because the pipe blocks once its 65,536 bytes are full.
        Thread sender = new Thread(() -> {
            try {
                for (int i = 0; i < chunks; i++) {
                    car.write(carPacket(Command.DATA, 10, 4004, chunk));
                }
                car.flush();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        });
        sender.start();
        // Waits at most two seconds; the sender may still be blocked, so the client starts reading
        // while it writes.
        sender.join(2000);

        // With a five-second read timeout a stall ends the loop, and the assertion then shows how
        // many bytes went missing.
        client.setSoTimeout(5000);
        byte[] buf = new byte[65536];
        long received = 0;
        try {
            // Stops at exactly 12,000,000 bytes or when a read returns end of stream.
            for (int n; received < (long) chunks * chunk.length
                    && (n = client.getInputStream().read(buf)) > 0; ) {
                received += n;
            }
        } catch (java.net.SocketTimeoutException e) {
            // nothing more came
        }
        assertEquals((long) chunks * chunk.length, received);
        // The sender must have finished before the worker stops, otherwise its writes could fail.
        sender.join();
        watchdog.mIsRunning = false;
        worker.stop();
        client.close();
    }

    @Test(timeout = 5000)
    public void watchdogFailsWhenTheHeadUnitStopsAnswering() throws Exception {
        // An empty input means the head unit never answers, and the watchdog's 200 ms passes
        // without traffic.
        BclConnection connection = new BclConnection(context, new ByteArrayInputStream(new byte[0]),
                new ByteArrayOutputStream(), "normal", "bmw", 1024);
        BclWatchdog watchdog = new BclWatchdog(connection, 200L);
        watchdog.mIsRunning = true;
        try {
            // watch throws IOException once the time passes and also clears mIsRunning.
            watchdog.watch();
            fail();
        } catch (IOException expected) {
        }
        assertFalse(watchdog.mIsRunning);
    }

    /**
     * Retries a plain connect up to 52 times, about two and a half seconds in all, then rethrows
     * the last IOException.
     */
    private static Socket connectWithRetry(int port) throws Exception {
        for (int i = 0; ; i++) {
            try {
                return new Socket("127.0.0.1", port);
            } catch (IOException e) {
                if (i > 50) {
                    throw e;
                }
                Thread.sleep(50);
            }
        }
    }

    @Test(timeout = 20000)
    public void aPacketThatComesAfterTheServerCheckReachesTheLinksReader() throws Exception {
        // A real socket pair: the test writes on carSide and the link reads from phoneSide's input
        // stream.
        try (ServerSocket server = new ServerSocket(0);
                Socket carSide = new Socket("127.0.0.1", server.getLocalPort());
                Socket phoneSide = server.accept()) {
            BclConnection connection = new BclConnection(context, phoneSide.getInputStream(),
                    new ByteArrayOutputStream(), "normal", "bmw", 1024);
            Intent check = new Intent().putExtra("EXTRA_FAST_FOLLOWER_CHECK", true)
                    .putExtra("EXTRA_FAST_FOLLOWER_MAX_DURATION", 1000);
            // The check runs on its own thread because it waits for an answer that never comes;
            // the extras allow it 1000 ms.
            Thread checking = new Thread(() -> connection.checkServerAvailability((short) 4004, (short) 4004, check));
            checking.start();
            // the head unit's remoting is up: it answers the check's OPEN with nothing, and the check's time runs out
            Thread.sleep(300);
            ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
            checking.join();

            // the head unit then sends two packets, which the link reads in turn
            OutputStream car = carSide.getOutputStream();
            car.write(carPacket(Command.DATA, 10, 4004, "first".getBytes("UTF-8")));
            car.flush();
            // The pause makes the two packets reach the socket separately, and both must still
            // come out of the link in order.
            Thread.sleep(300);
            car.write(carPacket(Command.DATA, 10, 4004, "second".getBytes("UTF-8")));
            car.flush();
            Packet packet = new Packet();
            connection.readPacket(packet);
            assertEquals("first", new String(packet.mData, 0, packet.mDataLen, "UTF-8"));
            connection.readPacket(packet);
            assertEquals("second", new String(packet.mData, 0, packet.mDataLen, "UTF-8"));
        }
    }

    /**
     * Reads exactly Packet.HDR_SIZE bytes, decodes the header, then reads exactly mDataLen payload
     * bytes, so one call consumes one whole packet.
     */
    private static Packet readPacket(InputStream in) throws IOException {
        byte[] header = readFully(in, Packet.HDR_SIZE);
        Packet packet = new Packet();
        packet.mCommand = Packet.decodeCommand(header);
        packet.mSrcPort = Packet.decodeSrcPort(header);
        packet.mDestPort = Packet.decodeDestPort(header);
        packet.mDataLen = Packet.decodeDataLen(header);
        packet.mData = readFully(in, packet.mDataLen);
        return packet;
    }

    /**
     * Loops until size bytes are in; end of stream throws IOException rather than returning a
     * short array, and a size of 0 gives an empty array.
     */
    private static byte[] readFully(InputStream in, int size) throws IOException {
        byte[] buf = new byte[size];
        int read = 0;
        while (read < size) {
            int n = in.read(buf, read, size - read);
            if (n < 0) {
                throw new IOException("end of stream");
            }
            read += n;
        }
        return buf;
    }
}
