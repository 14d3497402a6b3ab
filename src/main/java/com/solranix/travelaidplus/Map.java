/*
 * Shows a driving route between two points on a map. If Play Services is available, onCreate reads
 * the start and destination coordinates and the destination name from the intent extras, centres
 * the camera on the start point and runs GetRouteTask; otherwise it opens the Play Services store
 * page. The task fetches the route document in the background into the shared field document, then
 * on the main thread draws the route's points as a red line with a green start marker and a pink
 * destination marker. map1, objLatLng and objLatLngDest must be set before the task runs, because
 * the task reads them.
 */
package com.solranix.travelaidplus;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Menu;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;

import org.w3c.dom.Document;

public class Map extends FragmentActivity 
{
	GoogleMap map1;
	LatLng objLatLng,objLatLngDest;
	MarkerOptions markerOptionSource, markerOptionDest;
	GMapV2GetRouteDirection v2GetRouteDirection;
	Document document;

	float fFromLat;
	float fFromLong;
	float fToLat;
	float fToLong;
	String strDestPoiName;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.map_layout);

		Bundle extras = getIntent().getExtras();

		// Any result other than SUCCESS skips the map and routing entirely.
		int status =GooglePlayServicesUtil.isGooglePlayServicesAvailable(getApplicationContext());  

		if(status == ConnectionResult.SUCCESS)
		{

			fFromLat = extras.getFloat("fromLat");  
			fFromLong = extras.getFloat("fromLong");  
			fToLat = extras.getFloat("toLat");
			fToLong = extras.getFloat("toLong");
			strDestPoiName = extras.getString("destPoiName");

			v2GetRouteDirection = new GMapV2GetRouteDirection();
			map1 = ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getMap();


			markerOptionSource = new MarkerOptions();
			markerOptionDest = new MarkerOptions();
			objLatLng = new LatLng(fFromLat, fFromLong);
			objLatLngDest = new LatLng(fToLat, fToLong);

			// Zoom level 12 centred on the start point, set before the route arrives.
			map1.moveCamera(CameraUpdateFactory.newLatLngZoom(objLatLng, 12));

			GetRouteTask getRoute = new GetRouteTask();
			// Started only after the map and both coordinates exist, since the task reads these
			// fields.
			getRoute.execute();
		}else{

			try {
				// Tries the store app's market: scheme first and falls back to the web page when
				// no app handles it.
				startActivity(new Intent(
						Intent.ACTION_VIEW,
						Uri.parse("market://details?id=com.google.android.gms")));
			}catch (ActivityNotFoundException anfe) {
				startActivity(new Intent(
						Intent.ACTION_VIEW,
						Uri.parse("http://play.google.com/store/apps/details?id=com.google.android.gms")));
			}
		}

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	/**
	 * Background task that loads the driving route and draws it with the start and destination markers.
	 * */
	private class GetRouteTask extends AsyncTask<String, Void, String> {
		private ProgressDialog Dialog;
		/**
		 * Stays empty unless doInBackground finishes, so onPostExecute draws only after a
		 * completed fetch.
		 */
		String response = "";
		@Override
		protected void onPreExecute() {
			Dialog = new ProgressDialog(Map.this);
			Dialog.setMessage("Loading map...");
			Dialog.show();
		}


		@Override
		protected String doInBackground(String... urls) {
			//Get All Route values
			document = v2GetRouteDirection.getDocument(objLatLng, objLatLngDest, "driving");
			// Reached only when getDocument returns without throwing.
			response = "Success";
			return response;
		}

		@Override
		protected void onPostExecute(String result) {
			// Clears earlier lines and markers before drawing.
			map1.clear();
			if(response.equalsIgnoreCase("Success")){
				ArrayList<LatLng> directionPoint = v2GetRouteDirection.getDirection(document);
				PolylineOptions rectLine = new PolylineOptions().width(4).color(Color.RED);

				for(int i = 0 ; i < directionPoint.size() ; i++) 
				{
					rectLine.add(directionPoint.get(i));
				}
				map1.addPolyline(rectLine);	
				markerOptionSource.position(objLatLng);
				markerOptionSource.title("You are here");
				markerOptionDest.position(objLatLngDest);
				markerOptionDest.title(strDestPoiName);

				Marker markerSource = map1.addMarker(new MarkerOptions().
						position(objLatLng).title("You are here")
						.icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_green))
						);
				// The map shows one info window at a time, so after both calls only the
				// destination's window remains open.
				markerSource.showInfoWindow();

				Marker markerDest = map1.addMarker(new MarkerOptions().position
						(objLatLngDest)
						.title(strDestPoiName)
						.icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_pink))
						);
				markerDest.showInfoWindow();
			}
			//Stop Progress Dailog
			Dialog.dismiss();
		}


	}
	@Override
	protected void onStop() 
	{
		super.onStop();

		// The activity finishes whenever it stops, so leaving it and coming back starts a new
		// instance that fetches the route again.
		finish();

	}


}
