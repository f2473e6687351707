/*
 * Runs a screen of up to MAX_LIST_NUMBER car lists, each with a name label, and swaps that content
 * for a waiting animation or an error message shown on a shared header label and body label.
 * Boolean flags are set on the calling thread and turn repeated show or hide calls into no-ops,
 * while each widget change is queued with runOnCarThread in call order. Subclasses supply the
 * widgets for one layout. onCreate attaches a click listener to each list and fetches the two
 * labels, and registerWidgets publishes the labels and lists to the core manager. A clicked item
 * starts the target activity for an ident built from the current ident, the list and the item.
 */
package com.sysalio.connected.core.car.hmi.activity;

import android.os.Bundle;

import com.sysalio.connected.internal.util.Logger;
import com.sysalio.connected.internal.remoting.ConnectionException;
import com.sysalio.connected.internal.remoting.PermissionDeniedException;
import com.sysalio.connected.ui.widget.CarLabel;
import com.sysalio.connected.ui.widget.CarList;
import com.sysalio.connected.ui.widget.CarListAdapter;

import org.apache.etch.util.TimeoutException;

/**
 * Base abstract list activity for list implementations with
 * multi-level lists and list name labels.
 * 
 */

public abstract class ListCarActivity extends BaseCarActivity {

	protected final Logger sLogger = Logger.getLogger("connected.car.core");

	/**
	 * Fixed count of lists per screen; every loop here runs indices 0 to 4, so each subclass must
	 * resolve a widget for all five.
	 */
	public static final int MAX_LIST_NUMBER = 5;

	private CarLabel mWaitingHeader;
	private CarLabel mWaitingErrorBody;
	/**
	 * These flags change at call time, before the queued car-thread work runs, so they hold the
	 * requested state rather than what the car already shows.
	 */
	private boolean mIsWaitingAnimationVisible = false;
	private boolean mIsErrorMessageVisible = false;
	/**
	 * Label visibility saved by showListNames(false); null whenever no hide is pending.
	 */
	private boolean[] mListNamesVisibility;

	@Override
	public final String getIdent() {
		return "L";
	}

	@Override
	public void onCreate() {
		super.onCreate();

		// Add listener for all lists
		for (int listId = 0; listId < MAX_LIST_NUMBER; ++listId) {
			// carList.getId() is called without a null check, so getListView must return a widget
			// for every index in range.
			CarList carList = getListView(listId);
			sLogger.d("setOnItemClickListener(listId = %d)", carList.getId());
			carList.setOnItemClickListener(new ListItemClickListener(listId));
		}

		// Get references of waiting header and error body
		mWaitingHeader = (CarLabel) findWidgetById(getWaitingHeaderLabelId());
		// Both labels are fetched only here, so onCreate must run before any waiting or error
		// method uses them.
		mWaitingErrorBody = (CarLabel) findWidgetById(getWaitingErrorBodyLabelId());
	}

	@Override
	public void onStart(Bundle savedInstanceState) {
		super.onStart(savedInstanceState);
	}

	@Override
	public void onStop() {
		super.onStop();
		// Order matters: if an error is showing, hideWaitingAnimation keeps the lists hidden,
		// hideError then reshows lists and names, and clearLists, queued last, empties and hides
		// everything.
		hideWaitingAnimation();
		hideError();
		clearLists();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void registerWidgets() {
		for (int listId = 0; listId < MAX_LIST_NUMBER; ++listId) {
			// With a current ident X and listId 2, the label is stored under X:2<name> and the
			// list under X:2.
			getCoreManager().putObject(
					String.format("%s:%d<name>", getCoreManager()
							.getCurrentIdent(), listId),
					getListLabel(listId));
			getCoreManager().putObject(
					String.format("%s:%d", getCoreManager().getCurrentIdent(),
							listId), getListView(listId));
		}
	}

	@Override
	protected void registerActivityClasses() {
		sLogger.d("L registerActivityClasses() ident = %s", getIdent());
		// All five concrete subclasses are registered under the shared ident L, which getIdent
		// fixes for every subclass.
		getCoreManager()
				.putActivityClasses(
						getIdent(),
						new Class<?>[] {ListCarActivity0.class,
								ListCarActivity1.class, ListCarActivity2.class,
								ListCarActivity3.class, ListCarActivity4.class });
	}

	public abstract CarList getListView(int listId);

	public abstract CarLabel getListLabel(int listId);

	public abstract int getWaitingHeaderLabelId();

	public abstract int getWaitingErrorBodyLabelId();

	@Override
	public void showWaitingAnimation(String header, String errorBody) {
		// Entering waiting hides the list names, saving their visibility, and hides the lists
		// before the header is shown.
		if (!mIsWaitingAnimationVisible) {
			mIsWaitingAnimationVisible = true;
			showListNames(false);
			hideLists();
			runOnCarThread(new Runnable() {
				@Override
				public void run() {
					try {
						mWaitingHeader.setText(header);
						// A null error body is shown as empty text.
						mWaitingErrorBody
								.setText((errorBody == null) ? "" : errorBody);
						mWaitingHeader.setVisible(true);
						mWaitingHeader.startWaitingAnimation();
						mWaitingErrorBody.setVisible(true);
					} catch (IllegalStateException e) {
						sLogger.w("showWaitingAnimation() call failed");
					} catch (ConnectionException e) {
						sLogger.w("showWaitingAnimation() call failed");
						Throwable cause = e.getCause();
						// Connection failures are only logged unless a timeout caused them, in
						// which case the exception is rethrown from the car-thread task; the other
						// handlers in this class follow the same rule.
						if (cause instanceof TimeoutException) {
							throw e;
						}
					} catch (PermissionDeniedException e) {
						sLogger.w("showWaitingAnimation() call failed");
					}
				}
			});
		}
	}

	@Override
	public void hideWaitingAnimation() {
		if (mIsWaitingAnimationVisible) {
			mIsWaitingAnimationVisible = false;
			// Captured at call time: if an error is showing, the error body stays visible and the
			// lists and names stay hidden, so removing the waiting header leaves the error in
			// place.
			final boolean keepErrorBody = mIsErrorMessageVisible;
			runOnCarThread(new Runnable() {
				@Override
				public void run() {
					try {
						mWaitingHeader.stopWaitingAnimation();
						mWaitingHeader.setVisible(false);
						if (!keepErrorBody) {
							mWaitingErrorBody.setVisible(false);
						}
					} catch (ConnectionException e) {
						sLogger.w("hideWaitingAnimation() call failed");
						Throwable cause = e.getCause();
						if (cause instanceof TimeoutException) {
							throw e;
						}
					} catch (PermissionDeniedException e) {
						sLogger.w("hideWaitingAnimation() call failed");
					}
				}
			});
			// Lists are restored only when no error remains; otherwise hideError restores them
			// later.
			if (!keepErrorBody) {
				showLists();
				showListNames(true);
			}
		}
	}

	@Override
	public void showError(final String errorMsg) {
		if (!mIsErrorMessageVisible) {
			mIsErrorMessageVisible = true;
			showListNames(false);
			hideLists();
			runOnCarThread(new Runnable() {
				@Override
				public void run() {
					try {
						mWaitingErrorBody.setText(errorMsg);
						mWaitingErrorBody.setVisible(true);
					} catch (IllegalStateException e) {
						sLogger.w("showError() call failed");
					} catch (ConnectionException e) {
						sLogger.w("showError() call failed");
						Throwable cause = e.getCause();
						if (cause instanceof TimeoutException) {
							throw e;
						}
					} catch (PermissionDeniedException e) {
						sLogger.w("showError() call failed");
					}
				}
			});
		}
	}

	private void hideError() {
		if (mIsErrorMessageVisible) {
			mIsErrorMessageVisible = false;
			// Lists and names are queued for restore before the body is hidden, so on the car
			// thread they reappear first.
			showLists();
			showListNames(true);
			runOnCarThread(new Runnable() {
				@Override
				public void run() {
					try {
						mWaitingErrorBody.setVisible(false);
					} catch (IllegalStateException e) {
						sLogger.w("hideError() call failed");
					} catch (ConnectionException e) {
						sLogger.w("hideError() call failed");
						Throwable cause = e.getCause();
						if (cause instanceof TimeoutException) {
							throw e;
						}
					} catch (PermissionDeniedException e) {
						sLogger.w("hideError() call failed");
					}
				}
			});
		}
	}

	/**
	 * Hiding records each label's current visibility before hiding it. Showing restores from that
	 * record and then discards it. A show without a preceding hide does nothing, and a second hide
	 * keeps the first record.
	 */
	private void showListNames(boolean visible) {
		if (visible && mListNamesVisibility == null) {
			return;
		}
		if (visible == false) {
			if (mListNamesVisibility != null) {
				return;
			}
			mListNamesVisibility = new boolean[MAX_LIST_NUMBER];
		}
		for (int listId = 0; listId < MAX_LIST_NUMBER; ++listId) {
			final CarLabel label = getListLabel(listId);
			if (visible == false) {
				// Example: with labels 0 and 1 visible and 2 to 4 hidden, the record becomes true,
				// true, false, false, false, and a later show makes only labels 0 and 1 visible
				// again.
				mListNamesVisibility[listId] = label.isVisible();
			}
			// when showing, restore the visibility saved while hiding
			final boolean showLabel = visible && mListNamesVisibility[listId];
			// Each label gets its own task; showLabel is fixed now, so the car thread applies the
			// value chosen at call time.
			runOnCarThread(new Runnable() {
				@Override
				public void run() {
					try {
						label.setVisible(showLabel);
					} catch (ConnectionException e) {
						sLogger.w("showListNames() call failed");
						Throwable cause = e.getCause();
						if (cause instanceof TimeoutException) {
							throw e;
						}
					} catch (PermissionDeniedException e) {
						sLogger.w("showListNames() call failed");
					}
				}
			});
		}
		if (visible == true) {
			// Discarding the record lets the next hide capture fresh visibility.
			mListNamesVisibility = null;
		}
	}

	/**
	 * Visibility is decided on the car thread when the task runs: a list shows only if it has an
	 * adapter with items, so an empty or missing adapter keeps it hidden.
	 */
	private void showLists() {
		runOnCarThread(new Runnable() {
			@Override
			public void run() {
				for (int listId = 0; listId < ListCarActivity.MAX_LIST_NUMBER; ++listId) {
					// The try sits inside the loop, so a logged failure skips only this list,
					// while a rethrown timeout ends the loop.
					try {
						if (getListView(listId).getAdapter() != null) {
							getListView(listId).setVisible(!getListView(listId).getAdapter().isEmpty());
						} else {
							getListView(listId).setVisible(false);
						}
                        
                    } catch (ConnectionException e) {
						sLogger.w("showLists() call failed");
                        Throwable cause = e.getCause();
                        if (cause instanceof TimeoutException) {
                            throw e;
                        }
					} catch (PermissionDeniedException e) {
						sLogger.w("showLists() call failed");
					}
				}
			}
		});
	}

	private void hideLists() {
		runOnCarThread(new Runnable() {
			@Override
			public void run() {
				for (int listId = 0; listId < ListCarActivity.MAX_LIST_NUMBER; ++listId) {
					try {
						getListView(listId).setVisible(false);
                        
                    } catch (ConnectionException e) {
						sLogger.w("hideLists() call failed");
                        Throwable cause = e.getCause();
                        if (cause instanceof TimeoutException) {
                            throw e;
                        }
					} catch (PermissionDeniedException e) {
						sLogger.w("hideLists() call failed");
					}
				}
			}
		});
	}

	private void clearLists() {
		sLogger.d("clearLists()");
		runOnCarThread(new Runnable() {
			@Override
			public void run() {
				for (int listId = 0; listId < ListCarActivity.MAX_LIST_NUMBER; ++listId) {
					// Each list is reset fully: the adapter is cleared and notified, the label
					// text is emptied and hidden, and the list is hidden.
					CarListAdapter adapter = getListView(listId).getAdapter();
					try {
						if (adapter != null) {
							adapter.clear();
							adapter.notifyItemsChanged();
						}
						getListLabel(listId).setText("");
						getListLabel(listId).setVisible(false);
						getListView(listId).setVisible(false);
                        
                    } catch (IllegalStateException e) {
						sLogger.w("clearLists() call failed");
                    } catch (ConnectionException e) {
						sLogger.w("clearLists() call failed");
                        Throwable cause = e.getCause();
                        if (cause instanceof TimeoutException) {
                            throw e;
                        }
					} catch (PermissionDeniedException e) {
						sLogger.w("clearLists() call failed");
					}
				}
			}
		});
	}

	private class ListItemClickListener implements CarList.OnItemClickListener {

		private final int mListIndex;

		public ListItemClickListener(int listIndex) {
			mListIndex = listIndex;
		}

		@Override
		public void onItemClick(CarList list, int itemIndex) {
			sLogger.d("onItemClick(%d, %d)", list.getId(), itemIndex);
			// With a current ident X, list 1 and item 3, the target ident is X:1:3; the class of
			// this subclass is passed as the source class.
			String selectorTargetIdent = String.format("%s:%d:%d",
					mCoreManager.getCurrentIdent(), mListIndex, itemIndex);
			startTargetActivity(ListCarActivity.this.getClass(),
					selectorTargetIdent);
		}
	}

}
