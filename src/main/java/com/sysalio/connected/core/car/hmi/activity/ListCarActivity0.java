/*
 * Supplies ListCarActivity with the widgets of the List0 layout: five lists, their five name
 * labels, and the waiting header and body labels. Each id comes from the resource set chosen by
 * the core manager's version id. The list and label id arrays are built on the first lookup and
 * then reused, while each call still looks the widget up by id; an index outside 0 to 4 yields
 * null.
 */
package com.sysalio.connected.core.car.hmi.activity;

import com.sysalio.connected.car.internal.remoting.res.CarResourceProvider;
import com.sysalio.connected.ui.widget.CarLabel;
import com.sysalio.connected.ui.widget.CarList;
import com.sysalio.connected.ui.widget.CarView;

public class ListCarActivity0 extends ListCarActivity {

	/**
	 * Per-instance caches filled on first use; the version is not checked again once they are
	 * filled.
	 */
	private int[] sListIds = null;
	private int[] sLabelIds = null;
	/**
	 * Static, so shared by all instances of this class; it holds the version from the latest array
	 * build.
	 */
	private static String sVersion;

	@Override
	public int getStateId() {
		return CarResourceProvider.getVersion(getCoreManager().getVersionId()).getLayout("List0");
	}

	@Override
	protected CarView getLayoutView() {
		return (CarView) findWidgetById(CarResourceProvider.getVersion(
				getCoreManager().getVersionId()).getLayout("List0"));
	}

	@Override
	public CarList getListView(int listId) {
		if (sListIds == null) {
			sVersion = getCoreManager().getVersionId();
			sListIds = new int[] {
					CarResourceProvider.getVersion(sVersion).getId("browser_list01"),
					CarResourceProvider.getVersion(sVersion).getId("browser_list02"),
					CarResourceProvider.getVersion(sVersion).getId("browser_list03"),
					CarResourceProvider.getVersion(sVersion).getId("browser_list04"),
					CarResourceProvider.getVersion(sVersion).getId("browser_list05") };
		}
		return (listId >= 0 && listId < sListIds.length) ? (CarList) findWidgetById(sListIds[listId])
				: null;
	}

	@Override
	public CarLabel getListLabel(int listId) {
		if (sLabelIds == null) {
			sVersion = getCoreManager().getVersionId();
			sLabelIds = new int[] {
					CarResourceProvider.getVersion(sVersion).getId("browser_lbl_list01"),
					CarResourceProvider.getVersion(sVersion).getId("browser_lbl_list02"),
					CarResourceProvider.getVersion(sVersion).getId("browser_lbl_list03"),
					CarResourceProvider.getVersion(sVersion).getId("browser_lbl_list04"),
					CarResourceProvider.getVersion(sVersion).getId("browser_lbl_list05") };
		}
		return (listId >= 0 && listId < sLabelIds.length) ? (CarLabel) findWidgetById(sLabelIds[listId])
				: null;
	}

	@Override
	public int getWaitingHeaderLabelId() {
		// Reads the version id afresh on each call rather than using sVersion.
		return CarResourceProvider.getVersion(getCoreManager().getVersionId()).getId("browser_lbl_waiting_header0");
	}

	@Override
	public int getWaitingErrorBodyLabelId() {
		return CarResourceProvider.getVersion(getCoreManager().getVersionId()).getId("browser_lbl_waiting_error_body0");
	}
}
