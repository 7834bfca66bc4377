// Stand-in for Google Mobile Ads' AdRequest: the ad stand-ins show no ad, so a request carries nothing.
package com.google.android.gms.ads;

public class AdRequest {

	public static class Builder {

		public Builder addTestDevice(String deviceId) {
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
