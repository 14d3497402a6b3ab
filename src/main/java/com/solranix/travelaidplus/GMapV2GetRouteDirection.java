/*
 * Builds a directions request from two points and a travel mode, fetches the XML answer and parses
 * it into a DOM Document. That Document is then flattened into one ordered list of points.
 * getDocument must run first and its result is passed to getDirection. In turn, getDirection reads
 * each step through location and text and hands the step's encoded polyline to decodePoly. No
 * state is kept between calls.
 */
package com.solranix.travelaidplus;

import com.google.android.gms.maps.model.LatLng;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Asks the directions web service for a route and reads its points from the XML answer.
 * The system property directions.url points it at another service.
 */
public class GMapV2GetRouteDirection {

	public static final String DIRECTIONS_URL = "https://maps.googleapis.com/maps/api/directions/xml";

	public Document getDocument(LatLng start, LatLng end, String mode) {
		// The property is read on every call, so setting or clearing it changes the next request.
		// Coordinates go in through Double's string form, and mode is appended as given.
		String url = System.getProperty("directions.url", DIRECTIONS_URL)
				+ "?origin=" + start.latitude + "," + start.longitude
				+ "&destination=" + end.latitude + "," + end.longitude
				+ "&sensor=false&units=metric&mode=" + mode;
		try {
			InputStream in = new URL(url).openStream();
			try {
				return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in);
			} finally {
				in.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
			// Any failure to connect, read or parse is printed and becomes null, so callers get
			// null rather than an exception.
			return null;
		}
	}

	/**
	 * Each step in order: its start, the points of its polyline, its end.
	 */
	public ArrayList<LatLng> getDirection(Document doc) {
		ArrayList<LatLng> listGeopoints = new ArrayList<LatLng>();
		NodeList steps = doc.getElementsByTagName("step");
		for (int i = 0; i < steps.getLength(); i++) {
			Element step = (Element) steps.item(i);
			listGeopoints.add(location(step, "start_location"));
			// getElementsByTagName searches all descendants in document order, so the points text
			// inside the step's polyline element is found and steps keep their route order.
			listGeopoints.addAll(decodePoly(text(step, "points")));
			listGeopoints.add(location(step, "end_location"));
		}
		return listGeopoints;
	}

	private LatLng location(Element step, String name) {
		Element node = (Element) step.getElementsByTagName(name).item(0);
		return new LatLng(Double.parseDouble(text(node, "lat")), Double.parseDouble(text(node, "lng")));
	}

	private String text(Element parent, String name) {
		// Only the first element with that tag is read.
		return parent.getElementsByTagName(name).item(0).getTextContent();
	}

	/**
	 * Decodes an encoded polyline: each coordinate is the change from the one before, in 1e-5
	 * degrees, zigzag-signed and written in 5-bit chunks offset by 63.
	 */
	private ArrayList<LatLng> decodePoly(String encoded) {
		ArrayList<LatLng> poly = new ArrayList<LatLng>();
		int index = 0, lat = 0, lng = 0;
		while (index < encoded.length()) {
			int[] delta = new int[2];
			for (int k = 0; k < 2; k++) {
				int b, shift = 0, result = 0;
				do {
					// Each char minus 63 carries 5 data bits. A value of 0x20 or more has the
					// continuation bit set, so the next char extends the same number, 5 bits
					// higher.
					b = encoded.charAt(index++) - 63;
					result |= (b & 0x1f) << shift;
					shift += 5;
				} while (b >= 0x20);
				// Undoes the zigzag sign: an even result of 4 gives 2, and an odd result of 5
				// gives ~2, which is -3. The deltas then add up from 0, so the first pair is
				// absolute.
				delta[k] = (result & 1) != 0 ? ~(result >> 1) : (result >> 1);
			}
			lat += delta[0];
			lng += delta[1];
			poly.add(new LatLng(lat / 1E5, lng / 1E5));
		}
		return poly;
	}
}
