/*
 * Callbacks reporting an ad view's load, error, exposure, click and close events.
 */
package com.pelvivel.jk.weather.ad;

public interface AdListener {
	void adError(int errorCode,String errorMsg);
	void adSuccess();
	void adExposed();
	void adClicked();
	void adClickClose();
}
