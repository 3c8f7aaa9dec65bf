/*
 * Keeps pooled JDBC connections for the repository and for each relational data source. All of it
 * lives in one shared instance. The repository pool has to be opened with initAppPool before
 * getConnection works. Each source pool is built lazily from the source's stored settings by
 * getSourcePool and kept in a map until closeSourcePool drops it. Both kinds of pool share
 * takeIdle, release and closeAll. A connection taken with getConnection(sourceId) must go back
 * through freeConnection with the same id so that it reaches the same pool. The JDBC metadata of
 * each database is read once and cached.
 */
package com.brinorix.pool;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

import com.brinorix.mi.data.ReportViewSourceBean;
import com.brinorix.mi.process.MIViewProcess;

/**
 * The connection pool of the repository (the "application pool"). hofStartup opens it with
 * the settings of the web application; everything that reads or writes the repository takes a
 * connection with {@link #getConnection()} and hands it back with {@link #freeConnection}.
 */
public class DBConnectionManager {

	/**
	 * Created when the class loads, so every caller shares one repository pool and one map of
	 * source pools.
	 */
	private static final DBConnectionManager instance = new DBConnectionManager();

	private String url;
	private String user;
	private String password;
	/**
	 * Defaults reported by the size getters until initAppPool replaces them.
	 */
	private int minimumSize = 2;
	private int maximumSize = 20;
	/**
	 * Connections not handed out. takeIdle removes from the front and release appends at the end,
	 * so they are reused in turn. Guarded by this object's lock.
	 */
	private final LinkedList<Connection> idle = new LinkedList<Connection>();
	/**
	 * Number of repository connections handed out and not yet freed. getConnection raises it and
	 * freeConnection lowers it.
	 */
	private int inUse;
	private boolean initialised;

	public static DBConnectionManager getInstance() {
		return instance;
	}

	/** Opens the application pool; the minimum number of connections is opened at once. */
	public synchronized void initAppPool(String url, String user, String password, int minimumSize,
			int maximumSize) throws SQLException {
		this.url = url;
		this.user = user;
		this.password = password;
		this.minimumSize = minimumSize;
		this.maximumSize = maximumSize;
		// Connections already idle count toward the minimum. With 2 idle and a minimumSize of 5,
		// three more are opened; with none idle, all five are.
		for (int i = idle.size(); i < minimumSize; i++) {
			idle.add(DriverManager.getConnection(url, user, password));
		}
		// Set only after every connection opened. An SQLException from any of them leaves the flag
		// as it was, so on a first call getConnection keeps refusing.
		initialised = true;
	}

	public boolean isAppPoolInitialised() {
		return initialised;
	}

	/** A connection to the repository, in auto-commit mode. */
	public synchronized Connection getConnection() throws SQLException {
		if (!initialised) {
			throw new SQLException("The repository connection pool is not initialised");
		}
		// A fresh connection is opened whenever no open idle one is left. maximumSize never limits
		// how many are handed out; it only bounds the idle list in release.
		Connection c = takeIdle(idle);
		if (c == null) {
			c = DriverManager.getConnection(url, user, password);
		}
		inUse++;
		return c;
	}

	/** Hands a connection of {@link #getConnection()} back to the pool; null is ignored. */
	public synchronized void freeConnection(Connection c) {
		if (c == null) {
			return;
		}
		// Lowered before release decides what to do, so the count also drops when the connection
		// is found closed and is dropped, or when it is closed because the list is full.
		inUse--;
		release(idle, maximumSize, c);
	}

	public synchronized void closeAppPool() {
		// Only idle connections are closed here. Connections that are handed out are not tracked
		// individually.
		closeAll(idle);
		initialised = false;
	}

	/** The first idle connection that is still open, taken off the list; null when there is none. */
	private static Connection takeIdle(LinkedList<Connection> idle) throws SQLException {
		Connection c = null;
		// Closed connections are taken off and discarded until an open one turns up or the list is
		// empty. For example, with [closed, open, open] the loop returns the second connection and
		// leaves one idle.
		while (c == null && !idle.isEmpty()) {
			c = idle.removeFirst();
			if (c.isClosed()) {
				c = null;
			}
		}
		return c;
	}

	/** Puts a used connection back on the idle list (rolled back, auto-commit again), or closes it when the list is full. */
	private static void release(LinkedList<Connection> idle, int maximumSize, Connection c) {
		try {
			// A connection closed by its user is simply not put back.
			if (c.isClosed()) {
				return;
			}
			// A caller that switched off auto-commit may leave uncommitted work. Rolling it back
			// and restoring auto-commit gives the next taker the auto-commit connection that
			// getConnection promises.
			if (!c.getAutoCommit()) {
				c.rollback();
				c.setAutoCommit(true);
			}
			// With maximumSize 20 and 20 connections already idle, the returned connection is
			// closed instead of kept.
			if (idle.size() < maximumSize) {
				idle.add(c);
			} else {
				c.close();
			}
		} catch (SQLException e) {
			// a broken connection is dropped
		}
	}

	private static void closeAll(LinkedList<Connection> idle) {
		for (Connection c : idle) {
			try {
				c.close();
			} catch (SQLException e) {
				// closing anyway
			}
		}
		idle.clear();
	}

	public synchronized int getAppPoolSize() {
		// Idle plus handed out: 3 idle and 2 in use give 5.
		return idle.size() + inUse;
	}

	public synchronized int getAppPoolAvailableConnections() {
		return idle.size();
	}

	public int getAppPoolMinimumSize() {
		return minimumSize;
	}

	public int getAppPoolMaximumSize() {
		return maximumSize;
	}

	/**
	 * Read on first demand by getJDBCInfo(null) and kept; nothing here clears it, not even
	 * closeAppPool.
	 */
	private JDBCInfo repositoryInfo;

	/**
	 * The metadata of a database: null is the repository (read once from a pooled connection),
	 * else the data source of that id (read once from a connection of its pool).
	 */
	public JDBCInfo getJDBCInfo(Integer sourceId) {
		// A source's metadata is cached by its own pool under that pool's lock, so this path takes
		// no manager lock.
		if (sourceId != null) {
			return getSourcePool(sourceId).getJDBCInfo();
		}
		synchronized (this) {
			if (repositoryInfo == null) {
				Connection c = null;
				try {
					// getConnection and freeConnection lock this same object. The lock is
					// reentrant, so holding it here is fine, but other repository pool calls wait
					// while the metadata is read.
					c = getConnection();
					repositoryInfo = new JDBCInfo(c);
				} catch (SQLException e) {
					// Nothing is cached on failure, so the next call tries again. The unchecked
					// wrapper lets callers that do not declare SQLException still use this method.
					throw new IllegalStateException("The repository metadata could not be read", e);
				} finally {
					freeConnection(c);
				}
			}
			return repositoryInfo;
		}
	}

	// ---------------------------------------------------------------- data source pools

	/** Whether a data source's pool can give a connection now; UNKNOWN for a source that is not stored. */
	public enum PoolStatus { AVAILABLE, UNAVAILABLE, UNKNOWN }

	/**
	 * Source id to its open pool. Guarded by this object's lock. getSourcePool adds entries and
	 * closeSourcePool removes them.
	 */
	private final Map<Integer, SourcePool> sourcePools = new HashMap<Integer, SourcePool>();

	/**
	 * Makes sure the pool of a data source is open (made from the source's stored JDBC settings the
	 * first time) and returns the id to ask this manager for it: the source id itself (null stays
	 * null: the repository).
	 */
	public static Integer loadSourceID(Integer sourceId) {
		if (sourceId != null) {
			// getSourcePool throws IllegalStateException when the source cannot be read, is not
			// stored, or is not JDBC, and that exception reaches the caller unchanged.
			instance.getSourcePool(sourceId);
		}
		return sourceId;
	}

	/** A connection to the data source (null: the repository), to be handed back with freeConnection(sourceId, c). */
	public Connection getConnection(Integer sourceId) throws SQLException {
		if (sourceId == null) {
			return getConnection();
		}
		SourcePool pool;
		try {
			pool = getSourcePool(sourceId);
		} catch (IllegalStateException e) {
			throw new SQLException(e.getMessage(), e);
		}
		// Runs under the pool's own lock rather than the manager's, so slow connecting to one
		// source does not hold up other sources or the repository.
		return pool.get();
	}

	/** Hands a connection of getConnection(sourceId) back to the source's pool; null is ignored. */
	public void freeConnection(Integer sourceId, Connection c) {
		if (sourceId == null) {
			freeConnection(c);
			return;
		}
		if (c == null) {
			return;
		}
		SourcePool pool;
		// Only looks the pool up. Unlike getSourcePool it never builds one, so freeing never reads
		// the source's settings.
		synchronized (this) {
			pool = sourcePools.get(sourceId);
		}
		if (pool != null) {
			pool.free(c);
		} else {
			// The pool was removed by closeSourcePool after this connection was taken, so the
			// connection is closed rather than put into a pool. If a new pool for the id already
			// exists, the connection goes there instead.
			try {
				c.close();
			} catch (SQLException e) {
				// the pool was closed meanwhile
			}
		}
	}

	/** Whether a connection to the data source can be had now (UNKNOWN for a source with no id). */
	public PoolStatus getStatus(Integer sourceId) {
		if (sourceId == null) {
			return PoolStatus.UNKNOWN;
		}
		SourcePool pool;
		try {
			pool = getSourcePool(sourceId);
		} catch (IllegalStateException e) {
			return PoolStatus.UNKNOWN;
		}
		Connection c = null;
		try {
			// The check opens a real connection when none is idle. Because it is handed back at
			// once, a successful check can leave one more idle connection in the pool.
			c = pool.get();
			return PoolStatus.AVAILABLE;
		} catch (SQLException e) {
			return PoolStatus.UNAVAILABLE;
		} finally {
			if (c != null) {
				pool.free(c);
			}
		}
	}

	/** Closes the pool of a data source (its settings changed, or it was deleted); the next use opens it anew. */
	public void closeSourcePool(Integer sourceId) {
		SourcePool pool;
		synchronized (this) {
			// Removed under the lock and closed outside it. The next getSourcePool builds a fresh
			// pool with the current settings. Connections still out at this point later go to
			// whatever pool is then in the map, or are closed when there is none.
			pool = sourcePools.remove(sourceId);
		}
		if (pool != null) {
			pool.close();
		}
	}

	private SourcePool getSourcePool(Integer sourceId) {
		synchronized (this) {
			// Fast path for an existing pool, without touching the stored source.
			SourcePool pool = sourcePools.get(sourceId);
			if (pool != null) {
				return pool;
			}
		}
		ReportViewSourceBean rvsb;
		try {
			// The stored source is read outside the manager lock, so other callers are not blocked
			// during the read. Two threads may both read it for the same id.
			rvsb = MIViewProcess.loadSource(sourceId);
		} catch (SQLException e) {
			throw new IllegalStateException("Data source " + sourceId + " could not be read", e);
		}
		if (rvsb == null) {
			throw new IllegalStateException("Data source " + sourceId + " is not stored");
		}
		if (!rvsb.isRelationalSource()) {
			throw new IllegalStateException("Data source " + sourceId + " is not a JDBC source");
		}
		synchronized (this) {
			// Checked again under the lock: the first pool stored wins, so one id never has two
			// pools in the map and the later reader's settings are discarded.
			SourcePool pool = sourcePools.get(sourceId);
			if (pool == null) {
				pool = new SourcePool(rvsb);
				sourcePools.put(sourceId, pool);
			}
			return pool;
		}
	}

	/** The connections of one data source, made from its driver, URL, user and password. */
	private static class SourcePool {

		private final Integer sourceId;
		private final String driver;
		private final String url;
		private final String user;
		private final String password;
		private final int maximumSize;
		private final LinkedList<Connection> idle = new LinkedList<Connection>();
		private JDBCInfo info;

		/**
		 * The settings are copied once. Later changes to the stored source take effect only after
		 * closeSourcePool.
		 */
		SourcePool(ReportViewSourceBean rvsb) {
			sourceId = rvsb.getSourceId();
			driver = rvsb.getJdbcDriver();
			url = rvsb.getJdbcUrl();
			user = rvsb.getUserName();
			password = rvsb.getPassword();
			// A stored maximum of 0 or below still keeps one idle connection: a value of 0 gives
			// 1, and 5 stays 5.
			maximumSize = Math.max(1, rvsb.getMaxConnections());
		}

		synchronized Connection get() throws SQLException {
			Connection c = takeIdle(idle);
			return c != null ? c : open();
		}

		private Connection open() throws SQLException {
			// A missing or blank URL fails before any driver is loaded.
			if (url == null || url.trim().length() == 0) {
				throw new SQLException("Data source " + sourceId + " has no JDBC URL");
			}
			if (driver != null && driver.trim().length() > 0) {
				try {
					// Loading and initialising the driver class lets a driver that registers
					// itself in a static block become known to DriverManager. The class is looked
					// up with this class's loader. A blank driver name skips this step and relies
					// on drivers already registered.
					Class.forName(driver.trim(), true, DBConnectionManager.class.getClassLoader());
				} catch (ClassNotFoundException e) {
					throw new SQLException("The JDBC driver " + driver + " of data source " + sourceId + " is not available", e);
				}
			}
			// The URL is trimmed, so surrounding spaces in the stored setting do not reach the
			// driver.
			return DriverManager.getConnection(url.trim(), user, password);
		}

		synchronized void free(Connection c) {
			release(idle, maximumSize, c);
		}

		synchronized void close() {
			closeAll(idle);
		}

		JDBCInfo getJDBCInfo() {
			// The cached value is checked under the pool lock. The connection is then taken and
			// the metadata read outside that lock, so two first callers may each read it and the
			// later one's result is kept.
			synchronized (this) {
				if (info != null) {
					return info;
				}
			}
			Connection c = null;
			try {
				c = get();
				JDBCInfo read = new JDBCInfo(c);
				synchronized (this) {
					info = read;
				}
				return read;
			} catch (SQLException e) {
				throw new IllegalStateException("The metadata of data source " + sourceId + " could not be read", e);
			} finally {
				if (c != null) {
					// The connection goes back through release, which rolls back anything open and
					// may keep it idle.
					free(c);
				}
			}
		}
	}
}
