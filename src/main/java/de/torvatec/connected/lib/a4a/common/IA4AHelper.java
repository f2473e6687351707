/*
 * Groups calls for phone actions (calls, navigation), status bar icons, notification-centre
 * entries, widget visibility and enabled state, focus and waiting animations, listeners, list
 * adapters, image position and radio groups. Most calls take the widget, list or CarApplication
 * they act on as their first argument.
 */
package de.torvatec.connected.lib.a4a.common;

import com.sysalio.connected.CarApplication;
import com.sysalio.connected.internal.ui.NotificationCenter;
import com.sysalio.connected.internal.ui.notifcation.Notification;
import com.sysalio.connected.ui.CarActivity;
import com.sysalio.connected.ui.widget.CarButton;
import com.sysalio.connected.ui.widget.CarImage;
import com.sysalio.connected.ui.widget.CarInput;
import com.sysalio.connected.ui.widget.CarLabel;
import com.sysalio.connected.ui.widget.CarList;
import com.sysalio.connected.ui.widget.CarListAdapter;
import com.sysalio.connected.ui.widget.CarNotification;
import com.sysalio.connected.ui.widget.CarRadioButtonGroup;
import com.sysalio.connected.ui.widget.CarToolbarButton;
import com.sysalio.connected.ui.widget.CarWidget;
import java.util.List;

/**
 * Facade over car widget, list, notification and navigation calls, so that car screens and services
 * need not handle widget-level failures themselves.
 */
public interface IA4AHelper {

    /**
     * Posts a message object to a widget; the overload below takes a text resource id with format
     * arguments instead.
     */
    void postMessage(CarWidget widget, Object message);

    void postMessage(CarWidget widget, int textId, Object... args);

    void callNumber(CarApplication carApplication, String number);

    void showStatusBarIcon(CarApplication carApplication, int imageId);

    void hideStatusBarIcon(CarApplication carApplication);

    /**
     * Takes both literal strings and resource ids for title and icon, plus a number and a click
     * listener; the returned Notification is what destroyNotification takes back.
     */
    Notification createNotificationInNotificationCenter(CarApplication carApplication, String title, String text, NotificationCenter.Category category, int iconResId, int numericMessage, int titleResId, CarNotification.OnNotificationClickListener onClickListener);

    void destroyNotification(CarApplication carApplication, Notification notification);

    void setAdapter(CarList list, CarListAdapter<?> adapter);

    /**
     * Takes both the normal and the disabled icon ids, so the button can be given the icon that
     * matches isEnabled.
     */
    void setToolbarButtonEnabledStatus(CarToolbarButton button, boolean isEnabled, int originalIconResId, int disabledIconResId);

    /**
     * NavigateToDestinationAction calls this with a LatLng split into latitude and longitude, and
     * the destination name as the label.
     */
    void navigateToLocation(CarApplication carApplication, double latitude, double longitude, String cityAndStreetName);

    void setButtonIcon(CarButton button, int iconId);

    void setButtonTooltip(CarToolbarButton button, int tooltipId);

    /**
     * Visibility can be set for a list of widgets, for element ids within one activity, or for a
     * single widget.
     */
    void setElementsVisibility(List<? extends CarWidget> widgetList, boolean isVisible);

    void setElementsVisibilityById(CarActivity carActivity, List<Integer> elements, boolean isVisible);

    void setElementVisibility(CarWidget carWidget, boolean isVisible);

    void setElementEnabled(CarWidget carWidget, boolean isEnabled);

    /**
     * Unlike setElementEnabled, this also names the widget's selectable state together with its
     * enabled state.
     */
    void setElementEnabledAndSelectable(CarWidget carWidget, boolean isEnabled);

    /**
     * The target element is given by its id within the activity.
     */
    void focus(CarActivity activity, int elementId);

    /**
     * Pairs with stopWaitingAnimation on the same label.
     */
    void startWaitingAnimation(CarLabel label);

    void stopWaitingAnimation(CarLabel label);

    void setButtonStatus(CarButton button, boolean enabled);

    void setOnClickListener(CarButton button, CarButton.OnClickListener listener);

    void setOnItemClickListener(CarList list, CarList.OnItemClickListener listener);

    void setOnItemSelectedListener(CarList list, CarList.OnItemSelectedListener listener);

    void setOnInputKeyListener(CarInput input, CarInput.OnInputKeyListener listener);

    void setOnInputSuggestionListener(CarInput input, CarInput.OnInputSuggestionListener listener);

    /**
     * The upper detail is passed as text and the lower one as an int.
     */
    void setListEntertainmentDetailsPreview(CarList list, String upper, int lower);

    <T> void clearCarListAdapter(CarListAdapter<T> adapter);

    <T> void addToCarListAdapter(CarListAdapter<T> adapter, T element);

    <T> void addToCarListAdapter(CarListAdapter<T> adapter, List<? extends T> rows);

    /**
     * Moves the image to the given left and top position.
     */
    void changeImagePosition(CarImage carImage, int left, int top);

    void setOnCheckedChangedListener(CarRadioButtonGroup radioButtonGroup, CarRadioButtonGroup.OnCheckedChangedListener listener);

    /**
     * Checks the group item that has the given id.
     */
    void checkRadioButtonGroupItem(CarRadioButtonGroup radioButtonGroup, int id);
}
