/*
 * Runs calls on car-side widgets, the notification centre, the phone and navigation inside
 * safeWrap or safeWrapAndReturn. Those wrappers log and drop an IllegalStateException from a
 * widget, but log and rethrow a ConnectionException. Most setters skip a null target and otherwise
 * forward one value, while postMessage uses evaluateMessage to route an Object to the setter that
 * fits the widget's runtime type. navigateToLocation is the one stateful path: it keeps a Handler
 * and a deadline in fields and reposts doNavigateToLocation every two seconds until about a minute
 * has passed, after first cancelling any earlier loop. Helpers call each other, so wrappers often
 * nest, and the innermost one handles a widget failure.
 */
package de.torvatec.connected.lib.a4a.common;

import android.content.Intent;
import android.os.Handler;

import com.sysalio.connected.CarApplication;
import com.sysalio.connected.internal.remoting.ConnectionException;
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
import com.sysalio.connected.ui.widget.CarRadioButton;
import com.sysalio.connected.ui.widget.CarRadioButtonGroup;
import com.sysalio.connected.ui.widget.CarToolbarButton;
import com.sysalio.connected.ui.widget.CarView;
import com.sysalio.connected.ui.widget.CarWidget;

import kotlin.jvm.functions.Function0;
import kotlin.text.Regex;
import kotlin.Unit;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.PatternSyntaxException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds no widget state; the only mutable fields belong to the navigation retry loop, so a second
 * navigateToLocation replaces the loop started by the first.
 */
public final class A4AHelper implements IA4AHelper {
   /**
    * Single logger named a4a, shared by both wrappers and by evaluateMessage for unsupported
    * types.
    */
   final Logger logger;
   /**
    * Used both as the delay between resends and as the margin kept before the deadline when
    * deciding whether another resend still fits.
    */
   final long RETRY_NAVIGATION_FREQUENCY_MS;
   private final long RETRY_NAVIGATION_DURATION_MS;
   /**
    * Non-null only while a retry loop is pending; doNavigateToLocation sets it back to null when
    * the loop ends.
    */
   Handler retryNavigationHandler;
   /**
    * Deadline in milliseconds since the epoch, set to the start time plus
    * RETRY_NAVIGATION_DURATION_MS.
    */
   long retryEndTimestamp;

   /**
    * Fixes both retry intervals: 2000 ms between attempts and 60000 ms overall.
    */
   public A4AHelper() {
      this.logger = LoggerFactory.getLogger("a4a");
      this.RETRY_NAVIGATION_FREQUENCY_MS = TimeUnit.SECONDS.toMillis(2L);
      this.RETRY_NAVIGATION_DURATION_MS = TimeUnit.MINUTES.toMillis(1L);
   }

   /**
    * An IllegalStateException from the widget is logged and swallowed, so a failing widget call
    * only produces a warning.
    */
   @Override
   public void postMessage(CarWidget widget, Object message) {
      this.safeWrap(() -> {
         A4AHelper.this.evaluateMessage(widget, message);
         return Unit.INSTANCE;
      });
   }

   /**
    * evaluateMessage throws IllegalStateException when args is empty, and since that happens
    * inside safeWrap, a call with no format arguments is only logged and leaves the widget
    * unchanged.
    */
   @Override
   public void postMessage(CarWidget widget, int textId, Object... args) {
      this.safeWrap(() -> {
         A4AHelper.this.evaluateMessage(widget, textId, Arrays.copyOf(args, args.length));
         return Unit.INSTANCE;
      });
   }

   /**
    * A null application makes this a no-op; otherwise the number is passed unchanged to the
    * connect manager.
    */
   @Override
   public void callNumber(CarApplication carApplication, String number) {
      this.safeWrap(() -> {
         if (carApplication != null) {
            carApplication.getConnectManager().callNumber(number);
         }
         return Unit.INSTANCE;
      });
   }

   @Override
   public void showStatusBarIcon(CarApplication carApplication, int imageId) {
      this.safeWrap(() -> {
         NotificationCenter.getInstance(carApplication).showStatusBarIcon(imageId);
         return Unit.INSTANCE;
      });
   }

   @Override
   public void hideStatusBarIcon(CarApplication carApplication) {
      this.safeWrap(() -> {
         NotificationCenter.getInstance(carApplication).hideStatusBarIcon();
         return Unit.INSTANCE;
      });
   }

   @Override
   public Notification createNotificationInNotificationCenter(CarApplication carApplication, String title, String text, NotificationCenter.Category category, int iconResId, int numericMessage, int titleResId, CarNotification.OnNotificationClickListener onClickListener) {
      // The result is null when the notification centre throws IllegalStateException, so callers
      // must handle a null Notification; a ConnectionException still propagates.
      Notification notification = this.safeWrapAndReturn(() -> NotificationCenter.getInstance(carApplication).notify(title, text, category, iconResId, numericMessage, titleResId, onClickListener));
      return notification;
   }

   @Override
   public void destroyNotification(CarApplication carApplication, Notification notification) {
      this.safeWrap(() -> {
         NotificationCenter.getInstance(carApplication).destroy(notification);
         return Unit.INSTANCE;
      });
   }

   @Override
   public void setAdapter(CarList list, CarListAdapter<?> adapter) {
      this.safeWrap(() -> {
         if (list != null) {
            list.setAdapter(adapter);
         }
         return Unit.INSTANCE;
      });
   }

   /**
    * Sets the icons first, then sets enabled state and selectability from the same flag, so a
    * disabled button also cannot be selected.
    */
   @Override
   public void setToolbarButtonEnabledStatus(CarToolbarButton button, boolean isEnabled, int originalIconResId, int disabledIconResId) {
      // -1 means the button has no icon to swap
      switch(originalIconResId) {
      case -1:
         // With no icon, any current image is cleared by passing a null byte array, and no
         // disabled image is set.
         this.safeWrap(() -> {
            if (button != null) {
               button.setImage((byte[]) null);
            }
            return Unit.INSTANCE;
         });
         break;
      default:
         // Both the normal and the disabled icon are installed before the enabled flag changes.
         this.safeWrap(() -> {
            if (button != null) {
               button.setImage(originalIconResId);
               button.setDisabledImage(disabledIconResId);
            }
            return Unit.INSTANCE;
         });
         break;
      }

      this.safeWrap(() -> {
         // setElementEnabled wraps itself again, so a widget failure there is caught by that inner
         // wrapper and setSelectable still runs.
         A4AHelper.this.setElementEnabled((CarWidget)button, isEnabled);
         if (button != null) {
            button.setSelectable(isEnabled);
         }
         return Unit.INSTANCE;
      });
   }

   /**
    * new Handler() binds to the calling thread's Looper, so this must be called from a thread that
    * has one, or the constructor throws.
    */
   @Override
   public void navigateToLocation(CarApplication carApplication, double latitude, double longitude, String cityAndStreetName) {
      this.logger.debug("Sending location (lat = " + latitude + ", lon = " + longitude + ", name = " + cityAndStreetName + ") to HMI navigation");
      Handler previousHandler = this.retryNavigationHandler;
      if (previousHandler != null) {
         // Passing null removes every pending callback and message, so the old loop's queued
         // resend for the previous destination never runs.
         previousHandler.removeCallbacksAndMessages(null);
      }

      this.retryNavigationHandler = new Handler();
      // The deadline is set before the first post so the first attempt already sees the new
      // window.
      this.retryEndTimestamp = System.currentTimeMillis() + this.RETRY_NAVIGATION_DURATION_MS;
      Handler handler = this.retryNavigationHandler;
      if (handler != null) {
         // The first attempt is posted with no delay; later ones are queued by the runnable
         // itself.
         handler.post(this.doNavigateToLocation(carApplication, latitude, longitude, cityAndStreetName));
      }
   }

   /**
    * Each call builds a fresh runnable for one attempt, and each attempt schedules a new runnable
    * with the same arguments rather than reusing itself.
    */
   final Runnable doNavigateToLocation(CarApplication carApplication, double latitude, double longitude, String cityAndStreetName) {
      // Sends the destination to the car and keeps resending it until the retry window has passed
      Runnable runnable = () -> {
         // A new Intent is built on every attempt, carrying the name and the coordinates as extras
         // under fixed keys.
         Intent intent = new Intent("PoiSearch");
         intent.putExtra("destinationName", cityAndStreetName);
         intent.putExtra("destinationLatitude", latitude);
         intent.putExtra("destinationLongitude", longitude);
         carApplication.getConnectManager().sendIntentToCar(intent);
         // Reads the field at run time, so the resend goes to whichever handler is current.
         Handler handler = A4AHelper.this.retryNavigationHandler;
         // Another resend is queued only if it would still fall before the deadline. With start t
         // and deadline t+60000, at t+56000 the test 60000 > 58000 passes and one more is posted.
         // At t+58000 the test 60000 > 60000 fails, so about 30 intents are sent in all, or fewer
         // if Handler delays drift.
         if (handler != null && A4AHelper.this.retryEndTimestamp > System.currentTimeMillis() + A4AHelper.this.RETRY_NAVIGATION_FREQUENCY_MS) {
            handler.postDelayed(A4AHelper.this.doNavigateToLocation(carApplication, latitude, longitude, cityAndStreetName), A4AHelper.this.RETRY_NAVIGATION_FREQUENCY_MS);
            return;
         }

         if (handler != null) {
            // Loop over: pending callbacks are dropped and the field is cleared, so the next
            // navigateToLocation starts with a new Handler.
            handler.removeCallbacksAndMessages(null);
         }

         A4AHelper.this.retryNavigationHandler = null;
      };
      return runnable;
   }

   @Override
   public void setButtonIcon(CarButton button, int iconId) {
      this.safeWrap(() -> {
         if (button != null) {
            button.setImage(iconId);
         }
         return Unit.INSTANCE;
      });
   }

   @Override
   public void setButtonTooltip(CarToolbarButton button, int tooltipId) {
      this.safeWrap(() -> {
         if (button != null) {
            button.setTooltip(tooltipId);
         }
         return Unit.INSTANCE;
      });
   }

   /**
    * Each widget gets its own safeWrap, so one failing widget does not stop the rest; the list is
    * iterated outside any wrapper, so a null list throws to the caller.
    */
   @Override
   public void setElementsVisibility(List<? extends CarWidget> widgetList, final boolean isVisible) {
      Iterable<? extends CarWidget> widgets = widgetList;
      Iterator<? extends CarWidget> iterator = widgets.iterator();

      while(iterator.hasNext()) {
         final CarWidget widget = iterator.next();
         this.safeWrap(() -> {
            A4AHelper.this.setElementVisibility(widget, isVisible);
            return Unit.INSTANCE;
         });
      }
   }

   @Override
   public void setElementsVisibilityById(CarActivity carActivity, List<Integer> elements, final boolean isVisible) {
      Iterable<Integer> elementIds = elements;
      Iterator<Integer> iterator = elementIds.iterator();

      while(iterator.hasNext()) {
         // Unboxing happens outside the wrapper, so a null entry in the list throws to the caller.
         final int elementId = iterator.next();
         this.safeWrap(() -> {
            // If findWidgetById returns null, setElementVisibility skips it, so an unmatched id
            // changes nothing.
            CarWidget widget = carActivity.findWidgetById(elementId);
            A4AHelper.this.setElementVisibility(widget, isVisible);
            return Unit.INSTANCE;
         });
      }
   }

   @Override
   public void setElementVisibility(CarWidget carWidget, boolean isVisible) {
      this.safeWrap(() -> {
         if (carWidget != null) {
            carWidget.setVisible(isVisible);
         }
         return Unit.INSTANCE;
      });
   }

   @Override
   public void setElementEnabled(CarWidget carWidget, boolean isEnabled) {
      this.safeWrap(() -> {
         if (carWidget != null) {
            carWidget.setEnabled(isEnabled);
         }
         return Unit.INSTANCE;
      });
   }

   /**
    * Selectability follows the enabled flag, the same as the last step of
    * setToolbarButtonEnabledStatus.
    */
   @Override
   public void setElementEnabledAndSelectable(CarWidget carWidget, boolean isEnabled) {
      this.safeWrap(() -> {
         A4AHelper.this.setElementEnabled(carWidget, isEnabled);
         if (carWidget != null) {
            carWidget.setSelectable(isEnabled);
         }
         return Unit.INSTANCE;
      });
   }

   /**
    * elementId is handed to the activity as is; a null activity does nothing.
    */
   @Override
   public void focus(CarActivity activity, int elementId) {
      this.safeWrap(() -> {
         if (activity != null) {
            activity.focus(elementId);
         }
         return Unit.INSTANCE;
      });
   }

   /**
    * Pairs with stopWaitingAnimation; both skip a null label.
    */
   @Override
   public void startWaitingAnimation(CarLabel label) {
      this.safeWrap(() -> {
         if (label != null) {
            label.startWaitingAnimation();
         }
         return Unit.INSTANCE;
      });
   }

   @Override
   public void stopWaitingAnimation(CarLabel label) {
      this.safeWrap(() -> {
         if (label != null) {
            label.stopWaitingAnimation();
         }
         return Unit.INSTANCE;
      });
   }

   /**
    * Calls setEnabled on the button directly, unlike setElementEnabledAndSelectable, so
    * selectability is left as it is.
    */
   @Override
   public void setButtonStatus(CarButton button, boolean enabled) {
      this.safeWrap(() -> {
         if (button != null) {
            button.setEnabled(enabled);
         }
         return Unit.INSTANCE;
      });
   }

   /**
    * This and the listener setters below replace the listener on a non-null widget; a null
    * listener is forwarded unchanged.
    */
   @Override
   public void setOnClickListener(CarButton button, CarButton.OnClickListener listener) {
      this.safeWrap(() -> {
         if (button != null) {
            button.setOnClickListener(listener);
         }
         return Unit.INSTANCE;
      });
   }

   @Override
   public void setOnItemClickListener(CarList list, CarList.OnItemClickListener listener) {
      this.safeWrap(() -> {
         if (list != null) {
            list.setOnItemClickListener(listener);
         }
         return Unit.INSTANCE;
      });
   }

   @Override
   public void setOnItemSelectedListener(CarList list, CarList.OnItemSelectedListener listener) {
      this.safeWrap(() -> {
         if (list != null) {
            list.setOnItemSelectedListener(listener);
         }
         return Unit.INSTANCE;
      });
   }

   @Override
   public void setOnInputKeyListener(CarInput input, CarInput.OnInputKeyListener listener) {
      this.safeWrap(() -> {
         if (input != null) {
            input.setOnInputKeyListener(listener);
         }
         return Unit.INSTANCE;
      });
   }

   @Override
   public void setOnInputSuggestionListener(CarInput input, CarInput.OnInputSuggestionListener listener) {
      this.safeWrap(() -> {
         if (input != null) {
            input.setOnInputSuggestionListener(listener);
         }
         return Unit.INSTANCE;
      });
   }

   /**
    * upper goes straight to the list and is not passed through stripEmojiCharacters or
    * stringForHeadUnit.
    */
   @Override
   public void setListEntertainmentDetailsPreview(CarList list, String upper, int lower) {
      this.safeWrap(() -> {
         if (list != null) {
            list.setEntertainmentDetailsPreview(upper, lower);
         }
         return Unit.INSTANCE;
      });
   }

   @Override
   public <T> void clearCarListAdapter(CarListAdapter<T> adapter) {
      this.safeWrap(() -> {
         if (adapter != null) {
            adapter.clear();
         }
         return Unit.INSTANCE;
      });
   }

   @Override
   public <T> void addToCarListAdapter(CarListAdapter<T> adapter, T element) {
      this.safeWrap(() -> {
         if (adapter != null) {
            adapter.add(element);
         }
         return Unit.INSTANCE;
      });
   }

   /**
    * Bulk variant: addAll receives the rows list itself.
    */
   @Override
   public <T> void addToCarListAdapter(CarListAdapter<T> adapter, List<? extends T> rows) {
      this.safeWrap(() -> {
         if (adapter != null) {
            adapter.addAll(rows);
         }
         return Unit.INSTANCE;
      });
   }

   /**
    * left and top go straight to setPosition with no range check here.
    */
   @Override
   public void changeImagePosition(CarImage carImage, int left, int top) {
      this.safeWrap(() -> {
         if (carImage != null) {
            carImage.setPosition(left, top);
         }
         return Unit.INSTANCE;
      });
   }

   @Override
   public void setOnCheckedChangedListener(CarRadioButtonGroup radioButtonGroup, CarRadioButtonGroup.OnCheckedChangedListener listener) {
      this.safeWrap(() -> {
         if (radioButtonGroup != null) {
            radioButtonGroup.setOnCheckedChangedListener(listener);
         }
         return Unit.INSTANCE;
      });
   }

   /**
    * id is passed to check unchanged.
    */
   @Override
   public void checkRadioButtonGroupItem(CarRadioButtonGroup radioButtonGroup, int id) {
      this.safeWrap(() -> {
         if (radioButtonGroup != null) {
            radioButtonGroup.check(id);
         }
         return Unit.INSTANCE;
      });
   }

   // Removes symbol characters; on a regex failure the text is returned unchanged
   private final String stripEmojiCharacters(String text) {
      try {
         // \p{IsSo} matches Unicode Other Symbol characters, which covers most emoji, so "Hi ✓"
         // becomes "Hi ". Null in gives null out, and stringForHeadUnit then turns that null into
         // --.
         return text != null ? new Regex("[\\p{IsSo}]").replace(text, "") : null;
      } catch (PatternSyntaxException e) {
         return text;
      }
   }

   /**
    * Keeps a label from showing blank: a message made only of symbols is stripped to an empty
    * string and then shown as --.
    */
   private final String stringForHeadUnit(String text) {
      if (text == null || text.length() == 0) {
         return "--";
      }
      return text;
   }

   /**
    * Dispatches on the widget type first, then on the message type. The first matching instanceof
    * wins, so order matters if one widget class extends another. Only CarLabel strings are cleaned
    * by stripEmojiCharacters and stringForHeadUnit; other widgets get strings as given, and
    * CarInput accepts no Integer.
    */
   private final void evaluateMessage(CarWidget widget, Object message) {
      if (widget instanceof CarLabel) {
         if (message instanceof Integer) {
            ((CarLabel) widget).setText(((Integer) message).intValue());
         } else if (message instanceof String) {
            ((CarLabel) widget).setText(this.stringForHeadUnit(this.stripEmojiCharacters((String) message)));
         } else {
            this.logger.warn("Unknown message type.");
         }
      } else if (widget instanceof CarImage) {
         // Images accept an Integer, an InputStream or a raw byte array; anything else is logged.
         if (message instanceof Integer) {
            ((CarImage) widget).setImage(((Integer) message).intValue());
         } else if (message instanceof InputStream) {
            ((CarImage) widget).setImage((InputStream) message);
         } else if (message instanceof byte[]) {
            ((CarImage) widget).setImage((byte[]) message);
         } else {
            this.logger.warn("Unknown message type.");
         }
      } else if (widget instanceof CarView) {
         if (message instanceof Integer) {
            ((CarView) widget).setText(((Integer) message).intValue());
         } else if (message instanceof String) {
            ((CarView) widget).setText((String) message);
         } else {
            this.logger.warn("Unknown message type.");
         }
      } else if (widget instanceof CarInput) {
         if (message instanceof String) {
            ((CarInput) widget).setInputText((String) message);
         } else {
            this.logger.warn("Unknown message type.");
         }
      } else if (widget instanceof CarButton) {
         if (message instanceof Integer) {
            ((CarButton) widget).setText(((Integer) message).intValue());
         } else if (message instanceof String) {
            ((CarButton) widget).setText((String) message);
         } else {
            this.logger.warn("Unknown message type.");
         }
      } else if (widget instanceof CarRadioButton) {
         if (message instanceof Integer) {
            ((CarRadioButton) widget).setText(((Integer) message).intValue());
         } else if (message instanceof String) {
            ((CarRadioButton) widget).setText((String) message);
         } else {
            this.logger.warn("Unknown message type.");
         }
      } else {
         this.logger.warn("Unsupported widget type.");
      }
   }

   /**
    * Only labels and buttons support formatted text, and the args array is copied again before it
    * reaches the widget.
    */
   private final void evaluateMessage(CarWidget widget, int textId, Object... args) {
      if (args.length == 0) {
         // Caught by the safeWrap around postMessage, so it ends as a warning in the log.
         throw new IllegalStateException("No arguments given");
      }

      if (widget instanceof CarLabel) {
         ((CarLabel) widget).setText(textId, Arrays.copyOf(args, args.length));
      } else if (widget instanceof CarButton) {
         ((CarButton) widget).setText(textId, Arrays.copyOf(args, args.length));
      } else {
         this.logger.warn("Unsupported widget type.");
      }
   }

   // Connection loss is logged and rethrown; failed widget calls are only logged
   final void safeWrap(Function0<Unit> block) {
      // Only these two exception types are handled; any other, such as a NullPointerException,
      // reaches the caller. ConnectionException must be unchecked, since it is caught and rethrown
      // around Function0.invoke, which declares no checked exceptions.
      try {
         block.invoke();
      } catch (ConnectionException e) {
         this.logger.error("A4A Connection down", e);
         throw e;
      } catch (IllegalStateException e) {
         this.logger.warn("Communication with CarWidget failed", e);
      }
   }

   /**
    * Same handling as safeWrap, but it yields the block's value, or null when an
    * IllegalStateException was logged.
    */
   private final <T> T safeWrapAndReturn(Function0<? extends T> block) {
      try {
         return block.invoke();
      } catch (ConnectionException e) {
         this.logger.error("A4A Connection down", e);
         throw e;
      } catch (IllegalStateException e) {
         this.logger.warn("Communication with CarWidget failed", e);
         return null;
      }
   }
}
