/*
 * Runs the app under Robolectric. start() sets both location providers and a GPS fix, then
 * launches MainActivity; tap, list and tapEastHospital then follow the flow from a category button
 * through ShowRecords to the Intent for Map. The tests check the extras, the settings alert when
 * providers are off, the nearest-first order, the empty-category message, and what Map draws on
 * the stubbed GoogleMap, with DirectionsService answering directions requests locally. The
 * polyline test parses hand-built XML without any network. Every flow reads the database file that
 * MainActivity makes under getFilesDir.
 */
package com.solranix.travelaidplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolylineOptions;
import com.sun.net.httpserver.HttpServer;

import directions.DirectionsService;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLocationManager;

@RunWith(RobolectricTestRunner.class)
public class TravelAidTest {

	/**
	 * The fix every test starts from. Extras carry it as a float, and the tests compare with zero
	 * tolerance.
	 */
	static final float LAT = 10.001f, LNG = 20.001f;

	private MainActivity start(boolean providersOn) {
		Context app = RuntimeEnvironment.getApplication();
		ShadowLocationManager locations = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
		locations.setProviderEnabled(LocationManager.GPS_PROVIDER, providersOn);
		locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, providersOn);
		Location fix = new Location(LocationManager.GPS_PROVIDER);
		fix.setLatitude(LAT);
		fix.setLongitude(LNG);
		// Only GPS gets a last known fix, so the network provider adds nothing when GPSTracker
		// reads both.
		locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
		return Robolectric.setupActivity(MainActivity.class);
	}

	private Intent tap(MainActivity main, int button) {
		main.findViewById(button).performClick();
		// Gives null when the click started nothing, as with the providers off.
		return shadowOf(main).getNextStartedActivity();
	}

	private ShowRecords list(MainActivity main, int button) {
		// setup() takes ShowRecords through create, start and resume, so its list is filled on
		// return.
		return Robolectric.buildActivity(ShowRecords.class, tap(main, button)).setup().get();
	}

	/** Taps Hospital, then the second place of the list: East Hospital. */
	private Intent tapEastHospital() {
		ShowRecords list = list(start(true), R.id.imgHosptlBtn);
		// Position 1 is East Hospital because the list is nearest first, as checked in
		// hospitalsAreListedNearestFirstAndATapOpensTheMap.
		shadowOf((ListView) list.findViewById(R.id.listView1)).performItemClick(1);
		return shadowOf(list).getNextStartedActivity();
	}

	@Test
	public void categoryTapStartsShowRecordsWithTheFix() {
		MainActivity main = start(true);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertTrue(new File(main.getFilesDir(), MainActivity.DATABASE_NAME).exists());
		int[] buttons = { R.id.imgHosptlBtn, R.id.imgHotel, R.id.imgTransit, R.id.imgPS, R.id.imgAtm, R.id.imgEmbassy };
		// Paired with buttons by index; these are the exact strings expected as strCategory.
		String[] categories = { "Hospital", "Hotel", "Airport_Railway_Bus", "Police Station", "ATM", "Embassy" };
		for (int i = 0; i < buttons.length; i++) {
			Intent intent = tap(main, buttons[i]);
			assertEquals(ShowRecords.class.getName(), intent.getComponent().getClassName());
			assertEquals(LAT, intent.getFloatExtra("fromLat", 0), 0);
			assertEquals(LNG, intent.getFloatExtra("fromLong", 0), 0);
			assertEquals(categories[i], intent.getStringExtra("strCategory"));
		}
	}

	@Test
	public void tapWithGpsOffOffersTheLocationSettings() {
		MainActivity main = start(false);
		// The dialog from start, if any, is kept so that the tap can be shown to raise a new one.
		AlertDialog atStart = ShadowAlertDialog.getLatestAlertDialog();
		assertNull(tap(main, R.id.imgHosptlBtn));
		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		assertNotSame(atStart, alert);
		alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Idling the main looper runs the work the button click posted before the started Intent
		// is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());
	}

	@Test
	public void hospitalsAreListedNearestFirstAndATapOpensTheMap() {
		ListView listView = list(start(true), R.id.imgHosptlBtn).findViewById(R.id.listView1);
		String[] names = { "Central Hospital", "East Hospital", "North Hospital" };
		// The database holds exactly these three hospitals, in this order by nearness to LAT, LNG.
		assertEquals(names.length, listView.getCount());
		for (int i = 0; i < names.length; i++) {
			View row = listView.getAdapter().getView(i, null, listView);
			assertEquals(names[i], ((TextView) row.findViewById(R.id.tvPoi)).getText().toString());
			assertEquals("Sample City", ((TextView) row.findViewById(R.id.tvCity)).getText().toString());
		}
		Intent intent = tapEastHospital();
		assertEquals(Map.class.getName(), intent.getComponent().getClassName());
		assertEquals(LAT, intent.getFloatExtra("fromLat", 0), 0);
		assertEquals(LNG, intent.getFloatExtra("fromLong", 0), 0);
		// East Hospital's stored coordinates, read as floats from the cursor.
		assertEquals(10.005f, intent.getFloatExtra("toLat", 0), 0);
		assertEquals(20.030f, intent.getFloatExtra("toLong", 0), 0);
		assertEquals("East Hospital", intent.getStringExtra("destPoiName"));
	}

	@Test
	public void categoryWithoutPlacesSaysSoInsteadOfAList() {
		MainActivity main = start(true);
		SQLiteDatabase db = SQLiteDatabase.openDatabase(
				new File(main.getFilesDir(), MainActivity.DATABASE_NAME).getPath(), null, SQLiteDatabase.OPEN_READWRITE);
		// Removing every Embassy row makes the empty case.
		db.delete("places", "category = ?", new String[] { "Embassy" });
		db.close();
		ShowRecords list = list(main, R.id.imgEmbassy);
		assertEquals(0, ((ListView) list.findViewById(R.id.listView1)).getCount());
		assertTrue(((TextView) list.findViewById(R.id.tvOutsidearea)).getText().length() > 0);
	}

	@Test
	public void mapShowsTheDrivingRouteToTheTappedPlace() throws Exception {
		// Port 0 lets the system choose a free port. The property points getDocument at it, and
		// DirectionsService answers on any path.
		HttpServer server = DirectionsService.start(0);
		System.setProperty("directions.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/xml");
		PackageInfo playServices = new PackageInfo();
		playServices.packageName = "com.google.android.gms";
		// With this package present the stubbed availability check gives SUCCESS, unlike
		// withoutPlayServicesTheMapOpensTheirStorePage.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(playServices);
		try {
			GoogleMap map = Robolectric.buildActivity(Map.class, tapEastHospital()).setup().get().map1;
			// Markers appear only after the route is fetched. The loop sleeps 25 ms and idles the
			// main looper up to 200 times, about 5 s, until the first marker appears.
			for (int i = 0; i < 200 && map.markers.isEmpty(); i++) {
				Thread.sleep(25);
				shadowOf(Looper.getMainLooper()).idle();
			}
			assertPoint(LAT, LNG, map.camera.target);
			assertEquals(12, map.camera.zoom, 0);
			assertEquals(1, map.polylines.size());
			PolylineOptions route = map.polylines.get(0);
			assertEquals(4, route.width, 0);
			assertEquals(Color.RED, route.color);
			assertPoint(LAT, LNG, route.points.get(0));
			// DirectionsService answers with one straight step, so the route runs from the fix to
			// East Hospital.
			assertPoint(10.005, 20.030, route.points.get(route.points.size() - 1));
			assertEquals("You are here", map.markers.get(0).options.title);
			assertEquals(R.drawable.marker_green, map.markers.get(0).options.icon.resourceId);
			assertEquals("East Hospital", map.markers.get(1).options.title);
			assertEquals(R.drawable.marker_pink, map.markers.get(1).options.icon.resourceId);
			assertPoint(10.005, 20.030, map.markers.get(1).options.position);
		} finally {
			server.stop(0);
			// Clearing it sends later getDocument calls back to DIRECTIONS_URL.
			System.clearProperty("directions.url");
		}
	}

	@Test
	public void withoutPlayServicesTheMapOpensTheirStorePage() {
		Map map = Robolectric.buildActivity(Map.class, tapEastHospital()).setup().get();
		assertEquals("market://details?id=com.google.android.gms", shadowOf(map).getNextStartedActivity().getDataString());
	}

	@Test
	public void getDirectionGivesEachStepsStartPolylineAndEndInOrder() throws Exception {
		String xml = "<DirectionsResponse><status>OK</status><route><leg>"
				+ step(1, 2, "_p~iF~ps|U_ulLnnqC", 3, 4) + step(5, 6, "_p~iF~ps|U", 7, 8)
				+ "</leg></route></DirectionsResponse>";
		List<LatLng> points = new GMapV2GetRouteDirection().getDirection(DocumentBuilderFactory.newInstance()
				.newDocumentBuilder().parse(new ByteArrayInputStream(xml.getBytes("UTF-8"))));
		// _p~iF~ps|U decodes to 38.5, -120.2, and _ulLnnqC adds 2.2 and -0.75, giving 40.7,
		// -120.95. Each step's start and end wrap its decoded points.
		double[][] expected = { { 1, 2 }, { 38.5, -120.2 }, { 40.7, -120.95 }, { 3, 4 }, { 5, 6 }, { 38.5, -120.2 }, { 7, 8 } };
		assertEquals(expected.length, points.size());
		for (int i = 0; i < expected.length; i++) {
			assertPoint(expected[i][0], expected[i][1], points.get(i));
		}
	}

	/**
	 * Builds one step shaped as getDirection reads it: start_location, polyline with points,
	 * end_location.
	 */
	private static String step(double startLat, double startLng, String polyline, double endLat, double endLng) {
		return "<step><start_location><lat>" + startLat + "</lat><lng>" + startLng + "</lng></start_location>"
				+ "<polyline><points>" + polyline + "</points></polyline>"
				+ "<end_location><lat>" + endLat + "</lat><lng>" + endLng + "</lng></end_location></step>";
	}

	private static void assertPoint(double lat, double lng, LatLng point) {
		// A tolerance of 1e-5 degrees matches the polyline's precision.
		assertEquals(lat, point.latitude, 1e-5);
		assertEquals(lng, point.longitude, 1e-5);
	}
}
