/*
 * Draws a spark line as a PNG straight onto the response. The numbers are scaled so their minimum
 * and maximum span the image's height, less a 3-pixel margin. Unparsable values are dropped
 * silently. size and colour are also used by MIDrawBulletPlotAction for its parameters.
 */
package com.brinorix.mi.web.action;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * MIDrawSparkLine.i4: a PNG spark line of the comma separated numbers in data (the last limit of
 * them), width x height pixels, in the hex colour color; the last point is marked.
 */
public class MIDrawSparkLineAction extends Action {

	public ActionForward execute(ActionMapping mapping, ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		int width = size(request.getParameter("width"), 89);
		int height = size(request.getParameter("height"), 24);
		// limit goes through size as well, so it is also kept to 1 through 2000, with 30 as the
		// default.
		int limit = size(request.getParameter("limit"), 30);
		List<Double> values = new ArrayList<Double>();
		String data = request.getParameter("data");
		if (data != null) {
			for (String v : data.split(",")) {
				try {
					values.add(Double.valueOf(v.trim()));
				} catch (NumberFormatException e) {
					// a value that is not a number is left out
				}
			}
		}
		// Drops values from the front so the newest stay, e.g. 40 values with limit 30 lose the
		// first 10.
		while (values.size() > limit) {
			values.remove(0);
		}
		BufferedImage img = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = img.createGraphics();
		g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		g.setColor(colour(request.getParameter("color"), new Color(0x009eec)));
		g.setStroke(new BasicStroke(1.2f));
		if (!values.isEmpty()) {
			double min = Double.MAX_VALUE;
			double max = -Double.MAX_VALUE;
			for (Double v : values) {
				min = Math.min(min, v);
				max = Math.max(max, v);
			}
			// A flat series gets a range of 1 to avoid dividing by zero; all its points then lie
			// on the bottom line, y = height - 3.
			double range = max - min == 0 ? 1 : max - min;
			int n = values.size();
			int px = 0;
			int py = 0;
			for (int i = 0; i < n; i++) {
				// Points spread from x 2 to width - 3, e.g. width 89 and 30 values put the last
				// point at 2 + 84 = 86. A single value is centred.
				int x = n == 1 ? width / 2 : 2 + (int) Math.round(i * (width - 5) / (double) (n - 1));
				// y is inverted so larger values sit higher: with height 24 the minimum lands at
				// 21 and the maximum at 21 - 18 = 3.
				int y = height - 3 - (int) Math.round((values.get(i) - min) * (height - 6) / range);
				if (i > 0) {
					g.drawLine(px, py, x, y);
				}
				px = x;
				py = y;
			}
			// After the loop px and py hold the last point, which gets a red dot 4 pixels across.
			g.setColor(Color.RED);
			g.fillOval(px - 2, py - 2, 4, 4);
		}
		g.dispose();
		response.setContentType("image/png");
		ImageIO.write(img, "png", response.getOutputStream());
		return null;
	}

	/**
	 * Accepts only 1 through 2000; zero, negatives, larger numbers, non-numbers and null all give
	 * dflt.
	 */
	static int size(String s, int dflt) {
		try {
			int v = Integer.parseInt(s.trim());
			return v > 0 && v <= 2000 ? v : dflt;
		} catch (RuntimeException e) {
			return dflt;
		}
	}

	static Color colour(String hex, Color dflt) {
		try {
			// The hex has no prefix, e.g. "009eec"; "#009eec" or null fails to parse and gives
			// dflt. Color(int) uses only the low 24 bits, so the colour is always opaque.
			return new Color(Integer.parseInt(hex.trim(), 16));
		} catch (RuntimeException e) {
			return dflt;
		}
	}
}
