/*
 * A result bar that inflates its own layout, shows a keyword and reports taps on its back icon and
 * keyword text to one optional listener. Without a listener set, both taps are ignored. Neither
 * tap passes any value, so the listener only learns which element was touched.
 */
package de.torvatec.connected.lib.cn_poi_search.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.torvatec.connected.lib.R;

public class DestinationSearchResultBar extends RelativeLayout {
    @BindView(R.id.back)
    ImageView backAction;
    @BindView(R.id.keyword)
    TextView keywordTextView;
    private DestinationSearchResultBarActionListener listener;

    public DestinationSearchResultBar(Context context) {
        super(context);
        initViews();
    }

    public DestinationSearchResultBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        inflate(getContext(), R.layout.view_destination_search_result_bar, this);
        // Binding must come after inflate so the back and keyword fields resolve to the inflated
        // children before the click listeners are attached to them.
        ButterKnife.bind(this);

        backAction.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener == null) {
                    return;
                }

                listener.onBackClicked();
            }
        });

        keywordTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener == null) {
                    return;
                }
                listener.onKeywordClicked();
            }
        });
    }

    public void setOnDestinationSearchBarActionListener(DestinationSearchResultBarActionListener listener) {
        this.listener = listener;
    }

    /**
     * Only changes the displayed text; a listener that needs the keyword on tap must keep its own
     * copy, since onKeywordClicked carries none.
     */
    public void setKeyword(String keyword) {
        keywordTextView.setText(keyword);
    }

    public interface DestinationSearchResultBarActionListener {
        void onBackClicked();

        void onKeywordClicked();
    }
}
