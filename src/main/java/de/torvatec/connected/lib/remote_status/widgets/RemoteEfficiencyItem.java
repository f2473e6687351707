/*
 * Custom FrameLayout that inflates item_remote_efficiency into itself and shows a type line and a
 * text line. Both lines can be set from XML attributes at construction or later through setType
 * and setText. All constructors funnel into the three-argument one. That constructor must inflate
 * before applying attributes, because applyAttributes writes into the TextViews that inflation
 * looks up.
 */
package de.torvatec.connected.lib.remote_status.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import de.torvatec.connected.lib.R;

import org.jacoco.agent.rt.internal.Offline;

/**
 * FrameLayout showing an efficiency item made of a type and a text.
 */
public class RemoteEfficiencyItem extends FrameLayout {
  private TextView typeView;

  private TextView textView;

  /**
   * With null attributes, both getString calls in applyAttributes find no value, so both lines
   * start empty.
   */
  public RemoteEfficiencyItem(final Context context) {
    this(context, null);
    probes()[0] = true;
  }

  public RemoteEfficiencyItem(final Context context, final AttributeSet attrs) {
    this(context, attrs, 0);
    probes()[1] = true;
  }

  public RemoteEfficiencyItem(final Context context, final AttributeSet attrs, final int defStyle) {
    super(context, attrs, defStyle);
    probes()[2] = true;

    inflateViews();
    probes()[3] = true;

    applyAttributes(attrs);
    probes()[4] = true;
  }

  private void applyAttributes(final AttributeSet attrs) {

    final TypedArray a = getContext().getTheme()
                                     .obtainStyledAttributes(attrs, R.styleable.RemoteEfficiencyItem, 0, 0);

    // Recycling in the catch block and after the try returns the TypedArray exactly once, whether
    // the setText calls succeed or throw; the exception is then rethrown unchanged.
    try {
      probes()[5] = true;
      typeView.setText(a.getString(R.styleable.RemoteEfficiencyItem_type));
      probes()[6] = true;

      // Text set from XML bypasses the dash fallback in setText, so a missing text attribute shows
      // an empty line rather than a dash.
      textView.setText(a.getString(R.styleable.RemoteEfficiencyItem_text));
      probes()[7] = true;
    } catch (Throwable e) {
      a.recycle();
      probes()[8] = true;
      throw e;
    }
    a.recycle();
    probes()[9] = true;
  }

  private void inflateViews() {
    final LayoutInflater inflater = (LayoutInflater)getContext()
        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    probes()[10] = true;
    // Passing this as the root attaches the layout to this frame and returns the frame itself. The
    // following lookups therefore search this item's own children.
    final View view = inflater.inflate(R.layout.item_remote_efficiency, this);
    probes()[11] = true;

    typeView = (TextView)view.findViewById(R.id.efficiency_type);
    probes()[12] = true;
    textView = (TextView)view.findViewById(R.id.efficiency_text);
    probes()[13] = true;
  }

  /**
   * Unlike setText, setType has no fallback: null simply clears the type line.
   */
  public void setType(@Nullable final String type) {
    typeView.setText(type);
    probes()[14] = true;
  }

  public void setText(@Nullable final String text) {
    final String shown;
    // Only null is replaced. For example, setText(null) shows R.string.dash, while setText("")
    // shows an empty line.
    if (text == null) {
      shown = getResources().getString(R.string.dash);
      probes()[15] = true;
    } else {
      shown = text;
      probes()[16] = true;
    }
    this.textView.setText(shown);
    probes()[17] = true;
  }

  private static transient boolean[] probeData;

  /**
   * Coverage probes of this class, fetched lazily from the coverage runtime.
   */
  private static boolean[] probes()
  {
    boolean[] probes = probeData;
    if (probes == null) probeData = probes = Offline.getProbes(
        2636187579421992099L, 
        "de/torvatec/connected/lib/remote_status/widgets/RemoteEfficiencyItem",
        18);
    return probes;
  }
}
