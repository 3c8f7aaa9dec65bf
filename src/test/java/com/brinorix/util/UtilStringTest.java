/*
 * Checks the string helpers: escaping for xml, xmlattr and js, building JavaScript literals, and
 * converting between text and HTML. It also checks a comparator that sorts beans by named
 * properties, with case and direction settings, and the date parsing and GMT calendar reading.
 */
package com.brinorix.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import org.junit.Test;

public class UtilStringTest {

	@Test
	public void escapingFollowsTheMode() {
		String s = "a<b>&\"c\" 'd'";
		// xml mode encodes only <, > and &, leaving both kinds of quote as they are.
		assertEquals("a&lt;b&gt;&amp;\"c\" 'd'", UtilString.escapeText(s, "xml"));
		assertEquals("a&lt;b&gt;&amp;&quot;c&quot; &#39;d&#39;", UtilString.escapeText(s, "xmlattr"));
		// js mode leaves & alone, puts a backslash before both kinds of quote, and writes the
		// angle brackets as hex escapes.
		assertEquals("a\\x3Cb\\x3E&\\\"c\\\" \\'d\\'", UtilString.escapeText(s, "js"));
		// A null input gives the empty string, not "null".
		assertEquals("", UtilString.escapeText(null, "xml"));
		// A newline becomes the two characters \n, and a lone backslash is doubled.
		assertEquals("line1\\nline2\\\\", UtilString.convertToJavaScriptString("line1\nline2\\", false));
		// a string nested in another literal survives two evaluations
		assertEquals("O\\\\\\'Neil", UtilString.convertToJavaScriptString("O'Neil", true));
		// The text is escaped first and only then is the newline turned into <br />, so the added
		// tag is not itself escaped.
		assertEquals("a &lt;b&gt;<br />c", UtilString.textToHtml("a <b>\nc"));
		// Tags are dropped, the entity is decoded, and the closing </p> becomes a line break
		// before z.
		assertEquals("x < y\nz", UtilString.convertHtmlToText("<p>x &lt; y</p>z"));
	}

	@Test
	public void comparatorOrdersByPropertyAndDirection() {
		// Threads serve as beans here: "Name" reads getName and "Daemon" reads isDaemon.
		List<Thread> list = new ArrayList<Thread>(Arrays.asList(new Thread("beta"), new Thread("Zed"), new Thread("Alpha")));
		UtilComparator cmp = new UtilComparator("Name");
		list.sort(cmp);
		// By default the comparison keeps case, and upper case comes before lower, giving Alpha,
		// Zed, beta.
		assertEquals("Zed", list.get(1).getName()); // upper case sorts first
		cmp.setCaseSensitive(false);
		list.sort(cmp);
		// Ignoring case the order is Alpha, beta, Zed.
		assertEquals("beta", list.get(1).getName());
		list.sort(new UtilComparator("Name", UtilComparator.DESCENDING));
		// Descending with case kept gives beta, Zed, Alpha.
		assertEquals("beta", list.get(0).getName());
		// All three threads take their daemon flag from the thread that created them, so Daemon
		// ties and Name decides, putting Alpha first.
		list.sort(new UtilComparator(new String[] { "Daemon", "Name" }));
		assertEquals("Alpha", list.get(0).getName());
	}

	@Test
	public void datesAreParsedInTheUsualForms() throws ParseException {
		SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
		assertEquals("2017-08-18", f.format(DateParser.toUtilDate("2017-08-18")));
		assertEquals("2017-08-18", f.format(DateParser.toUtilDate("18-Aug-2017")));
		assertEquals("2017-08-18", f.format(DateParser.toUtilDate("Aug 18, 2017")));
		try {
			// The parser must not roll 30 February over into March; it has to throw
			// ParseException.
			DateParser.toUtilDate("2017-02-30");
			assertTrue("an impossible date is refused", false);
		} catch (ParseException e) {
			// expected
		}
		// a stored GMT wall clock time read as GMT
		Calendar cal = i4DateTime.getAsCalendar(java.sql.Timestamp.valueOf("2017-08-18 14:30:00"), "GMT");
		SimpleDateFormat g = new SimpleDateFormat("HH:mm");
		g.setTimeZone(TimeZone.getTimeZone("GMT+10"));
		// Read as GMT, 14:30 is 00:30 on the next day when shown at GMT+10.
		assertEquals("00:30", g.format(cal.getTime()));
	}
}
