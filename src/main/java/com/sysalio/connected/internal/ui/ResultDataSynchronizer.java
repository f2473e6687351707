package com.sysalio.connected.internal.ui;

import com.sysalio.connected.internal.util.Logger;

import java.util.EmptyStackException;

/**
 * Used for synchronizing the OPEN-Result values. If more than one OPEN-Action is in the queue a
 * Result-Event will be sent for every OPEN-Action. To make sure the state of the ID of the DEST
 * component of the Action receives the corresponding Result the ResultDataSynchronizer stores the
 * Result data into an {@link java.util.Stack}
 */
public class ResultDataSynchronizer extends DataSynchronizer<ResultData> {
	private static final Logger mLogger = Logger.getLogger("connected.library.ui");

	/**
	 * Read the ready state of the head item's data. If the data synchronizer is
	 * empty it will always returns false, because no data is present and
	 * therefore the result values can't be set
	 * 
	 * @return True if the head item's data is ready, false otherwise or if
	 *         the data synchronizer is empty.
	 */
	public boolean isReady() {
		// Checked first so peek is never called on an empty stack.
		return !isEmpty() ? peek().isReady() : false;
	}

	/**
	 * Set the ready state of the head item's data. If the data synchronizer is
	 * empty nothing will happen
	 * 
	 * @param ready
	 *            True if the data is ready, false otherwise.
	 */
	public void setReady(boolean ready) {
		if (!isEmpty()) {
			peek().setReady(ready);
		}
	}

	/**
	 * Get the result code of the head's item data. If the data synchronizer is
	 * empty -1 will be returned representing the result the data synchronizer
	 * can't find data and therefore no result can be set
	 * 
	 * @return -1 if the data synchronizer is empty, which means no data is
	 *         present and as well no data can be synchronized
	 */
	public int getResultCode() {
		// peek throws EmptyStackException when empty. Both that case and a null head give -1.
		try {
			ResultData resultItem = peek();
			if (resultItem != null) {
				return resultItem.getResultCode();
			}
		} catch (EmptyStackException e) {
			mLogger.d("getResultCode() called on empty stack");
		}
		return -1;
	}

	/**
	 * Set the result code of the head's item data. If the data synchronizer is
	 * empty nothing will happen
	 * 
	 * @param resultCode
	 *            The result code for the corresponding data.
	 */
	public void setResultCode(int resultCode) {
		try {
			ResultData resultItem = peek();
			if (resultItem != null) {
				resultItem.setResultCode(resultCode);
			}
		} catch (EmptyStackException e) {
			mLogger.d("setResultCode() called on empty stack");
		}
	}

	/**
	 * Get the request code of the head's item data. If the data synchronizer is
	 * empty -1 will be returned representing the request code is not available
	 * and can't be returned.
	 * 
	 * @return -1 if the data synchronizer is empty, which means the request
	 *         code is not available.
	 */
	public int getRequestCode() {
		try {
			ResultData resultItem = peek();
			if (resultItem != null) {
				return resultItem.getRequestCode();
			}
		} catch (EmptyStackException e) {
			mLogger.d("getRequestCode() called on empty stack");
		}
		return -1;
	}

	/**
	 * Set the request code of the head's item data. If the data synchronizer is
	 * empty nothing will happen
	 * 
	 * @param requestCode
	 *            The request code for the corresponding data.
	 */
	public void setRequestCode(int requestCode) {
		try {
			ResultData resultItem = peek();
			if (resultItem != null) {
				resultItem.setRequestCode(requestCode);
			}
		} catch (EmptyStackException e) {
			mLogger.d("setRequestCode() called on empty stack");
		}
	}

	/**
	 * Insert a new head item but leave the old head item on top of the stack.
	 * Use this method if the current head doesn't own correct data. With this
	 * method it is possible to modify the data of the new head before the
	 * result is sent out. After the new item is processed the old item will be
	 * the head again.
	 * 
	 * @param item
	 *            The new item which should become the head.
	 */
	public void insertBeforeHead(ResultData item) {
		// The new item lands directly below the head. With [A] on top, adding X leaves A on top
		// and X next. On an empty stack X becomes the head.
		ResultData oldTop = null;
		// remove old head
		if (!mDataStack.isEmpty()) {
			oldTop = mDataStack.pop();
		}
		// add new head
		mDataStack.push(item);
		// re-add old head
		if (oldTop != null) {
			mDataStack.push(oldTop);
		}
	}

	/**
	 * Copy the data, Ready-State, Request-Code and Result-Code of the stack-head to all stack items
	 * that have the given stateId.
	 * 
	 * @param stateId
	 *            the stateId of the stack entries that should receive the head's data.
	 */
	public void copyToId(int stateId) {

		mLogger.d("copyToId(%d)... ", stateId);

		// The head also matches itself when it carries the same state id. Copying happens only
		// when the head is ready, and each matching item is marked ready.
		ResultData resultItem = peek();

		// only copy if the head's data is ready
		if (null != resultItem && resultItem.isReady()) {

			// Compare the given state id with the state ids of all elements in the results stack:
			for (ResultData item : mDataStack) {
				if (item.getStateId() == stateId) {
					item.setData(resultItem.getData());
					item.setReady(true);
					item.setResultCode(resultItem.getResultCode());
					item.setRequestCode(resultItem.getRequestCode());
		
				}
			}
		}

	}
	
	/**
	 * returns true when the result stack still contains the state with the given id
	 * 
	 * @param stateId
	 *            the id of the state to look for
	 * @return true if any stack item has the given state id
	 */
	public boolean containsState(int stateId){
		
		boolean stateContained = false;
		
		// The loop never stops early; the result is true if any item has the id.
		for (ResultData item : mDataStack) {
			stateContained = item.getStateId() == stateId ? true : stateContained;
			
		}
		
		return stateContained;		
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("ResultDataSynchronizer : ");
		for(ResultData resultData : mDataStack){
			builder.append(resultData.toString() + "\n");
		}
		return builder.toString();
	}
	
}
