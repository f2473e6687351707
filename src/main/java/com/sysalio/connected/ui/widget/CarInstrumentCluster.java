package com.sysalio.connected.ui.widget;

import com.sysalio.connected.internal.ui.OnActionListener;
import com.sysalio.connected.internal.ui.RhmiActionDispatcher;
import com.sysalio.connected.internal.ui.RhmiAdapterWrapper;
import com.sysalio.connected.internal.ui.RhmiEventDispatcher;
import com.sysalio.connected.internal.ui.RhmiParameterType;
import com.sysalio.connected.internal.ui.Services;
import com.sysalio.connected.internal.ui.util.HmiHelper;
import com.sysalio.connected.internal.ui.widget.AbstractBuilder;
import com.sysalio.connected.internal.util.Preconditions;
import com.sysalio.connected.ui.model.InstrumentClusterPlaylistItem;
import com.sysalio.connected.ui.widget.adapter.InstrumentClusterPlaylistAdapter;

import java.util.List;
import java.util.Map;

/**
 * A {@link CarInstrumentCluster} shows the playlist of a music playback app
 * in the instrument cluster and reports clicks on its items.
 * 
 */
public class CarInstrumentCluster extends CarWidget {

    /**
     * An {@link PlaylistItemClickListener} can be used to get notified when an
     * item in the playlist has been clicked.
     * 
     */
    public interface PlaylistItemClickListener {

        /**
         * Called back when an item of the playlist has been clicked.
         * 
         * @param selectedIndex
         *            the item index which was clicked by the user
         */
        public void onPlaylistItemClick(int selectedIndex);
    }

    /**
     * Used to configure a {@link CarInstrumentCluster} with the builder
     * pattern.
     * 
     */
    public static class Builder extends AbstractBuilder<Builder> {

        private int mPlaylistModelId;

        private int mUsecaseModelId;

        private int mOnClickActionId;

        public Builder() {
            super();
        }

        /**
         * Defines the RHMI identifier of the playlist data model.
         * 
         * @param id
         *            the id
         * @return the builder
         */
        public Builder playlistModel(int id) {
            mPlaylistModelId = id;
            return this;
        }

        /**
         * Defines the RHMI identifier of the text data model containing the
         * usecase identification.
         * 
         * @param id
         *            the id
         * @return the builder
         */
        public Builder usecaseModel(int id) {
            mUsecaseModelId = id;
            return this;
        }

        /**
         * Defines the RHMI identifier of the action which is triggered when a
         * list item is clicked.
         * 
         * @param id
         *            the id
         * @return the builder
         */
        public Builder setTrackAction(int id) {
            mOnClickActionId = id;
            return this;
        }

        /**
         * @return a new {@link CarInstrumentCluster}
         */
        @Override
        public CarInstrumentCluster build() {
            return new CarInstrumentCluster(this);
        }

        @Override
        protected Builder getThis() {
            return this;
        }

    }

    private final int mPlaylistModelId;

    private final int mUsecaseModelId;

    private final int mOnClickActionId;

    private List<InstrumentClusterPlaylistItem> mItems;

    private InstrumentClusterPlaylistAdapter mAdapter;

    private PlaylistItemClickListener mPlaylistItemClickedListener;

    private boolean mIsInitialized = false;

    private String mAppName;

    private int mCurrentSelectedIndex = 0;

    private final OnActionListener mOnActionListener = new OnActionListener() {

        @Override
        public void onAction(int actionId, Map<Byte, Object> args) {
            sLogger.d("setTrackAction(%s, %s)", actionId, args.toString());
            // Other action ids are ignored.
            if (actionId == mOnClickActionId) {
                // The clicked row is highlighted before the listener runs, so the listener sees a
                // selection that has already been pushed to the list model.
                int actionIndex = HmiHelper.convertPrimitiveToInteger(args.get(
                        RhmiParameterType.ACTION_PARAM_LISTINDEX.toByte()));
                setPlaylistSelectedIndex(actionIndex);
                if (mPlaylistItemClickedListener != null) {
                    mPlaylistItemClickedListener.onPlaylistItemClick(actionIndex);
                }
            } // else, action was not defined by this component
        }
    };

    /**
     * Instances are created only through Builder.build.
     */
    private CarInstrumentCluster(Builder builder) {
        super(builder.getId(), builder.getText(), builder.getProperties());
        mPlaylistModelId = builder.mPlaylistModelId;
        mUsecaseModelId = builder.mUsecaseModelId;
        mOnClickActionId = builder.mOnClickActionId;
    }

    /**
     * Sets the 'dynamicApplicationName' of the associated car application.
     * 
     * @param appName
     *            the 'dynamicApplicationName' of the associated car application
     */
    public void setCarApplication(String appName) {
        // The name is stored before init because init looks up services by getAppName. init runs
        // only on the first call; later calls change the name used by later lookups but register
        // nothing again.
        mAppName = appName;
        if (!mIsInitialized) {
            init();
            mIsInitialized = true;
        }
    }

    /**
     * Every Services lookup in this class uses this name, so setCarApplication must come before
     * setPlaylist or any listener registration.
     */
    @Override
    protected String getAppName() {
        return mAppName;
    }

    /**
     * Update the playlist of the {@link CarInstrumentCluster}.
     * This (re)sets the whole playlist.
     * 
     * @param playlistItems the list of {@link InstrumentClusterPlaylistItem}s to be
     *            displayed.
     * @param index the currently selected index on the playlist
     */
    public void setPlaylist(List<InstrumentClusterPlaylistItem> playlistItems,
            int index) {

        // mItems holds the caller's list object itself.
        Preconditions.checkNotNull(playlistItems);

        mItems = playlistItems;
        mCurrentSelectedIndex = index;
        sLogger.d("setPlaylist() - loading %s titles to InstrumentCluster playlist",
                playlistItems.size());

        // A new adapter replaces the old one, and all rows from index 0 up to its size are pushed
        // at once.
        mAdapter = new InstrumentClusterPlaylistAdapter(playlistItems, index);
        ((RhmiAdapterWrapper) Services.getInstance(getAppName(),
                "RhmiAdapterWrapper")).updateListModel(mPlaylistModelId,
                        mAdapter, 0, mAdapter.size(), false);
    }

    /**
     * Set the index of the currently selected element in the playlist of the
     * {@link CarInstrumentCluster}
     * 
     * @param index the currently selected index on the playlist
     */
    public void setPlaylistSelectedIndex(int index) {
        sLogger.d("setPlaylistIndex(%s)", index);

        // Before the first setPlaylist call nothing happens, and mCurrentSelectedIndex keeps its
        // old value.
        if (mItems != null) {
            // deselect 'old' element.
            mAdapter.setSelectedIndex(-1);
            // refresh the previously selected row
            updatePlaylistContent(mCurrentSelectedIndex, 1);

            // Order matters. The old row is refreshed after the selection is cleared and before
            // mCurrentSelectedIndex moves, so its highlight is removed. An old index outside the
            // current list is dropped by updatePlaylistContent.
            mCurrentSelectedIndex = index;

            mAdapter.setSelectedIndex(mCurrentSelectedIndex);
            // refresh the newly selected row
            updatePlaylistContent(mCurrentSelectedIndex, 1);
        }
    }

    private void updateTextModel(int modelId, String text) {
        ((RhmiAdapterWrapper) Services.getInstance(getAppName(),
                "RhmiAdapterWrapper")).updateDataModel(modelId, text);
    }

    /**
     * Runs once per instance, from setCarApplication.
     */
    private void init() {
        // update the use case model with the config string for the instrument cluster.
        this.updateTextModel(mUsecaseModelId, "EntICPlaylist");

        // register a data listener to update the requested playlist rows
        ((RhmiEventDispatcher) Services.getInstance(getAppName(),
                "RhmiEventDispatcher")).addOnRequestDataListener(getId(),
                        new RhmiEventDispatcher.OnRequestDataListener() {

            @Override
            public void onRequestData(CarWidget listComponent, int startIndex, int count) {
                // The host asks for count rows starting at startIndex; for example, start 5 and
                // count 3 cover rows 5 to 7.
                sLogger.d(
                        "CarInstrumentCluster with id = %d needs to be updated from line %d to line %d",
                        getId(), startIndex, startIndex + count - 1);
                updatePlaylistContent(startIndex, count);
            }
        });
    }

    private void updatePlaylistContent(int startIndex, int count) {
        // Negative starts and empty requests are dropped before the adapter is consulted.
        if (startIndex < 0 || count < 1) {
            sLogger.d("updatePlaylistContent(%s,%s) - invalid values. discarding...",
                    startIndex, count);
            return;
        }
        // With no adapter or an empty playlist nothing is pushed, and the request is not kept for
        // later.
        if (mAdapter != null && mAdapter.size() > 0) {
            sLogger.d("updatePlaylistContent(%s,%s) - available adaptersize: %s",
                    startIndex, count, mAdapter.size());
            // Requests reaching past the end are dropped, not clipped. With 10 rows, start 8 and
            // count 3 end at 11, so nothing is sent.
            if (startIndex > mAdapter.size()
                    || count > mAdapter.size()
                    || (startIndex + count) > mAdapter.size()) {
                sLogger.d(
                        "updatePlaylistContent(%s,%s) - invalid values. discarding...",
                        startIndex, count);
                return;
            }

            ((RhmiAdapterWrapper) Services.getInstance(getAppName(),
                    "RhmiAdapterWrapper")).updateListModel(mPlaylistModelId,
                            mAdapter, startIndex, count, false);
        } else {
            sLogger.d("updatePlaylistContent(%s,%s) - adapter not yet available",
                    startIndex, count);
        }
    }

    /**
     * Register a callback to be invoked when a playlist item is clicked.
     * 
     * @param listener
     *            the callback that will be invoked
     */
    public void setOnPlaylistItemClickListener(PlaylistItemClickListener listener)
            throws IllegalStateException {
        // Each call registers the shared action listener again. Only the last listener set here is
        // called.
        mPlaylistItemClickedListener = listener;
        ((RhmiActionDispatcher) Services.getInstance(getAppName(),
                "RhmiActionDispatcher")).addActionListener(mOnClickActionId,
                        mOnActionListener);

    }
}
