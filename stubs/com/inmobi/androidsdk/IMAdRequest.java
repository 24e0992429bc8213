/* Stand-in for InMobi's SDK (the ad network can't be had here): a request for an ad. */
package com.inmobi.androidsdk;

public class IMAdRequest {
	public enum ErrorCode { INVALID_APP_ID }

	public void setTestMode(boolean testMode) {
	}
}
