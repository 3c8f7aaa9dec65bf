/*
 * Renders an HTML status page that reports the limits, current sizes, ages and statistics of the
 * application's caches. Each cache is fetched from its singleton accessor or static methods, and
 * its values are printed between fixed markup fragments into one table per cache. Key/value
 * statistic rows are escaped with UtilString.xmlEscape before output. timeString turns millisecond
 * ages into a readable suffix for the translation, LDAP DN and OLAP member caches. The OLAP table
 * appears only when an org parameter enables it, and the event-cache percentages are guarded
 * against zero divisors.
 */
package com.brinorix.jsp;

import com.brinorix.mi.gis.util.GeometryCache;
import com.brinorix.mi.olap.OlapMemberCache;
import com.brinorix.mi.util.CachedFilterCache;
import com.brinorix.mi.util.DashboardDefinitionCache;
import com.brinorix.mi.util.ImageCache;
import com.brinorix.mi.util.ReportDataCache;
import com.brinorix.mi.util.ReportDefinitionCache;
import com.brinorix.mi.util.ReportThumbnailCache;
import com.brinorix.mi.util.TranslationCache;
import com.brinorix.mi.util.ViewCache;
import com.brinorix.util.Const;
import com.brinorix.util.DocumentCache;
import com.brinorix.util.EventCache;
import com.brinorix.util.KeyValuePair;
import com.brinorix.util.LDAPUtil;
import com.brinorix.util.LRUCache;
import com.brinorix.util.OrgCache;
import com.brinorix.util.PersonCache;
import com.brinorix.util.TextEntityCache;
import com.brinorix.util.UtilString;
import com.brinorix.util.i4DateTime;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;

public final class info_005fcache_jsp extends HttpJspBase
    implements JspSourceDependent {

	private static List dependants;

	/**
	 * Always starts with the raw value plus "ms", then adds a parenthesised breakdown for values
	 * above one second; for example 3723000 gives sec 3723, min 62 and sec 3, then hour 1 and min
	 * 2, producing "3723000ms (1 hrs, 2 mins, 3 seconds)".
	 */
	private String timeString( long timestampMillis )
	{
		StringBuilder buf = new StringBuilder();

		buf.append( timestampMillis ).append( "ms" );

		// The test is strictly greater, so exactly 1000 returns just "1000ms", as do zero and
		// negative inputs.
		if( timestampMillis > 1000 )
		{
			// at least a second
			long sec = timestampMillis / 1000;

			// Integer division truncates, so 1500 gives "1500ms (1 seconds)" and 45000 gives
			// "45000ms (45 seconds)".
			if( sec < 60 )
				buf.append( " (" ).append( sec ).append( " seconds)" );
			else
			{
				long min = sec / 60;
				// Minutes must be taken from the total seconds before sec is cut down to the
				// leftover seconds; swapping these two lines would give wrong minutes.
				sec %= 60;

				if( min < 60 )
				{
					buf.append( " (" ).append( min )
						.append( " mins" );
					// A whole number of minutes drops the seconds part, for example 120000 gives
					// "120000ms (2 mins)".
					if( sec > 0 )
						buf.append( ", " ).append( sec ).append( " seconds" );
					buf.append( ")" );
				}
				else
				{
					long hour = min / 60;
					// As with seconds, hours come from the total minutes before min is reduced to
					// the remainder.
					min %= 60;
					buf.append( " (" ).append( hour )
						.append(" hrs" );
					// Minutes are printed even when zero if seconds remain, so 3605000 gives "(1
					// hrs, 0 mins, 5 seconds)", while 3600000 gives just "(1 hrs)".
					if( min > 0 || sec > 0 )
					{
						buf.append( ", " ).append( min ).append( " mins" );
						if( sec > 0 )
							buf.append( ", " ).append( sec ).append( " seconds" );
					}
					buf.append( ")" );
				}
			}
		}

		return buf.toString();
	}

  public Object getDependants() {
    return dependants;
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html");
      // The arguments are servlet, request, response, no error page URL, session required, an
      // 8192-byte buffer and autoflush; with autoflush on, output past the buffer is sent early
      // and can no longer be cleared in the catch block.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();
      // Keeps the writer from the page context so the catch block can return to it before clearing
      // the buffer.
      _jspx_out = out;

      out.write("\n\n\n\n\n\n\n<html>\n<head>\n<link rel=\"stylesheet\" href=\"css/ie.css?20170818\" type=\"text/css\" />\n<style type=\"text/css\">\nbody {\n   margin: 10px;\n}\n</style>\n<script language=\"JavaScript\" src=\"js/js.js?20170818\"></script>\n<!-- Include custom css here. This should be after any other css includes. -->\n<link rel=\"stylesheet\" type=\"text/css\" href=\"css/CustomCSS.i4\" />\n</head>\n<body>\n\n   <h2>Report Data Cache:</h2>\n");
  		ReportDataCache rdc = ReportDataCache.instance();
      out.write("\n\n   <table border=\"1\">\n     <tr>\n       <td>Cache Max Size:</td>\n       <td>");
      // This cache reports only its maximum size; unlike the definition caches it has no current
      // size or max age rows.
      out.print(rdc.getCacheSize());
      out.write("</td>\n     </tr>\n");
      // Each statistic pair becomes one table row, with both the key and the stringified value
      // escaped so that cache content cannot inject markup into the page.
      for( KeyValuePair kvp : rdc.getCacheStats() ) {
            out.write("\n     <tr>\n       <td>");
            out.print(UtilString.xmlEscape( kvp.getKey(), false));
            out.write("</td>\n       <td>");
            out.print(UtilString.xmlEscape( kvp.getValue().toString(), false));
            out.write("</td>\n     </tr>\n");
      }
      out.write("\n   </table>\n   \n     <h2>Report Definition Cache:</h2>\n");
      ReportDefinitionCache rddc = ReportDefinitionCache.getInstance();
      out.write("\n\n   <table border=\"1\">\n     <tr>\n       <td>Cache Current Size:</td>\n       <td>");
      out.print(rddc.getCurrentSize());
      out.write("</td>\n     </tr>\n     <tr>\n       <td>Cache Max Size:</td>\n       <td>");
      out.print(rddc.getSize());
      out.write("</td>\n     </tr>\n      <tr>\n       <td>Cache Max Age:</td>\n       <td>");
      // The max age is printed as the raw number here, unlike the caches further down that pass it
      // through timeString.
      out.print(rddc.getMaxAge());
      out.write("</td>\n     </tr>\n");
      for( KeyValuePair kvp : rddc.getCacheStats() ) {
            out.write("\n     <tr>\n       <td>");
            out.print(UtilString.xmlEscape( kvp.getKey(), false));
            out.write("</td>\n       <td>");
            out.print(UtilString.xmlEscape( kvp.getValue().toString(), false));
            out.write("</td>\n     </tr>\n");
      }
      out.write("\n   </table>\n\n   \n      <h2>Dashboard Definition Cache:</h2>\n");
      DashboardDefinitionCache dddc = DashboardDefinitionCache.getInstance();
      out.write("\n\n   <table border=\"1\">\n     <tr>\n       <td>Cache Current Size:</td>\n       <td>");
      out.print(dddc.getCurrentSize());
      out.write("</td>\n     </tr>\n     <tr>\n       <td>Cache Max Size:</td>\n       <td>");
      out.print(dddc.getSize());
      out.write("</td>\n     </tr>\n      <tr>\n       <td>Cache Max Age:</td>\n       <td>");
      out.print(dddc.getMaxAge());
      out.write("</td>\n     </tr>\n");
      for( KeyValuePair kvp : dddc.getCacheStats() ) {
            out.write("\n     <tr>\n       <td>");
            out.print(UtilString.xmlEscape( kvp.getKey(), false));
            out.write("</td>\n       <td>");
            out.print(UtilString.xmlEscape( kvp.getValue().toString(), false));
            out.write("</td>\n     </tr>\n");
      }
      out.write("\n   </table>\n   \n      <h2>Document Cache:</h2>\n");
      DocumentCache dc = DocumentCache.getInstance();
      out.write("\n\n   <table border=\"1\">\n     <tr>\n       <td>Cache Current Size:</td>\n       <td>");
      out.print(dc.getCurrentSize());
      out.write("</td>\n     </tr>\n     <tr>\n       <td>Cache Max Size:</td>\n       <td>");
      out.print(dc.getSize());
      out.write("</td>\n     </tr>\n      <tr>\n       <td>Cache Max Age:</td>\n       <td>");
      out.print(dc.getMaxAge());
      out.write("</td>\n     </tr>\n");
      // The generic form types the pair's value, but the row still calls toString, so it is
      // printed the same way as the raw-typed loops above.
      for( KeyValuePair<String> kvp : dc.getCacheStats() ) {
            out.write("\n     <tr>\n       <td>");
            out.print(UtilString.xmlEscape( kvp.getKey(), false));
            out.write("</td>\n       <td>");
            out.print(UtilString.xmlEscape( kvp.getValue().toString(), false));
            out.write("</td>\n     </tr>\n");
      }
      out.write("\n   </table>\n   \n       <h2>Person Cache:</h2>\n");
      PersonCache pc = PersonCache.getInstance();
      out.write("\n\n   <table border=\"1\">\n     <tr>\n       <td>Cache Current Size:</td>\n       <td>");
      out.print(pc.getCurrentSize());
      out.write("</td>\n     </tr>\n     <tr>\n       <td>Cache Max Size:</td>\n       <td>");
      out.print(pc.getSize());
      out.write("</td>\n     </tr>\n      <tr>\n       <td>Cache Max Age:</td>\n       <td>");
      out.print(pc.getMaxAge());
      out.write("</td>\n     </tr>\n");
      for( KeyValuePair<String> kvp : pc.getCacheStats() ) {
            out.write("\n     <tr>\n       <td>");
            out.print(UtilString.xmlEscape( kvp.getKey(), false));
            out.write("</td>\n       <td>");
            out.print(UtilString.xmlEscape( kvp.getValue().toString(), false));
            out.write("</td>\n     </tr>\n");
      }
      out.write("\n   </table>\n   \n   \n\n   <h2>Cached Filter Cache:</h2>\n");
      // One table covers three sub-caches of this object: cached filters, cached filter queries
      // and filter metadata. Each has a max size, a timeout and its own statistics, and the
      // view-level item count sits between the first two.
      CachedFilterCache cfc = CachedFilterCache.getInstance();
  		
      out.write("\n\n   <table border=\"1\">\n   <tr>   \n       <td colspan=\"2\"><B>Cache Settings</B></td>\n\t </tr>\n\t  <tr>\n       <td>Cache Method</td>\n       <td>");
      // The cache and join methods are shown through toString, so their text is whatever those
      // objects return.
      out.print(cfc.getCacheMethod().toString());
      out.write("</td>\n     </tr>\n      <tr>\n       <td>Join Method</td>\n       <td>");
      out.print(cfc.getJoinMethod().toString());
      out.write("</td>\n     </tr>\n   \n    <tr>   \n       <td colspan=\"2\"><B>Cached Filter Cache</B></td>\n\t </tr>\n     <tr>\n       <td>Cached Filters maximum size:</td>\n       <td>");
      out.print(cfc.getCachedFilterMapMaxSize());
      out.write("</td>\n     </tr>\n     <tr>\n       <td>Cached Filters caching period:</td>\n       <td>");
      out.print(cfc.getCachedFilterMapTimeout());
      out.write("</td>\n     </tr>\n     ");
      for( KeyValuePair kvp : cfc.getCachedFilterMapStats() ) {
            out.write("\n     <tr>\n       <td>");
            out.print(UtilString.xmlEscape( kvp.getKey(), false));
            out.write("</td>\n       <td>");
            out.print(UtilString.xmlEscape( kvp.getValue().toString(), false));
            out.write("</td>\n     </tr>\n\t");
      }
      out.write("\n\t <tr>\n\t    <td>View Level Filter Items:</td>\n       <td>");
      out.print(cfc.getViewLevelCachedFilterMapSize());
      out.write("</td>\n     </tr>\n\t<tr>   \n       <td colspan=\"2\"><B>Cached Filter Query Cache</B></td>\n\t </tr>\n     <tr>\n       <td>Cached Query Filters maximum size:</td>\n       <td>");
      out.print(cfc.getCachedFilterQueryMapMaxSize());
      out.write("</td>\n     </tr>\n     <tr>\n       <td>Cached Query Filters caching period:</td>\n       <td>");
      out.print(cfc.getCachedFilterQueryMapTimeout());
      out.write("</td>\n     </tr>\n\n     ");
      for( KeyValuePair kvp : cfc.getCachedFilterQueryMapStats() ) {
            out.write("\n     <tr>\n       <td>");
            out.print(UtilString.xmlEscape( kvp.getKey(), false));
            out.write("</td>\n       <td>");
            out.print(UtilString.xmlEscape( kvp.getValue().toString(), false));
            out.write("</td>\n     </tr>\n\t");
      }
      out.write("\n\t<tr>   \n       <td colspan=\"2\"><B>Filter Meta Data Cache</B></td>\n\t </tr>\n     <tr>\n       <td>Filter Meta Data Cache maximum size:</td>\n       <td>");
      out.print(cfc.getMetaFilterMapMaxSize());
      out.write("</td>\n     </tr>\n     <tr>\n       <td>Filter Meta Data caching period:</td>\n       <td>");
      out.print(cfc.getMetaFilterMapTimeout());
      out.write("</td>\n     </tr>\n     ");
      for( KeyValuePair kvp : cfc.getMetaFilterMapStats() ) {
            out.write("\n     <tr>\n       <td>");
            out.print(UtilString.xmlEscape( kvp.getKey(), false));
            out.write("</td>\n       <td>");
            out.print(UtilString.xmlEscape( kvp.getValue().toString(), false));
            out.write("</td>\n     </tr>\n\t");
      }
      out.write("\n\t\n     \n   \n   </table>\n\n   <h2>View Cache:</h2>\n");
      ViewCache vc = ViewCache.getInstance();
      out.write("\n\n   <table border=\"1\">\n     <tr>\n       <td>ReportView records currently cached:</td>\n       <td>");
      // The view cache exposes only its count of cached ReportView records, so it gets a single
      // row.
      out.print(vc.getReportViewMapSize());
      out.write("</td>\n     </tr>\n   </table>\n\n   <h2>Geometry Cache:</h2>\n");
      GeometryCache gc = GeometryCache.getInstance();
      out.write("\n   <table border=\"1\">\n     <tr>\n       <td>Max cache size:</td>\n       <td>");
      out.print(gc.getMaxCacheSize());
      out.write("</td>\n     </tr>\n     <tr>\n       <td>Geometry elements currently cached:</td>\n       <td>");
      out.print(gc.getCurrentCacheSize());
      out.write("</td>\n     </tr>\n   </table>\n\n   <h2>Report Thumbnail Cache:</h2>\n");
      ReportThumbnailCache rtc = ReportThumbnailCache.instance();
      out.write("\n   <table border=\"1\">\n     <tr>\n       <td>Max cache size:</td>\n       <td>");
      out.print(rtc.getMaxCacheSize());
      out.write("</td>\n     </tr>\n     <tr>\n       <td>Thumbnails currently cached:</td>\n       <td>");
      out.print(rtc.getCurrentCacheSize());
      out.write("</td>\n     </tr>\n   </table>\n   \n   <h2>Image Cache:</h2>\n");
      ImageCache ic = ImageCache.getInstance();
      out.write("\n   <table border=\"1\">\n     <tr>\n       <td>Images cached:</td>\n       <td>");
      out.print(ic.getNumberOfImagesCached());
      out.write("</td>\n     </tr>\n     <tr>\n       <td>Bytes cached:</td>\n       <td>");
      // Prints as "used / max" in bytes inside one cell, for example "2048 / 1048576".
      out.print(ic.getTotalBytesCached());
      out.write(" / ");
      out.print(ic.getMaxBytesCached());
      out.write("</td>\n     </tr>\n   </table>\n\n   <h2>Translation Cache:</h2>\n   <table border=\"1\">\n     <tr>\n       <td>Max Cache Size:</td>\n       <td>");
      // The translation cache is read through static methods, so no instance is fetched.
      out.print(TranslationCache.getCacheSize());
      out.write("</td>\n     </tr>\n     <tr>\n       <td>Max age:</td>\n       <td>");
      out.print(timeString(TranslationCache.getMaxAge()));
      out.write("</td>\n     </tr>\n");
      // With KeyValuePair<String> the value is already a String, so it is escaped directly without
      // toString.
      for( KeyValuePair<String> kvp : TranslationCache.getCacheStats() ) {
            out.write("\n     <tr>\n       <td>");
            out.print(UtilString.xmlEscape( kvp.getKey(), false));
            // This table and the LDAP one put a colon after each statistic key; the other tables
            // do not.
            out.write(":</td>\n       <td>");
            out.print(UtilString.xmlEscape( kvp.getValue(), false));
            out.write("</td>\n     </tr>\n");
      }
      out.write("\n   </table>\n   \n   <h2>LDAP DN Cache:</h2>\n");
      // The LDAP DN cache is an LRUCache of string to string obtained from LDAPUtil, and it shares
      // the max-size, max-age and statistics layout of the translation cache.
      LRUCache<String,String> lc = LDAPUtil.getDNCache();
      out.write("\n   <table border=\"1\">\n     <tr>\n       <td>Max Cache Size:</td>\n       <td>");
      out.print(lc.getCacheSize());
      out.write("</td>\n     </tr>\n     <tr>\n       <td>Max age:</td>\n       <td>");
      // Its max age is passed through timeString, so it shows milliseconds plus a readable
      // breakdown.
      out.print(timeString(lc.getMaxAge()));
      out.write("</td>\n     </tr>\n");
      for( KeyValuePair kvp : lc.getCacheStats() ) {
            out.write("\n     <tr>\n       <td>");
            out.print(UtilString.xmlEscape( kvp.getKey(), false));
            out.write(":</td>\n       <td>");
            out.print(UtilString.xmlEscape( kvp.getValue().toString(), false));
            out.write("</td>\n     </tr>\n");
      }
      out.write("\n   </table>\n   \n\n");

	OrgCache oc = OrgCache.getInstance();
	// Boolean.parseBoolean is true only for "true" in any letter case; a missing (null) or other
	// value returns false, and the whole OLAP section is then left out of the page.
	String olapEnabled = oc.getOrgParm( Const.UNO, "OLAPMEMBERCACHEENABLED" );
	if( Boolean.parseBoolean( olapEnabled ) )
	{
		OlapMemberCache omc = OlapMemberCache.getInstance();
		String strategy = oc.getOrgParm( Const.UNO, "OLAPMEMBERCACHESTRATEGY" );

      out.write("\n\n   <h2>OLAP Member Cache:</h2>\n   <table border=\"1\">\n     <tr>\n       <td>Cache Strategy:</td>\n       <td>\n");

		// The literal is the receiver, so a null strategy is allowed; only an exact,
		// case-sensitive "MDX" shows MDX, and any other value, null included, is labelled
		// Metadata.
		if( "MDX".equals( strategy ) )
		{

      out.write("\n         MDX\n");

		}
		else
		{

      out.write("\n         Metadata\n");

		}

      out.write("\n       </td>\n     </tr>\n     <tr>\n       <td>Cache Max Size:</td>\n       <td>");
      out.print(omc.getCacheSize());
      out.write("</td>\n     </tr>\n     <tr>\n       <td>Cache Max Age:</td>\n       <td>");
      out.print(timeString(omc.getMaxAge()));
      out.write("</td>\n     </tr>\n");
      for( KeyValuePair<String> kvp : omc.getCacheStats() ) {
            out.write("\n     <tr>\n       <td>");
            out.print(UtilString.xmlEscape( kvp.getKey(), false));
            out.write("</td>\n       <td>");
            out.print(UtilString.xmlEscape( kvp.getValue(), false));
            out.write("</td>\n     </tr>\n");
      }
      out.write("\n   </table>\n");

	} // olap cache enabled

      out.write("\n\n   <h2>Event Cache:</h2>\n");

	// The statistics map must hold these four counters as Integer values; unboxing a missing one
	// throws, and the catch block below then handles it.
	Map<String,Object> map = EventCache.getInstance().getStatistics();
	// The raw cast to List is what allows assignment to the typed DateRange list without a
	// compile-time check.
	List<EventCache.DateRange> list = (List)map.get( "DateRangesLoaded" );
	int hits = (Integer)map.get( "CacheHits" );
	int misses = (Integer)map.get( "CacheMisses" );
	int maxCount = (Integer)map.get( "MaxEventCount" );
	int numEvents = (Integer)map.get( "NumEventsCached" );

      out.write("\n   <table border=\"1\">\n     <tr>\n       <td>Max Cache Size:</td>\n       <td>");
      out.print(maxCount);
      out.write("</td>\n     </tr>\n     <tr>\n       <td>Events cached:</td>\n       <td>\n         ");
      out.print(numEvents);
      out.write('\n');

			// The guard avoids dividing by zero when no maximum is set. The percentage is
			// integer-truncated, so 999 events out of 1000 shows 99%.
			if( maxCount > 0 )
			{

      out.write("\n         (");
      // Multiplying before dividing keeps the precision that dividing first would lose to integer
      // truncation; 250 * 100 / 1000 gives 25, while 250 / 1000 * 100 would give 0.
      out.print(numEvents * 100 / maxCount);
      out.write("%)\n");

			} // max count > 0

      out.write("\n       </td>\n     </tr>\n     <tr>\n       <td>Cache hits:</td>\n       <td>\n         ");
      out.print(hits);
      out.write('\n');

			// The hit share is shown only when at least one lookup was counted, which keeps the
			// divisor hits + misses above zero; for example 3 hits and 1 miss gives 75%.
			if( hits > 0 || misses > 0 )
			{

      out.write("\n         (");
      out.print(hits * 100 / (hits + misses));
      out.write("%)\n");

			} // hits or misses

      out.write("\n       </td>\n     </tr>\n     <tr>\n       <td>Cache misses:</td>\n       <td>\n         ");
      out.print(misses);
      out.write('\n');

			// The same guard applies to the miss share. Both shares truncate, so 1 hit and 2
			// misses show 33% and 66%, which sum to less than 100.
			if( hits > 0 || misses > 0 )
			{

      out.write("\n         (");
      out.print(misses * 100 / (hits + misses));
      out.write("%)\n");

			} // hits or misses

      out.write("\n       </td>\n     </tr>\n     <tr>\n       <td valign=\"top\">Date ranges cached (GMT):</td>\n       <td>\n");

			// A new formatter is built for each request, and its zone is set to GMT so the printed
			// times match the "(GMT)" label in the heading.
			SimpleDateFormat sdf =
					new SimpleDateFormat( "yyyy-MM-dd HH:mm:ss" );
			sdf.setTimeZone( TimeZone.getTimeZone( "GMT" ) );

			for( EventCache.DateRange range : list )
			{

      out.write("\n         ");
      // The range start is turned into a GMT Calendar by i4DateTime and then formatted as date and
      // time to the second.
      out.print(sdf.format( i4DateTime.getAsCalendar( range.getStart(), "GMT" )
					.getTime() ));
      out.write(" -\n");

				// A null end marks a range that is still open, and it is printed as "now" instead
				// of a date.
				if( range.getEnd() == null )
				{

      out.write("\n         now\n");

				}
				else
				{

      out.write("\n         ");
      out.print(sdf.format( i4DateTime.getAsCalendar( range.getEnd(), "GMT" )
						.getTime() ));
      out.write('\n');

				} // end date

      out.write("\n         <br />\n");

			} // loop ranges

      out.write("\n       </td>\n     </tr>\n\t<tr>\n       <td>Bytes used:</td>\n       <td>");
      // The byte estimate comes from a second getInstance call, not from the statistics map read
      // above.
      out.print(EventCache.getInstance().getRoughSizeOfCache());
      out.write("</td>\n     </tr>\n   </table>\n\n<h2>Text Entity Cache:</h2>\n");
      // The text entity cache uses the same layout as the report definition cache: current size,
      // max size, raw max age, then escaped statistics.
      TextEntityCache tc = TextEntityCache.getInstance();
      out.write("\n\n   <table border=\"1\">\n     <tr>\n       <td>Cache Current Size:</td>\n       <td>");
      out.print(tc.getCurrentSize());
      out.write("</td>\n     </tr>\n     <tr>\n       <td>Cache Max Size:</td>\n       <td>");
      out.print(tc.getSize());
      out.write("</td>\n     </tr>\n      <tr>\n       <td>Cache Max Age:</td>\n       <td>");
      out.print(tc.getMaxAge());
      out.write("</td>\n     </tr>\n");
      for( KeyValuePair<String> kvp : tc.getCacheStats() ) {
            out.write("\n     <tr>\n       <td>");
            out.print(UtilString.xmlEscape( kvp.getKey(), false));
            out.write("</td>\n       <td>");
            out.print(UtilString.xmlEscape( kvp.getValue().toString(), false));
            out.write("</td>\n     </tr>\n");
      }
      out.write("\n   </table>\n\n\n</body>\n</html>\n\n");
    } catch (Throwable t) {
      // A SkipPageException ends the page without further handling. Any other throwable first
      // discards still-buffered output, if a writer and a buffer exist, and then goes to
      // handlePageException.
      if (!(t instanceof SkipPageException)){
        // Restores the original page writer before clearing.
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on every path, including after an exception, so the page context obtained above is
      // always handed back to the factory when one was created.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }
}
