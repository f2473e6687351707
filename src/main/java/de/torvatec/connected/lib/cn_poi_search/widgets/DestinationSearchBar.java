/*
 * A search bar that inflates its own layout and routes back taps, text edits and search taps to
 * one optional listener. Each text change is trimmed and reported as a keyword, and that same
 * trimmed keyword decides whether the clear and search icons show. Clearing the input empties the
 * text, which in turn reports an empty keyword through the watcher. With no listener set, taps do
 * nothing and edits only update the icons.
 */
package de.torvatec.connected.lib.cn_poi_search.widgets;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.torvatec.connected.lib.R;

public class DestinationSearchBar extends RelativeLayout {
    @BindView(R.id.back)
    ImageView backAction;
    @BindView(R.id.input_keyword)
    EditText inputEditText;
    @BindView(R.id.clear)
    ImageView clearAction;
    @BindView(R.id.ic_search)
    ImageView searchAction;

    /**
     * Only gates the search icon's visibility in afterTextChanged; turning it off leaves the icon
     * in whatever state it already has.
     */
    private boolean searchButtonEnabled = true;

    private DestinationSearchBarActionListener listener;

    public DestinationSearchBar(Context context) {
        super(context);
        initViews();
    }

    public DestinationSearchBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    /**
     * Both constructors call this; bind must follow inflate so that the bound fields find the
     * freshly inflated child views.
     */
    private void initViews() {
        inflate(getContext(), R.layout.view_destination_search_bar, this);
        ButterKnife.bind(this);

        backAction.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener == null) {
                    return;
                }

                listener.onBackClicked();
            }
        });

        inputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Trimming makes input of only spaces count as empty, so typing "  " hides both
                // icons and reports "" to the listener.
                final String keyword = editable.toString().trim();

                if (listener != null) {
                    listener.onKeywordChanged(keyword);
                }

                int visibility = TextUtils.isEmpty(keyword) ? View.GONE : View.VISIBLE;
                if(searchButtonEnabled) {
                    searchAction.setVisibility(visibility);
                }
                clearAction.setVisibility(visibility);
            }
        });

        clearAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires afterTextChanged, so the listener also receives
                // onKeywordChanged with an empty keyword.
                inputEditText.setText("");
                // Hides the search icon even when searchButtonEnabled is false.
                searchAction.setVisibility(View.GONE);
                clearAction.setVisibility(View.GONE);
            }
        });

        searchAction.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener == null) {
                    return;
                }

                // Reads the trimmed text at tap time, the same value last passed to
                // onKeywordChanged.
                listener.onSearchRequested(getKeyword());
            }
        });
    }

    public void setOnDestinationSearchBarActionListener(DestinationSearchBarActionListener listener) {
        this.listener = listener;
    }

    /**
     * Takes effect on the next text change and does not change the search icon's current
     * visibility.
     */
    public void setSearchButtonEnabled(boolean enabled) {
        this.searchButtonEnabled = enabled;
    }

    private String getKeyword() {
        return inputEditText.getEditableText().toString().trim();
    }

    public interface DestinationSearchBarActionListener {
        void onBackClicked();

        void onKeywordChanged(String keyword);

        void onSearchRequested(String query);
    }
}
