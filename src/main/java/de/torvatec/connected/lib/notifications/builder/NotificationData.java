/*
 * Holds every setting of one notification and turns it into an Android Notification in build().
 * All four constructors end in the full one, which stores its arguments as given. Setters for
 * small icon, text and color can change those fields after construction, and build() reads the
 * current values, so a later setter call affects the next build. Sound, vibration and lights are
 * applied only when silent is false, while color, auto-cancel, priority, visibility and timestamp
 * are set on every build.
 */
package de.torvatec.connected.lib.notifications.builder;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.ContextCompat;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.BaseApplication;
import de.torvatec.connected.lib.common.apilevel.ApiLevel;
import de.torvatec.connected.lib.common.kotlin_extensions.BooleanExtensionsKt;
import de.torvatec.connected.lib.common.kotlin_extensions.GenericExtensionsKt;
import de.torvatec.connected.lib.common.kotlin_extensions.StringExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

/**
 * Contains data needed to build notifications.
 */
public final class NotificationData extends NotificationAbstraction {
    private final Context context;
    private final ApiLevel apiLevel;
    private int notificationId;
    private String tag;
    private Integer smallIcon;
    private Integer largeIconResId;
    private int priority;
    private boolean autoCancel;
    private boolean bigTextStyle;
    private String title;
    private String text;
    private PendingIntent contentIntent;
    private Integer soundResId;
    private Uri sound;
    private long[] vibrationPattern;
    private int colorResId;
    private ArrayList<Notification.Action> actions;
    private int visibility;
    private boolean silent;
    private int routeCondition;

    /**
     * LED blink timing handed to setLights in build(): 1000 ms on, 5000 ms off, applied only to
     * non-silent notifications.
     */
    private final int ledOnMillis = 1000; // 1 sec
    private final int ledOffMillis = 5000; // 5 sec

    /**
     * Takes no defensive copies and does no checks. Null tag, icons, strings, intent and sound
     * fields are allowed, since build() skips them. actions must be non-null, because build()
     * iterates it with a for-each loop.
     */
    public NotificationData(Context context, ApiLevel apiLevel, int notificationId, String tag,
                            Integer smallIcon, Integer largeIconResId, int priority, boolean autoCancel, boolean bigTextStyle,

                            String title, String text, PendingIntent contentIntent,
                            Integer soundResId, Uri sound, long[] vibrationPattern, int colorResId,
                            ArrayList<Notification.Action> actions, int visibility, boolean silent) {
        this.context = context;
        this.apiLevel = apiLevel;
        this.notificationId = notificationId;
        this.tag = tag;
        this.smallIcon = smallIcon;
        this.largeIconResId = largeIconResId;
        this.priority = priority;
        this.autoCancel = autoCancel;
        this.bigTextStyle = bigTextStyle;
        this.title = title;
        this.text = text;
        this.contentIntent = contentIntent;
        this.soundResId = soundResId;
        this.sound = sound;
        this.vibrationPattern = vibrationPattern;
        this.colorResId = colorResId;
        this.actions = actions;
        this.visibility = visibility;
        this.silent = silent;
    }

    /**
     * Visibility and silence at their defaults (public, not silent).
     */
    public NotificationData(Context context, ApiLevel apiLevel, int notificationId, String tag,
                            Integer smallIcon, Integer largeIconResId, int priority, boolean autoCancel, boolean bigTextStyle,
                            String title, String text, PendingIntent contentIntent,
                            Integer soundResId, Uri sound, long[] vibrationPattern, int colorResId,
                            ArrayList<Notification.Action> actions) {
        this(context, apiLevel, notificationId, tag, smallIcon, largeIconResId, priority, autoCancel, bigTextStyle,
                title, text, contentIntent, soundResId, sound, vibrationPattern, colorResId, actions, 1, false);
    }

    /**
     * Each set bit i of defaults (counting the arguments from 0) puts argument i at the default the
     * three-argument constructor gives it; the marker is unused.
     */
    public NotificationData(Context context, ApiLevel apiLevel, int notificationId, String tag,
                            Integer smallIcon, Integer largeIconResId, int priority, boolean autoCancel, boolean bigTextStyle,
                            String title, String text, PendingIntent contentIntent,
                            Integer soundResId, Uri sound, long[] vibrationPattern, int colorResId,
                            ArrayList<Notification.Action> actions, int visibility, boolean silent, int defaults, Object marker) {
        // Bits 0 to 2 are never tested, so context, apiLevel and notificationId always pass
        // through. For the booleans a set bit forces autoCancel and bigTextStyle to true but
        // silent to false. Example: defaults = (1<<9)|(1<<18) = 262656 nulls the title, forces
        // silent to false and passes every other argument unchanged.
        this(context, apiLevel, notificationId,
                (defaults & 1 << 3) != 0 ? null : tag,
                (defaults & 1 << 4) != 0 ? null : smallIcon,
                (defaults & 1 << 5) != 0 ? null : largeIconResId,
                (defaults & 1 << 6) != 0 ? 0 : priority,
                (defaults & 1 << 7) != 0 || autoCancel,
                (defaults & 1 << 8) != 0 || bigTextStyle,
                (defaults & 1 << 9) != 0 ? null : title,
                (defaults & 1 << 10) != 0 ? null : text,
                (defaults & 1 << 11) != 0 ? null : contentIntent,
                (defaults & 1 << 12) != 0 ? null : soundResId,
                (defaults & 1 << 13) != 0 ? null : sound,
                (defaults & 1 << 14) != 0 ? new long[]{0, 200} : vibrationPattern,
                (defaults & 1 << 15) != 0 ? R.color.transparent : colorResId,
                (defaults & 1 << 16) != 0 ? new ArrayList<Notification.Action>() : actions,
                (defaults & 1 << 17) != 0 ? 1 : visibility,
                (defaults & 1 << 18) == 0 && silent);
    }

    /**
     * Gives no tag, icons, title, text or intent, priority 0, auto-cancel and big-text style on, a
     * pattern of 0 ms wait then 200 ms vibration, a transparent color and an empty action list.
     */
    public NotificationData(Context context, ApiLevel apiLevel, int notificationId) {
        this(context, apiLevel, notificationId, null, null, null, 0, true, true, null, null,
                null, null, null, new long[]{0, 200}, R.color.transparent, new ArrayList<>(), 1, false);
    }

    public int getNotificationId() {
        return notificationId;
    }

    public String getTag() {
        return tag;
    }

    public void setSmallIcon(Integer smallIcon) {
        this.smallIcon = smallIcon;
    }

    public Integer getLargeIconResId() {
        return largeIconResId;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public PendingIntent getContentIntent() {
        return contentIntent;
    }

    public Integer getSoundResId() {
        return soundResId;
    }

    public Uri getSound() {
        return sound;
    }

    public long[] getVibrationPattern() {
        return vibrationPattern;
    }

    public void setColorResId(int colorResId) {
        this.colorResId = colorResId;
    }

    public int getColorResId() {
        return colorResId;
    }

    /**
     * Where a watch shows the notification; no caller sets it, so it stays 0.
     */
    public int getRouteCondition() {
        return routeCondition;
    }


    /**
     * Builds the notification based on the current notification data and the {@link #apiLevel API Level}.
     */
    public Notification build() {
        Notification.Builder builder;

        // From Android O on, a builder needs a channel id. Every notification goes to the single
        // channel reported by BaseApplication.INSTANCE, so that instance must exist before build()
        // is called.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = new Notification.Builder(context, BaseApplication.INSTANCE.getChannelId());
        } else {
            //noinspection deprecation
            builder = new Notification.Builder(context);
        }

        // Title and text are not passed straight to the builder. They go through ifNotBlank, and
        // the builder is set only when that helper calls back with the string.
        StringExtensionsKt.ifNotBlank(title, s -> {
            builder.setContentTitle(s);
            return Unit.INSTANCE;
        });

        StringExtensionsKt.ifNotBlank(text, s -> {
            builder.setContentText(s);
            return Unit.INSTANCE;
        });

        // A null small icon leaves the builder without one; no fallback icon is chosen here.
        GenericExtensionsKt.runIfNotNull(smallIcon, (Function1 <Integer, Unit>) statusbarIcon -> {
            builder.setSmallIcon(statusbarIcon);
            return Unit.INSTANCE;
        });

        // The large icon is used only when apiLevel reports Nougat or later and an id is set. On
        // older levels a set largeIconResId is ignored. The bitmap is decoded from resources again
        // on each build call.
        BooleanExtensionsKt.invokeIfTrue(apiLevel.isAtLeastNougat(), (Function0 <Unit>) () -> {
            GenericExtensionsKt.runIfNotNull(getLargeIconResId(), (Function1 <Integer, Unit>) largeIcon -> {
                Bitmap bm = BitmapFactory.decodeResource(context.getResources(),
                        largeIcon);

                builder.setLargeIcon(bm);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });

        GenericExtensionsKt.runIfNotNull(contentIntent, (Function1 <PendingIntent, Unit>) pendingIntent -> {
            // The lambda parameter is ignored; the getter returns the same contentIntent that was
            // null-checked.
            builder.setContentIntent(getContentIntent());
            return Unit.INSTANCE;
        });

        BooleanExtensionsKt.invokeIfTrue(bigTextStyle, (Function0 <Unit>) () -> {
            // The expanded style reuses getText(), so the collapsed and expanded views show the
            // same string. With the style on and text null, bigText receives null.
            builder.setStyle(new Notification.BigTextStyle().bigText(getText()));
            return Unit.INSTANCE;
        });

        // Actions are added in list order, so that order is the order in which the builder
        // receives the buttons.
        for (Notification.Action action : actions) {
            builder.addAction(action);
        }

        BooleanExtensionsKt.invokeIfFalse(silent, (Function0 <Unit>) () -> {
            GenericExtensionsKt.runIfNotNull(getSoundResId(), (Function1 <Integer, Unit>) soundId -> {
                try {
                    Uri myUri = new Uri.Builder()
                            .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
                            .authority(context.getPackageName())
                            .path(Integer.toString(soundId))
                            .build();
                    builder.setSound(myUri);

                } catch (UnsupportedOperationException e) {
                    // The sound is left unset if the resource URI cannot be built.
                }

                return Unit.INSTANCE;
            });
            // This runs after the resource sound, so when both soundResId and sound are set, the
            // second setSound call replaces the first and the Uri wins.
            GenericExtensionsKt.runIfNotNull(getSound(), (Function1 <Uri, Unit>) uriSound -> {
                builder.setSound(getSound());
                return Unit.INSTANCE;
            });
            // Vibration and lights exist only for non-silent notifications. The lights reuse the
            // same color resource as the accent color set below.
            builder.setVibrate(getVibrationPattern());
            builder.setLights(ContextCompat.getColor(context, colorResId), ledOnMillis, ledOffMillis);
            return Unit.INSTANCE;
        });

        // The color resource is resolved on every build. If colorResId is not a valid color
        // resource, ContextCompat.getColor throws Resources.NotFoundException.
        builder.setColor(ContextCompat.getColor(context, colorResId));
        builder.setAutoCancel(autoCancel);
        builder.setPriority(priority);
        builder.setVisibility(visibility);
        // The timestamp is taken when build() runs, not when the data was created, so each rebuild
        // shows a new time.
        builder.setWhen(System.currentTimeMillis());
        return builder.build();
    }
}
