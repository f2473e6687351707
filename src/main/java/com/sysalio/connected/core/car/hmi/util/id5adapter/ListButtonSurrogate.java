package com.sysalio.connected.core.car.hmi.util.id5adapter;

import android.content.Context;

import com.sysalio.connected.car.internal.remoting.gen.CarSdkSender;
import com.sysalio.connected.car.internal.remoting.res.CarResourceProvider;
import com.sysalio.connected.internal.util.Logger;
import com.sysalio.connected.core.car.R;
import com.sysalio.connected.core.car.hmi.model.PlaylistItem;
import com.sysalio.connected.core.car.remoting.CoreManagerProvider;

/**
 * Button surrogate for compatibility provision.
 * 
 */
public class ListButtonSurrogate extends PlaylistItem {

    /**
     * Represents different types of buttons.
     * 
     */
    public static enum ButtonType {
        /**
         * Represents previous button..
         */
        PREVIOUS,
        /**
         * Represents track button.
         */
        TRACK,
        /**
         * Represents next button.
         */
        NEXT
    }

    /**
     * Represents a click listener interface for a button.
     * 
     */
    public interface OnSurrogateClickListener {

        /**
         * Called when this button is pressed.
         * 
         * @param context
         *            The SDK messaging interface.
         * @param type
         *            The button being pressed.
         * @return True for consuming this pressing or False to pass it to other
         *         buttons.
         */
        boolean onSurrogateClick(CarSdkSender context, ButtonType type);
    }

    private ButtonType mType;
    private OnSurrogateClickListener mListener;
    private final String mAppId;

    private static final Logger sLogger = Logger
            .getLogger("connected.car.core");

    /**
     * Creates a new instance.
     * 
     * @param type the button type
     * @param appId the application ID
     */
    public ListButtonSurrogate(ButtonType type, String appId, String trackName) {
        // Type and app id must be set before getIconId and getName, because both read them.
        mType = type;
        mAppId = appId;

        leftImage = getIconId();
        // The label is fixed at construction. After a language change, a new surrogate is needed
        // to pick up new strings.
        this.trackName = getName(trackName);
        isAnimationEnabled = false;
        isItemEnabled = true;
    }

    /**
     * Sets the callback invoked when the button is pressed.
     * 
     * @param listener The callback.
     */
    public void setOnClickListener(OnSurrogateClickListener listener) {
        mListener = listener;
    }

    /**
     * Shall be called when the button is pressed.
     */
    public boolean onClick(CarSdkSender context) {
        sLogger.d("onClick(%s, %s, %s)", mType, trackName, mAppId);
        // setOnClickListener must have been called first, because the listener is used without a
        // check.
        return mListener.onSurrogateClick(context, mType);
    }

    /**
     * The drawable is resolved for the head unit version of the manager registered under mAppId.
     * It stays 0 for an unhandled type.
     */
    private int getIconId() {
        int res = 0;
        switch (mType) {
            case PREVIOUS:
                res = CarResourceProvider.getVersion(CoreManagerProvider.INSTANCE.getManager(
                        mAppId).getVersionId()).getDrawable(
                        "PLAYERSCREEN_ICON_TOOLBAR_6");
                break;
            case NEXT:
                res = CarResourceProvider.getVersion(CoreManagerProvider.INSTANCE.getManager(
                        mAppId).getVersionId()).getDrawable(
                        "PLAYERSCREEN_ICON_TOOLBAR_7");
                break;
            case TRACK:
                res = CarResourceProvider.getVersion(CoreManagerProvider.INSTANCE.getManager(
                        mAppId).getVersionId()).getDrawable(
                        "PLAYERSCREEN_ICON_CHECKMARK_65X51");
                break;
            default:
                break;
        }
        return res;
    }

    private String getName(String trackName) {
        String res = "";
        Context context = CoreManagerProvider.INSTANCE.getManager(mAppId)
                .getApplication().getAndroidContext();

        // The trackName argument is used only for TRACK. PREVIOUS and NEXT take localized strings
        // from the application's Android context.
        switch (mType) {
            case PREVIOUS:
                res = context.getString(R.string.SID_CE_PLAYER_PREVIOUS_TRACK);
                break;
            case NEXT:
                res = context.getString(R.string.SID_CE_PLAYER_NEXT_TRACK);
                break;
            case TRACK:
                // A null track name becomes an empty label, never null.
                res = trackName != null ? trackName : "";
                break;
            default:
                break;
        }
        return res;
    }

}
