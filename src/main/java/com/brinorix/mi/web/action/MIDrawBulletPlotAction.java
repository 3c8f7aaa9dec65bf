/*
 * Draws a bullet plot as a PNG straight onto the response, with no forward. Sizes go through
 * MIDrawSparkLineAction.size, so a missing or out-of-range width or height falls back to 150 by
 * 24.
 */
package com.brinorix.mi.web.action;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import javax.imageio.ImageIO;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * MIDrawBulletPlot.i4: a PNG bullet plot of value against target, width x height pixels: grey
 * bands for 0-50%, 50-100% and 100-150% of the target, a bar for the value (up to 150%) and a
 * mark at the target.
 */
public class MIDrawBulletPlotAction extends Action {

	public ActionForward execute(ActionMapping mapping, ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		int width = MIDrawSparkLineAction.size(request.getParameter("width"), 150);
		int height = MIDrawSparkLineAction.size(request.getParameter("height"), 24);
		double value;
		double target;
		try {
			// A missing parameter throws NullPointerException on trim and a non-number throws
			// NumberFormatException; both are caught as RuntimeException and give 400.
			value = Double.parseDouble(request.getParameter("value").trim());
			target = Double.parseDouble(request.getParameter("target").trim());
		} catch (RuntimeException e) {
			response.sendError(HttpServletResponse.SC_BAD_REQUEST);
			return null;
		}
		BufferedImage img = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = img.createGraphics();
		// Each band is a third of the width and the last takes the remainder, e.g. width 100 gives
		// bands of 33, 33 and 34 pixels.
		int third = width / 3;
		g.setColor(new Color(0x999999));
		g.fillRect(0, 0, third, height);
		g.setColor(new Color(0xbbbbbb));
		g.fillRect(third, 0, third, height);
		g.setColor(new Color(0xdddddd));
		g.fillRect(2 * third, 0, width - 2 * third, height);
		// The ratio is clamped to 0 through 1.5. A target of 0 gives a full bar for a positive
		// value and none otherwise. E.g. value 80, target 100 gives 0.8; at width 150 the bar is
		// 0.8 / 1.5 * 150 = 80 pixels.
		double pct = target == 0 ? (value > 0 ? 1.5 : 0) : Math.max(0, Math.min(1.5, value / target));
		g.setColor(Color.BLACK);
		// The bar fills the middle third of the height, e.g. height 24 gives y 8 and bar height 24
		// - 16 = 8.
		g.fillRect(0, height / 3, (int) Math.round(pct / 1.5 * width), height - 2 * (height / 3));
		// The target mark sits where the third band starts, e.g. width 150 gives tx 100. It is
		// kept at least 2 pixels from the right edge so the 2-pixel mark stays in the image.
		int tx = Math.min(width - 2, 2 * third);
		g.fillRect(tx, 2, 2, height - 4);
		g.dispose();
		response.setContentType("image/png");
		ImageIO.write(img, "png", response.getOutputStream());
		return null;
	}
}
