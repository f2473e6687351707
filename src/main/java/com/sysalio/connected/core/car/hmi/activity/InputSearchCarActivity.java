package com.sysalio.connected.core.car.hmi.activity;

import com.sysalio.connected.car.internal.remoting.res.CarResourceProvider;
import com.sysalio.connected.ui.CarActivity;
import com.sysalio.connected.ui.widget.CarInput;
import com.sysalio.connected.ui.widget.CarView;
import com.sysalio.connected.ui.widget.adapter.TextCarListAdapter;

import java.util.Arrays;

/**
 * Search variant of the speller input. The typed word is reported only when the user picks an
 * entry from the suggestion list, not when the input itself is confirmed.
 */
public class InputSearchCarActivity extends InputCarActivity {

	private TextCarListAdapter mSuggestionListAdapter;

	@Override
	public void onCreate() {
		super.onCreate();

		// create the list adapter for the input suggestions
		mSuggestionListAdapter = new TextCarListAdapter();

		// set the input suggestion listener
		mCarInput
				.setOnInputSuggestionListener(new CarInput.OnInputSuggestionListener() {
					@Override
					public void onInputSuggestion(CarInput input,
							int suggestionSelectionIdx) {
						// The index refers to the position in mSuggestionListAdapter as last
						// filled by setSuggestionList.
						handleOnInputSuggestion(suggestionSelectionIdx);
					}
				});
	}

	@Override
	public String getIdent() {
		return "Is";
	}

	@Override
	protected CarView getLayoutView() {
		return ((CarView) findWidgetById(CarResourceProvider.getVersion(
				getCoreManager().getVersionId()).getLayout("InputSpellerSearch")));
	}

	@Override
	public int getStateId() {
		return CarResourceProvider.getVersion(getCoreManager().getVersionId()).getLayout(
				"InputSpellerSearch");
	}

	@Override
	protected int getSpellerId() {
		return CarResourceProvider.getVersion(getCoreManager().getVersionId()).getId(
				"inputSpeller_search");
	}

	/**
	 * Sets the list of suggestions for the input speller search view.
	 * 
	 * @param suggestions
	 *            List of suggestions
	 */
	public void setSuggestionList(final String[] suggestions) {
		sLogger.d("setSuggestionList(%s)", suggestions.toString());

		// The adapter is refilled and handed to the car input on the car thread. If the input
		// rejects the model with IllegalStateException, the failure
		// is only logged and the car keeps its previous suggestions.
		runOnCarThread(new Runnable() {
			@Override
			public void run() {
				// clear the list
				mSuggestionListAdapter.clear();

				// and fill it with the provided elements
				mSuggestionListAdapter.addItems(Arrays.asList(suggestions));

				sLogger.d("setSuggestionList - adapter size = %s",
						mSuggestionListAdapter.size());
				try {
					mCarInput.setInputSuggestions(mSuggestionListAdapter);
				} catch (IllegalStateException e) {
					sLogger.w("setSuggestionList() call failed by wrong model type");
				}
			}

		});
	}

	@Override
	protected void handleOnInputSelected() {
		// Must not notify input result immediately but wait for selected
		// suggestion
	}

	protected void handleOnInputSuggestion(int suggestionSelectionIdx) {
		// store the list item selected by user to notify it
		mInputWord = mSuggestionListAdapter.getItem(suggestionSelectionIdx);
		notifyInputResult(suggestionSelectionIdx);
	}

	@Override
	protected void notifyInputResult(int suggestionSelectionIdx) {
		mSender.onSuggestionSelected(getCoreManager().getCurrentIdent(),
				suggestionSelectionIdx);
		// The successor is always looked up under "<current ident>:0", so every suggestion index
		// leads to the same target. With no successor ident nothing further happens. With an ident
		// but no activity class, the miss is only logged.
		String successorIdent = getCoreManager().getTargetIdent(
				getCoreManager().getCurrentIdent() + ":0");
		if (successorIdent != null) {
			Class<? extends CarActivity> targetCarActiviy = getCoreManager().getTargetActivity(successorIdent);
			if (targetCarActiviy != null) {
				startCarActivity(targetCarActiviy, null);
			} else {
				sLogger.d("notifyInputResult - No target CarActivity found!");
			}
		}
	}
}
