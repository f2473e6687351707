/*
 * Turns an application's call for a widget ident into a change of that widget: the ident is looked
 * up in the core manager, whose objects the screens registered, and the change is posted to the
 * car thread. Text, image, tooltip and position changes also tell the listeners registered for the
 * widget's numeric id, on the caller's thread, right after posting. Visibility, enabled and
 * selectable changes tell no one. An ident that maps to nothing is ignored.
 */
package com.sysalio.connected.core.car.hmi.util;

import com.sysalio.connected.core.car.remoting.CoreManager;
import com.sysalio.connected.internal.util.Logger;
import com.sysalio.connected.ui.widget.CarButton;
import com.sysalio.connected.ui.widget.CarGauge;
import com.sysalio.connected.ui.widget.CarImage;
import com.sysalio.connected.ui.widget.CarLabel;
import com.sysalio.connected.ui.widget.CarToolbarButton;
import com.sysalio.connected.ui.widget.CarWidget;
import com.sysalio.connected.ui.widget.id5.CarProgressBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Sets what a third-party application gives for a widget of its basecore screens (looked up by
 * its ident in the core manager) on the car thread, and tells the listeners of that widget id
 * the value set.
 */
public class CarWidgetUpdater {

    private static final Logger logger = Logger.getLogger("connected.car.core");

    /** Told when a widget of the id it listens to got a new value from the application. */
    public interface OnCarWidgetUpdatedListener {
        /**
         * The value is the String, byte[] or boxed Integer that was passed to the setter.
         */
        void onCarWidgetUpdated(CarWidget widget, Object value);
    }

    protected final CoreManager mCoreManager;

    /** Listeners by widget id. */
    protected final Map<Integer, List<OnCarWidgetUpdatedListener>> mListeners = new HashMap<Integer, List<OnCarWidgetUpdatedListener>>();

    public CarWidgetUpdater(CoreManager coreManager) {
        mCoreManager = coreManager;
    }

    /**
     * Listeners are appended, never replaced, so adding one listener twice makes it called twice
     * per update; the key is the widget's id, not its ident.
     */
    public void setOnCarWidgetUpdatedListener(OnCarWidgetUpdatedListener listener, int widgetId) {
        List<OnCarWidgetUpdatedListener> listeners = mListeners.get(widgetId);
        if (listeners == null) {
            listeners = new ArrayList<OnCarWidgetUpdatedListener>();
            mListeners.put(widgetId, listeners);
        }
        listeners.add(listener);
    }

    /** The text of a label, button or gauge. */
    public void setText(String ident, final String text) {
        // The cast fails with ClassCastException if something other than a CarWidget was stored
        // under this ident.
        final CarWidget widget = (CarWidget) mCoreManager.getObject(ident);
        logger.d("setText(%s, %s) -> %s", ident, text, widget);
        if (widget == null) {
            return;
        }
        // The widget changes only when the car thread runs this, so the listeners told below may
        // hear of the value before the car shows it.
        mCoreManager.getApplication().runOnCarThread(new Runnable() {
            @Override
            public void run() {
                // A widget of any other type keeps its text, yet its listeners are still told the
                // new text.
                if (widget instanceof CarLabel) {
                    ((CarLabel) widget).setText(text);
                } else if (widget instanceof CarButton) {
                    ((CarButton) widget).setText(text);
                } else if (widget instanceof CarGauge) {
                    ((CarGauge) widget).setText(text);
                }
            }
        });
        notifyUpdated(widget, text);
    }

    /** The image data of an image, button or gauge. */
    public void setImage(String ident, final byte[] image) {
        final CarWidget widget = (CarWidget) mCoreManager.getObject(ident);
        if (widget == null) {
            return;
        }
        mCoreManager.getApplication().runOnCarThread(new Runnable() {
            @Override
            public void run() {
                // Other widget types are left unchanged, but notifyUpdated still reports the image
                // data.
                if (widget instanceof CarImage) {
                    ((CarImage) widget).setImage(image);
                } else if (widget instanceof CarButton) {
                    ((CarButton) widget).setImage(image);
                } else if (widget instanceof CarGauge) {
                    ((CarGauge) widget).setImage(image);
                }
            }
        });
        notifyUpdated(widget, image);
    }

    /** The image id of an image, button or gauge. */
    public void setImage(String ident, final int imageId) {
        final CarWidget widget = (CarWidget) mCoreManager.getObject(ident);
        if (widget == null) {
            return;
        }
        mCoreManager.getApplication().runOnCarThread(new Runnable() {
            @Override
            public void run() {
                // The id is handed on as it is; other widget types ignore it while listeners still
                // receive it boxed.
                if (widget instanceof CarImage) {
                    ((CarImage) widget).setImage(imageId);
                } else if (widget instanceof CarButton) {
                    ((CarButton) widget).setImage(imageId);
                } else if (widget instanceof CarGauge) {
                    ((CarGauge) widget).setImage(imageId);
                }
            }
        });
        notifyUpdated(widget, imageId);
    }

    public void setTooltip(String ident, final String text) {
        final CarWidget widget = (CarWidget) mCoreManager.getObject(ident);
        // instanceof is false for null too, so a missing widget or one that is not a toolbar
        // button gets no post and no notification.
        if (widget instanceof CarToolbarButton) {
            mCoreManager.getApplication().runOnCarThread(new Runnable() {
                @Override
                public void run() {
                    ((CarToolbarButton) widget).setToolTipText(text);
                }
            });
            notifyUpdated(widget, text);
        }
    }

    /** The position of a gauge, or of a progress bar in percent. */
    public void setPosition(String ident, final int position) {
        final CarWidget widget = (CarWidget) mCoreManager.getObject(ident);
        if (widget == null) {
            return;
        }
        mCoreManager.getApplication().runOnCarThread(new Runnable() {
            @Override
            public void run() {
                // A gauge takes the position as it is; a progress bar takes a fraction, so 45
                // becomes 0.45f, the percent CoreManager.setPlaybackPosition derives from progress
                // 0.45.
                if (widget instanceof CarGauge) {
                    ((CarGauge) widget).setValue(position);
                } else if (widget instanceof CarProgressBar) {
                    ((CarProgressBar) widget).setPlaybackProgress(position / 100f);
                }
            }
        });
        notifyUpdated(widget, position);
    }

    /**
     * No listener is told of visibility, nor below of enabled or selectable changes.
     */
    public void setVisible(String ident, final boolean visible) {
        final CarWidget widget = (CarWidget) mCoreManager.getObject(ident);
        if (widget != null) {
            mCoreManager.getApplication().runOnCarThread(new Runnable() {
                @Override
                public void run() {
                    widget.setVisible(visible);
                }
            });
        }
    }

    public void setEnabled(String ident, final boolean enabled) {
        final CarWidget widget = (CarWidget) mCoreManager.getObject(ident);
        if (widget != null) {
            mCoreManager.getApplication().runOnCarThread(new Runnable() {
                @Override
                public void run() {
                    widget.setEnabled(enabled);
                }
            });
        }
    }

    public void setSelectable(String ident, final boolean selectable) {
        final CarWidget widget = (CarWidget) mCoreManager.getObject(ident);
        if (widget != null) {
            mCoreManager.getApplication().runOnCarThread(new Runnable() {
                @Override
                public void run() {
                    widget.setSelectable(selectable);
                }
            });
        }
    }

    private void notifyUpdated(CarWidget widget, Object value) {
        // Listeners are looked up by the id of the widget found for the ident, so different idents
        // for one widget reach the same listeners.
        List<OnCarWidgetUpdatedListener> listeners = mListeners.get(widget.getId());
        if (listeners != null) {
            // Iterating a copy lets a listener add listeners for this id while being called,
            // without a ConcurrentModificationException.
            for (OnCarWidgetUpdatedListener listener : new ArrayList<OnCarWidgetUpdatedListener>(listeners)) {
                listener.onCarWidgetUpdated(widget, value);
            }
        }
    }
}
