/*
 * Wraps the system LocationManager. The constructor records, once, which of the GPS and network
 * providers are enabled, and those flags decide what getLocation asks for and what canGetLocation
 * answers. getLocation registers this object for updates and takes each enabled provider's last
 * known fix. Later onLocationChanged callbacks overwrite the same field, so the getters return the
 * newest fix, or 0 when there is none.
 */
package com.solranix.travelaidplus;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;

/**
 * Reads whether the GPS and network providers are on when it is made, and gives the fix they have.
 */
public class GPSTracker implements LocationListener {

	/**
	 * Updates come at most once every 60000 ms and only after a move of 10 metres.
	 */
	private static final long MIN_TIME_BW_UPDATES = 60000;
	private static final float MIN_DISTANCE_CHANGE_FOR_UPDATES = 10;

	private final Context mContext;
	private final LocationManager locationManager;
	public boolean isGPSEnabled;
	public boolean isNetworkEnabled;
	private Location location;

	public GPSTracker(Context context) {
		mContext = context;
		locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		// Read only here, so a provider turned on later is not seen until a new GPSTracker is
		// made. The public flags can also be changed from outside.
		isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
		isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
	}

	/**
	 * Takes the last known location of each enabled provider, GPS last so that its fix wins, and
	 * asks both for updates.
	 */
	public Location getLocation() {
		if (isNetworkEnabled) {
			fix(LocationManager.NETWORK_PROVIDER);
		}
		if (isGPSEnabled) {
			fix(LocationManager.GPS_PROVIDER);
		}
		return location;
	}

	private void fix(String provider) {
		// Updates are requested before the last fix is read. A provider with no last fix leaves
		// the earlier value, so if GPS has none, the network fix stays.
		locationManager.requestLocationUpdates(provider, MIN_TIME_BW_UPDATES, MIN_DISTANCE_CHANGE_FOR_UPDATES, this);
		Location lastKnown = locationManager.getLastKnownLocation(provider);
		if (lastKnown != null) {
			location = lastKnown;
		}
	}

	public double getLatitude() {
		// With no fix yet, both getters give 0, which is also a real coordinate; check getLocation
		// for null to tell the two apart.
		return location == null ? 0 : location.getLatitude();
	}

	public double getLongitude() {
		return location == null ? 0 : location.getLongitude();
	}

	public boolean canGetLocation() {
		return isGPSEnabled || isNetworkEnabled;
	}

	/**
	 * Offers the location settings, where GPS and the network location can be turned on.
	 */
	public void showSettingsAlert() {
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(mContext);
		alertDialog.setTitle("GPS settings");
		alertDialog.setMessage("Places near you need GPS and the network location on. Open the location settings?");
		alertDialog.setPositiveButton("Settings", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				mContext.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
			}
		});
		alertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.cancel();
			}
		});
		alertDialog.show();
	}

	@Override
	public void onLocationChanged(Location location) {
		this.location = location;
	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {
	}

	@Override
	public void onProviderEnabled(String provider) {
	}

	@Override
	public void onProviderDisabled(String provider) {
	}
}
