package com.sysalio.connected.core.services.accessory.bcl;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.SystemClock;

import com.sysalio.connected.core.services.accessory.bcl.packet.Command;
import com.sysalio.connected.core.services.accessory.bcl.packet.Info;
import com.sysalio.connected.core.services.accessory.bcl.packet.Packet;
import com.sysalio.connected.internal.util.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;

/**
 * Manages the BCL protocol on top of the accessory channel between the head
 * unit and the phone. This class wraps the accessory streams. Multiple logical
 * connections, identified by source and destination ports, are multiplexed
 * over the wrapped streams; data packets may need ack messages from the head
 * unit.
 */

public class BclConnection {

	protected static final Logger sLogger = Logger
			.getLoggerWithContext("connected.core.accessory.bcl", "bcl");

	// session init bytes written to the head unit until it answers with a handshake
	protected static byte[] sSessionInitBytes = { 0x12, 0x34, 0x56, 0x78 };

	/**
	 * Both values are in milliseconds of SystemClock.uptimeMillis.
	 */
	protected static final int SESSION_INIT_RETRY_TIME = 3000;
	protected static final long MAX_WRITE_RETRY_TIME = 10000;

	/**
	 * An empty DATA packet on port 5001 in both directions. It is sent periodically to keep the
	 * head unit sending acks.
	 */
	protected static final byte[] sNOP = Packet.encode(Command.DATA,
			(short) 5001, (short) 5001, (short) 0, null);

	/*
	 * Mapping from BCL version to HU buffer size. A size of 0 means that no
	 * buffer room check is done for this version.
	 */
	protected static final int[] MAX_HU_BUF_SIZE = { 0, 0, 20 * 1024,
			20 * 1024, 16 * 1024 };

	public static final short UNIT_HU = 0x01;
	public static final short UNIT_RSE_L = 0x02;
	public static final short UNIT_RSE_R = 0x04;

	/**
	 * Enum describing sub-commands for register()
	 */
	public enum RegisterSubCommand {
		SUB_CMD_UNSTICKY, // associates (register) given geo_service handle to
							// current accessory
		SUB_CMD_STICKY, // associates (registers) given geo_service to the
						// actual and future Accessories
		SUB_CMD_DROP
		// undo sticky configuration for indicated geo_service
	}

	/**
	 * Enum describing App types for knock()
	 */
	public enum AppType {
		APP_A4A, APP_TOUCHCOMMAND, APP_CARPLAY, APP_ANDROID_AUTO
	}

	/**
	 * The application context.
	 */
	protected final Context mContext;

	/**
	 * Used to cache buffer size of Android equipment.
	 */
	protected volatile int mAndroidBufsize;

	/**
	 * Used to cache buffer size of Head Unit.
	 */
	protected volatile int mHuBufsize;

	/**
	 * Device stream to write.
	 */
	protected volatile OutputStream mAccessoryOut;

	/**
	 * Device stream to read.
	 */
	protected volatile InputStream mAccessoryIn;

	/**
	 * Timestamp of connection establish end.
	 */
	protected long mInitTimestamp = -1;

	/**
	 * Number of bytes written to the BCL out-stream during a connection.
	 */
	protected volatile long mBytesWritten = 0;

	/**
	 * Number of bytes read from BCL in-stream during a connection.
	 */
	protected volatile long mBytesRead = 0;

	/**
	 * Last available round trip time.
	 */
	protected volatile long mWatchdogRtt = -1;

	/**
	 * Number of connections.
	 */
	protected volatile int mNumConnections = 0;

	/**
	 * Number of bytes sent and not acknowledged.
	 */
	protected volatile long mRemainingAckBytes = 0L;

	/**
	 * Synchronization object.
	 */
	protected final Object mRemainingAckBytesSync = new Object();

	/**
	 * The current state of the connection.
	 */
	protected volatile String mState = "UNKNOWN";

	/**
	 * Used version of BCL.
	 */
	protected short mVersion = 2;

	/**
	 * InstanceId of Accessory.
	 */
	protected short mInstanceId = -1;

	/**
	 * Single/Multi SA info.
	 */
	public volatile boolean mIsSingleSA = false;
	
	private int mAttempts;
	private long mStartTime;
	private int mMaxAttempts;
	private volatile boolean mCheckAvailabilityRunning;
	private boolean mFastFollowerDetected;
	private Thread mCheckReader;
	private Packet mCheckPacket;

	/**
	 * Service mode.
	 */
	protected String mMode = null;

	/**
	 * Brand.
	 */
	protected String mBrand = null;

	public BclConnection(Context context, InputStream in, OutputStream out,
			String mode, String brand, int androidBufsize) {
		mContext = context;

		mAccessoryIn = in;
		mAccessoryOut = out;
		mMode = mode;
		mBrand = brand;
		mAndroidBufsize = androidBufsize;
	}

	public void open(short srcPort, short destPort) throws IOException {
		// The count changes before the write, so it stays changed if the write throws.
		mNumConnections++;
		sLogger.d("BCL OPEN src=%d dest=%d", srcPort, destPort);

		write(Packet.encode(Command.OPEN, srcPort, destPort, (short) 0, null), true);
	}

	public void data(short srcPort, short destPort, byte[] bytes, int readBytes)
			throws IOException {
		// The length field is readBytes, not bytes.length.
		write(Packet.encode(Command.DATA, srcPort, destPort, ((short) readBytes),
				bytes), true);
	}

	public void close(short srcPort, short destPort) throws IOException {
		mNumConnections--;
		write(Packet.encode(Command.CLOSE, srcPort, destPort, (short) 0, null), true);
	}

	/**
	 * Collects the device identifiers and sends a knock packet to the Head
	 * Unit.
	 * 
	 * @throws IOException
	 */
	private void doKnock() throws IOException {

		byte[] serial = android.os.Build.SERIAL.getBytes();
		BluetoothAdapter btAdapter = BluetoothAdapter.getDefaultAdapter();
		byte[] btAddress = null;
		if (btAdapter != null) {
			String rawAddress = btAdapter.getAddress();
			if (rawAddress != null) {
				btAddress = rawAddress.toUpperCase().getBytes();
			}
		}
		byte[] macAddress = null;
		byte[] wifiAddress = null;

		WifiManager wifiManager = null;

		try {

			wifiManager = (WifiManager) mContext
					.getSystemService(Context.WIFI_SERVICE);
		} catch (Exception e) {
			// For test wifiManager contains null
			wifiManager = null;
			// If the Wi-Fi service lookup throws, the Bluetooth address is dropped as well, so the
			// knock carries neither.
			btAddress = null;
		}

		if (wifiManager != null) {
			WifiInfo wifiInfo = wifiManager.getConnectionInfo();

			if (wifiInfo != null) {
				macAddress = null;
				wifiAddress = null;

				String rawMac = wifiInfo.getMacAddress();

				if (rawMac != null) {
					macAddress = rawMac.toUpperCase().getBytes();

					// get first byte, set bit 1 to 1
					byte aByte = (byte) (((Character.digit(rawMac.charAt(0), 16) << 4) + Character
							.digit(rawMac.charAt(1), 16)) | 2);
					// This sets the bit of value 2 in the first octet, which marks a locally
					// administered address. Example: "00:11:22:33:44:55" becomes
					// "02:11:22:33:44:55"; an octet that already has the bit set is unchanged.
					rawMac = String.format("%02X", aByte) + rawMac.substring(2);

					wifiAddress = rawMac.toUpperCase().getBytes();
				}
			}
		}
		
		// Packages under this prefix knock as APP_A4A with unit 1; all others knock as
		// APP_TOUCHCOMMAND with unit 7.
		if (mContext.getPackageName().startsWith("com.sysalio.connected")){
			knock(serial, btAddress, macAddress, wifiAddress, BclConnection.AppType.APP_A4A, (short) 1);
		} else {
			knock(serial, btAddress, macAddress, wifiAddress, BclConnection.AppType.APP_TOUCHCOMMAND, (short) 7);
		}
	}

	/**
	 * Sends a knock packet.
	 * 
	 * @param serial
	 *            The serial to transmit.
	 * @param btAddress
	 *            The BT address.
	 * @param macAddress
	 *            The MAC address.
	 * @param wifi
	 *            The Wi-Fi address.
	 * @param appId
	 *            The application type.
	 * @param unitId
	 *            The unit id
	 * @return True if successful.
	 * @throws IOException
	 */
	public boolean knock(byte[] serial, byte[] btAddress, byte[] macAddress,
			byte[] wifi, AppType appId, short unitId) throws IOException {
		sLogger.d("knock()");
		
		// android Marshmallow 6.x disables access to "...the local hardware identifiers"

		boolean isAndroidM=false;		
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M){
			isAndroidM=true;
		}
		// From API 23 on only the serial is sent; the three address fields go out with length 0.
		if (isAndroidM){
			sLogger.d("isAndroidM ="+ isAndroidM);
			// leave the hardware identifiers empty in the knock
			btAddress=null;
			macAddress=null;
			wifi=null;
		}

		/*
		 * we need to use 4 layers, even if not all are used
		 */
		int bufsize = 2 + (serial != null ? serial.length : 0) + 2
				+ (btAddress != null ? btAddress.length : 0) + 2
				+ (macAddress != null ? macAddress.length : 0) + 2
				+ (wifi != null ? wifi.length : 0) + // level
														// 4
				2 + // app Id
				2; // session unitId

		// The layout is four length-prefixed fields, then the app type and the unit id. Each
		// length, app type and unit id is a big-endian short, and a null field is sent as length
		// 0. Example: on API 23+ with an 8-byte serial, bufsize = 2+8 + 2 + 2 + 2 + 2 + 2 = 20.
		ByteBuffer huBB = ByteBuffer.allocate(bufsize);
		// put level 1
		if (serial != null) {
			huBB.putShort((short) serial.length);
			huBB.put(serial);
		} else {
			huBB.putShort((short) 0);
		}
		// put level 2
		if (btAddress != null) {
			huBB.putShort((short) btAddress.length);
			huBB.put(btAddress);
		} else {
			huBB.putShort((short) 0);
		}
		// put level 3
		if (macAddress != null) {
			huBB.putShort((short) macAddress.length);
			huBB.put(macAddress);
		} else {
			huBB.putShort((short) 0);
		}
		// put level 4
		if (wifi != null) {
			huBB.putShort((short) wifi.length);
			huBB.put(wifi);
		} else {
			huBB.putShort((short) 0);
		}
		// put app Id
		huBB.putShort((short) appId.ordinal());
		// put unit Id
		huBB.putShort(unitId);

		byte[] huDataBytes = huBB.array();
		byte[] huKnockBytes = Packet.encode(Command.KNOCK, (short) 0, (short) 0,
				(short) huDataBytes.length, huDataBytes);
		// Control packets are written without needsAck, so they never count toward the head-unit
		// buffer.
		write(huKnockBytes, false);
		return true;
	}

	/**
	 * Sends a launch packet.
	 * 
	 * @param appId
	 *            The application id.
	 * @return True if successful.
	 * @throws IOException
	 */
	public boolean launch(byte[] appId) throws IOException {
		sLogger.d("launch()");
		// Payload lengths are cast to short, so lengths above 32767 do not fit the length field.
		byte[] huLaunchBytes = Packet.encode(Command.LAUNCH, (short) 0, (short) 0,
				(short) appId.length, appId);
		write(huLaunchBytes, false);
		return true;
	}

	/**
	 * Sends a broadcast packet.
	 * 
	 * @param appId
	 *            The application id.
	 * @return True if successful.
	 * @throws IOException
	 */
	public boolean broadcast(byte[] appId) throws IOException {
		sLogger.d("broadcast()");
		byte[] huBroadcastBytes = Packet.encode(Command.BROADCAST, (short) 0, (short) 0,
				(short) appId.length, appId);
		write(huBroadcastBytes, false);
		return true;
	}

	/**
	 * Sends a register packet.
	 * 
	 * @param subCommand
	 *            The register sub command.
	 * @param appId
	 *            The application id.
	 * @return True if successful.
	 * @throws IOException
	 */
	public boolean register(RegisterSubCommand subCommand, byte[] appId)
			throws IOException {
		sLogger.d("register()");

		// Fail if we don't have a appId defined yet
		if (appId == null) {
			sLogger.e("register() appId not set");
			return false;
		}

		// Layout: a 1-byte sub-command, a 2-byte length, then the id bytes.
		ByteBuffer huBB = ByteBuffer.allocate(1 + 2 + appId.length);

		// The sub-command and the app type in the knock are sent as enum ordinals, so reordering
		// either enum changes the wire value.
		huBB.put((byte) subCommand.ordinal());
		huBB.putShort((short) appId.length);
		huBB.put(appId);
		byte[] huCommBytes = huBB.array();

		byte[] huRegBytes = Packet.encode(Command.REGISTER, (short) 0, (short) 0,
				(short) huCommBytes.length, huCommBytes);

		write(huRegBytes, false);

		return true;
	}

	/**
	 * Opens the lower protocol and asks to enable selected version.
	 * 
	 * @return True if successful.
	 * @throws IOException
	 */
	public boolean selectproto() throws IOException {
		sLogger.d("selectproto()");
		ByteBuffer huBB = ByteBuffer.allocate(2);
		// Versions up to 3 request protocol 2. Only version 4 requests itself and then sends the
		// knock. Example: handshake 3 requests 2; handshake 4 requests 4 and then knocks.
		short serverVersion = mVersion > 3 ? mVersion
				: 2;
		huBB.putShort(serverVersion);
		byte[] huVersionBytes = huBB.array();
		byte[] bcProtoBytes = Packet.encode(Command.SELECTPROTO, (short) 0, (short) 0,
				(short) huVersionBytes.length, huVersionBytes);
		write(bcProtoBytes, false);
		setState("SELECT_PROTOCOL");
		if (mVersion > 3) {
			doKnock();
		}
		return true;
	}

	/**
	 * Opens a temporary connection to the HU only for checking if a Fast
	 * Follower scenario was present. 
	 * 
	 * @param srcPort
	 * @param destPort 
	 * @param intent  
	 * 
	 */
	public void checkServerAvailability(final short srcPort, final short destPort, Intent intent) {
		
		
		boolean fastFollowerCheckSet = intent.getBooleanExtra("EXTRA_FAST_FOLLOWER_CHECK", false);
		if (!fastFollowerCheckSet) {
			sLogger.d("No server availability check requested!");
		} else {
			int afterFastFollowerTimoutMillis = intent.getIntExtra("EXTRA_FAST_FOLLOWER_WAIT_TIME", 7000);
			int initialWaitTimoutMillis = intent.getIntExtra("EXTRA_FAST_FOLLOWER_MAX_DURATION", 1000);
			mMaxAttempts = intent.getIntExtra("EXTRA_FAST_FOLLOWER_MAX_ATTEMPTS", 2);

			
			mStartTime = SystemClock.uptimeMillis();
			
			mFastFollowerDetected = false;
			mCheckAvailabilityRunning = true;
			
			Thread thread = new Thread(new Runnable() {			
				
				@Override
				public void run() {
					readAndCheckPacket(srcPort, destPort);
					
				}
			});
			
			// The reader is started before the OPEN is sent, so a CLOSE answer from the head unit
			// is caught. A failed OPEN also counts as a fast follower.
			thread.start();
			
			try {
				// try to open a connection for this app
				open(srcPort, destPort);
			} catch (IOException e) {
				sLogger.i(e, "checkServerAvailability: Exception opening connection(%s, %s)", srcPort, destPort);
				mCheckAvailabilityRunning = false;
				mFastFollowerDetected = true;
			}
			// The loop polls in 200 ms slices until a fast follower is seen or
			// EXTRA_FAST_FOLLOWER_MAX_DURATION (default 1000 ms) has passed. The reader's
			// notifyAll ends a slice early.
			while (!mFastFollowerDetected && (shouldContinue(initialWaitTimoutMillis))) {
				
				// wait a little until we received package
				synchronized (mCheckAvailabilityThreadGuard) {
					try {
						sLogger.i("checkServerAvailability: wait %d milliseconds ...",
								200L);
						mCheckAvailabilityThreadGuard.wait(200L);
					} catch (InterruptedException e) {
						sLogger.i(e, "Exception in wait");
					}
				}
			}
			
			sLogger.d("Cancel the thread %d", thread.getId());
			// The reader only sees this flag between reads, so one blocked in readPacket keeps
			// reading; the packet it reads then is the link's, which the next readPacket returns.
			mCheckAvailabilityRunning = false; 
			mCheckReader = thread;
			
			if (mFastFollowerDetected) {			
				sLogger.w("checkServerAvailability: Fast Follower situation was detected." 
									+" wait %d until Remoting service is started on HU", afterFastFollowerTimoutMillis);
				try {
					Thread.sleep(afterFastFollowerTimoutMillis);
				} catch (InterruptedException e) {
					sLogger.e("checkServerAvailability: Wait time was interrupted. return false");
				}
			}else{
				sLogger.w("checkServerAvailability: No Fast Follower situation was detected."
						+" Continue after %d seconds and %d attempts!", (SystemClock.uptimeMillis()-mStartTime), mAttempts);
			}			

			
			// close the channel which was opened just for checking the fast follower thing.
			try {
				sLogger.i("checkServerAvailability: done here. close ");
				// The check's port pair is always closed, even if the OPEN failed, which
				// decrements mNumConnections again.
				close(srcPort, destPort);
			} catch (IOException e) {
				sLogger.i(e, "checkServerAvailability: Exception closing connection(%s, %s)", srcPort, destPort);
			}
		}
	}
	
	
	private boolean shouldContinue(int initialWaitTimoutMillis) {
		return SystemClock.uptimeMillis() < (mStartTime + initialWaitTimoutMillis) ;
	}

	private void readAndCheckPacket(short srcPort, short destPort) {
		// read from input stream
		mAttempts = 0;
		Packet p;

		// The reader stops after mMaxAttempts reads (default 2), on a CLOSE, when the flag is
		// cleared, or on an IOException or IllegalStateException from readPacket.
		while (mCheckAvailabilityRunning && mAttempts < mMaxAttempts && !mFastFollowerDetected) {
			try {
				p = new Packet();
				mAttempts++;
				sLogger.d("Read attempt nr %d", mAttempts);
				readPacket(p);
				if (!mCheckAvailabilityRunning) {
					mCheckPacket = p;
					break;
				}
				sLogger.i("readAndCheckPacket(mCommand=%s, src=%s, dest=%s)", p.mCommand, srcPort, destPort );
				if (p.mCommand == Command.CLOSE) {
					mFastFollowerDetected = true;
					synchronized (mCheckAvailabilityThreadGuard) {
						mCheckAvailabilityThreadGuard.notifyAll();
					} 
				}
			} catch (IOException | IllegalStateException e) {
				sLogger.w(e, "readAndCheckPacket: error occurred");
				break;
			}
		}
	}
	
	/**
	 * The thread that manages BCL handshake.
	 */
	protected Thread mHandshakeThread;

	/**
	 * Synchronization object.
	 */
	protected final Object mHandshakeThreadGuard = new Object();

	/**
	 * Synchronization object.
	 */
	protected final Object mCheckAvailabilityThreadGuard = new Object();

	/**
	 * Tries to initialize the connection.
	 * 
	 * @return
	 * @throws IOException
	 */
	private boolean initSession() throws IOException {

		sLogger.d("initSession(): begin");

		boolean success = false;

		int tries = 0;
		// Init bytes are resent every SESSION_INIT_RETRY_TIME ms until the handshake thread sets
		// GOT_HANDSHAKE or HANDSHAKE_FAILED. There is no attempt limit; a null output stream or an
		// interrupt also ends the loop.
		while ((!getState().equalsIgnoreCase("GOT_HANDSHAKE"))
				&& (!getState().equalsIgnoreCase("HANDSHAKE_FAILED"))) {

			sLogger.d("attempt to initialise session: " + tries++);
			if (mAccessoryOut == null) {
				sLogger.w("mAccessoryOut == null");
				setState("HANDSHAKE_FAILED");
				return success;
			}

			mAccessoryOut.write(sSessionInitBytes, 0, sSessionInitBytes.length);
			reportBytesWritten(sSessionInitBytes.length);

			try {
				Thread.sleep(SESSION_INIT_RETRY_TIME);
			} catch (InterruptedException e) {
				sLogger.e(e, "cannot sleep during retry time");
				setState("HANDSHAKE_FAILED");

				return success;
			}
		}
		if (getState().equalsIgnoreCase("GOT_HANDSHAKE")) {
			sLogger.d("initSession(): session int succeeded");
			// The handshake thread normally clears its own reference before setting GOT_HANDSHAKE.
			// This interrupt only acts if it is still registered.
			synchronized (mHandshakeThreadGuard) {
				if (mHandshakeThread != null) {
					mHandshakeThread.interrupt();
					mHandshakeThread = null;
				}
			}

			mInitTimestamp = SystemClock.uptimeMillis();
			success = true;

		}

		return success;
	}

	/**
	 * Starts a thread to handle handshake.
	 */
	private void handshake() {

		sLogger.d("handshake(): begin");

		// create new thread from runnable
		mHandshakeThread = new Thread(new Runnable() {

			@Override
			public void run() {

				Packet p = new Packet();

				while (!Thread.interrupted()) {

					try {
						readPacket(p);
					} catch (Exception ex) {
						// readPacket reports short reads as IllegalStateException, so this catches
						// Exception. Any failure ends the thread with HANDSHAKE_FAILED.
						sLogger.e(ex, "handshake(): failed");
						setState("HANDSHAKE_FAILED");

						synchronized (mHandshakeThreadGuard) {
							mHandshakeThread = null;
						}
						break;
					}

					if (p.mData == null) {
						sLogger.e("handshake(): failed -- no version info");
						setState("HANDSHAKE_FAILED");

						synchronized (mHandshakeThreadGuard) {
							mHandshakeThread = null;
						}
						break;
					}

					sLogger.d("handshake(): read packet header");

					if (p.mCommand != Command.HANDSHAKE) {

						if (p.mCommand != null) {
							sLogger.e(
									"handshake(): unexpected command %s, pushing back",
									p.mCommand.toString());
						}
						// Packets other than HANDSHAKE are dropped and the next packet is read
						// into the same Packet object.
						continue;
					}

					// truncate version if higher than usable
					mVersion = Info.decodeVersion(p.mData);

					/*
					 * We always reset here. If we detected Multi SA in
					 * previous handshakes, we want to reset if we are now
					 * in Single SA.
					 */
					mIsSingleSA = false;

					// The cap keeps mVersion a valid index into MAX_HU_BUF_SIZE. Single SA is
					// reset first, so a later handshake below version 4 clears an earlier
					// detection.
					if (mVersion > 4) {
						mVersion = 4;
					}

					if (mVersion == 4) {
						// Single SA is signalled by a handshake from port 1
						mIsSingleSA = (p.mSrcPort == 1);
					}

					mInstanceId = Info.decodeInstanceId(p.mData);

					// get buffer size from Head Unit
					mHuBufsize = Info.decodeBuffersize(p.mData);

					sLogger.d("handshake(): retrieved "
							+ Info.getPacketInfo(p.mData));

					setState("GOT_HANDSHAKE");

					synchronized (mHandshakeThreadGuard) {
						mHandshakeThread = null;
					}
					break;
				}
			}
		});

		mHandshakeThread.start();
	}

	/**
	 * Internal procedure to write to the accessory. The method will attempt to
	 * fit the data in the accessory buffer space and will wait until there is
	 * enough room to do so if necessary. It will attempt to write to the
	 * accessory for a certain amount of time and throw an error if it could not
	 * make it in that time.
	 * 
	 * @param data
	 *            the data as byte array
	 * @param needsAck
	 *            needs Ack
	 * @throws IOException
	 *             in case of timeout (and some other possible error reasons)
	 */
	private synchronized void write(byte[] data, boolean needsAck)
			throws IOException {

		// The room check indexes MAX_HU_BUF_SIZE by mVersion, so mVersion must stay within 0..4
		// (the handshake caps it at 4). Versions 0 and 1 map to 0, so their writes never wait.
		try {

			// perform room check only if a HU buffer size is known for this version
			if (MAX_HU_BUF_SIZE[mVersion] != 0) {
				// The wait loop is skipped when the version's size equals the version-4 size, so
				// only versions 2 and 3 (20480 bytes) wait. Example: 20000 unacknowledged bytes
				// plus a 600-byte packet gives 20600 > 20480, so the writer blocks until acks free
				// room. Interrupts are swallowed and the loop rechecks. Once more than
				// MAX_WRITE_RETRY_TIME has passed since the first wait, an IOException is thrown
				// and nothing is written.
				long start = SystemClock.uptimeMillis();
				// just wait enough time until there is room for the data on
				// HU-side
				while ((MAX_HU_BUF_SIZE[mVersion] != MAX_HU_BUF_SIZE[4])
						&& (mRemainingAckBytes + data.length > MAX_HU_BUF_SIZE[mVersion])) {

					// wait until we received Acks from HU for the bytes we
					// sent.
					synchronized (mRemainingAckBytesSync) {
						try {
							// timeout is MAX_WRITE_RETRY_TIME
							mRemainingAckBytesSync.wait(MAX_WRITE_RETRY_TIME);
						} catch (InterruptedException e) {
							// continue
						}
					}

					long now = SystemClock.uptimeMillis();
					if (now - start > MAX_WRITE_RETRY_TIME) {
						// no room available and even after timeout, fail and
						// break
						throw new IOException(String.format(
								"cannot write %d bytes in time", data.length));
					}
				}
			}

			// Only writes with needsAck add to mRemainingAckBytes; reportDataAck subtracts the
			// acknowledged amount again.
			mAccessoryOut.write(data, 0, data.length);
			if (needsAck) {
				synchronized (mRemainingAckBytesSync) {
					mRemainingAckBytes += data.length;
				}
			}

			reportBytesWritten(data.length);

			// Ensures that the Head Unit sends Acks. Without Ack from HU a
			// local buffer room check will be out of sync with the room on the
			// HU.
			if ((0 != MAX_HU_BUF_SIZE[mVersion])
					&& (mRemainingAckBytes >= 512)
					&& (0 == mRemainingAckBytes % 512)
					&& ((mRemainingAckBytes + sNOP.length) < MAX_HU_BUF_SIZE[mVersion])) {
				// This is reached when the unacknowledged count is a nonzero multiple of 512 and
				// the NOP still fits in the head-unit buffer. This also applies to version 4,
				// which skips the wait loop. The NOP bytes count as unacknowledged but are not
				// added to mBytesWritten.
				mAccessoryOut.write(sNOP, 0, sNOP.length);
				synchronized (mRemainingAckBytesSync) {
					mRemainingAckBytes += sNOP.length;
				}
			}
		} finally {
			// Statistics are broadcast even when the write times out or fails.
			report();
		}
	}
	/**
	 * Internal read method. Read at maximum size bytes or does not return until the buffer is completely filled.
	 * @param buffer the data buffer
	 * @param size the size of the buffer
	 * @return number of bytes read or -1 if something went wrong.
	 * @throws IOException in case of failure
	 */
	protected int internalread(byte[] buffer, int size) throws IOException {
		int readsize = 0;
		if (buffer != null) {
			do {
				int thisRead = mAccessoryIn.read(buffer, readsize, (size - readsize));
				if (thisRead == -1) {
					return -1;
				}
				// A zero-byte read with data still expected is treated as end of stream. A size of
				// 0 returns 0 after one empty read.
				if ((thisRead == 0) && (size>0)) {
					//in case nothing to be read at all, we have probably reached the end.
					return -1;
				}
				readsize += thisRead;
			} while (readsize < size);
		} else {
			return -1;
		}

		return readsize;
	}

	/**
	 * Decodes packet from the wire.
	 * 
	 * @param p
	 *            packet
	 * @throws IOException
	 */
	public void readPacket(Packet p) throws IOException {
		Thread checkReader = mCheckReader;
		if (checkReader != null && checkReader != Thread.currentThread()) {
			// the server check's reader may still be reading from the stream: its packet comes first
			try {
				checkReader.join();
			} catch (InterruptedException e) {
				throw new InterruptedIOException("interrupted while the server check reads");
			}
			mCheckReader = null;
			Packet late = mCheckPacket;
			mCheckPacket = null;
			if (late != null) {
				p.mCommand = late.mCommand;
				p.mSrcPort = late.mSrcPort;
				p.mDestPort = late.mDestPort;
				p.mDataLen = late.mDataLen;
				p.mData = late.mData;
				return;
			}
		}
		int readsize = 0;
		byte[] header = new byte[8];
		readsize = internalread(header, 8);
		if (readsize == -1) {
			// A short read throws IllegalStateException, not IOException, so callers that only
			// catch IOException do not handle it.
			throw new IllegalStateException("couldn't read 8 bytes");
		}

		reportBytesRead(readsize);

		if (readsize == 8) {
			p.mCommand = Packet.decodeCommand(header);
			p.mSrcPort = Packet.decodeSrcPort(header);
			p.mDestPort = Packet.decodeDestPort(header);
			p.mDataLen = Packet.decodeDataLen(header);
			// The payload is read only for a positive length. Otherwise p.mData keeps whatever the
			// passed Packet already held.
			if (p.mDataLen > 0) {
				p.mData = new byte[p.mDataLen];
				readsize = internalread(p.mData, p.mDataLen);
				if (readsize != p.mDataLen) {
					throw new IllegalStateException("couldn't read "
							+ (int) p.mDataLen + " bytes");
				}

				reportBytesRead(readsize);
			}
		}
	}

	/**
	 * The init method kind of facade to the BCL. Encapsulates handshake and
	 * internal BCL session initialization.
	 * 
	 * @return true on successful init.
	 * @throws IOException
	 *             on read/write failure in protovol steps
	 */
	public boolean init() throws IOException {

		sLogger.d("init() -- begin");

		boolean initOk = false;

		setState("SESSION_INIT_BYTES_SEND");
		// The state is set and the reader thread started before initSession, so the answer to the
		// first init bytes is read. A leftover GOT_HANDSHAKE state would otherwise end the init
		// loop at once.
		handshake();

		if (initSession()) {
			sLogger.d(
					"init() -- going to selectproto() mVersion = %s",
					mVersion);
			initOk = selectproto();
		}

		return initOk;
	}

	/**
	 * Broadcasts the current connection statistics.
	 */
	public void report() {

		Intent stateUpdate = new Intent(
				"com.sysalio.connected.accessory.ACTION_CAR_ACCESSORY_INFO");
		stateUpdate.putExtra("EXTRA_START_TIMESTAMP", mInitTimestamp);
		stateUpdate.putExtra("EXTRA_NUM_BYTES_READ", mBytesRead);
		stateUpdate.putExtra("EXTRA_NUM_BYTES_WRITTEN", mBytesWritten);
		stateUpdate.putExtra("EXTRA_NUM_CONNECTIONS", mNumConnections);
		stateUpdate.putExtra("EXTRA_INSTANCE_ID", mInstanceId);
		stateUpdate.putExtra("EXTRA_WATCHDOG_RTT", mWatchdogRtt);
		stateUpdate.putExtra("EXTRA_HU_BUFFER_SIZE", mHuBufsize);
		// This sends the whole version-to-size table, not the size for the current version.
		stateUpdate.putExtra("EXTRA_BUFFER_SIZE", MAX_HU_BUF_SIZE);
		stateUpdate.putExtra("EXTRA_REMAINING_ACK_BYTES", mRemainingAckBytes);
		stateUpdate.putExtra("EXTRA_STATE", mState.toString());
		stateUpdate.putExtra("EXTRA_SERVICE_MODE", mMode);
		stateUpdate.putExtra("EXTRA_BRAND", mBrand);
		mContext.sendBroadcast(stateUpdate);
	}

	/**
	 * Stores the last watchdog round trip time.
	 * 
	 * @param rtt
	 */
	public void reportWatchdogRTT(long rtt) {

		mWatchdogRtt = rtt;
		report();
	}

	/**
	 * Called after successful write to reflect in stats.
	 * 
	 * @param bytesWritten
	 */
	private void reportBytesWritten(long bytesWritten) {

		mBytesWritten += bytesWritten;
		report();
	}

	/**
	 * Called after successful read to reflect in stats.
	 * 
	 * @param bytesRead
	 */
	private void reportBytesRead(long bytesRead) {

		mBytesRead += bytesRead;
		report();
	}

	public long getBytesWritten() {
		return mBytesWritten;
	}

	public long getBytesRead() {
		return mBytesRead;
	}

	public long getInitTimestamp() {
		return mInitTimestamp;
	}

	public int getInstanceId() {
		return mInstanceId;
	}

	/**
	 * Reduces the number of bytes waiting for ACK and wakes up waiting
	 * writers.
	 * 
	 * @param numBytes
	 *            the number of bytes acknowledged by the HU
	 */
	public void reportDataAck(int numBytes) {

		// Waiting writers in write() wake here and recheck the room.
		synchronized (mRemainingAckBytesSync) {
			mRemainingAckBytes -= numBytes;
			mRemainingAckBytesSync.notifyAll();
		}
		report();
	}

	/**
	 * Sets state of connection.
	 * 
	 * @param state
	 *            the state
	 */
	public void setState(String state) {
		mState = state;
		report();
	}

	/**
	 * Resets the connection, assumes underlying IO streams were already closed.
	 * 
	 * @param force
	 *            is this a forced reset
	 * @param mode
	 *            the connection mode
	 */
	public synchronized void reset(boolean force, String mode) {

		sLogger.d("reset() -- resetting connection");

		// interrupt handshake thread if it's not finished yet
		synchronized (mHandshakeThreadGuard) {
			if (mHandshakeThread != null) {
				sLogger.d("reset() -- interrupting handshake thread");

				mHandshakeThread.interrupt();
				mHandshakeThread = null;
			}
		}

		// mVersion, mIsSingleSA and mAndroidBufsize are kept across a reset. The state is assigned
		// directly, so only the final report broadcasts it.
		mInitTimestamp = 0;
		mBytesWritten = 0;
		mBytesRead = 0;
		mWatchdogRtt = -1;
		mNumConnections = 0;
		mRemainingAckBytes = 0;
		mHuBufsize = 0;
		mState = "UNKNOWN";
		mInstanceId = -1;
		mMode = mode;
		mBrand = null;
		report();
	}

	/**
	 * Gets the state.
	 * 
	 * @return the state
	 */
	public String getState() {
		return mState;
	}

	/**
	 * Return the number of bytes we're waiting for ACK. Not thread safe.
	 * 
	 * @return the remaining ack bytes
	 */
	/* package */long getRemainingAckBytes() {
		return mRemainingAckBytes;
	}
}
