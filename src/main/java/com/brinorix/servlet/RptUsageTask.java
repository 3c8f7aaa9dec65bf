/*
 * Derives usage figures for reports from the ReportHeader table. calculateReportUsage scales one
 * report's hit count against its organisation's busiest report, while getMean and getStdDev
 * summarise hits per whole day since each report's last change. The shared instance holds no
 * state: each call reads the table afresh through a pooled connection and turns an SQLException
 * into an IllegalStateException.
 */
package com.brinorix.servlet;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import com.brinorix.mi.data.ReportHeaderBean;
import com.brinorix.pool.DBConnectionManager;

/**
 * How much a report is used: its run count as a percentage (0 to 100) of the most run report of
 * its organisation.
 */
public class RptUsageTask {

	private static final RptUsageTask instance = new RptUsageTask();

	public static RptUsageTask getInstance() {
		return instance;
	}

	/** The mean of the hits per day since the last change, over the reports changed before today. */
	public double getMean() {
		double[] r = dailyRates();
		double sum = 0;
		for (double d : r) {
			sum += d;
		}
		return r.length == 0 ? 0 : sum / r.length;
	}

	/** The standard deviation of the hits per day since the last change, over the same reports. */
	public double getStdDev() {
		double[] r = dailyRates();
		double mean = getMean();
		double sum = 0;
		for (double d : r) {
			sum += (d - mean) * (d - mean);
		}
		// Population deviation: the summed squared differences are divided by the count, not by
		// the count minus one; with no rates it returns 0.
		return r.length == 0 ? 0 : Math.sqrt(sum / r.length);
	}

	private double[] dailyRates() {
		java.util.List<Double> rates = new java.util.ArrayList<Double>();
		Connection c = null;
		try {
			c = DBConnectionManager.getInstance().getConnection();
			PreparedStatement ps = c.prepareStatement("SELECT HitCount, LastModifiedGMTDateTime FROM ReportHeader"
					+ " WHERE LastModifiedGMTDateTime IS NOT NULL");
			ResultSet rs = ps.executeQuery();
			long now = System.currentTimeMillis();
			while (rs.next()) {
				// Counts whole days since the change, rounded down: a change 10.5 days ago gives
				// 10 days, so 50 hits become a rate of 5.0.
				long days = (now - rs.getTimestamp(2).getTime()) / 86400000L;
				// Reports changed less than a day ago give 0 days and are left out, which also
				// avoids dividing by zero.
				if (days > 0) {
					rates.add(Double.valueOf(rs.getInt(1) / (double) days));
				}
			}
			ps.close();
		} catch (SQLException e) {
			throw new IllegalStateException("The usage of the reports could not be read", e);
		} finally {
			DBConnectionManager.getInstance().freeConnection(c);
		}
		double[] r = new double[rates.size()];
		for (int i = 0; i < r.length; i++) {
			r[i] = rates.get(i).doubleValue();
		}
		return r;
	}

	public double calculateReportUsage(ReportHeaderBean rhb) {
		// A missing bean, or a hit count that is null, zero or negative, scores 0 without touching
		// the database.
		if (rhb == null || rhb.getHitCount() == null || rhb.getHitCount().intValue() <= 0) {
			return 0;
		}
		Connection c = null;
		try {
			c = DBConnectionManager.getInstance().getConnection();
			// The second condition lets a report with no organisation be compared against the
			// other reports that have no organisation.
			PreparedStatement ps = c.prepareStatement("SELECT MAX(HitCount) FROM ReportHeader WHERE IpOrg = ? OR (IpOrg IS NULL AND ? IS NULL)");
			ps.setObject(1, rhb.getIpOrg());
			ps.setObject(2, rhb.getIpOrg());
			ResultSet rs = ps.executeQuery();
			int max = rs.next() ? rs.getInt(1) : 0;
			ps.close();
			// Example: 30 hits against a maximum of 120 gives 25.0. The cap keeps the result at
			// 100 when the bean's count is above the stored maximum.
			return max <= 0 ? 0 : Math.min(100.0, 100.0 * rhb.getHitCount().intValue() / max);
		} catch (SQLException e) {
			throw new IllegalStateException("The usage of report " + rhb.getReportId() + " could not be read", e);
		} finally {
			DBConnectionManager.getInstance().freeConnection(c);
		}
	}
}
