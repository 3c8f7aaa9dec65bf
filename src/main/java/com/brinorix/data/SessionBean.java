/*
 * Keeps a session's user, organisation and role together and answers display and access questions
 * from them. Display settings fall back from the person to the parameters of the organisation in
 * use, read through OrgCache; that organisation is the client organisation while one is set.
 * Access checks go to the role's grants, to the ReportView and ContentAccess tables, or to
 * CategoryAccess.
 */
package com.brinorix.data;

import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

import com.brinorix.mi.process.TranslationProcess;
import com.brinorix.process.PersonProcess;
import com.brinorix.util.BrowserInfo;
import com.brinorix.util.CategoryAccess;
import com.brinorix.util.Const;
import com.brinorix.util.LanguageInfo;
import com.brinorix.util.OrgCache;
import com.brinorix.util.UtilString;

/**
 * The user of a session (session attribute "SessionData"): the person, the organisation, the
 * client organisation being worked in, the current role and its functions, the browser and the
 * session's display settings. A new bean is a guest of the default organisation, not logged on;
 * {@link #load(Integer)} builds the bean of a logged-on person.
 */
public class SessionBean extends LanguageInfo {

	private static final long serialVersionUID = 1L;

	/** The width of the dashboard area when the browser has told none. */
	public static final int DEFAULT_DASH_WIDTH = 1200;

	/**
	 * Until load or the setters replace them, the organisation is Const.UNO and the role is a
	 * guest role with no functions, so every function check fails.
	 */
	private OrgBean orgBean = new OrgBean(Const.UNO);
	private OrgBean subOrg;
	private PersonBean prsnBean = new PersonBean();
	private RoleBean currRole = RoleBean.guestRole(Const.UNO);
	private BrowserInfo browserInfo = new BrowserInfo();
	private boolean loggedOn;
	private Boolean yfDisableHeader;
	private Boolean yfDisableFooter;
	private Boolean yfDisableLogoff;
	private Boolean yfToolbar;
	private boolean yfMobile;
	private int userDashWidth = DEFAULT_DASH_WIDTH;
	private Map<String, Object> userConfigMap = new HashMap<String, Object>();

	public SessionBean() {
		// Places the empty person in the default organisation as well, matching orgBean.
		prsnBean.setIpOrg(Const.UNO);
	}

	/**
	 * The bean of a logged-on person: person, organisation, role and language read from the
	 * repository. The caller sets the browser and the display flags of the request.
	 */
	public static SessionBean load(Integer ipPerson) throws SQLException {
		// The person is read first because the organisation, role and language are all found from
		// its organisation id and role code. An unknown id ends in SQLException rather than a
		// half-built bean.
		PersonBean pb = PersonProcess.loadPerson(null, ipPerson);
		if (pb == null) {
			throw new SQLException("No person " + ipPerson);
		}
		SessionBean sb = new SessionBean();
		sb.setPrsnBean(pb);
		OrgBean ob = OrgCache.getInstance().getOrg(pb.getIpOrg());
		// An organisation missing from the cache is replaced by a bare bean holding only the id,
		// so getOrgBean is not null after load; its name is then null.
		sb.setOrgBean(ob != null ? ob : new OrgBean(pb.getIpOrg()));
		RoleBean rb = PersonProcess.loadRole(null, pb.getIpOrg(), pb.getRoleCode());
		// A role that cannot be loaded falls back to the guest role, so the person is logged on
		// but holds no functions and cannot share.
		sb.setCurrRole(rb != null ? rb : RoleBean.guestRole(pb.getIpOrg()));
		String lang = pb.getPreferredLanguageCode();
		if (UtilString.isNullOrEmpty(lang)) {
			// Without a preferred language, the organisation's DEFAULTLANGUAGE parameter is used
			// as read.
			lang = OrgCache.getInstance().getOrgParm(pb.getIpOrg(), "DEFAULTLANGUAGE");
		}
		sb.setPreferredLanguage(lang);
		sb.setLoggedOn(true);
		return sb;
	}

	public OrgBean getOrgBean() {
		return orgBean;
	}

	public void setOrgBean(OrgBean orgBean) {
		this.orgBean = orgBean;
	}

	/** The client organisation the user works in, or null when working in their own. */
	public OrgBean getSubOrg() {
		return subOrg;
	}

	public void setSubOrg(OrgBean subOrg) {
		this.subOrg = subOrg;
	}

	/** The organisation whose people, content and settings apply: the client org, else the user's. */
	public Integer getPersonSearchIpOrg() {
		// Example: working in client 12 gives 12. With no client organisation the user's own id is
		// returned, and Const.UNO only when orgBean itself is null.
		if (subOrg != null && subOrg.getIpOrg() != null) {
			return subOrg.getIpOrg();
		}
		return orgBean == null ? Const.UNO : orgBean.getIpOrg();
	}

	public PersonBean getPrsnBean() {
		return prsnBean;
	}

	public void setPrsnBean(PersonBean prsnBean) {
		this.prsnBean = prsnBean;
	}

	public RoleBean getCurrRole() {
		return currRole;
	}

	public void setCurrRole(RoleBean currRole) {
		this.currRole = currRole;
	}

	/** True when the current role grants the function. */
	public boolean hasFunction(String functionCode) {
		// With no role set this is false rather than an error.
		return currRole != null && currRole.hasFunction(functionCode);
	}

	public BrowserInfo getBrowserInfo() {
		return browserInfo;
	}

	public void setBrowserInfo(BrowserInfo browserInfo) {
		this.browserInfo = browserInfo;
	}

	public boolean isLoggedOn() {
		return loggedOn;
	}

	public void setLoggedOn(boolean loggedOn) {
		this.loggedOn = loggedOn;
	}

	public Boolean getYfDisableHeader() {
		return yfDisableHeader;
	}

	public void setYfDisableHeader(Boolean yfDisableHeader) {
		this.yfDisableHeader = yfDisableHeader;
	}

	public Boolean getYfDisableFooter() {
		return yfDisableFooter;
	}

	public void setYfDisableFooter(Boolean yfDisableFooter) {
		this.yfDisableFooter = yfDisableFooter;
	}

	public Boolean getYfDisableLogoff() {
		return yfDisableLogoff;
	}

	public void setYfDisableLogoff(Boolean yfDisableLogoff) {
		this.yfDisableLogoff = yfDisableLogoff;
	}

	/** Whether the toolbar is shown; null = the default (shown). */
	public Boolean getYfToolbar() {
		return yfToolbar;
	}

	public void setYfToolbar(Boolean yfToolbar) {
		this.yfToolbar = yfToolbar;
	}

	/** True for a session of the mobile pages. */
	public boolean getYfMobile() {
		return yfMobile;
	}

	public void setYfMobile(boolean yfMobile) {
		this.yfMobile = yfMobile;
	}

	/** The width in pixels the browser gives the dashboard. */
	public int getUserDashWidth() {
		return userDashWidth;
	}

	public void setUserDashWidth(int userDashWidth) {
		this.userDashWidth = userDashWidth;
	}

	/** Settings of this user's session (e.g. REPORTLONGWAITINGREDIRECTEMAIL). */
	public Map<String, Object> getUserConfigMap() {
		return userConfigMap;
	}

	public void setUserConfigMap(Map<String, Object> userConfigMap) {
		this.userConfigMap = userConfigMap;
	}

	/** The order of day, month and year: the person's, else the organisation's DATEFORMAT, else DMY. */
	public String getDateFormat() {
		// A person's own value wins, so MDY set on the person gives MDY. Otherwise the DATEFORMAT
		// of the organisation in use applies, and DMY when that is null or empty.
		if (prsnBean != null && !UtilString.isNullOrEmpty(prsnBean.getDateFormat())) {
			return prsnBean.getDateFormat();
		}
		String df = OrgCache.getInstance().getOrgParm(getPersonSearchIpOrg(), "DATEFORMAT");
		return UtilString.isNullOrEmpty(df) ? "DMY" : df;
	}

	/** The user's time zone code: the person's, else the organisation's TIMEZONE (may be null). */
	public String getUserLocalTimeZoneCode() {
		if (prsnBean != null && !UtilString.isNullOrEmpty(prsnBean.getTimeZoneCode())) {
			return prsnBean.getTimeZoneCode();
		}
		// Unlike getDateFormat there is no final default, so null here means neither the person
		// nor the organisation sets a zone.
		return OrgCache.getInstance().getOrgParm(getPersonSearchIpOrg(), "TIMEZONE");
	}

	/** A date formatter "dd/MM/yyyy" in the user's order. */
	public SimpleDateFormat makeDateFormatter() {
		return makeDateFormatter("");
	}

	/** A date formatter "dd/MM/yyyy" in the user's order, followed by the time pattern. */
	public SimpleDateFormat makeDateFormatter(String timeSuffix) {
		return makeDateFormatter("dd", "MM", "yyyy", timeSuffix, "/");
	}

	/** A date formatter of the day, month and year patterns in the user's order. */
	public SimpleDateFormat makeDateFormatter(String day, String month, String year, String separator) {
		return makeDateFormatter(day, month, year, "", separator);
	}

	/** A date formatter of the day, month and year patterns in the user's order, then the suffix. */
	public SimpleDateFormat makeDateFormatter(String day, String month, String year, String timeSuffix,
			String separator) {
		// Every overload ends here, so the day, month and year order always comes from
		// getDateFormat, read afresh at each call.
		return UtilString.makeFormatter(day, month, year, getDateFormat(), timeSuffix, separator);
	}

	/** True when the organisation keeps content in several languages. */
	public boolean isMultiLanguage() {
		return TranslationProcess.getMultiLanguage(getPersonSearchIpOrg());
	}

	/** Sharing reports and dashboards needs a logged-on user whose role may email reports. */
	public boolean userCanAccessReportAndDashboardShareFeatures() {
		// A guest role is refused even if functions were added to it, and a user who is not logged
		// on is refused whatever the role.
		return loggedOn && currRole != null && !currRole.isGuest() && currRole.hasFunction("REPORTEMAIL");
	}

	/** Sharing storyboards needs the report share right and read access to storyboards. */
	public boolean userCanAccessStoryboardShareFeatures() {
		// The first test also ensures currRole is not null before isCRUD is called; the read right
		// checked is the general STORYBOARD grant, not a sub-type one.
		return userCanAccessReportAndDashboardShareFeatures() && currRole.isCRUD("STORYBOARD", "R");
	}

	/**
	 * True when the user may use the view with the access level (READ, UPDATE, DELETE). A view
	 * whose AccessCode is not ACCESSLEVEL is open to everyone; a secured view needs a
	 * ContentAccess row (content type VIEW) for the person at that level or above. False when
	 * there is no such view.
	 */
	public boolean hasRVAccess(Integer viewId, String accessLevel) {
		if (viewId == null) {
			return false;
		}
		// The connection is taken from the pool and given back in the finally block on every
		// return path, the early ones included.
		java.sql.Connection c = null;
		try {
			c = com.brinorix.pool.DBConnectionManager.getInstance().getConnection();
			java.sql.PreparedStatement ps = c.prepareStatement("SELECT AccessCode FROM ReportView WHERE ViewId = ?");
			ps.setInt(1, viewId);
			java.sql.ResultSet rs = ps.executeQuery();
			// An unknown view id gives false rather than an error.
			if (!rs.next()) {
				ps.close();
				return false;
			}
			String accessCode = rs.getString(1);
			ps.close();
			// Any other code, including a null AccessCode, leaves the view open, even to a user
			// who is not logged on.
			if (!"ACCESSLEVEL".equals(accessCode)) {
				return true;
			}
			Integer person = prsnBean == null ? null : prsnBean.getIpPerson();
			// A secured view is closed to a session without a person id, such as a guest's.
			if (person == null) {
				return false;
			}
			ps = c.prepareStatement("SELECT AccessLevelCode FROM ContentAccess WHERE ContentTypeCode = 'VIEW' AND ContentId = ?"
					+ " AND AccessTypeCode = 'PERSON' AND AccessId = ?");
			ps.setInt(1, viewId);
			ps.setInt(2, person);
			rs = ps.executeQuery();
			boolean ok = false;
			// Several rows may match; one whose level ranks at or above the requested level, by
			// CategoryAccess.rank, is enough.
			while (rs.next()) {
				ok |= CategoryAccess.rank(rs.getString(1)) >= CategoryAccess.rank(accessLevel);
			}
			ps.close();
			return ok;
		} catch (SQLException e) {
			// Database failures are rethrown unchecked with the view id, so callers need not
			// declare SQLException.
			throw new IllegalStateException("The access to view " + viewId + " could not be read", e);
		} finally {
			com.brinorix.pool.DBConnectionManager.getInstance().freeConnection(c);
		}
	}

	/**
	 * True when the user may reach the content category (and sub-category) with the access
	 * level (READ, UPDATE, DELETE); see CategoryAccess.
	 */
	public boolean hasKBAccess(Integer ipOrg, String contentType, String category, String subCategory,
			String accessLevel) {
		// Passes this session bean along with the arguments unchanged.
		return CategoryAccess.has(this, ipOrg, contentType, category, subCategory, accessLevel);
	}
}
