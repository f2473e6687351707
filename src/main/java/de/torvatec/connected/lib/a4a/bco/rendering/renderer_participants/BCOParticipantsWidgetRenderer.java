/*
 * Renders a participants widget into a fixed-size ARGB bitmap on a worker thread and publishes
 * each finished bitmap through the update relay inherited from WidgetRenderer. update queues draw
 * on the renderer's executor, and draw paints onto a fresh canvas in this order: a resource icon,
 * a headline, one row per attendee with an acceptance-status icon, then optional debug text. The
 * headline's x position depends on the icon width that drawIcon returns. Participant rows are
 * spaced using the measured size of the accepted-status drawable. Rows stop once the next one
 * would cross the bottom margin, and an ellipsis then marks the cut-off.
 */
package de.torvatec.connected.lib.a4a.bco.rendering.renderer_participants;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.support.annotation.WorkerThread;

import com.jakewharton.rxrelay.BehaviorRelay;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.a4a.bco.rendering.WidgetRenderer;
import de.torvatec.connected.lib.a4a.bco.rendering.helpers.IOnboardTextSupport;
import de.torvatec.connected.lib.a4a.bco.rendering.models.participants.BCOParticipantsWidgetData;
import de.torvatec.connected.lib.calendar.models.AcceptanceStatus;
import de.torvatec.connected.lib.calendar.models.CalendarEventAttendee;
import de.torvatec.connected.lib.common.kotlin_extensions.BooleanExtensionsKt;
import de.torvatec.connected.lib.common.kotlin_extensions.StringExtensionsKt;

import io.reactivex.Observable;

import java.text.DateFormat;
import java.util.Date;
import java.util.Iterator;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class BCOParticipantsWidgetRenderer extends WidgetRenderer implements IBCOParticipantsWidgetRenderer {
   private float OFFSET_TOP_TO_ICON;
   private final float FONT_SIZE_DEBUG;
   private final float FONT_SIZE_DEBUG_SMALL;
   private final float FONT_SIZE_HEADLINE;
   private final float FONT_SIZE_PARTICIPANTS;
   private final float PARTICIPANTS_LINE_HEIGHT_ADJUSTMENT;
   private final float OFFSET_TOP_TO_HEADLINE;
   private final float OFFSET_TOP_TO_PARTICIPANTS;
   private final float OFFSET_ICON_RIGHT;
   private final float OFFSET_LEFT;
   private final float OFFSET_RIGHT;
   private final float OFFSET_BOTTOM;

   /**
    * All sizes and offsets set here are in bitmap pixels, since the canvas draws straight onto a
    * WIDTH by HEIGHT bitmap.
    */
   public BCOParticipantsWidgetRenderer(Context context, int WIDTH, int HEIGHT, Typeface typeface, IOnboardTextSupport onboardTextSupport, BehaviorRelay<Boolean> debug) {
      super(context, WIDTH, HEIGHT, typeface, onboardTextSupport, debug);
      this.FONT_SIZE_DEBUG = 18.0F;
      this.FONT_SIZE_DEBUG_SMALL = 13.0F;
      this.FONT_SIZE_HEADLINE = 36.0F;
      this.FONT_SIZE_PARTICIPANTS = 36.0F;
      // Subtracted from the status icon height to get the vertical step between participant rows.
      this.PARTICIPANTS_LINE_HEIGHT_ADJUSTMENT = 9.0F;
      // This and OFFSET_TOP_TO_PARTICIPANTS are text baselines, not top edges, because
      // Canvas.drawText positions text by its baseline.
      this.OFFSET_TOP_TO_HEADLINE = 43.0F;
      this.OFFSET_TOP_TO_PARTICIPANTS = 90.0F;
      this.OFFSET_ICON_RIGHT = 9.0F;
      this.OFFSET_LEFT = 36.0F;
      this.OFFSET_RIGHT = 10.0F;
      this.OFFSET_BOTTOM = 20.0F;
   }

   @Override
   public void update(final BCOParticipantsWidgetData data) {
      // Work is submitted to the executor, so update returns at once. Because a Runnable passed to
      // submit would otherwise have its exception held unseen in the returned Future, any
      // Throwable is caught and logged instead.
      this.getExecutor().submit((Runnable)(new Runnable() {
         @Override
         public final void run() {
            try {
               BCOParticipantsWidgetRenderer.this.draw(data);
            } catch (Throwable e) {
               BCOParticipantsWidgetRenderer.this.getLOGGER().error("Unable to draw pss weather widget", e);
            }
         }
      }));
   }

   @WorkerThread
   private final void draw(BCOParticipantsWidgetData data) {
      // A new bitmap is created for every update, so no pixels carry over from the previous frame.
      Bitmap bitmap = Bitmap.createBitmap(this.getWIDTH(), this.getHEIGHT(), Bitmap.Config.ARGB_8888);
      Canvas canvas = new Canvas(bitmap);
      float iconWidth = (float)this.drawIcon(data, canvas);
      // The headline starts 9 px past the right edge of the icon. If no icon was decoded, it
      // starts 9 px past OFFSET_LEFT.
      this.drawHeadline(data, this.OFFSET_ICON_RIGHT + iconWidth, canvas);
      this.drawParticipants(data, this.OFFSET_ICON_RIGHT, canvas);
      this.drawDebugInfo(data, canvas);
      // The finished bitmap is pushed into the relay that participantsWidgetUpdate exposes to
      // subscribers.
      this.getUpdate().accept(bitmap);
   }

   private final int drawIcon(BCOParticipantsWidgetData data, Canvas canvas) {
      int textOffsetX = 0;
      // decodeResource yields null when the resource cannot be decoded. In that case nothing is
      // drawn and the returned width is 0.
      Bitmap icon = BitmapFactory.decodeResource(this.getContext().getResources(), data.getIconId());
      if (icon != null) {
         canvas.drawBitmap(icon, this.OFFSET_LEFT, this.OFFSET_TOP_TO_ICON, new Paint());
         textOffsetX = icon.getWidth();
         // The icon pixels are already copied onto the canvas, so the decoded bitmap is freed
         // right away.
         icon.recycle();
      }

      return textOffsetX;
   }

   private final void drawHeadline(BCOParticipantsWidgetData data, float textOffsetX, Canvas canvas) {
      String text;
      // A null headline shows the double_dash string. Otherwise, more than one participant
      // prefixes the count: headline "Participants" with 3 attendees becomes "3 Participants",
      // while 0 or 1 attendee shows the headline alone.
      if (data.getHeadline() == null) {
         text = this.getContext().getString(R.string.double_dash);
      } else if (data.getParticipants().size() > 1) {
         text = String.valueOf(data.getParticipants().size()) + " " + data.getHeadline();
      } else {
         text = data.getHeadline();
      }

      canvas.drawText(text, this.OFFSET_LEFT + textOffsetX, this.OFFSET_TOP_TO_HEADLINE, this.getOnboardTextSupport().getPaintForText(this.getTypeface(), this.FONT_SIZE_HEADLINE));
   }

   private final void drawParticipants(BCOParticipantsWidgetData data, float textOffsetX, Canvas canvas) {
      Pair<Integer, Integer> bounds = this.getDecodeBoundsForParticipantsIcon();
      // The text column width is what remains after both margins, the gap and the status icon
      // width. For example, WIDTH 400 with a 30 px wide icon gives 400 - 36 - 10 - 9 - 30 = 315
      // px.
      float maxTextWidth = (float)this.getWIDTH() - this.OFFSET_LEFT - this.OFFSET_RIGHT - textOffsetX - ((Number)bounds.getSecond()).floatValue();
      float iconX = this.OFFSET_LEFT;
      // Names start right of the status icon plus the gap. With a 30 px icon, that is 36 + 30 + 9
      // = 75.
      float textX = ((Number)bounds.getSecond()).floatValue() + iconX + textOffsetX;
      // Held in a reference so the ellipsis drawer sees the final line position
      Ref.FloatRef yPosition = new Ref.FloatRef();
      yPosition.element = this.OFFSET_TOP_TO_PARTICIPANTS;
      if (!data.getParticipants().isEmpty()) {
         boolean participantsOverflowHeight;
         Iterator<CalendarEventAttendee> iterator = data.getParticipants().iterator();

         while(true) {
            if (!iterator.hasNext()) {
               // Reaching the end of the list means every participant fit, so no ellipsis is
               // drawn.
               participantsOverflowHeight = false;
               break;
            }

            CalendarEventAttendee participant = iterator.next();
            Ref.ObjectRef<String> participantName = new Ref.ObjectRef<>();
            // The email is the default label. A non-null name is handed to ifNotBlank with
            // ParticipantNameSetter, which can overwrite the label with the name.
            participantName.element = participant.getEmail();
            String name = participant.getName();
            if (name != null) {
               StringExtensionsKt.ifNotBlank(name, new ParticipantNameSetter(participantName));
            }

            Paint paint = this.getOnboardTextSupport().getPaintForText(this.getTypeface(), this.FONT_SIZE_PARTICIPANTS);
            Rect textBounds = new Rect();
            paint.getTextBounds((String)participantName.element, 0, ((String)participantName.element).length(), textBounds);
            // The fit test uses the name's height at the full 36 px size, measured from the
            // current baseline, against HEIGHT - 20. The first row that fails ends the loop with
            // the overflow flag set.
            if (yPosition.element + (float)textBounds.height() > (float)this.getHEIGHT() - this.OFFSET_BOTTOM) {
               participantsOverflowHeight = true;
               break;
            }

            // The font is shrunk, if needed, so the name fits maxTextWidth. Only the width is
            // adapted, and the height check above is not repeated at the smaller size.
            float fontSizeToFitWidth = this.getOnboardTextSupport().getFontSizeToFitWidth((String)participantName.element, maxTextWidth, this.FONT_SIZE_PARTICIPANTS, this.getTypeface());
            Paint fittedPaint = this.getOnboardTextSupport().getPaintForText(this.getTypeface(), fontSizeToFitWidth);
            Rect fittedTextBounds = new Rect();
            fittedPaint.getTextBounds((String)participantName.element, 0, ((String)participantName.element).length(), fittedTextBounds);
            this.getLOGGER().debug("Writing text " + participant + " in font size " + fontSizeToFitWidth);
            canvas.drawText((String)participantName.element, textX, yPosition.element, fittedPaint);
            Bitmap statusIcon = this.getBitmapForAcceptanceStatus(participant.getAcceptanceStatus());
            // The text y is a baseline, so the icon's top edge is placed one icon height above it
            // and then shifted 14 px down to line up with the text.
            canvas.drawBitmap(statusIcon, iconX, yPosition.element - ((Number)bounds.getFirst()).floatValue() + 14, new Paint());
            // Each row advances by icon height minus 9. For example, a 40 px icon moves the next
            // baseline from 90 to 121.
            yPosition.element = ((Number)bounds.getFirst()).floatValue() - this.PARTICIPANTS_LINE_HEIGHT_ADJUSTMENT + yPosition.element;
            statusIcon.recycle();
         }

         // Draws "..." below the last participant that still fits
         class EllipsisDrawer extends Lambda implements Function0 {
            final Canvas canvas;
            final float textX;
            final Ref.FloatRef yPosition;

            @Override
            public Object invoke() {
               this.drawEllipsis();
               return Unit.INSTANCE;
            }

            public final void drawEllipsis() {
               // The ellipsis is drawn at full participant size at yPosition, which holds the
               // baseline of the row that failed the height test.
               this.canvas.drawText("...", this.textX, this.yPosition.element, BCOParticipantsWidgetRenderer.this.getOnboardTextSupport().getPaintForText(BCOParticipantsWidgetRenderer.this.getTypeface(), BCOParticipantsWidgetRenderer.this.FONT_SIZE_PARTICIPANTS));
            }

            EllipsisDrawer(Canvas canvas, float textX, Ref.FloatRef yPosition) {
               super(0);
               this.canvas = canvas;
               this.textX = textX;
               this.yPosition = yPosition;
            }
         }

         // Runs only when the loop stopped on a row that did not fit.
         BooleanExtensionsKt.invokeIfTrue(participantsOverflowHeight, (Function0)(new EllipsisDrawer(canvas, textX, yPosition)));
      } else {
         // With no participants, the double_dash string takes the first row at the name column's
         // left edge, without a status icon.
         canvas.drawText(this.getContext().getString(R.string.double_dash), this.OFFSET_LEFT + textOffsetX, yPosition.element, this.getOnboardTextSupport().getPaintForText(this.getTypeface(), this.FONT_SIZE_PARTICIPANTS));
      }

   }

   /** Returns the height and width of the participants status icon. */
   private final Pair<Integer, Integer> getDecodeBoundsForParticipantsIcon() {
      BitmapFactory.Options options = new BitmapFactory.Options();
      options.inJustDecodeBounds = true;
      // With inJustDecodeBounds set, no bitmap is allocated and only outHeight and outWidth are
      // filled. Only the accepted icon is measured, and its size drives the row layout for every
      // status.
      BitmapFactory.decodeResource(this.getContext().getResources(), R.drawable.pss_participants_accepted, options);
      int outHeight = options.outHeight;
      int outWidth = options.outWidth;
      return new Pair<>(outHeight, outWidth);
   }

   private final Bitmap getBitmapForAcceptanceStatus(AcceptanceStatus acceptanceStatus) {
      int iconId;
      // Switching on a null acceptanceStatus throws NullPointerException. Any value other than the
      // three listed gets the unknown icon.
      switch(acceptanceStatus) {
      case ACCEPTED:
         iconId = R.drawable.pss_participants_accepted;
         break;
      case TENTATIVE:
         iconId = R.drawable.pss_participants_tentative;
         break;
      case DECLINED:
         iconId = R.drawable.pss_participants_declined;
         break;
      default:
         iconId = R.drawable.pss_participants_unknown;
      }

      // The caller draws this bitmap and then recycles it, so a new one is decoded for each row.
      return BitmapFactory.decodeResource(this.getContext().getResources(), iconId);
   }

   @Override
   public Observable<Bitmap> participantsWidgetUpdate() {
      // Exposes the same relay that draw feeds, viewed as an Observable of bitmaps.
      return (Observable) this.getUpdate();
   }

   private final void drawDebugInfo(BCOParticipantsWidgetData data, Canvas canvas) {
      Boolean debugEnabled;
      // Before the debug relay has received any value, debug output is treated as off.
      if (this.getDebug().hasValue()) {
         debugEnabled = (Boolean) this.getDebug().getValue();
      } else {
         debugEnabled = false;
      }

      class DebugInfoDrawer extends Lambda implements Function0 {
         final Canvas canvas;
         final BCOParticipantsWidgetData data;

         @Override
         public Object invoke() {
            this.drawDebugLines();
            return Unit.INSTANCE;
         }

         public final void drawDebugLines() {
            // The three debug lines sit at HEIGHT - 60, - 40 and - 20 from the left edge, each
            // drawn with its own debug paint size.
            this.canvas.drawText("Last Update: " + DateFormat.getDateTimeInstance().format(new Date()), 0.0F, (float)BCOParticipantsWidgetRenderer.this.getHEIGHT() - 60.0F, BCOParticipantsWidgetRenderer.this.getOnboardTextSupport().getPaintForDebugText(BCOParticipantsWidgetRenderer.this.FONT_SIZE_DEBUG));
            this.canvas.drawText("Headline: " + this.data.getHeadline(), 0.0F, (float)BCOParticipantsWidgetRenderer.this.getHEIGHT() - 40.0F, BCOParticipantsWidgetRenderer.this.getOnboardTextSupport().getPaintForDebugText(BCOParticipantsWidgetRenderer.this.FONT_SIZE_DEBUG_SMALL));
            this.canvas.drawText("# of Participants: " + this.data.getParticipants().size(), 0.0F, (float)BCOParticipantsWidgetRenderer.this.getHEIGHT() - 20.0F, BCOParticipantsWidgetRenderer.this.getOnboardTextSupport().getPaintForDebugText(BCOParticipantsWidgetRenderer.this.FONT_SIZE_DEBUG));
         }

         DebugInfoDrawer(Canvas canvas, BCOParticipantsWidgetData data) {
            super(0);
            this.canvas = canvas;
            this.data = data;
         }
      }

      BooleanExtensionsKt.invokeIfTrue(debugEnabled, (Function0)(new DebugInfoDrawer(canvas, data)));
   }
}
