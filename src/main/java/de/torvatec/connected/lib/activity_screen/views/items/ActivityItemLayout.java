/*
 * Turns a layout's single XML child into a row that can switch between that content and an
 * undo-delete view. Attributes are read in the constructor. Once inflation finishes, the undo
 * layout is inflated alongside the content, its views are bound through ButterKnife, and the
 * configured text is applied. Callers then toggle between the two views, each reveal fading in;
 * the undo button's click handling is supplied from outside.
 */
package de.torvatec.connected.lib.activity_screen.views.items;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.torvatec.connected.lib.R;

/**
 * Models a row inside an activity list {@link android.support.v7.widget.RecyclerView}.
 * It wraps exactly one content child and inflates an undo-delete view next to it,
 * showing one of the two at a time.
 * The only methods that must be invoked from outside the class are
 * {@link ActivityItemLayout#showUndoView()} and
 * {@link ActivityItemLayout#showContentView(boolean)}
 */
public class ActivityItemLayout extends FrameLayout {

    /**
     * Kept so that both the styled-attribute read and the inflater lookup use the context the view
     * was built with.
     */
    private Context context;

    @BindView(R.id.undo_delete_button)
    Button undoDeleteButton;

    @BindView(R.id.deleted_item_text)
    TextView deletedItemTextView;

    /**
     * Index 0 holds the XML child and index 1 the inflated undo layout; both fields stay null
     * until onFinishInflate has run.
     */
    private View contentView;
    private View undoView;
    private String deletedItemText;

    public ActivityItemLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Runs before any children exist, so the text is only stored here and is applied later in
        // bindDeletedItemText.
        readAttributes(attrs);
    }

    public ActivityItemLayout(@NonNull Context context,
                              @Nullable AttributeSet attrs,
                              @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        readAttributes(attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // onFinishInflate runs after the XML children are added, so the one-child check in
        // inflateAndBind sees the content view.
        inflateAndBind();
    }

    /**
     * Precondition: the layout must have finished inflating, otherwise contentView is still null.
     */
    public void showUndoView() {
        // INVISIBLE keeps the content's layout space, so this FrameLayout keeps the row's measured
        // size while the undo view shows.
        contentView.setVisibility(View.INVISIBLE);
        undoView.setVisibility(View.VISIBLE);
        fadeIn(undoView, 500);
    }

    public void showContentView(final boolean animate) {
        // GONE removes the undo view from measuring, so only the content sizes the row.
        undoView.setVisibility(View.GONE);
        contentView.setVisibility(View.VISIBLE);
        if (animate) {
            fadeIn(contentView, 500);
        }
    }

    /**
     * Works only after binding in inflateAndBind; before that undoDeleteButton is null.
     */
    public void setUndoDeleteClickListener(View.OnClickListener onUndoClickListener) {
        undoDeleteButton.setOnClickListener(onUndoClickListener);
    }

    private void readAttributes(AttributeSet attributeSet) {
        // With both default-style arguments 0, values come only from the XML attribute set and the
        // theme.
        final TypedArray a = context.getTheme().obtainStyledAttributes(
                attributeSet,
                R.styleable.ActivityItemLayout,
                0, 0
        );
        try {
            deletedItemText = a.getString(R.styleable.ActivityItemLayout_deletedItemText);
        } finally {
            // The TypedArray is recycled in finally so it is released even if reading throws.
            a.recycle();
        }
    }

    private void inflateAndBind() {
        if (getChildCount() != 1) {
            throw new IllegalStateException("ActivityItemLayout must have exactly one direct child");
        }
        final LayoutInflater inflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // With attachToRoot true, the undo layout is appended after the existing content, which is
        // why it is read back at index 1.
        inflater.inflate(R.layout.view_undo_delete, this, true);
        contentView = getChildAt(0);
        undoView = getChildAt(1);
        // Binding must follow inflation because the bound ids live in the undo layout, not in the
        // content.
        ButterKnife.bind(this);
        bindDeletedItemText();
    }

    private void bindDeletedItemText() {
        // The attribute is null when it is not set in XML, leaving the text the undo layout
        // already shows.
        if (deletedItemText == null) {
            return;
        }
        deletedItemTextView.setText(deletedItemText);
    }

    private void fadeIn(View view, int duration) {
        // Alpha is reset to 0 first so every fade starts from fully transparent, even if the view
        // was already visible.
        view.setAlpha(0.0f);
        view.animate()
                .alpha(1.0f)
                .setDuration(duration)
                .start();
    }
}
