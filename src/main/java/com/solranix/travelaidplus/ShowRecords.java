/*
 * Reads the origin fix and a category from the starting Intent's extras. It then queries the
 * places table for that category, nearest first, and shows name and city rows through a cursor
 * adapter. The extras field carries the incoming values from onCreate to onItemClick, where the
 * tapped row's coordinates and name are added and the whole set goes on to Map.
 */
package com.solranix.travelaidplus;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

import java.io.File;

/**
 * Lists the places of the tapped category, nearest to the GPS fix first. A tap on a place shows the
 * route to it on the map.
 */
public class ShowRecords extends Activity implements AdapterView.OnItemClickListener {

	Bundle extras;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.show_records_xml);

		extras = getIntent().getExtras();
		float fFromLat = extras.getFloat("fromLat");
		float fFromLong = extras.getFloat("fromLong");
		// A degree of longitude shrinks with the cosine of the latitude.
		double cosLat = Math.cos(Math.toRadians(fFromLat));

		String strPath = getFilesDir().getPath() + File.separator + MainActivity.DATABASE_NAME;
		SQLiteDatabase db = SQLiteDatabase.openDatabase(strPath, null, SQLiteDatabase.OPEN_READONLY);
		// CursorAdapter needs an _id column, hence rowid AS _id. Squared latitude difference plus
		// squared longitude difference times cos² of the latitude ranks by ground distance. At
		// latitude 60, cos² is 0.25, so a degree east weighs half as much as a degree north.
		Cursor cursor = db.rawQuery("SELECT rowid AS _id, name, city, latitude, longitude FROM places"
				+ " WHERE category = ? ORDER BY (latitude - ?) * (latitude - ?)"
				+ " + (longitude - ?) * (longitude - ?) * ?",
				new String[] { extras.getString("strCategory"), "" + fFromLat, "" + fFromLat,
						"" + fFromLong, "" + fFromLong, "" + cosLat * cosLat });

		// With no rows the list gets no adapter, so only the message shows.
		if (cursor.getCount() == 0) {
			((TextView) findViewById(R.id.tvOutsidearea)).setText("No place of this category is known here.");
		} else {
			ListView listView = (ListView) findViewById(R.id.listView1);
			listView.setAdapter(new SimpleCursorAdapter(this, R.layout.custom, cursor,
					new String[] { "name", "city" }, new int[] { R.id.tvPoi, R.id.tvCity }, 0));
			listView.setOnItemClickListener(this);
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Cursor place = (Cursor) parent.getItemAtPosition(position);
		Intent intent = new Intent(this, Map.class);
		intent.putExtras(extras);
		// Columns 1, 3 and 4 are name, latitude and longitude, by their order in the SELECT.
		intent.putExtra("toLat", place.getFloat(3));
		intent.putExtra("toLong", place.getFloat(4));
		intent.putExtra("destPoiName", place.getString(1));
		startActivity(intent);
	}
}
