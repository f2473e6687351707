package de.torvatec.connected.lib.tracking.events;

import de.torvatec.connected.lib.analytics.AnalyticsEvent;
import de.torvatec.connected.lib.analytics.model.ActionType2;
import de.torvatec.connected.lib.analytics.model.AnalyticsKey;
import de.torvatec.connected.lib.analytics.model.EventLabel;
import de.torvatec.connected.lib.analytics.model.FunctionType;
import de.torvatec.connected.lib.analytics.model.PageObject;

import java.util.Map;

/**
 * Fills the attributes of the app's {@link AnalyticsEvent}s.
 */
public class AppTrackingEvents extends AnalyticsEvent
{

    /**
     * Flags marking which statements have run.
     */
    private transient static boolean[] coverageFlags = null;

    /**
     * The attributes of the event.
     */
    private Map<String, String> attributes;

    /**
     * Records a vehicle finder submit on the remote page. Like every method here, it calls put on
     * attributes directly, so attributes must already hold a map. It uses flags 1280 to 1283, one
     * per put.
     */
    private void putVehicleFinderSubmit()
    {
        // The array comes back once per call and is indexed directly, so it must hold at least
        // 1431 entries. The highest index written anywhere in this class is 1430, in
        // putEulaShownAfterLogin.
        boolean[] coverages = loadCoverageFlags();
        // Map.put replaces any value already stored under the same key. When several of these
        // methods fill one map, the last one to run decides each key they share.
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.REMOTE.getValue());
        // Each flag is set only after the put above it returns. If a put throws, that statement's
        // flag and every later flag in the method stay false.
        coverages[1280] = true;

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.REMOTE.getValue());
        coverages[1281] = true;

        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.VEHICLE_FINDER.getValue());
        coverages[1282] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.SUBMIT.getValue());
        coverages[1283] = true;

    }

    /**
     * Has the same function, page object and label as the submit event; only the action changes,
     * to SUCCESS. It uses flags 1284 to 1287.
     */
    private void putVehicleFinderSuccess()
    {
        boolean[] coverages = loadCoverageFlags();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.REMOTE.getValue());
        coverages[1284] = true;

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.REMOTE.getValue());
        coverages[1285] = true;

        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.VEHICLE_FINDER.getValue());
        coverages[1286] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.SUCCESS.getValue());
        coverages[1287] = true;

    }

    /**
     * This starts the three non-Gear ventilate now events, all on the remote page with the
     * VENTILATE_NOW label. Error, long press and success differ only in the action and use flags
     * 1288 to 1299.
     */
    private void putVentilateNowError()
    {
        boolean[] coverages = loadCoverageFlags();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.REMOTE.getValue());
        coverages[1288] = true;

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.REMOTE.getValue());
        coverages[1289] = true;

        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.VENTILATE_NOW.getValue());
        coverages[1290] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.ERROR.getValue());
        coverages[1291] = true;

    }

    /**
     * This is the only method in the class that writes the LONG_PRESS action.
     */
    private void putVentilateNowLongPress()
    {
        boolean[] coverages = loadCoverageFlags();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.REMOTE.getValue());
        coverages[1292] = true;

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.REMOTE.getValue());
        coverages[1293] = true;

        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.VENTILATE_NOW.getValue());
        coverages[1294] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.LONG_PRESS.getValue());
        coverages[1295] = true;

    }

    private void putVentilateNowSuccess()
    {
        boolean[] coverages = loadCoverageFlags();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.REMOTE.getValue());
        coverages[1296] = true;

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.REMOTE.getValue());
        coverages[1297] = true;

        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.VENTILATE_NOW.getValue());
        coverages[1298] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.SUCCESS.getValue());
        coverages[1299] = true;

    }

    /**
     * Here the action is put before the label, unlike the methods above. The keys are distinct, so
     * the order changes only which of flags 1302 and 1303 is set first, not the resulting map.
     */
    private void putEasyStartTripNoLocation()
    {
        boolean[] coverages = loadCoverageFlags();
        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.EASY_START.getValue());
        coverages[1300] = true;

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.APPLICATION.getValue());
        coverages[1301] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.SYNC.getValue());
        coverages[1302] = true;

        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.TRIP_WITH_NO_VALID_LOCATION.getValue());
        coverages[1303] = true;

    }

    /**
     * Writes only page object, action and label. APP_FUNCTION is left alone, so any value already
     * in the map under that key stays. If the map had none, the key stays absent.
     */
    private void putLoginLoadVehicleInfoCompleted()
    {
        boolean[] coverages = loadCoverageFlags();
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.LOGIN.getValue());
        coverages[1304] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.COMPLETED.getValue());
        coverages[1305] = true;

        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.LOAD_VEHICLE_INFO.getValue());
        coverages[1306] = true;

    }

    /**
     * Shares page object and label with the completed event and differs only in the ERROR action.
     * It uses flags 1307 to 1309.
     */
    private void putLoginLoadVehicleInfoError()
    {
        boolean[] coverages = loadCoverageFlags();
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.LOGIN.getValue());
        coverages[1307] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.ERROR.getValue());
        coverages[1308] = true;

        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.LOAD_VEHICLE_INFO.getValue());
        coverages[1309] = true;

    }

    /**
     * The Samsung Gear events add a CLIENT entry, which no other method in this class writes. Its
     * value comes from AnalyticsKey.SAMSUNG_GEAR. The three start events set no page object and
     * use the APPLICATION function.
     */
    private void putSamsungGearStartWatch()
    {
        boolean[] coverages = loadCoverageFlags();
        attributes.put(AnalyticsKey.CLIENT.getValue(), AnalyticsKey.SAMSUNG_GEAR.getValue());
        coverages[1310] = true;

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION.getValue());
        coverages[1311] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.START.getValue());
        coverages[1312] = true;

        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.WATCH.getValue());
        coverages[1313] = true;

    }

    /**
     * Differs from the watch start event only in the WATCH_WIDGET label. It uses flags 1314 to
     * 1317.
     */
    private void putSamsungGearStartWatchWidget()
    {
        boolean[] coverages = loadCoverageFlags();
        attributes.put(AnalyticsKey.CLIENT.getValue(), AnalyticsKey.SAMSUNG_GEAR.getValue());
        coverages[1314] = true;

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION.getValue());
        coverages[1315] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.START.getValue());
        coverages[1316] = true;

        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.WATCH_WIDGET.getValue());
        coverages[1317] = true;

    }

    /**
     * Differs from the watch start event only in the WATCH_FACE label. It uses flags 1318 to 1321.
     */
    private void putSamsungGearStartWatchFace()
    {
        boolean[] coverages = loadCoverageFlags();
        attributes.put(AnalyticsKey.CLIENT.getValue(), AnalyticsKey.SAMSUNG_GEAR.getValue());
        coverages[1318] = true;

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.APPLICATION.getValue());
        coverages[1319] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.START.getValue());
        coverages[1320] = true;

        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.WATCH_FACE.getValue());
        coverages[1321] = true;

    }

    /**
     * This is the only Gear event with the EASY_START function and the SEND_TO_VEHICLE page
     * object. It writes five entries using flags 1322 to 1326.
     */
    private void putSamsungGearEasyStartSendRemote()
    {
        boolean[] coverages = loadCoverageFlags();
        attributes.put(AnalyticsKey.CLIENT.getValue(), AnalyticsKey.SAMSUNG_GEAR.getValue());
        coverages[1322] = true;

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.EASY_START.getValue());
        coverages[1323] = true;

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.SEND_TO_VEHICLE.getValue());
        coverages[1324] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.TAP.getValue());
        coverages[1325] = true;

        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.SEND_REMOTE.getValue());
        coverages[1326] = true;

    }

    /**
     * From here on, every Gear event writes the same five keys in the same order: client,
     * function, page object, action, label. Each method uses five consecutive flags.
     */
    private void putSamsungGearTapFuelStatus()
    {
        boolean[] coverages = loadCoverageFlags();
        attributes.put(AnalyticsKey.CLIENT.getValue(), AnalyticsKey.SAMSUNG_GEAR.getValue());
        coverages[1327] = true;

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.REMOTE.getValue());
        coverages[1328] = true;

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.REMOTE.getValue());
        coverages[1329] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.TAP.getValue());
        coverages[1330] = true;

        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.FUEL_STATUS.getValue());
        coverages[1331] = true;

    }

    /**
     * A refresh event uses the page object of the feature being refreshed (FUEL_STATUS here)
     * instead of REMOTE. It pairs a TAP action with the REFRESH label.
     */
    private void putSamsungGearFuelStatusRefresh()
    {
        boolean[] coverages = loadCoverageFlags();
        attributes.put(AnalyticsKey.CLIENT.getValue(), AnalyticsKey.SAMSUNG_GEAR.getValue());
        coverages[1332] = true;

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.REMOTE.getValue());
        coverages[1333] = true;

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.FUEL_STATUS.getValue());
        coverages[1334] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.TAP.getValue());
        coverages[1335] = true;

        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.REFRESH.getValue());
        coverages[1336] = true;

    }

    private void putSamsungGearTapVehicleFinder()
    {
        boolean[] coverages = loadCoverageFlags();
        attributes.put(AnalyticsKey.CLIENT.getValue(), AnalyticsKey.SAMSUNG_GEAR.getValue());
        coverages[1337] = true;

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.REMOTE.getValue());
        coverages[1338] = true;

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.REMOTE.getValue());
        coverages[1339] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.TAP.getValue());
        coverages[1340] = true;

        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.VEHICLE_FINDER.getValue());
        coverages[1341] = true;

    }

    /**
     * This is the refresh counterpart for the vehicle finder, with the VEHICLE_FINDER page object.
     * It uses flags 1342 to 1346.
     */
    private void putSamsungGearVehicleFinderRefresh()
    {
        boolean[] coverages = loadCoverageFlags();
        attributes.put(AnalyticsKey.CLIENT.getValue(), AnalyticsKey.SAMSUNG_GEAR.getValue());
        coverages[1342] = true;

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.REMOTE.getValue());
        coverages[1343] = true;

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.VEHICLE_FINDER.getValue());
        coverages[1344] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.TAP.getValue());
        coverages[1345] = true;

        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.REFRESH.getValue());
        coverages[1346] = true;

    }

    /**
     * Lock, unlock, horn, headlights and ventilate now each come as a tap, success and error
     * triple. Within a triple only the action differs. For example, lock covers flags 1347 to
     * 1361, which is 3 × 5 = 15 flags.
     */
    private void putSamsungGearTapLock()
    {
        boolean[] coverages = loadCoverageFlags();
        attributes.put(AnalyticsKey.CLIENT.getValue(), AnalyticsKey.SAMSUNG_GEAR.getValue());
        coverages[1347] = true;

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.REMOTE.getValue());
        coverages[1348] = true;

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.REMOTE.getValue());
        coverages[1349] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.TAP.getValue());
        coverages[1350] = true;

        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.LOCK.getValue());
        coverages[1351] = true;

    }

    /**
     * Its action is SUCCESS. Apart from that action and flags 1352 to 1356, its map matches the
     * tap lock event.
     */
    private void putSamsungGearSuccessLock()
    {
        boolean[] coverages = loadCoverageFlags();
        attributes.put(AnalyticsKey.CLIENT.getValue(), AnalyticsKey.SAMSUNG_GEAR.getValue());
        coverages[1352] = true;

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.REMOTE.getValue());
        coverages[1353] = true;

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.REMOTE.getValue());
        coverages[1354] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.SUCCESS.getValue());
        coverages[1355] = true;

        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.LOCK.getValue());
        coverages[1356] = true;

    }

    /**
     * Its action is ERROR. Apart from that action and flags 1357 to 1361, its map matches the tap
     * lock event.
     */
    private void putSamsungGearErrorLock()
    {
        boolean[] coverages = loadCoverageFlags();
        attributes.put(AnalyticsKey.CLIENT.getValue(), AnalyticsKey.SAMSUNG_GEAR.getValue());
        coverages[1357] = true;

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.REMOTE.getValue());
        coverages[1358] = true;

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.REMOTE.getValue());
        coverages[1359] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.ERROR.getValue());
        coverages[1360] = true;

        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.LOCK.getValue());
        coverages[1361] = true;

    }

    /**
     * This starts the unlock triple, which uses flags 1362 to 1376.
     */
    private void putSamsungGearTapUnlock()
    {
        boolean[] coverages = loadCoverageFlags();
        attributes.put(AnalyticsKey.CLIENT.getValue(), AnalyticsKey.SAMSUNG_GEAR.getValue());
        coverages[1362] = true;

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.REMOTE.getValue());
        coverages[1363] = true;

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.REMOTE.getValue());
        coverages[1364] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.TAP.getValue());
        coverages[1365] = true;

        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.UNLOCK.getValue());
        coverages[1366] = true;

    }

    private void putSamsungGearSuccessUnlock()
    {
        boolean[] coverages = loadCoverageFlags();
        attributes.put(AnalyticsKey.CLIENT.getValue(), AnalyticsKey.SAMSUNG_GEAR.getValue());
        coverages[1367] = true;

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.REMOTE.getValue());
        coverages[1368] = true;

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.REMOTE.getValue());
        coverages[1369] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.SUCCESS.getValue());
        coverages[1370] = true;

        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.UNLOCK.getValue());
        coverages[1371] = true;

    }

    private void putSamsungGearErrorUnlock()
    {
        boolean[] coverages = loadCoverageFlags();
        attributes.put(AnalyticsKey.CLIENT.getValue(), AnalyticsKey.SAMSUNG_GEAR.getValue());
        coverages[1372] = true;

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.REMOTE.getValue());
        coverages[1373] = true;

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.REMOTE.getValue());
        coverages[1374] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.ERROR.getValue());
        coverages[1375] = true;

        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.UNLOCK.getValue());
        coverages[1376] = true;

    }

    /**
     * This starts the horn triple, which uses flags 1377 to 1391.
     */
    private void putSamsungGearTapHorn()
    {
        boolean[] coverages = loadCoverageFlags();
        attributes.put(AnalyticsKey.CLIENT.getValue(), AnalyticsKey.SAMSUNG_GEAR.getValue());
        coverages[1377] = true;

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.REMOTE.getValue());
        coverages[1378] = true;

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.REMOTE.getValue());
        coverages[1379] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.TAP.getValue());
        coverages[1380] = true;

        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.HORN.getValue());
        coverages[1381] = true;

    }

    private void putSamsungGearSuccessHorn()
    {
        boolean[] coverages = loadCoverageFlags();
        attributes.put(AnalyticsKey.CLIENT.getValue(), AnalyticsKey.SAMSUNG_GEAR.getValue());
        coverages[1382] = true;

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.REMOTE.getValue());
        coverages[1383] = true;

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.REMOTE.getValue());
        coverages[1384] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.SUCCESS.getValue());
        coverages[1385] = true;

        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.HORN.getValue());
        coverages[1386] = true;

    }

    private void putSamsungGearErrorHorn()
    {
        boolean[] coverages = loadCoverageFlags();
        attributes.put(AnalyticsKey.CLIENT.getValue(), AnalyticsKey.SAMSUNG_GEAR.getValue());
        coverages[1387] = true;

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.REMOTE.getValue());
        coverages[1388] = true;

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.REMOTE.getValue());
        coverages[1389] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.ERROR.getValue());
        coverages[1390] = true;

        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.HORN.getValue());
        coverages[1391] = true;

    }

    /**
     * This starts the headlights triple, which uses flags 1392 to 1406.
     */
    private void putSamsungGearTapHeadlights()
    {
        boolean[] coverages = loadCoverageFlags();
        attributes.put(AnalyticsKey.CLIENT.getValue(), AnalyticsKey.SAMSUNG_GEAR.getValue());
        coverages[1392] = true;

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.REMOTE.getValue());
        coverages[1393] = true;

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.REMOTE.getValue());
        coverages[1394] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.TAP.getValue());
        coverages[1395] = true;

        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.HEADLIGHTS.getValue());
        coverages[1396] = true;

    }

    private void putSamsungGearSuccessHeadlights()
    {
        boolean[] coverages = loadCoverageFlags();
        attributes.put(AnalyticsKey.CLIENT.getValue(), AnalyticsKey.SAMSUNG_GEAR.getValue());
        coverages[1397] = true;

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.REMOTE.getValue());
        coverages[1398] = true;

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.REMOTE.getValue());
        coverages[1399] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.SUCCESS.getValue());
        coverages[1400] = true;

        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.HEADLIGHTS.getValue());
        coverages[1401] = true;

    }

    private void putSamsungGearErrorHeadlights()
    {
        boolean[] coverages = loadCoverageFlags();
        attributes.put(AnalyticsKey.CLIENT.getValue(), AnalyticsKey.SAMSUNG_GEAR.getValue());
        coverages[1402] = true;

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.REMOTE.getValue());
        coverages[1403] = true;

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.REMOTE.getValue());
        coverages[1404] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.ERROR.getValue());
        coverages[1405] = true;

        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.HEADLIGHTS.getValue());
        coverages[1406] = true;

    }

    /**
     * This is the Gear version of the ventilate now events. It adds CLIENT and uses TAP where the
     * non-Gear events use LONG_PRESS. The triple uses flags 1407 to 1421.
     */
    private void putSamsungGearTapVentilateNow()
    {
        boolean[] coverages = loadCoverageFlags();
        attributes.put(AnalyticsKey.CLIENT.getValue(), AnalyticsKey.SAMSUNG_GEAR.getValue());
        coverages[1407] = true;

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.REMOTE.getValue());
        coverages[1408] = true;

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.REMOTE.getValue());
        coverages[1409] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.TAP.getValue());
        coverages[1410] = true;

        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.VENTILATE_NOW.getValue());
        coverages[1411] = true;

    }

    private void putSamsungGearSuccessVentilateNow()
    {
        boolean[] coverages = loadCoverageFlags();
        attributes.put(AnalyticsKey.CLIENT.getValue(), AnalyticsKey.SAMSUNG_GEAR.getValue());
        coverages[1412] = true;

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.REMOTE.getValue());
        coverages[1413] = true;

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.REMOTE.getValue());
        coverages[1414] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.SUCCESS.getValue());
        coverages[1415] = true;

        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.VENTILATE_NOW.getValue());
        coverages[1416] = true;

    }

    private void putSamsungGearErrorVentilateNow()
    {
        boolean[] coverages = loadCoverageFlags();
        attributes.put(AnalyticsKey.CLIENT.getValue(), AnalyticsKey.SAMSUNG_GEAR.getValue());
        coverages[1417] = true;

        attributes.put(AnalyticsKey.APP_FUNCTION.getValue(), FunctionType.REMOTE.getValue());
        coverages[1418] = true;

        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.REMOTE.getValue());
        coverages[1419] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.ERROR.getValue());
        coverages[1420] = true;

        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.VENTILATE_NOW.getValue());
        coverages[1421] = true;

    }

    /**
     * The EULA events write three keys on the EULA_CONNECTED_DRIVE page object. They never touch
     * APP_FUNCTION or CLIENT, so values left by an earlier method remain.
     */
    private void putEulaAgree()
    {
        boolean[] coverages = loadCoverageFlags();
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.EULA_CONNECTED_DRIVE.getValue());
        coverages[1422] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.TAP.getValue());
        coverages[1423] = true;

        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.AGREE.getValue());
        coverages[1424] = true;

    }

    /**
     * Differs from the agree event only in the CHECKBOX label. It uses flags 1425 to 1427.
     */
    private void putEulaCheckbox()
    {
        boolean[] coverages = loadCoverageFlags();
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.EULA_CONNECTED_DRIVE.getValue());
        coverages[1425] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.TAP.getValue());
        coverages[1426] = true;

        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.CHECKBOX.getValue());
        coverages[1427] = true;

    }

    /**
     * Uses the SHOWN action instead of TAP, with the AFTER_LOGIN label. Across the class, flags
     * 1280 to 1430 are each written by exactly one statement, 151 in all. A new statement needs an
     * index not already taken.
     */
    private void putEulaShownAfterLogin()
    {
        boolean[] coverages = loadCoverageFlags();
        attributes.put(AnalyticsKey.APP_PAGE_OBJECT.getValue(), PageObject.EULA_CONNECTED_DRIVE.getValue());
        coverages[1428] = true;

        attributes.put(AnalyticsKey.APP_ACTION.getValue(), ActionType2.SHOWN.getValue());
        coverages[1429] = true;

        attributes.put(AnalyticsKey.APP_LABEL.getValue(), EventLabel.AFTER_LOGIN.getValue());
        coverages[1430] = true;

    }

}
