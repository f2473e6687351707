package com.sysalio.connected.car.widget;

import com.sysalio.connected.car.Screen;
import com.sysalio.connected.car.internal.list.InternalBaseList;
import com.sysalio.connected.car.internal.list.widget.InternalDualLineIconTextItem;
import com.sysalio.connected.car.internal.list.widget.InternalSingleLineIconTextItem;
import com.sysalio.connected.car.internal.list.widget.InternalSingleLineTextItem;
import com.sysalio.connected.car.internal.list.widget.InternalTripleLineIconTextItem;
import com.sysalio.connected.car.internal.player.widget.InternalPlaylistItem;
import com.sysalio.connected.car.internal.popup.InternalPopupScreen;
import com.sysalio.connected.car.list.widget.BaseList;
import com.sysalio.connected.car.list.widget.DualLineIconTextItem;
import com.sysalio.connected.car.list.widget.SingleLineIconTextItem;
import com.sysalio.connected.car.list.widget.SingleLineTextItem;
import com.sysalio.connected.car.list.widget.TripleLineIconTextItem;
import com.sysalio.connected.car.player.widget.PlaylistItem;
import com.sysalio.connected.car.popup.PopupScreen;

import java.lang.reflect.Type;

/**
 * Utils helper class to create some {@link Item}s.
 */
public class ItemCreator {

    //
    // FACTORY METHODS
    //
    public static Item[] createItems(BaseList baseList,
            Type type, int itemsCnt) {

        // Only the four list item classes are matched, by exact class equality; any other type
        // returns null. baseList must be an InternalBaseList, otherwise the cast throws
        // ClassCastException.
        return type.equals(SingleLineTextItem.class) ? createSingleLineTextItems(
                (InternalBaseList) baseList, itemsCnt)
                : type.equals(SingleLineIconTextItem.class) ? createSingleLineIconTextItems(
                        (InternalBaseList) baseList, itemsCnt)
                        : type.equals(DualLineIconTextItem.class) ? createDualLineIconTextItems(
                                (InternalBaseList) baseList, itemsCnt)
                                : type.equals(TripleLineIconTextItem.class) ?
                                        createTripleLineIconTextItems(
                                                (InternalBaseList) baseList, itemsCnt) : null;
    }

    /**
     * Creates an array of {@link Item}s inside the provided {@link Screen}.
     *
     * @param screen
     *            the screen.
     * @param type
     *            the type of items.
     * @param itemsCnt
     *            the number of items.
     * @return an array of {@link Item}s. Can be null.
     * @see Item
     * @see #createPlaylistItems(int)
     */
    public static Item[] createItems(Screen screen, Type type, int itemsCnt) {

        // Only popup screens carry a list here; for any other screen this method returns null.
        final BaseList listFromScreen = getListFromScreen(screen);

        return listFromScreen != null ? createItems(listFromScreen, type, itemsCnt) : null;
    }

    private static BaseList getListFromScreen(Screen screen) {

        // Every PopupScreen is assumed to be an InternalPopupScreen; its action list becomes the
        // parent of the created items.
        return screen instanceof PopupScreen ?
                ((InternalPopupScreen) screen).getActionList() : null;
    }

    /**
     * Creates an array of {@link PlaylistItem}s.
     *
     * @param itemsCnt
     *            number of items.
     * @return an array of {@link PlaylistItem}s.
     */
    public static PlaylistItem[] createPlaylistItems(int itemsCnt) {

        // Playlist items have no parent list; each is built with its array index. A count of zero
        // gives an empty array, and a negative count throws NegativeArraySizeException.
        PlaylistItem[] playlistItems = new PlaylistItem[itemsCnt];

        for (int i = 0; i < itemsCnt; i++) {
            playlistItems[i] = new InternalPlaylistItem(i);
        }
        return playlistItems;
    }

    /**
     * Create {@link SingleLineTextItem}s to fill the list
     *
     * @param baseList
     *            the parent list.
     * @param itemsCnt
     *            number of items to create
     * @return The array of items.
     */
    private static SingleLineTextItem[] createSingleLineTextItems(InternalBaseList baseList,
            int itemsCnt) {

        SingleLineTextItem[] internalItems = new SingleLineTextItem[itemsCnt];

        // Each item is bound to the parent list and receives its array position as index, so
        // internalItems[i] is built with i.
        for (int i = 0; i < itemsCnt; i++) {
            internalItems[i] = new InternalSingleLineTextItem(baseList, i);
        }
        return internalItems;
    }

    /**
     * Create {@link SingleLineIconTextItem}s to fill the list
     *
     * @param baseList
     *            the parent list.
     * @param itemsCnt
     *            number of items to create
     * @return The array of items.
     */
    private static SingleLineIconTextItem[] createSingleLineIconTextItems(InternalBaseList baseList,
            int itemsCnt) {

        SingleLineIconTextItem[] internalItems = new SingleLineIconTextItem[itemsCnt];

        // Same pattern as the single line text items: one item per position, built with that
        // position as index.
        for (int i = 0; i < itemsCnt; i++) {
            internalItems[i] = new InternalSingleLineIconTextItem(baseList, i);
        }
        return internalItems;
    }

    /**
     * Create {@link DualLineIconTextItem}s to fill the list
     *
     * @param baseList
     *            the parent list.
     * @param itemsCnt
     *            number of items to create
     * @return The array of items.
     */
    private static DualLineIconTextItem[] createDualLineIconTextItems(InternalBaseList baseList,
            int itemsCnt) {

        DualLineIconTextItem[] internalItems = new DualLineIconTextItem[itemsCnt];

        // Same pattern as the single line text items: one item per position, built with that
        // position as index.
        for (int i = 0; i < itemsCnt; i++) {
            internalItems[i] = new InternalDualLineIconTextItem(baseList, i);
        }
        return internalItems;
    }

    /**
     * Create {@link TripleLineIconTextItem}s to fill the list
     *
     * @param baseList
     *            the parent list.
     * @param itemsCnt
     *            number of items to create
     * @return The array of items.
     */
    private static TripleLineIconTextItem[] createTripleLineIconTextItems(InternalBaseList baseList,
            int itemsCnt) {

        TripleLineIconTextItem[] internalItems = new TripleLineIconTextItem[itemsCnt];

        // Same pattern as the single line text items: one item per position, built with that
        // position as index.
        for (int i = 0; i < itemsCnt; i++) {
            internalItems[i] = new InternalTripleLineIconTextItem(baseList, i);
        }
        return internalItems;
    }
}
