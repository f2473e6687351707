/*
 * Resolves the widgets of one list level for the core's resource version: the state id and layout
 * view come from layout "List4", and list n (0 to 4) and its label come from the ids named
 * browser_list41..45 and browser_lbl_list41..45. The list and label ids are looked up on first use
 * and cached per instance. The version id used for that lookup is kept in a static field that the
 * two waiting-label getters read.
 */
package com.sysalio.connected.core.car.hmi.activity;

import com.sysalio.connected.car.internal.remoting.res.CarResourceProvider;
import com.sysalio.connected.ui.widget.CarLabel;
import com.sysalio.connected.ui.widget.CarList;
import com.sysalio.connected.ui.widget.CarView;

/**
 * List level using layout "List4" and widget names ending in 41..45.
 */
public class ListCarActivity4 extends ListCarActivity {

	/**
	 * Indexed by listId, so index 0 holds browser_list41's id; filled on the first getListView
	 * call and then reused.
	 */
	private int[] sListIds = null;
	private int[] sLabelIds = null;
	/**
	 * Static, so it is shared by every instance of this class; set on each instance's first
	 * getListView or getListLabel call.
	 */
	private static String sVersion;

	@Override
	public int getStateId() {
		return CarResourceProvider.getVersion(getCoreManager().getVersionId()).getLayout("List4");
	}

	@Override
	protected CarView getLayoutView() {
		return (CarView) findWidgetById(CarResourceProvider.getVersion(
				getCoreManager().getVersionId()).getLayout("List4"));
	}

	@Override
	public CarList getListView(int listId) {
		if (sListIds == null) {
            sVersion = getCoreManager().getVersionId();
			sListIds = new int[] {
					CarResourceProvider.getVersion(sVersion).getId("browser_list41"),
					CarResourceProvider.getVersion(sVersion).getId("browser_list42"),
					CarResourceProvider.getVersion(sVersion).getId("browser_list43"),
					CarResourceProvider.getVersion(sVersion).getId("browser_list44"),
					CarResourceProvider.getVersion(sVersion).getId("browser_list45") };
		}
		// An out-of-range listId gives null, not an exception: listId 2 finds browser_list43,
		// while -1 or 5 returns null.
		return (listId >= 0 && listId < sListIds.length) ? (CarList) findWidgetById(sListIds[listId])
				: null;
	}

	@Override
	public CarLabel getListLabel(int listId) {
		if (sLabelIds == null) {
			sVersion = getCoreManager().getVersionId();
			sLabelIds = new int[] {
					CarResourceProvider.getVersion(sVersion).getId("browser_lbl_list41"),
					CarResourceProvider.getVersion(sVersion).getId("browser_lbl_list42"),
					CarResourceProvider.getVersion(sVersion).getId("browser_lbl_list43"),
					CarResourceProvider.getVersion(sVersion).getId("browser_lbl_list44"),
					CarResourceProvider.getVersion(sVersion).getId("browser_lbl_list45") };
		}
		return (listId >= 0 && listId < sLabelIds.length) ? (CarLabel) findWidgetById(sLabelIds[listId])
				: null;
	}

	@Override
	public int getWaitingHeaderLabelId() {
		// Uses the version stored by an earlier getListView or getListLabel call, not the core
		// manager's current one.
		return CarResourceProvider.getVersion(sVersion).getId("browser_lbl_waiting_header4");
	}

	@Override
	public int getWaitingErrorBodyLabelId() {
		return CarResourceProvider.getVersion(sVersion).getId("browser_lbl_waiting_error_body4");
	}

}
