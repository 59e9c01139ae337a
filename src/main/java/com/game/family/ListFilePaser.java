/*
 * Reads the raw XML resource R.raw.promote with a pull parser and turns each apps element into a
 * ListItems whose id, image and link come from the text of child tags with those names. paserXML
 * drives the event loop. handleStartTag either opens a new item or records the current child tag,
 * and handleText fills the open item. The items and currentTag fields carry that state between
 * calls.
 */
package com.game.family;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class ListFilePaser {
	
	private static final String IMAGE = "image";
	private static final String LINK = "link";
	private static final String ID = "id";

	private ListItems items = null;
	String currentTag = null;
	
	/**
	 * Results build up in this field, so a second paserXML call on the same instance appends to
	 * the items already there.
	 */
	private List<ListItems> list = new ArrayList<ListItems>();
	
	public List<ListItems> paserXML(Context context){
		InputStream in_s = null;
		try {
			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
			factory.setNamespaceAware(true);
			XmlPullParser parser = factory.newPullParser();
			
			in_s = context.getResources().openRawResource(R.raw.promote);
			parser.setInput(in_s, null); 
			int eventType = parser.getEventType();
		    // On a parse or I/O error the loop stops early, and the items read so far are still
		    // returned.
		    while (eventType != XmlPullParser.END_DOCUMENT) {
			   if(eventType == XmlPullParser.START_TAG) {
				   handleStartTag(parser.getName());
			   } else if (eventType == XmlPullParser.END_TAG) {
				   // Clearing the tag on every end tag makes whitespace text between elements fall
				   // through handleText without touching the item.
				   currentTag = null;
			   }else if (eventType == XmlPullParser.TEXT) {
				   handleText(parser.getText());
			   }
			   eventType = parser.next();
	        }
		}catch (XmlPullParserException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				if (in_s != null) {
					in_s.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return list;
	}
	
	private void handleStartTag(String name) {
		// For example, <apps><id>7</id><link>u</link></apps> adds one item with id "7" and link
		// "u". The item goes into the list at once, so later fields still reach it by reference.
		if (name.equals("apps")) {
			// Create a new ListItems object when the current tag is "apps".
			items = new ListItems();
			list.add(items);
		} else {
			currentTag = name;
		}
	}
	
	private void handleText(String text) {
		// Text seen before the first apps element, or under any other tag name, is ignored.
		if (currentTag != null && items != null) {
			if (currentTag.equals(ID)) {
				items.setId(text);
			}else if (currentTag.equals(IMAGE)) {
				items.setImage(text);
			}else if (currentTag.equals(LINK)) {
				items.setLink(text);
			}
		}
	}
}
