/*
 * Launch screen that records a location at start, copies the bundled database asset into the app's
 * files directory if no copy is there yet, and registers this activity as the click listener for
 * six category image buttons. Each click takes a fresh location reading and starts ShowRecords
 * with the start coordinates and a category string, but only when GPSTracker reports both GPS and
 * network enabled; otherwise it shows GPSTracker's settings alert. The fields dlat and dlong are
 * shared by onCreate's funGPSSettings call and every click, and each reading overwrites them.
 */
package com.solranix.travelaidplus;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class MainActivity extends Activity implements View.OnClickListener {

	Intent intent;
	Bundle bundle;
	/**
	 * Latitude and longitude narrowed from double to float, the type the extras carry.
	 */
	public float dlat,dlong;
	GPSTracker gps;
	/**
	 * Set on each click just before being put into the bundle under the key strCategory.
	 */
	String strCategoryValue="null";
	String strBackBtnMsg="";
	public static final int DATABASE_VERSION = 1;

	/**
	 * Used both as the asset name and as the destination file name, so the two must stay
	 * identical.
	 */
	public static final String DATABASE_NAME = "DATAFILE_TravelAid";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		funGPSSettings();

		//Copy the database to application directory
		try {
			String DestinationFile = getApplicationContext().getFilesDir().getPath() + File.separator + DATABASE_NAME;
			boolean databaseExists = new File(DestinationFile).exists();
			// The copy runs only on the first start, or after a failed copy deleted the file; an
			// updated asset is never copied over an existing file.
			if (!databaseExists) 	
			{

				InputStream is = getApplicationContext().getAssets().open(DATABASE_NAME);
				OutputStream os = new FileOutputStream(DestinationFile);

				// Copies in 1024-byte chunks until read returns -1 at end of stream; a 3000-byte
				// asset takes three reads of 1024, 1024 and 952 bytes.
				byte[] buffer = new byte[1024];
				int length;
				while ((length = is.read(buffer)) > 0) {
					os.write(buffer, 0, length);
				}
				os.flush();
				os.close();
				is.close();
			}
		}catch (Exception e) {
			// Any copy failure deletes the partly written copy, so that the next start copies again,
			// shows the exception message in a short toast, and onCreate goes on to wire the buttons.
			new File(getApplicationContext().getFilesDir(), DATABASE_NAME).delete();
			Toast.makeText(getApplicationContext(), ""+e.getMessage(), Toast.LENGTH_SHORT).show();
		}

		// The buttons are wired in order, and any exception is swallowed, so a missing view leaves
		// that button and every later one without a listener.
		try {

			ImageButton BtnHosptl = (ImageButton) findViewById(R.id.imgHosptlBtn);
			BtnHosptl.setOnClickListener(this);

			ImageButton BtnHotel = (ImageButton) findViewById(R.id.imgHotel);
			BtnHotel.setOnClickListener(this);

			ImageButton BtnTransit = (ImageButton) findViewById(R.id.imgTransit);
			BtnTransit.setOnClickListener(this);

			ImageButton BtnPS = (ImageButton) findViewById(R.id.imgPS);
			BtnPS.setOnClickListener(this);

			ImageButton BtnAtm = (ImageButton) findViewById(R.id.imgAtm);
			BtnAtm.setOnClickListener(this);

			ImageButton BtnEmbassy = (ImageButton) findViewById(R.id.imgEmbassy);
			BtnEmbassy.setOnClickListener(this);

		}catch(Exception ex)
		{

		}
	}

	@Override
	public void onClick(View v) {

		// A new tracker is built per click, so the coordinates come from a reading taken now
		// rather than the one from onCreate.
		gps= new GPSTracker(this);
		// check if GPS enabled     
		if(gps.isGPSEnabled && gps.isNetworkEnabled){

			gps.getLocation();

			dlat=(float)gps.getLatitude();
			dlong=(float)gps.getLongitude();

			// All six cases build the same extras and differ only in the category string; the keys
			// fromLat, fromLong and strCategory must match what ShowRecords reads.
			switch (v.getId()) {

			case R.id.imgHosptlBtn:
				strCategoryValue="Hospital";
				intent=new Intent(this,ShowRecords.class);
				bundle=new Bundle();
				bundle.putFloat("fromLat", dlat);
				bundle.putFloat("fromLong", dlong);
				bundle.putString("strCategory", strCategoryValue);        
				intent.putExtras(bundle);
				startActivity(intent);

				break;

			case R.id.imgHotel:
				strCategoryValue="Hotel";
				intent=new Intent(this,ShowRecords.class);
				bundle=new Bundle();
				bundle.putFloat("fromLat", dlat);
				bundle.putFloat("fromLong", dlong);
				bundle.putString("strCategory", strCategoryValue);        
				intent.putExtras(bundle);
				startActivity(intent);
				break;
			case R.id.imgTransit:
				strCategoryValue="Airport_Railway_Bus";
				intent=new Intent(this,ShowRecords.class);
				bundle=new Bundle();
				bundle.putFloat("fromLat", dlat);
				bundle.putFloat("fromLong", dlong);
				bundle.putString("strCategory", strCategoryValue);        
				intent.putExtras(bundle);
				startActivity(intent);
				break;

			case R.id.imgPS:
				strCategoryValue="Police Station";
				intent=new Intent(this,ShowRecords.class);
				bundle=new Bundle();
				bundle.putFloat("fromLat", dlat);
				bundle.putFloat("fromLong", dlong);
				bundle.putString("strCategory", strCategoryValue);        
				intent.putExtras(bundle);
				startActivity(intent);
				break;

			case R.id.imgAtm:
				strCategoryValue="ATM";
				intent=new Intent(this,ShowRecords.class);
				bundle=new Bundle();
				bundle.putFloat("fromLat", dlat);
				bundle.putFloat("fromLong", dlong);
				bundle.putString("strCategory", strCategoryValue);        
				intent.putExtras(bundle);
				startActivity(intent);
				break;

			case R.id.imgEmbassy:
				strCategoryValue="Embassy";
				intent=new Intent(this,ShowRecords.class);
				bundle=new Bundle();
				bundle.putFloat("fromLat", dlat);
				bundle.putFloat("fromLong", dlong);
				bundle.putString("strCategory", strCategoryValue);        
				intent.putExtras(bundle);
				startActivity(intent);
				break;


			// Only the six buttons above get this listener, so other ids are ignored.
			default:
				break;
			}
		}else
		{    
			// can't get location
			// GPS or Network is not enabled
			// Ask user to enable GPS/network in settings
			gps.showSettingsAlert();
		}
	}

	/**
	 * Called once from onCreate after the layout is set; it stores coordinates only when both
	 * providers are on and canGetLocation() is true, and otherwise shows the alert and still
	 * copies whatever the tracker returns.
	 */
	public void funGPSSettings()
	{
		gps= new GPSTracker(this);
		gps.getLocation();

		// check if GPS enabled     
		if(gps.isGPSEnabled && gps.isNetworkEnabled){

			if(gps.canGetLocation()){

				dlat=(float)gps.getLatitude();
				dlong=(float)gps.getLongitude();
			}


		}else
		{    
			// can't get location
			// GPS or Network is not enabled
			// Ask user to enable GPS/network in settings
			gps.showSettingsAlert();
			dlat=(float)gps.getLatitude();
			dlong=(float)gps.getLongitude();
		}
	}

	public void funDetail()
	{
	}

	@Override
	public void onBackPressed() {

		// Broadcasts GPS_ENABLED_CHANGE with enabled=false, where the system lets an app send it.
		// finish() then runs, and System.exit(0) ends the whole process.
		Intent intent = new Intent("android.location.GPS_ENABLED_CHANGE");
		intent.putExtra("enabled", false);
		try {
			sendBroadcast(intent);
		} catch (SecurityException e) {
			// A protected broadcast: only the system may send it.
		}

		// finish() closes this activity, and System.exit(0) then ends the whole process, including
		// any other activities in it.
		finish();
		System.exit(0);
	}
}
