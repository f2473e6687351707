package de.torvatec.connected.lib.common.widgets.quick_tile_menu;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.jakewharton.rxrelay2.PublishRelay;

import java.util.List;

import io.reactivex.Observable;

/**
 * A row of {@link MenuTile}s; a click on a tile emits the tile's option id.
 */
public class QuickTileMenu extends LinearLayout {

    private final PublishRelay<Integer> clickedTileId = PublishRelay.create();

    public QuickTileMenu(Context context) {
        this(context, null);
    }

    public QuickTileMenu(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * Shows the first maxResults tiles in place of the ones shown before, sharing the row equally.
     */
    public void setTiles(List<MenuTile> tiles, int maxResults) {
        removeAllViews();
        int count = Math.min(tiles.size(), maxResults);
        for (int i = 0; i < count; i++) {
            final MenuTile tile = tiles.get(i);
            tile.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickedTileId.accept(tile.getOptionId());
                }
            });
            addView(tile, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    /**
     * @return the option ids of the tiles clicked from now on.
     */
    public Observable<Integer> getClickedTileId() {
        return clickedTileId;
    }
}
