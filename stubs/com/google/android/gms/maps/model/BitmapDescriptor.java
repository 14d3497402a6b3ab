// Stand-in for Google Play services' BitmapDescriptor: the drawable a marker is to show.
package com.google.android.gms.maps.model;

public class BitmapDescriptor {
	public final int resourceId;

	BitmapDescriptor(int resourceId) {
		this.resourceId = resourceId;
	}
}
