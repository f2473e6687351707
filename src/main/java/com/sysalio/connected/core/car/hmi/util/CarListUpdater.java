/*
 * Fills and updates car-side list widgets from flat arrays, resolving each target list through an
 * identifier that may also carry an item index. Public calls build adapters on the calling thread,
 * queue the adapter swap, item update, selection or checkmark on the car thread via the
 * application's runOnCarThread, and then notify listeners registered for that widget id. Icon
 * images arrive as one concatenated byte array plus a per-item size array, which is sliced in item
 * order with a running offset. Identifiers containing "POP" or "D$" change which text adapter the
 * single-line path builds and how column widths are applied.
 */
package com.sysalio.connected.core.car.hmi.util;

import com.sysalio.connected.car.internal.remoting.res.CarResourceProvider;
import com.sysalio.connected.car.internal.util.IdentHelper;
import com.sysalio.connected.internal.util.Logger;
import com.sysalio.connected.core.car.hmi.model.CheckableCarListAdapter;
import com.sysalio.connected.core.car.hmi.model.IconTextItem;
import com.sysalio.connected.core.car.hmi.model.IconTextItemAdapter;
import com.sysalio.connected.core.car.hmi.model.PlaylistItem;
import com.sysalio.connected.core.car.hmi.model.PlaylistItemAdapter;
import com.sysalio.connected.core.car.hmi.model.TextItemAdapter;
import com.sysalio.connected.core.car.remoting.CoreManager;
import com.sysalio.connected.internal.remoting.ConnectionException;
import com.sysalio.connected.internal.remoting.PermissionDeniedException;
import com.sysalio.connected.ui.widget.CarList;
import com.sysalio.connected.ui.widget.CarListAdapter;
import com.sysalio.connected.ui.widget.CarWidget;
import com.sysalio.connected.ui.widget.adapter.TextCarListAdapter;
import com.sysalio.connected.ui.widget.id5.CarPlaylist;

import org.apache.etch.util.TimeoutException;

public class CarListUpdater extends CarWidgetUpdater {

    private static final Logger logger = Logger.getLogger("connected.car.core");

    /**
     * Column widths used when the list has icons; only the middle column differs from the no-icon
     * layout, 100 versus 0.
     */
    private static final String LIST_COLUMN_SIZES_WITH_ICON = "57,100,*";
    private static final String LIST_COLUMN_SIZES_NO_ICON = "57,0,*";
    /**
     * Single-column layout given to popup lists, whose identifiers contain "POP", when no icon
     * sizes are supplied.
     */
    private static final String LIST_COLUMN_SIZES_POPUP_NO_ICON = "*";

    public CarListUpdater(CoreManager coreManager) {
        super(coreManager);
    }

    /**
     * Replaces all items of the list named by ident; subtexts, checkmarks and iconSizes are
     * parallel to items, and icons holds every item's image back to back, with each length in
     * iconSizes.
     */
    public void setItems(String ident, String[] items, String[] subtexts,
            String[] checkmarks, int[] iconSizes, byte[] icons) {
        // Only a bare text array takes the single-line path, where icons is ignored; a null items
        // array goes to the icon path, which installs an empty adapter if the list exists.
        if (items != null && subtexts == null && checkmarks == null && iconSizes == null) {
            setSingleLineNoIconsList(ident, items);
        } else {
            setIconTextItemList(ident, items, subtexts, checkmarks, iconSizes, icons);
        }
        // The list is looked up again so visibility can follow the adapter just installed; this
        // task is queued after any setAdapter task the helper posted, and the list shows only when
        // that adapter exists and has items.
        final CarList list = identifyList(ident, null);
        if (list != null) {
            mCoreManager.getApplication().runOnCarThread(new Runnable() {

                @Override
                public void run() {
                    try {
                        list.setVisible(list.getAdapter() != null
                                && !list.getAdapter().isEmpty());
                    } catch (ConnectionException e) {
                        logger.w("setItems() call failed");
                        // A connection failure caused by a timeout is rethrown out of the
                        // car-thread task; other connection and permission failures are only
                        // logged.
                        if (e.getCause() instanceof TimeoutException) {
                            throw e;
                        }
                    } catch (PermissionDeniedException e) {
                        logger.w("setItems() call failed");
                    }
                }
            });
            notifyListeners(list);
        }
    }

    /**
     * The icon alone picks the path: with no icon, subtext and checkmark are dropped and the item
     * is updated as one text line.
     */
    public void updateItem(String ident, String text, String subtext, String checkmark, byte[] icon) {
        if (icon == null) {
            updateSingleLineNoIconItem(ident, text);
        } else {
            updateIconTextItemList(ident, text, subtext, checkmark, icon);
        }
    }

    public void setCheckmark(String ident, boolean checked) {
        // ident has the form <listIdent>:<itemIndex>
        int index = ident.lastIndexOf(':');
        // lastIndexOf lets the list ident itself contain colons, so "A:B:2" gives list "A:B" and
        // index 2; with no colon the index is -1. A non-numeric suffix makes Integer.parseInt
        // throw on the calling thread.
        final int finalIndex = index != -1 ? Integer.parseInt(ident.substring(index + 1)) : -1;
        final String listIdent = index != -1 ? ident.substring(0, index) : ident;
        mCoreManager.getApplication().runOnCarThread(new Runnable() {
            @Override
            public void run() {
                // The list is resolved on the car thread; a null list or adapter skips the update,
                // and a bad index is only logged by the catch below.
                CarList list = (CarList) mCoreManager.getObject(listIdent);
                logger.d("setCheckmark(%s, %d, %s)", list, finalIndex, checked);
                if (list != null) {
                    CheckableCarListAdapter checkAdapter = (CheckableCarListAdapter) list
                            .getAdapter();
                    if (checkAdapter != null) {
                        try {
                            checkAdapter.checkItem(finalIndex);
                        } catch (IllegalStateException | IndexOutOfBoundsException e) {
                            logger.w("setCheckmark(%s) call failed", ident);
                        }
                    }
                }
            }
        });
    }

    public void selectListItem(String ident) {
        int index = ident.lastIndexOf(':');
        // Same parsing as setCheckmark, so "LIST:4" selects index 4 of "LIST".
        final int finalIndex = index != -1 ? Integer.parseInt(ident.substring(index + 1)) : -1;
        final String listIdent = index != -1 ? ident.substring(0, index) : ident;

        mCoreManager.getApplication().runOnCarThread(new Runnable() {
            @Override
            public void run() {
                CarList list = (CarList) mCoreManager.getObject(listIdent);
                logger.d("setFocus(%s, %d)", list, finalIndex);
                if (list != null) {
                    // Playlists select through their own selectItem; other lists use setSelection.
                    if (list instanceof CarPlaylist) {
                        ((CarPlaylist) (list)).selectItem(finalIndex);
                    } else {
                        list.setSelection(finalIndex);
                    }
                }
            }
        });

    }

    /**
     * Rebuilds a playlist from parallel arrays, slicing each of the three icon streams on its own
     * so an item may have any subset of its icons. When items is non-null, subtexts must be at
     * least as long; a null isWaitings or isEnableds makes every item waiting or enabled.
     */
    public void setPlaylistItems(String ident, final String[] items, final String[] subtexts,
            int[] iconSizes1, byte[] icons1, int[] iconSizes2, byte[] icons2, int[] iconSizes3,
            byte[] icons3, boolean[] isWaitings, boolean[] isEnableds) {
        final CarPlaylist playlist = (CarPlaylist) mCoreManager.getObject(ident);

        logger.d("setPlaylistItems(isWaitings = %s, isEnableds = %s) actualIdent=%s -> %s",
                isWaitings, isEnableds, ident, playlist);
        if (playlist != null) {
            // The checkmark drawable id comes from the resource set for this connection's version
            // id and is shared by every item in the adapter.
            int checkmarkId = CarResourceProvider.getVersion(mCoreManager.getVersionId())
                    .getDrawable("PLAYERSCREEN_ICON_CHECKMARK_65X51");
            final PlaylistItemAdapter adapter = new PlaylistItemAdapter(checkmarkId);
            if (items != null) {
                // Each offset is a one-element array so extractIcon can advance it across calls;
                // three separate offsets let each stream be consumed at its own pace.
                int[] currentInputPos1 = new int[] { 0 };
                int[] currentInputPos2 = new int[] { 0 };
                int[] currentInputPos3 = new int[] { 0 };
                for (int index = 0; index < items.length; index++) {
                    byte[] icon1 = extractIcon(iconSizes1, icons1, currentInputPos1, index);
                    byte[] icon2 = extractIcon(iconSizes2, icons2, currentInputPos2, index);
                    byte[] icon3 = extractIcon(iconSizes3, icons3, currentInputPos3, index);

                    PlaylistItem item = new PlaylistItem(icon1, items[index], subtexts[index],
                            icon2, icon3, isWaitings == null ? true : isWaitings[index],
                            isEnableds == null ? true : isEnableds[index]);
                    adapter.addItem(item);
                }
            }

            if (playlist != null) {
                mCoreManager.getApplication().runOnCarThread(new Runnable() {
                    @Override
                    public void run() {
                        logger.d("setPlaylistItems() playlist.setAdapter(%s)", adapter.size());
                        playlist.setAdapter(adapter);
                        // After the swap, an empty playlist has its progress text cleared and a
                        // filled one its empty-list text.
                        if (playlist.getCount() == 0) {
                            playlist.setProgressText("");
                        } else {
                            playlist.setEmptyListText("");
                        }
                    }
                });
                notifyListeners(playlist);
            }
        }
    }

    /**
     * Replaces one playlist row; identifyList writes the row index from the ident into params[0],
     * which starts at -1.
     */
    public void updatePlaylistItem(String ident, final String text, final String subtext,
            final byte[] icon1, final byte[] icon2, final byte[] icon3, final boolean isWaiting,
            final boolean isEnabled) {
        logger.d("updatePlaylistItem(%s, %s, %s)", ident, text, subtext);
        int[] params = new int[] { -1 };

        final CarList list = identifyList(ident, params);
        if (list == null) {
            logger.d("No CarList found for ident %s", ident);
        } else {
            final int location = params[0];
            final CarListAdapter adapter = list.getAdapter();
            // The position is checked against the adapter size on the calling thread; the catch
            // inside the task still guards the update at the time it runs on the car thread.
            if (adapter == null || adapter.isEmpty() || location < 0 || location >= adapter.size()) {
                logger.w("updatePlaylistItem(%s) trying to update empty or null adapter", ident);
            } else {
                final PlaylistItem item = new PlaylistItem(icon1, text, subtext, icon2, icon3,
                        isWaiting, isEnabled);
                mCoreManager.getApplication().runOnCarThread(new Runnable() {

                    @Override
                    public void run() {
                        logger.d("Going to update adapter at position %d", location);
                        try {
                            adapter.updateItem(location, item);
                        } catch (IllegalStateException | IndexOutOfBoundsException e) {
                            logger.w("updatePlaylistItem(%s) call failed", ident);
                        }
                    }
                });
                notifyListeners(list);
            }
        }
    }

    /**
     * Listeners are found by widget id in the inherited mListeners map and each receives the
     * widget with a null second argument; widgets without an entry are skipped.
     */
    private void notifyListeners(CarWidget widget) {
        if (mListeners.containsKey(widget.getId())) {
            for (OnCarWidgetUpdatedListener listener : mListeners.get(widget.getId())) {
                listener.onCarWidgetUpdated(widget, null);
            }
        }
    }

    /**
     * Returns the next icon of one stream, or null when the stream is absent, the item is past
     * iconSizes, or its size is zero; only a copied icon advances the offset. When input is
     * non-null, iconSizes must be too. For sizes {3, 0, 2}: item 0 copies bytes 0-2 (offset 3),
     * item 1 returns null, item 2 copies bytes 3-4 (offset 5).
     */
    private byte[] extractIcon(int[] iconSizes, byte[] input, int[] currentPos, int item) {
        byte[] result = null;
        if (input != null && item < iconSizes.length && iconSizes[item] > 0) {
            result = new byte[iconSizes[item]];
            System.arraycopy(input, currentPos[0], result, 0, iconSizes[item]);
            currentPos[0] += iconSizes[item];
        }
        return result;
    }

    private void setIconTextItemList(final String ident, String[] texts, String[] subtexts,
            String[] checkmarks, final int[] iconSizes, byte[] icons) {
        final CarList list = identifyList(ident, null);
        logger.d("setItems() actualIdent=%s -> %s", ident, list);
        if (list != null) {
            final IconTextItemAdapter adapter = new IconTextItemAdapter(mCoreManager.getVersionId());
            logger.d("setItems items.length=%d", texts == null ? 0 : texts.length);
            // Running offset into icons; items are sliced in order, so iconSizes must list lengths
            // in the same order as texts.
            int currentPos = 0;
            if (texts != null) {
                for (int i = 0; i < texts.length; i++) {
                    // subtexts and checkmarks are indexed alongside texts and, when given, must be
                    // at least as long.
                    String tmpString = createMultilineText(texts[i],
                            subtexts == null ? null : subtexts[i],
                            checkmarks == null ? null : checkmarks[i]);
                    logger.d("setItems() add(%s, %s)", tmpString, icons == null
                            || icons.length <= i ? "null" : icons[i]);

                    byte[] iconToAdd = null;
                    // Unlike extractIcon, a size of zero yields an empty array rather than null,
                    // and items past the end of iconSizes get no icon and leave the offset
                    // unchanged.
                    if (iconSizes != null && icons != null && i < iconSizes.length) {
                        iconToAdd = new byte[iconSizes[i]];
                        System.arraycopy(icons, currentPos, iconToAdd, 0, iconSizes[i]);
                        currentPos += iconSizes[i];
                    }
                    adapter.addItem(new IconTextItem(tmpString, iconToAdd));
                }
            }
            logger.d("setItems() added items");
            mCoreManager.getApplication().runOnCarThread(new Runnable() {
                @Override
                public void run() {
                    logger.d("setItems() l.setAdapter(itia)");
                    // Column widths are set on the car thread just before the new adapter is
                    // installed, based on whether any icon sizes were supplied.
                    resizeListColumns(ident, iconSizes, list);
                    list.setAdapter(adapter);
                }
            });
            notifyListeners(list);
        }
    }

    /**
     * Popup lists change only when they have no icons, getting one column; "D$" lists keep their
     * widths; every other list gets three columns, with a zero-width middle one when iconSizes is
     * null. An ident with both markers is handled as a popup because "POP" is tested first.
     */
    private void resizeListColumns(String ident, final int[] iconSizes, final CarList list) {
        if (ident.contains("POP")) {
            if (iconSizes == null) {
                list.setColumnWidth(LIST_COLUMN_SIZES_POPUP_NO_ICON);
            }
        } else if (!ident.contains("D$")) {
            if (iconSizes == null) {
                list.setColumnWidth(LIST_COLUMN_SIZES_NO_ICON);
            } else {
                list.setColumnWidth(LIST_COLUMN_SIZES_WITH_ICON);
            }
        }
    }

    /**
     * Joins the parts with newlines: ("A","B","C") gives "A\nB\nC", ("A","B",null) gives "A\nB",
     * and ("A",null,"C") gives just "A" because a checkmark is kept only alongside a subtext. A
     * null text becomes an empty string only when subtext is also null.
     */
    private String createMultilineText(String text, String subtext, String checkmark) {
        String result = text;
        if (subtext != null && checkmark != null) {
            result = String.format("%s\n%s\n%s", text, subtext, checkmark);
        } else if (subtext != null) {
            result = String.format("%s\n%s", text, subtext);
        } else if (text == null) {
            result = "";
        }
        return result;
    }

    private void setSingleLineNoIconsList(final String ident, String[] items) {
        final CarList list = identifyList(ident, null);
        logger.d("setItems() actualIdent=%s -> %s", ident, list);
        if (list != null) {
            // An empty array clears the existing adapter in place on the calling thread, with no
            // column change or listener notification; if there is no adapter yet, an empty one is
            // built and installed instead.
            if (items.length == 0 && list.getAdapter() != null) {
                list.getAdapter().clear();
                logger.d("List adapter cleared.");
            } else {
                // The raw cast lets String items be added to an adapter whose element type is
                // unknown here.
                final CarListAdapter<?> adapter = createAdapter(ident);
                for (int i = 0; i < items.length; i++) {
                    logger.d("setItems() add(%s)", items[i]);
                    ((CarListAdapter) adapter).addItem(items[i]);
                }
                logger.d("setItems() added items");
                mCoreManager.getApplication().runOnCarThread(new Runnable() {
                    @Override
                    public void run() {
                        logger.d("setItems() l.setAdapter()");
                        // Passing null icon sizes picks the no-icon or popup column layout.
                        resizeListColumns(ident, null, list);
                        list.setAdapter(adapter);
                    }
                });
                notifyListeners(list);
            }
        }
    }

    private void updateIconTextItemList(final String ident, final String text,
            final String subtext, final String checkmark, final byte[] icon) {
        int[] params = new int[] { -1 };
        final int[] itemIndex = params;
        final CarList list = identifyList(ident, itemIndex);
        if (list != null) {
            final CarListAdapter adapter = list.getAdapter();
            // With no adapter yet, the list is built from this single item, so the ident's index
            // is not used; icon.length becomes its only size, which relies on updateItem passing a
            // non-null icon.
            if (adapter == null) {
                setIconTextItemList(ident, new String[] { text }, new String[] { subtext },
                        new String[] { checkmark }, new int[] { icon.length }, icon);
            } else {
                mCoreManager.getApplication().runOnCarThread(new Runnable() {
                    @Override
                    public void run() {
                        if (adapter instanceof IconTextItemAdapter) {
                            String tmpString = createMultilineText(text, subtext, checkmark);
                            IconTextItem item = new IconTextItem(tmpString, icon);
                            // An index outside 0 to size-1 skips the update without any log.
                            if (itemIndex[0] >= 0 && itemIndex[0] < adapter.size()) {
                                try {
                                    ((IconTextItemAdapter) adapter).updateItem(itemIndex[0], item);
                                } catch (IllegalStateException | IndexOutOfBoundsException e) {
                                    logger.w("updatePlaylistItem(%s) call failed", ident);
                                }
                            }
                        } else {
                            logger.w("Unexpected CarListAdapter type: %s", adapter.getClass()
                                    .getName());
                        }
                    }
                });
                notifyListeners(list);
            }
        }
    }

    private void updateSingleLineNoIconItem(final String ident, final String text) {
        int[] params = new int[] { -1 };
        final int[] itemIndex = params;
        final CarList list = identifyList(ident, itemIndex);
        if (list != null) {
            final CarListAdapter adapter = list.getAdapter();
            // Without an adapter, a one-item list is created from the text and the ident's index
            // is not used.
            if (adapter == null) {
                setSingleLineNoIconsList(ident, new String[] { text });
            } else {
                mCoreManager.getApplication().runOnCarThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Unlike the icon path, the index is not range-checked first;
                            // out-of-range failures of the two caught kinds are logged by the
                            // catch below.
                            if (adapter instanceof TextCarListAdapter) {
                                ((TextCarListAdapter) adapter).updateItem(itemIndex[0], text);
                            } else if (adapter instanceof TextItemAdapter) {
                                ((TextItemAdapter) adapter).updateItem(itemIndex[0], text);
                            } else {
                                logger.w("Unknown CarListAdapter type: %s", adapter.getClass()
                                        .getName());
                            }
                        } catch (IllegalStateException | IndexOutOfBoundsException e) {
                            logger.w("updatePlaylistItem(%s) call failed", ident);
                        }
                    }
                });
                notifyListeners(list);
            }
        }
    }

    /**
     * Resolves the widget part of ident through IdentHelper and, when itemIndex is given, writes
     * the item part into its first slot; the object found is cast to CarList.
     */
    private CarList identifyList(String ident, int[] itemIndex) {
        if (itemIndex != null) {
            itemIndex[0] = IdentHelper.extractItemIndex(ident);
        }
        String actualIdent = IdentHelper.extractWidgetIdent(ident);
        return (CarList) mCoreManager.getObject(actualIdent);
    }

    /**
     * Identifiers containing "D$" or "POP" get a TextCarListAdapter; all others get a
     * TextItemAdapter built with the connection's version id.
     */
    private CarListAdapter<?> createAdapter(String ident) {
        if (ident.contains("D$") || ident.contains("POP")) {
            return new TextCarListAdapter();
        } else {
            return new TextItemAdapter(mCoreManager.getVersionId());
        }
    }

}
