package com.sysalio.connected.car.filter;

import com.sysalio.connected.car.Screen;
import com.sysalio.connected.car.filter.widget.OptionItem;
import com.sysalio.connected.car.list.widget.BaseList;

/**
 * A screen of a filtered list with the options of the filter.
 */
public interface FilterScreen extends Screen {

    void setOptions(OptionItem[] optionItems);

    BaseList getList();
}
