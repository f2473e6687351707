/*
 * Connects one car application to the car's RHMI adapter and carries UI traffic both ways.
 * getRhmiAdapter creates the adapter session once and caches it: it registers a PDC data listener,
 * creates a handle, installs the callback, initializes widgets, uploads the UI description and
 * resource databases, and then initializes the session. After that, the public update and trigger
 * methods check the model or event against the WidgetManager, convert values where needed, and
 * send them with the stored handle. The callback routes incoming actions and HMI events to the
 * dispatchers registered under the application name. finish undoes registration and releases the
 * handle.
 */
package com.sysalio.connected.internal.ui;

import android.annotation.SuppressLint;

import com.sysalio.connected.CarApplication;
import com.sysalio.connected.Version;
import com.sysalio.connected.car.CarDataEvent;
import com.sysalio.connected.car.CarDataEventListener;
import com.sysalio.connected.car.CarDataManager;
import com.sysalio.connected.car.data.SensorPdc;
import com.sysalio.connected.internal.remoting.CarConnection;
import com.sysalio.connected.internal.remoting.ConnectionException;
import com.sysalio.connected.internal.remoting.PermissionDeniedException;
import com.sysalio.connected.internal.remoting.RhmiAdapter;
import com.sysalio.connected.internal.remoting.RhmiAdapterCallback;
import com.sysalio.connected.internal.ui.action.CombinedAction;
import com.sysalio.connected.internal.ui.event.FocusEvent;
import com.sysalio.connected.internal.ui.event.NotificationEvent;
import com.sysalio.connected.internal.ui.model.BoolModel;
import com.sysalio.connected.internal.ui.model.DataModel;
import com.sysalio.connected.internal.ui.model.FormatDataModel;
import com.sysalio.connected.internal.ui.model.GaugeModel;
import com.sysalio.connected.internal.ui.model.ImageIdModel;
import com.sysalio.connected.internal.ui.model.ImageModel;
import com.sysalio.connected.internal.ui.model.IntModel;
import com.sysalio.connected.internal.ui.model.ListModel;
import com.sysalio.connected.internal.ui.model.Model;
import com.sysalio.connected.internal.ui.model.PreviewModel;
import com.sysalio.connected.internal.ui.model.SidDataModel;
import com.sysalio.connected.internal.ui.model.TextIdModel;
import com.sysalio.connected.internal.ui.resource.ICarAssetManager;
import com.sysalio.connected.internal.ui.resource.RhmiResource;
import com.sysalio.connected.internal.ui.util.RhmiHelper;
import com.sysalio.connected.internal.util.ByteArrayHelper;
import com.sysalio.connected.internal.util.Logger;
import com.sysalio.connected.internal.util.Preconditions;
import com.sysalio.connected.ui.CarUiException;
import com.sysalio.connected.ui.widget.CarListAdapter;
import com.sysalio.connected.ui.widget.CarListItemCell;
import com.sysalio.connected.ui.widget.CarPadView;
import com.sysalio.connected.ui.widget.MultiLayoutCarListAdapter;

import de.torvatec.idrive.BMWRemoting;

import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class RhmiAdapterWrapper {

    /**
     * Key for every Services lookup (WidgetManager and dispatchers), so it must match the name
     * those services were registered under.
     */
    private final String mAppName;

    private final Logger mLogger = Logger.getLogger("connected.library.ui");

    /**
     * Null until getRhmiAdapter succeeds and again after finish; nearly every public method does
     * nothing while it is null.
     */
    private RhmiAdapter mRhmiAdapter;

    /**
     * Set only inside onAction for the duration of one dispatch, so acknowledgeCombinedAction and
     * isCombinedContext see it only from code run by that dispatch.
     */
    private CombinedAction mCombinedAction;

    /**
     * Handle passed to every adapter call; the constructor value is replaced by the one create
     * returns.
     */
    private int mRhmiHandler;

    /**
     * Written by mPdcEventListener and read by triggerFocusEvent to refuse focus changes.
     */
    private boolean mIsPdcEnabled;

    CarDataManager mDataManager;

    /**
     * Upper bound on the total row count reported for suggestion lists in convertList.
     */
    private final int MAXIMAL_SUGGESTION_COUNT = 1000;

    RhmiAdapterWrapper(String appName, int rhmiHandler) {
        mRhmiHandler = rhmiHandler;
        mAppName = appName;
    }

    /**
     * True only while onAction is dispatching an action linked to a combined action that reports
     * itself synchronized.
     */
    boolean isCombinedContext() {
        return mCombinedAction != null && mCombinedAction.isSynchronized();
    }

    /**
     * Lazy setup: a cached adapter is returned at once. Otherwise the result stays null if there
     * is no connection or no RHMI_ADAPTER service, and the next call tries again.
     */
    RhmiAdapter getRhmiAdapter(CarApplication app) {

        if (mRhmiAdapter != null) {
            return mRhmiAdapter;
        }

        // Runs before the connection lookup, so the PDC listener is added even when no adapter is
        // obtained.
        registerCdsListener(app);

        CarConnection carConnection = app.getCarConnection();
        if (carConnection != null) {
            // Must be assigned before loadRhmiResources, which does nothing while mRhmiAdapter is
            // null.
            mRhmiAdapter = (RhmiAdapter) carConnection.getService("RHMI_ADAPTER");

            if (mRhmiAdapter != null) {
                // The vendor argument is a fixed string, and the application name is passed both
                // as name and as the fourth argument.
                mRhmiHandler = mRhmiAdapter.create(app.getApplicationName(), new Version(0, 0, 1),
                        app.getApplicationName(), "BMW Group", app.getRHMIVersion());
                // The callback is bound to this specific handle, so incoming actions for it reach
                // mRhmiAdapterCallback.
                mRhmiAdapter
                        .setRhmiAdapterCallback(mRhmiHandler, mRhmiAdapterCallback);

                // Widgets are initialized before resources are uploaded and before initialize, so
                // model and event lookups are available once the session starts.
                WidgetManager wm = (WidgetManager) Services.getInstance(app.getApplicationName(),
                        "WidgetManager");
                wm.initWidgets(app);

                loadRhmiResources(app);
                // Called last, after the description and databases have been sent.
                mRhmiAdapter.initialize(mRhmiHandler);
            }
        }
        return mRhmiAdapter;
    }

    /**
     * Fetches the data service and keeps it in mDataManager so finish can remove the same listener
     * later.
     */
    private void registerCdsListener(CarApplication app) {
        mDataManager = (CarDataManager) app.getService("CAR_DATA_SERVICE");
        // 74 is the car data type of the PDC sensor
        mDataManager.addListener(74, 1000, mPdcEventListener);
    }

    /**
     * Keeps mIsPdcEnabled current; events of any other type are ignored.
     */
    private final CarDataEventListener mPdcEventListener = new CarDataEventListener() {
        @Override
        public void onCarDataChanged(CarDataEvent event) {
            if (event != null && event.type == 74) {
                SensorPdc pdc = (SensorPdc) event.value;
                // An unspecified value is treated as disabled, so a missing flag never blocks
                // focus events.
                if (pdc.isEnabled != null) {
                    mIsPdcEnabled = pdc.isEnabled.booleanValue();
                    mLogger.v("mIsPdcEnabled = " + mIsPdcEnabled);
                } else {
                    mLogger.w("pdc.isEnabled == null. received unspecified value");
                    mIsPdcEnabled = false;
                }
            }
        }
    };

    private final RhmiAdapterCallback mRhmiAdapterCallback = new RhmiAdapterCallback() {

        /*
         * Callback method from RHMI protocol
         * 
         * @see com.sysalio.connected.internal.remoting.RhmiAdapterCallback#onAction(int,
         *      java.lang.String, int, java.util.Map)
         */
        @Override
        public void onAction(int handle, String rhmiHandle, int id, Map<Byte, Object> args) {
            // Rewrites a raw action id to its combined action id when the WidgetManager links one.
            // For example, if action 12 belongs to combined action 40, listeners get
            // onTriggered(40), the dispatcher receives 40 instead of 12, and then
            // onAcknowledged(40) fires.
            RhmiActionDispatcher dispatcher = (RhmiActionDispatcher) Services.getInstance(mAppName,
                    "RhmiActionDispatcher");

            // Stored in the field rather than a local so that code run by dispatchAction, such as
            // acknowledgeCombinedAction, can reach the combined action.
            mCombinedAction = getWidgetManager().findCombinedActionForActionId(id);

            // Check if this is part of combined action
            if (mCombinedAction != null) {
                dispatcher.getOnCombinedActionListener().onTriggered(mCombinedAction.getId());
                // If linked to combined action, use active action id for
                // dispatch event.
                id = mCombinedAction.getId();

            }

            // Runs synchronously between onTriggered and onAcknowledged; anything the dispatch
            // needs from mCombinedAction must happen inside this call.
            dispatcher.dispatchAction(handle, rhmiHandle, id, args);

            // Check if the finish of this action should trigger the combined
            // action finish.
            if (mCombinedAction != null) {
                dispatcher.getOnCombinedActionListener().onAcknowledged(mCombinedAction.getId());
                // Cleared after each action so that isCombinedContext turns false and a later
                // plain action does not reuse a stale combined action.
                mCombinedAction = null;
            }

        };

        // Forwards the event to the dispatcher registered under mAppName; the numeric handle
        // argument is not passed on.
        @Override
        public void onHmiEvent(Integer handle, String rhmiHandle, Integer id, Integer type,
                Map<Byte, Object> args) {
            RhmiEventDispatcher dispach = (RhmiEventDispatcher) Services.getInstance(mAppName,
                    "RhmiEventDispatcher");
            dispach.dispatchEvent(rhmiHandle, id, type, args);

        };
    };

    /**
     * Create all resources for the rhmi app
     */
    void loadRhmiResources(CarApplication app) {
        // Uploads in a fixed order: description, text DB, image DB, and the custom widget DB only
        // on HMI major version 5 or later. A missing description stops the upload early.
        // Connection, permission and I/O failures are logged and swallowed, so callers never see
        // them. The finally block always logs timings, and stages that did not run report 0 ms.
        if (mRhmiAdapter != null) {
            long durationDescription = 0;
            long durationText = 0;
            long durationImage = 0;
            long durationWidget = 0;
            long startComplete = System.nanoTime();
            try {
                mLogger.d("Loading resources... for appId %s", app.getApplicationName());
                long start = System.nanoTime();
                ICarAssetManager carAssetManager = (ICarAssetManager) app.getCarAssetManager();
                InputStream uiStream = carAssetManager.openGuiDescriptionFile(app
                        .getAppVersion());
                // Without a UI description no databases are sent either; the return still passes
                // through the finally timing log.
                if (uiStream == null) {
                    mLogger.i("No UI description file found for application %s with version %s.",
                            app.getApplicationName(), app.getAppVersion());
                    return;
                }
                // The whole description is read into memory because setResource takes a byte
                // array.
                byte[] uiContent = ByteArrayHelper.toByteArray(uiStream);
                String strPackageName = app.getClass().getPackage().getName();
                mLogger.d(
                        "Loading ui description file for appId %s ... SHA256: %s, packageName = %s",
                        app.getApplicationName(), getSha256String(uiContent),
                        strPackageName);
                // The description is always sent, with no checksum test, unlike the databases
                // handled by checkRhmiResources.
                mRhmiAdapter.setResource(mRhmiHandler,
                        BMWRemoting.RHMIResourceType.DESCRIPTION, uiContent);
                durationDescription = System.nanoTime() - start;

                start = System.nanoTime();
                List<RhmiResource> textDbFiles = carAssetManager.getTextDbFileResources();
                // Warns only for an empty list; the list is still handed to checkRhmiResources,
                // which logs its own no-file message.
                if (textDbFiles != null && textDbFiles.isEmpty()) {
                    mLogger.w("loadRhmiResources: no textDB loaded for appId %s",
                            app.getApplicationName());
                }
                checkRhmiResources(app, BMWRemoting.RHMIResourceType.TEXTDB, textDbFiles);
                durationText = System.nanoTime() - start;

                start = System.nanoTime();
                List<RhmiResource> imageDbFiles = carAssetManager.getImageDbFileResources();
                if (imageDbFiles != null && imageDbFiles.isEmpty()) {
                    mLogger.w("loadRhmiResources: no imageDB loaded for appId %s",
                            app.getApplicationName());
                }
                checkRhmiResources(app, BMWRemoting.RHMIResourceType.IMAGEDB, imageDbFiles);
                durationImage = System.nanoTime() - start;

                // Older HMI versions skip this stage, so durationWidget remains 0 in the summary
                // log.
                if(app.getHmiManager().getVersion().getMajor() >= 5) {
                    start = System.nanoTime();
                    List<RhmiResource> customWidgetDbFiles = carAssetManager.getCustomWidgetDbFileResources();
                    checkRhmiResources(app, BMWRemoting.RHMIResourceType.WIDGETDB, customWidgetDbFiles);
                    durationWidget = System.nanoTime() - start;
                }
                mLogger.d("Resources loaded!");
            } catch (CarUiException e) {
                mLogger.w(
                        e.getCause(),
                        "The resource file for application %s couldn't be submitted due to connection issues.",
                        app.getApplicationName());
            } catch (PermissionDeniedException e) {
                mLogger.w(
                        e.getCause(),
                        "The resource file for application %s couldn't be submitted due to permission issues.",
                        app.getApplicationName());
            } catch (IOException e) {
                mLogger.w(e.getCause(),
                        "The resource file for application %s couldn't be submitteddue to file reading issues.",
                        app.getApplicationName());
            } finally {
                long durationComplete = System.nanoTime() - startComplete;
                mLogger.i(
                        "loading RHMI resources for '%s' took %d milliseconds [ui description: %d, text db: %d, image db: %d, custom widget db: %d]",
                        app.getApplicationName(), TimeUnit.NANOSECONDS.toMillis(durationComplete),
                        TimeUnit.NANOSECONDS.toMillis(durationDescription),
                        TimeUnit.NANOSECONDS.toMillis(durationText),
                        TimeUnit.NANOSECONDS.toMillis(durationImage),
                        TimeUnit.NANOSECONDS.toMillis(durationWidget));
            }
        }
    }

    /**
     * For each resource, the car is asked whether content with this type, size and checksum
     * already exists; only missing ones are read and uploaded. Content is read lazily, so
     * resources that are already present cost only a checksum lookup. An IOException from reading
     * content propagates to loadRhmiResources, and the finally block still logs the per-phase
     * totals.
     */
    private void checkRhmiResources(CarApplication app, BMWRemoting.RHMIResourceType type,
            List<RhmiResource> resources) throws IOException {
        if (resources.isEmpty()) {
            mLogger.d("No %s database file found for application %s.", type,
                    app.getApplicationName());
        } else {
            long start = System.nanoTime();
            long durationChecksum = 0;
            long durationChecking = 0;
            long durationContent = 0;
            long durationSet = 0;
            try {
                RhmiResource resource;
                for (Iterator<RhmiResource> iterator = resources.iterator(); iterator.hasNext();) {
                    resource = iterator.next();
                    long startChecksum = System.nanoTime();
                    byte[] content = null;
                    int size = resource.getSize();
                    String path = resource.getPath();
                    byte[] checksum = resource.getChecksum();
                    String checksumStr = resource.getChecksumAsString();
                    BMWRemoting.RHMIResourceType resourceTyp = resource.getType();
                    // Each phase time is summed across all resources, so the final log shows
                    // totals per phase rather than per file.
                    durationChecksum += (System.nanoTime() - startChecksum);

                    long startCheckResource = System.nanoTime();
                    boolean exists = checkResource(size, checksum, resourceTyp);
                    durationChecking += (System.nanoTime() - startCheckResource);

                    // A resource the car already holds is skipped, avoiding a transfer on
                    // reconnect when nothing changed.
                    if (!exists) {
                        mLogger.d(
                                "Applicationname: %s - Loading RHMI resource [TYPE='%s',PATH='%s',SIZE=%d,CHECKSUM='%s']",
                                app.getApplicationName(), resourceTyp, path, size, checksumStr);

                        long startContent = System.nanoTime();
                        content = resource.getContent();
                        durationContent += (System.nanoTime() - startContent);
                        long startSet = System.nanoTime();
                        mLogger.d("Calling setResource for appId %s ... SHA256: %s, type = %s",
                                app.getApplicationName(), getSha256String(content),
                                resourceTyp.name());
                        // Each resource is sent with its own type from RhmiResource rather than
                        // the type argument, which is used only for log text.
                        mRhmiAdapter.setResource(mRhmiHandler, resourceTyp, content);
                        durationSet += (System.nanoTime() - startSet);
                    } else {
                        mLogger.d(
                                "Applicationname: %s - RHMI resource already loaded [TYPE='%s',PATH='%s',SIZE=%d,CHECKSUM='%s']",
                                app.getApplicationName(), resourceTyp, path, size, checksumStr);
                    }
                }
            } finally {
                long duration = System.nanoTime() - start;

                mLogger.d("checking RHMI %s resources for '%s' took %d milliseconds [checksum calculation/loading: %d, check resources: %d, load content: %d set resources: %d]",
                        type, app.getApplicationName(),
                        TimeUnit.NANOSECONDS.toMillis(duration),
                        TimeUnit.NANOSECONDS.toMillis(durationChecksum),
                        TimeUnit.NANOSECONDS.toMillis(durationChecking),
                        TimeUnit.NANOSECONDS.toMillis(durationContent),
                        TimeUnit.NANOSECONDS.toMillis(durationSet));
            }
        }
    }

    /**
     * Produces lowercase hex, two characters per byte, so a 32-byte digest gives 64 characters.
     * The 0xFF mask turns a byte of -1 into "ff" rather than a sign-extended value. Empty or null
     * input yields an empty string and a warning. The result is only used in log messages.
     */
    private String getSha256String(byte[] contentToHash) {
        String sha256String = "";
        if (null != contentToHash && contentToHash.length > 0) {
            byte[] sha256Hash = getSha256Hash(contentToHash);
            StringBuffer sha256StringBuffer = new StringBuffer();
            for (int i = 0; i < sha256Hash.length; i++)
                sha256StringBuffer.append(String.format("%02x", 0xFF & sha256Hash[i]));
            sha256String = sha256StringBuffer.toString();
        } else {
            mLogger.w("Cannot create a SHA256 hash from empty input");
        }
        return sha256String;
    }

    /**
     * Returns null when the platform lacks SHA-256. The cause of the caught exception is logged
     * rather than the exception itself.
     */
    private byte[] getSha256Hash(byte[] contentToHash) {
        byte[] byteDataSha256Hash = null;
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            md.update(contentToHash);
            byteDataSha256Hash = md.digest();
        } catch (NoSuchAlgorithmException e) {
            mLogger.w(e.getCause(),
                    "SHA256 couldn't be calculated. Algorithm could not be found");
        }
        return byteDataSha256Hash;
    }

    /**
     * Updates boolean model
     * 
     * @param modelId The id of the model to update
     * @param val The value
     * @throws IllegalStateException Model id is invalid or model class mismatches
     */
    public void updateBooleanModel(int modelId, boolean val) throws IllegalStateException {
        // No-op without an adapter. checkModel throws before setData, so a value is never sent to
        // a model id of the wrong class.
        if (mRhmiAdapter != null) {
            WidgetManager wm = getWidgetManager();
            wm.checkModel(modelId, BoolModel.class);
            mRhmiAdapter.setData(mRhmiHandler, modelId, val);
            mLogger.v("BooleanModel id = %s updated with value = %s", modelId + "",
                    Boolean.toString(val));
        }
    }

    /**
     * Updates data model
     * 
     * @param modelId The id of the model to update
     * @param value The value
     * @throws IllegalStateException Model id is invalid or model class mismatches
     */
    public void updateDataModel(int modelId, Object value) throws IllegalStateException {
        // The value is sent as given; the log line shows "null" for a null value instead of
        // calling toString.
        if (mRhmiAdapter != null) {
            WidgetManager wm = getWidgetManager();
            wm.checkModel(modelId, DataModel.class);
            mRhmiAdapter.setData(mRhmiHandler, modelId, value);
            mLogger.v("DataModel id = %s updated with value = %s", modelId + "", value == null ? "null" : value.toString());
        }
    }

    /**
     * Updates a bundle of related models.
     * 
     * @param bundleId The id of the bundle to update
     * @param segments Segment ids to be used for formatting
     * @param newText The new text ( if the type is not String is assumed to be the ID)
     * @throws IllegalStateException Bundle id is invalid or bundle type mismatches
     * @throws CarUiException Models in bundle mismatch arguments
     */
    public void updateFormatDataModel(int bundleId, Object newText, Object[] segments,
            Class<?> checkSid) throws IllegalStateException, CarUiException {
        // The bundle is checked first, so a wrong bundle id fails before any model changes.
        // Segments are matched to models in order, and models beyond the segment count are left
        // untouched. For example, with 3 models and 2 segments, models 0 and 1 are updated. The
        // format string model is updated last.
        FormatDataModel modelBundle = getWidgetManager().checkFormatDataModel(bundleId, checkSid);

        try {
            List<Model> models = modelBundle.getModels();

            int i = 0;
            for (Model m : models) {
                if (i < segments.length) {
                    // Each segment goes through updateTextModel, so a String segment sets text and
                    // an Integer segment sets a text id.
                    updateTextModel(m.getId(), segments[i++]);
                }
            }

            updateTextModel(modelBundle.getFormatStringModel(), newText);
        } catch (CarUiException e) {
            mLogger.i("Formatting exception while updating FormatModel id = %d with value %s",
                    bundleId, newText);
            // Rethrown after logging; models already updated in this call keep their new values.
            throw e;
        }
    }

    /**
     * Updates gauge model
     * 
     * @param modelId The id of the model to update
     * @param val The value
     */
    public void updateGaugeModel(int modelId, int val) throws IllegalStateException {
        // Sends the raw int after the GaugeModel check; no range is enforced here.
        if (mRhmiAdapter != null) {
            WidgetManager wm = getWidgetManager();
            wm.checkModel(modelId, GaugeModel.class);
            mRhmiAdapter.setData(mRhmiHandler, modelId, val);
            mLogger.d("GaugeModel id = %s updated with value = %s", modelId + "", val + "");
        }
    }

    /**
     * Updates image model
     * 
     * @param modelId The id of the model to update
     * @param val The value
     */
    public void updateImageModel(int modelId, Object val) throws IllegalStateException {
        if (mRhmiAdapter != null) {
            WidgetManager wm = getWidgetManager();
            wm.checkModel(modelId, ImageModel.class);
            // The value is converted as an image-stream cell before sending, the same conversion
            // list cells of that type get.
            Object rhmiObj = RhmiHelper.toRhmiObject(val,
                    com.sysalio.connected.ui.widget.CarListItemCell.ItemCellType.CELLTYPE_IMAGE_STREAM);

            mRhmiAdapter.setData(mRhmiHandler, modelId, rhmiObj);
            mLogger.d("ImageModel id = %s updated", modelId + "");
        }
    }

    /**
     * Updates image id model and sid data model model
     * 
     * @param modelId The id of the model to update
     * @param val The value
     */
    public void updateImageIdModel(int modelId, int val) throws IllegalStateException {
        // Chooses IMAGEID or PREINSTIMAGEID from the model. If the id is not an ImageIdModel, any
        // exception from that check falls back to a SidDataModel check. If that check also fails,
        // its exception leaves the method and nothing is sent.
        if (mRhmiAdapter != null) {
            BMWRemoting.RHMIResourceType type = BMWRemoting.RHMIResourceType.IMAGEID;
            try {
                ImageIdModel imageIdModel = (ImageIdModel) getWidgetManager().checkModel(modelId,
                        ImageIdModel.class);
                // Preinstalled image models reference ids built into the car, so a different
                // resource type tells the HMI where to look.
                if (imageIdModel.isPreinstalled()) {
                    type = BMWRemoting.RHMIResourceType.PREINSTIMAGEID;
                }
            } catch (Exception e) {
                getWidgetManager().checkModel(modelId, SidDataModel.class);
                // By default we use preinstalled type for SID handling.
                type = BMWRemoting.RHMIResourceType.PREINSTIMAGEID;
            }
            BMWRemoting.RHMIResourceIdentifier rhmiResourceId = new BMWRemoting.RHMIResourceIdentifier(
                    type, val);
            mRhmiAdapter.setData(mRhmiHandler, modelId, rhmiResourceId);
            // The type is logged by its ordinal number, not its name.
            mLogger.d("ImageIdModel / SidDataModel id = %s updated with value = %s, type = %s", modelId + "", val + "", type.ordinal() + "");
        }
    }

    /**
     * Updates int model
     * 
     * @param modelId The id of the model to update
     * @param value The value
     */
    public void updateIntModel(int modelId, int value) throws IllegalStateException {
        // Sends the raw int after the IntModel check, the same path acknowledgeCombinedAction
        // uses.
        if (mRhmiAdapter != null) {
            WidgetManager wm = getWidgetManager();
            wm.checkModel(modelId, IntModel.class);
            mRhmiAdapter.setData(mRhmiHandler, modelId, value);
            mLogger.d("IntModel id = %s updated with value = %s", modelId + "", value + "");
        }
    }

    /**
     * Updates list model
     * 
     * @param modelId The id of the model to update
     * @param adapter The cards list
     * @param fromIdx The start index
     * @param toIdx The number of items to transfer
     * @param isSuggestion <code>true</code> if this list is a suggestion list; <code>false</code>
     *            otherwise
     */
    public <T> void updateListModel(int modelId, CarListAdapter<T> adapter, int fromIdx, int toIdx,
            boolean isSuggestion) throws IllegalStateException {
        // toIdx is a row count, not an end index; convertList reads rows fromIdx through fromIdx +
        // toIdx - 1 from the adapter.
        if (mRhmiAdapter != null) {
            mLogger.d("updateListModel modelId=%d, fromIdx=%d, count=%d, size=%d, isSuggestionList=%b", modelId, fromIdx, toIdx, adapter.size(), isSuggestion);
            WidgetManager wm = getWidgetManager();
            wm.checkModel(modelId, ListModel.class);
            mLogger.d("updateListModel checkModel succeeded");

            // For suggestion lists, the total size sent to the car is capped at
            // MAXIMAL_SUGGESTION_COUNT, while the rows requested are still converted.
            BMWRemoting.RHMIDataTable table = convertList(adapter, fromIdx, toIdx, isSuggestion);
            mLogger.d("updateListModel convertList succeeded rows=%d cols=%d", table.getNumRows(), table.getNumColumns());

            mRhmiAdapter.setData(mRhmiHandler, modelId, table);
            mLogger.d("RaListModel id = %s updated with value = %s", modelId + "", table.toString());
        }
    }

    /**
     * Updates preview model
     *
     * @param modelId The id of the model to update
     * @param cell The list adapter whose first item is previewed
     */
    public <T> void updatePreviewModel(int modelId, CarListAdapter<T> cell) throws IllegalStateException {
        // Only the first adapter row is converted (start 0, count 1), and it is never treated as a
        // suggestion list.
        if (mRhmiAdapter != null) {
            mLogger.d("updatePreviewModel modelId=%d", modelId);
            WidgetManager wm = getWidgetManager();
            wm.checkModel(modelId, PreviewModel.class);
            mLogger.d("updatePreviewModel checkModel succeeded");

            BMWRemoting.RHMIDataTable table = convertList(cell, 0, 1, false);
            mLogger.d("updatePreviewModel convertList succeeded rows=%d cols=%d", table.getNumRows(), table.getNumColumns());

            mRhmiAdapter.setData(mRhmiHandler, modelId, table);
            mLogger.d("RaPreviewModel id = %s updated with value = %s", modelId + "", table.toString());
        }
    }

    /**
     * Updates text id model
     * 
     * @param modelId The id of the model to update
     * @param val The value
     */
    public void updateTextIdModel(int modelId, int val) throws IllegalStateException {
        // Mirrors updateImageIdModel: TEXTID by default, PREINSTTEXTID for preinstalled text id
        // models or for SID data models reached through the fallback check.
        if (mRhmiAdapter != null) {
            BMWRemoting.RHMIResourceType type = BMWRemoting.RHMIResourceType.TEXTID;
            try {
                TextIdModel textIdModel = (TextIdModel) getWidgetManager().checkModel(modelId,
                        TextIdModel.class);
                if (textIdModel.isPreinstalled()) {
                    type = BMWRemoting.RHMIResourceType.PREINSTTEXTID;
                }
            } catch (Exception e) {
                getWidgetManager().checkModel(modelId, SidDataModel.class);
                // By default we use preinstalled type for SID handling.
                type = BMWRemoting.RHMIResourceType.PREINSTTEXTID;
            }

            BMWRemoting.RHMIResourceIdentifier rhmiResourceId = new BMWRemoting.RHMIResourceIdentifier(
                    type, val);
            mRhmiAdapter.setData(mRhmiHandler, modelId, rhmiResourceId);
            mLogger.v("TextIdModel id = %s updated with value = %s", modelId + "", val + "");
        }
    }

    /**
     * Acknowledge Combined Action
     * 
     * @param val The value to set list model to
     */
    public void acknowledgeCombinedAction(int val) {
        // Reads mCombinedAction, which is set only while onAction dispatches a combined action.
        // The target model gets the value first, then the stored RHMI action id is acknowledged.
        if (mRhmiAdapter != null) {
            updateIntModel(mCombinedAction.getTargetModelId(), val);

            mRhmiAdapter.acknowledgeActionEvent(mRhmiHandler, mCombinedAction.getRaActionId(), 1,
                    true);
        }
    }

    /**
     * Triggers an Event
     * 
     * @param eventId The id of the event to trigger
     * @param args Arguments of the event
     * @throws CarUiException Triggering the event failed
     * @throws PermissionDeniedException Triggering the event was denied
     * @throws ConnectionException Connection error
     */
    public void triggerEvent(int eventId, Object args) throws CarUiException,
            PermissionDeniedException, ConnectionException {
        // Arguments are wrapped under the PARAM_VALUE key. Both caught exceptions are logged and
        // rethrown, and ConnectionException passes through uncaught.
        if (mRhmiAdapter != null) {
            Map<Object, Object> outMap = new HashMap<Object, Object>();
            outMap.put(RhmiParameterType.PARAM_VALUE.toByte(), args);

            try {
                mRhmiAdapter.triggerEvent(mRhmiHandler, eventId, outMap);
                mLogger.v("Event id = %s, args = %s triggered.", eventId + "",
                        args == null ? "null" : args.toString());
            } catch (CarUiException e) {
                mLogger.v("Event id = %s, args = %s failed to be triggered for %s. (%s)",
                        eventId + "", args == null ? "null" : args.toString(), mAppName,
                        e.getMessage());
                throw e;
            } catch (PermissionDeniedException e) {
                mLogger.v("Event id = %s, args = %s failed to be triggered for %s. (%s)",
                        eventId + "", args == null ? "null" : args.toString(), mAppName,
                        e.getMessage());
                throw e;
            }
        }
    }

    /**
     * Triggers the notification event
     * 
     * @param isShown true to show, false to hide
     * @throws CarUiException if no notification event is defined in the ui description
     */
    public void triggerNotificationEvent(boolean isShown) throws CarUiException {
        // The event id is resolved before the map is built, so a UI description without a
        // notification event throws CarUiException and sends nothing.
        if (mRhmiAdapter != null) {
            int eventId = getNotificationEventId();
            Map<Object, Object> outMap = new HashMap<Object, Object>();
            outMap.put(RhmiParameterType.PARAM_VALUE.toByte(), isShown);

            try {
                mRhmiAdapter.triggerEvent(mRhmiHandler, eventId, outMap);
                mLogger.v("NotificationEvent id = %d, args = %s is triggered.", eventId, isShown);
            } catch (CarUiException e) {
                mLogger.i("NotificationEvent id = %d failed to be triggered for %s. (%s)", eventId,
                        mAppName, e.getMessage());
                throw e;
            } catch (PermissionDeniedException e) {
                // Only logged, not rethrown
                mLogger.i("NotificationEvent id = %d failed to be triggered for %s. (%s)", eventId,
                        mAppName, e.getMessage());
            }
        }
    }

    /**
     * Triggers a Focus Event
     * 
     * @param widgetId The id of the widget to focus
     * @throws CarUiException PDC is active or no focus event is defined in the ui description
     */
    public void triggerFocusEvent(int widgetId) throws CarUiException {
        // Refuses focus changes while the PDC flag from the data listener is set, throwing before
        // the event id is even looked up.
        if (mRhmiAdapter != null) {
            mLogger.v("mIsPdcEnabled = " + mIsPdcEnabled);
            if (mIsPdcEnabled) {
                String error = "No FOCUS events allowed if PDC is active";
                mLogger.w(error);
                throw new CarUiException(error);
            }
            int eventId = getFocusEventId();
            Map<Object, Object> outMap = new HashMap<Object, Object>();
            // The widget id travels as the event's value; the focus event itself is the single one
            // defined in the UI description.
            outMap.put(RhmiParameterType.PARAM_VALUE.toByte(), widgetId);

            try {
                mRhmiAdapter.triggerEvent(mRhmiHandler, eventId, outMap);
                mLogger.v("FocusEvent for widget id = %s triggered.", widgetId + "");
            } catch (CarUiException e) {
                mLogger.i("FocusEvent for widget id = %s failed to be triggered for %s. (%s)",
                        widgetId + "", mAppName, e.getMessage());
                throw e;
            } catch (PermissionDeniedException e) {
                // Only logged, not rethrown
                mLogger.i("FocusEvent for widget id = %s failed to be triggered for %s. (%s)",
                        widgetId + "", mAppName, e.getMessage());
            }
        }
    }

    /**
     * Triggers a Focus Pad Entry Event for a specific widget.
     * 
     * @param widgetId The id of the widget
     * @param padOverrideMask The overrideMask for the PAD event (see {@link com.sysalio.connected.ui.widget.CarPadView.PadOverrideMask PadOverrideMask} for options)
     * @param timeout The timeout for the PAD event
     * @throws CarUiException No focus event is defined in the ui description
     */
    public void triggerFocusPadEntryEvent(int widgetId, CarPadView.PadOverrideMask padOverrideMask, int timeout) throws CarUiException {
        // Uses the same focus event as triggerFocusEvent, adding the pad override mask value and
        // the timeout as separate parameters.
        if (mRhmiAdapter != null) {
            int eventId = getFocusEventId();
            Map<Object, Object> outMap = new HashMap<Object, Object>();
            outMap.put(RhmiParameterType.PARAM_VALUE.toByte(), widgetId);
            outMap.put(RhmiParameterType.HMIEVENT_PARAM_PADFOCUSEVENT_OVERRIDEMASK.toByte(), padOverrideMask.getValue());
            outMap.put(RhmiParameterType.HMIEVENT_PARAM_PADFOCUSEVENT_TIMEOUT.toByte(), timeout);

            try {
                mRhmiAdapter.triggerEvent(mRhmiHandler, eventId, outMap);
                mLogger.v("FocusEvent for widget id = %s triggered.", widgetId + "");
            } catch (CarUiException e) {
                mLogger.i("FocusEvent for widget id = %s failed to be triggered for %s. (%s)",
                        widgetId + "", mAppName, e.getMessage());
                throw e;
            } catch (PermissionDeniedException e) {
                // PermissionDeniedException is only logged here, as in the other focus triggers,
                // so callers see only CarUiException.
                mLogger.i("FocusEvent for widget id = %s failed to be triggered for %s. (%s)",
                        widgetId + "", mAppName, e.getMessage());
            }
        }
    }

    /**
     * Triggers a focus event that selects an item of a list widget.
     * 
     * @param id The id of the widget
     * @param index The index of the item in the list to select.
     * @throws CarUiException No focus event is defined in the ui description
     */
    public void triggerListSelectEvent(int id, int index) throws CarUiException {
        // Reuses the focus event with the widget id as value and the list index as an extra
        // parameter, which the HMI uses to select a row.
        if (mRhmiAdapter != null) {
            int eventId = getFocusEventId();
            Map<Object, Object> outMap = new HashMap<Object, Object>();
            outMap.put(RhmiParameterType.PARAM_VALUE.toByte(), id);
            outMap.put(RhmiParameterType.HMIEVENT_PARAM_LISTINDEX.toByte(), index);

            try {
                mRhmiAdapter.triggerEvent(mRhmiHandler, eventId, outMap);
                mLogger.v("ListSelectEvent for widget id = %s, index = %s triggered.", id + "",
                        index + "");
            } catch (CarUiException e) {
                mLogger.i(
                        "ListSelectEvent for widget id = %s, index = %s failed to be triggered for %s. (%s)",
                        id + "", index + "", mAppName, e.getMessage());
                throw e;
            } catch (PermissionDeniedException e) {
                // Only logged, not rethrown
                mLogger.i(
                        "ListSelectEvent for widget id = %s, index = %s failed to be triggered for %s. (%s)",
                        id + "", index + "", mAppName, e.getMessage());
            }
        }
    }

    /**
     * Removes the PDC listener, destroys the handle, and clears the adapter so a later
     * getRhmiAdapter builds a new session. The adapter field is cleared even when it was already
     * null.
     */
    void finish() {
        if (mDataManager != null){
            mDataManager.removeListener(74, mPdcEventListener);
        }
        if (mRhmiAdapter != null) {
            mRhmiAdapter.destroy(mRhmiHandler);
        }
        mRhmiAdapter = null;
    }

    /**
     * Dispatches by runtime type: a String goes to a DataModel and an Integer to a TextIdModel.
     * null or any other type throws IllegalArgumentException. For example, "Km" sets text, while
     * 512 sets text id 512.
     */
    void updateTextModel(int modelId, Object newText) throws IllegalArgumentException {
        if (newText instanceof String) {
            updateDataModel(modelId, newText);
        } else if (newText instanceof Integer) {
            updateTextIdModel(modelId, (Integer) newText);
        } else {
            throw new IllegalArgumentException(
                    "The argument type for updating TextModel id = " + modelId
                            + " has to be of type String or Integer");
        }
    }

    /**
     * Builds a table of toIdx rows starting at adapter row fromIdx, with one column per adapter
     * column. For example, fromIdx 10 and toIdx 5 fill rows[0..4] from items 10 to 14. A
     * non-positive count yields an empty table with no rows, and a null adapter yields null. For
     * suggestion lists larger than 1000, the reported size is 1000; other lists report their real
     * size.
     */
    private <T> BMWRemoting.RHMIDataTable convertList(CarListAdapter<T> cardSet, int fromIdx,
                                                      int toIdx, boolean isSuggestionList) {
        mLogger.v("convertList(adapter.size()=%d, fromIdx=%d, itemsToTransfer=%d)", cardSet == null ? 0 : cardSet.size(), fromIdx, toIdx);
        BMWRemoting.RHMIDataTable dataTable = null;

        if (cardSet != null) {
            final int size = cardSet.size();
            final int validSize = isSuggestionList && size > MAXIMAL_SUGGESTION_COUNT ? MAXIMAL_SUGGESTION_COUNT : size;
            final int columnCount = cardSet.getColumnCount();
            if (toIdx > 0) {
                Object[][] rows = new Object[toIdx][columnCount];
                // Multi-layout adapters give cell types per row, while plain adapters use one type
                // array for every row.
                boolean isMulti = cardSet instanceof MultiLayoutCarListAdapter;
                for (int i = 0; i < toIdx; i++){
                    int rowInd = i + fromIdx;
                    CarListItemCell.ItemCellType[] array = isMulti ?
                            ((MultiLayoutCarListAdapter) cardSet).getItemCellTypes(rowInd) : cardSet.getItemCellTypes();
                    rows[i] = convertLine(cardSet.itemToArray(rowInd),array);
                }
                // The table records the starting row and count alongside the rows, so the car can
                // place this block inside a longer list.
                dataTable = new BMWRemoting.RHMIDataTable(rows, false, fromIdx, toIdx, validSize,
                        0, columnCount, columnCount);
            } else {
                dataTable = new BMWRemoting.RHMIDataTable(null, false, 0, 0, 0, 0, 0, 0);
            }
        }
        return dataTable;
    }

    /**
     * Both arrays must be non-null and equal in length, since type i converts cell i. Cells that
     * are CarListItemCell convert themselves and ignore the type; all others go through RhmiHelper
     * with their column's type.
     */
    private Object[] convertLine(Object[] cells, CarListItemCell.ItemCellType[] itemCellTypes) throws NullPointerException,
            IllegalArgumentException{
        Preconditions.checkNotNull(cells);
        Preconditions.checkNotNull(itemCellTypes);
        Preconditions.checkArgument(cells.length == itemCellTypes.length,
                "Wrong item cell type array. Cell number = %s, types count = %s", cells.length,
                itemCellTypes.length);
        Object[] convertedCells = new Object[cells.length];

        for (int i = 0; i < convertedCells.length; i++) {
            if (cells[i] instanceof CarListItemCell) {
                convertedCells[i] = ((CarListItemCell) cells[i]).toRhmiObject();
            } else {
                convertedCells[i] = RhmiHelper.toRhmiObject(cells[i], itemCellTypes[i]);
            }
        }
        return convertedCells;
    }

    /**
     * Set an specific property for a model
     *
     * @param modelId The id of the model to update
     * @param propertyType The propertyType of the model
     * @param value The value
     */
    @SuppressLint("UseSparseArrays")
    public void setProperty(int modelId, RhmiPropertyType propertyType, Object value) {
        // Wraps the value under the PARAM_VALUE key, using an integer key here rather than the
        // byte key the trigger methods use. SuppressLint allows a HashMap with Integer keys.
        if (mRhmiAdapter != null) {
            Map<Integer, Object> propertyMap = new HashMap<Integer, Object>();

            propertyMap.put(RhmiParameterType.PARAM_VALUE.toInteger(), value);
            mLogger.v("setProperty(%d, %d, %d, %s)", mRhmiHandler, modelId, propertyType.toInteger(), propertyMap.toString());
            mRhmiAdapter.setProperty(mRhmiHandler, modelId, propertyType.toInteger(), propertyMap);
        }
    }

    /**
     * Fails with CarUiException when the UI description defines no focus event; all three
     * focus-related triggers rely on this.
     */
    private int getFocusEventId() throws CarUiException {
        FocusEvent focusEvent = getWidgetManager().findFocusEvent();

        if (focusEvent == null) {
            throw new CarUiException("No focusEvent defined in the UI description file for "
                    + mAppName);
        }
        return focusEvent.getId();
    }

    /**
     * Same lookup for the notification event, throwing when the UI description has none.
     */
    private int getNotificationEventId() throws CarUiException {
        NotificationEvent notificationEvent = getWidgetManager().findNotificationEvent();
        if (notificationEvent == null) {
            throw new CarUiException(
                    "No notificationEvent defined in the UI description file for " + mAppName);
        }
        return notificationEvent.getId();
    }

    /**
     * Looked up on every call by application name rather than cached, so the instance registered
     * in Services at call time is used.
     */
    private WidgetManager getWidgetManager() {
        return (WidgetManager) Services.getInstance(mAppName, "WidgetManager");
    }

    /**
     * Returns false without an adapter; otherwise the car answers whether a resource of this type,
     * size and checksum is already present.
     */
    private boolean checkResource(int size, byte[] checksum, BMWRemoting.RHMIResourceType type) {
        if (mRhmiAdapter == null) {
            return false;
        }
        return mRhmiAdapter.checkResource(mRhmiHandler, type, size, checksum);
    }
}
