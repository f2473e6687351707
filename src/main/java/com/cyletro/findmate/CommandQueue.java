package com.cyletro.findmate;

import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.AsyncTask;

import com.cyletro.findmate.gatt.GattOperation;
import com.cyletro.findmate.logging.Logger2;
import com.cyletro.findmate.logging.ReleaseLogger;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Queue for sending commands to the BLE device. The queue ensures that commands are send out
 * serially. The next command is driven only after the current one has completed.
 */
public class CommandQueue {

    public static final String TAG = CommandQueue.class.getSimpleName();
    static Logger2 logger = new ReleaseLogger();
    // Instance of the CommandQueue class (Singleton Pattern)
    private static CommandQueue instance = null;
    private AsyncTask<Void, Void, Void> watchdogTask;

    public static synchronized CommandQueue getInstance() {

        if (instance == null) {
            instance = new CommandQueue();
        }
        return instance;
    }

    // Variable to store a queue of commands
    private ConcurrentLinkedQueue<GattOperation> commandQueue;

    private BluetoothManager bluetoothManager;

    private GattOperation currentCommand;

    // Private constructor of the CommandQueue class. It's used to initialize all the global variables
    // The constructor is private so the class cannot be instantiated externally (Singleton Pattern)
    private CommandQueue() {

        commandQueue = new ConcurrentLinkedQueue<GattOperation>();
        currentCommand = null;
        bluetoothManager = (BluetoothManager) BluetoothLeService.appContext.getSystemService(Context.BLUETOOTH_SERVICE);
    }

    /**
     * Adds a new GattOperation to the queue and triggers to queue to run if not already started
     *
     * @param gattOperation
     */
    public synchronized void add(GattOperation gattOperation) {

        queue(gattOperation);

        drive();
    }

    /**
     * Adds all GattOperations to the queue and triggers to queue to run if not already started
     *
     * @param gattOperations
     */
    public synchronized void addAll(ArrayList<GattOperation> gattOperations) {

        for (GattOperation gattOperation : gattOperations) {
            queue(gattOperation);
        }

        drive();
    }

    public synchronized void completeCommand(GattOperation command) {

        // Immediately move to the next command in the queue
        if (currentCommand != null && currentCommand.equals(command)) {
            logger.debug(TAG, "Let's drive next command. Current command [%s] the same ase received [%s]",
                    currentCommand.toString(), command.toString());

            setCurrentCommand(null);

            drive();
        } else {
            logger.warn(TAG, "FORBIDDEN drive next command. Current command [%s] but received [%s]",
                    currentCommand != null ? currentCommand.toString() : "null",
                    command.toString());
        }
    }

    /**
     * Removes all queued commands for the given address and drops the current command if it
     * belongs to that address.
     */
    public synchronized void removeCommands(String address) {

        List<GattOperation> commandsToRemove = new ArrayList<GattOperation>();
        for (GattOperation operation : commandQueue) {
            if (address.equals(operation.getAddress2())) {
                commandsToRemove.add(operation);
            }
        }

        logger.debug(TAG, "[%s] Commands to remove are:", address);
        for (GattOperation operation : commandsToRemove) {
            logger.debug(TAG, "    " + operation);
        }

        for (GattOperation operation : commandsToRemove) {
            commandQueue.remove(operation);
        }

        logger.debug(TAG, "[%s] Remove commands completed", address);

        // Clean current command for given address, if exist
        if (currentCommand != null &&
                currentCommand.getAddress2().equalsIgnoreCase(address)) {

            logger.debug(TAG, "[%s] Clean current command", address);

            setCurrentCommand(null);
            drive();
        }
    }

    private void cancelWatchdog() {
        watchdogTask.cancel(true);
        watchdogTask = null;
    }

    /**
     * Performs the actual queue action by retrieving the top command from the queue and running it
     */
    private synchronized void drive() {

        if (currentCommand != null) {
            logger.debug(TAG, "CurrentCommand [" + currentCommand + "] is not null. Postponed commands are:");
            for (GattOperation operation : commandQueue) {
                logger.debug(TAG, "    [%s] [%s]", operation.getAddress2(), operation.toString());
            }

            return;
        }

        if (commandQueue.size() == 0) {
            logger.debug(TAG, "Queue empty, drive loop stopped");

            currentCommand = null;

            return;
        }

        if (!bluetoothManager.getAdapter().isEnabled()) {
            logger.debug(TAG, "BT adapter is off");

            return;
        }

        GattOperation command = commandQueue.poll();
        logger.debug(TAG, "[%s] Driving [%s], queue size = %d",
                command.getAddress2(), command.toString(), commandQueue.size());

        setCurrentCommand(command);

        if (command == this.currentCommand) {
            // check if we have an old watchdog still running and cancel it
            if (watchdogTask != null) {
                watchdogTask.cancel(true);
            }

            // create a new watchdog
            watchdogTask = new AsyncTask<Void, Void, Void>() {
                @Override
                protected synchronized Void doInBackground(Void... params) {

                    try {
                        wait(15000);
                    } catch (InterruptedException e) {
                        // nothing to do here
                    }

                    if (!isCancelled()) {
                        synchronized (CommandQueue.this) {
                            GattOperation timedOut = CommandQueue.this.currentCommand;
                            if (!isCancelled() && timedOut != null) {
                                logger.warn(TAG, "Command watchdog timeout, cancel the entire commands for [%s] !!!",
                                        timedOut.getAddress2());
                                removeCommands(timedOut.getAddress2());
                            }
                        }
                    }

                    return null;
                }

                @Override
                protected synchronized void onCancelled() {
                    super.onCancelled();
                    notify();
                }
            }.execute();

            if (!command.execute()) {
                command.onComplete();

                setCurrentCommand(null);

                drive();
            }
        }
    }

    /**
     * Enqueues a GattOperation for processing
     *
     * @param gattOperation
     */
    private void queue(GattOperation gattOperation) {

        boolean isUpdate = false;

        for (GattOperation next : commandQueue) {
            if (gattOperation.equals(next)) {
                logger.debug(TAG, "[%s] Updating procedure : remove [%s]", next.getAddress2(), next.toString());
                commandQueue.remove(next);
                isUpdate = true;
                break;
            }
        }

        commandQueue.add(gattOperation);

        if (isUpdate) {
            logger.debug(TAG, "[%s] Updating procedure : add [%s], queue size = %d",
                    gattOperation.getAddress2(), gattOperation.toString(), commandQueue.size());
        } else {
            logger.debug(TAG, "[%s] Queueing [%s], queue size = %d",
                    gattOperation.getAddress2(), gattOperation.toString(), commandQueue.size());
        }
    }

    private void setCurrentCommand(GattOperation command) {
        if (watchdogTask != null) {
            cancelWatchdog();
        }

        currentCommand = command;
    }
}
