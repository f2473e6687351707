/*
 * Holds the mileage the user enters. Each setText sends a tap analytics event, then pushes the
 * text into a behavior relay that replays the latest value to every subscriber.
 */
package de.torvatec.connected.lib.service_appointment.view_models;

import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.analytics.events.AnalyticsEvent;
import com.jakewharton.rxrelay.BehaviorRelay;

public class SelectMileageViewModel implements TextPropertyHolder
{
	private EventSender tracker;

	private BehaviorRelay<String> mileageSubject = BehaviorRelay.create();

	public SelectMileageViewModel(EventSender tracker)
	{
		this.tracker = tracker;
	}

	@Override
	public BehaviorRelay<String> observeText()
	{
		return mileageSubject;
	}

	@Override
	public void setText(String text)
	{
		this.tracker.sendEvent(AnalyticsEvent.SELECT_MILEAGE_TAPPED);
		this.mileageSubject.call(text);
	}
}
