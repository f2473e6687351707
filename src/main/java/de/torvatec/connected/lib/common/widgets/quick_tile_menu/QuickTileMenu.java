package de.torvatec.connected.lib.common.widgets.quick_tile_menu;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridLayout;

import com.jakewharton.rxrelay2.PublishRelay;

import java.util.List;

import io.reactivex.Observable;

/**
 * Rows (pages) of {@link MenuTile}s; a click on a tile emits the tile's option id.
 */
public class QuickTileMenu extends GridLayout {

    private final PublishRelay<Integer> clickedTileId = PublishRelay.create();

    public QuickTileMenu(Context context) {
        this(context, null);
    }

    public QuickTileMenu(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * Shows every tile in place of the ones shown before, maxResults a page, sharing each page equally.
     */
    public void setTiles(List<MenuTile> tiles, int maxResults) {
        removeAllViews();
        setColumnCount(maxResults);
        for (int i = 0; i < tiles.size(); i++) {
            final MenuTile tile = tiles.get(i);
            tile.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickedTileId.accept(tile.getOptionId());
                }
            });
            LayoutParams params = new LayoutParams(spec(UNDEFINED), spec(UNDEFINED, 1f));
            params.width = 0;
            addView(tile, params);
        }
    }

    /**
     * @return the option ids of the tiles clicked from now on.
     */
    public Observable<Integer> getClickedTileId() {
        return clickedTileId;
    }
}
