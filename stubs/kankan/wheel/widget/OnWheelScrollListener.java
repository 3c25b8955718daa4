/*
 * Stand-in for the kankan Android wheel library, which no registry serves: the listener that
 * Reminder_Second_Page adds to a WheelView, told when the user starts and stops turning it.
 */
package kankan.wheel.widget;

public interface OnWheelScrollListener {
	void onScrollingStarted(WheelView wheel);

	void onScrollingFinished(WheelView wheel);
}
