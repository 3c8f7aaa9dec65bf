/*
 * Holds one person's account as plain properties and derives three answers from them: whether the
 * person logs on through a directory, whether the account is usable now, and the display name. The
 * formatted name reads the organisation's NAMEFORMAT through OrgCache. formatName is static and
 * needs no bean, so other code can format names it holds as separate parts.
 */
package com.brinorix.data;

import java.io.Serializable;
import java.util.Date;

/**
 * A person (user) of the repository: logon id, names, organisation, role and account state.
 * The password hash is not held here; PersonProcess reads and writes it.
 */
public class PersonBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer ipPerson;
	private String userId;
	private String emailAddress;
	private String firstName;
	private String middleInitial;
	private String lastName;
	private Integer ipOrg;
	private String roleCode;
	/**
	 * A new person starts ACTIVE; isActive compares with this exact text, so any other status, or
	 * null, makes the account inactive.
	 */
	private String statusCode = "ACTIVE";
	private Date endDate;
	/**
	 * Starts at 0; nothing in this bean raises or checks it.
	 */
	private int failedAttempts;
	private String privateKeyId;
	private String jobTitle;
	private String description;
	private String preferredLanguageCode;
	private Date dateOfBirth;
	private String timeZoneCode;
	private String dateFormat;
	private Date passwordChangeDate;
	private boolean passwordExpired;
	private Date lastLogonDate;
	private Date creationDate;

	public Integer getIpPerson() {
		return ipPerson;
	}

	public void setIpPerson(Integer ipPerson) {
		this.ipPerson = ipPerson;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getEmailAddress() {
		return emailAddress;
	}

	public void setEmailAddress(String emailAddress) {
		this.emailAddress = emailAddress;
	}

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getMiddleInitial() {
		return middleInitial;
	}

	public void setMiddleInitial(String middleInitial) {
		this.middleInitial = middleInitial;
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public Integer getIpOrg() {
		return ipOrg;
	}

	public void setIpOrg(Integer ipOrg) {
		this.ipOrg = ipOrg;
	}

	public String getRoleCode() {
		return roleCode;
	}

	public void setRoleCode(String roleCode) {
		this.roleCode = roleCode;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	public Date getEndDate() {
		return endDate;
	}

	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

	public int getFailedAttempts() {
		return failedAttempts;
	}

	public void setFailedAttempts(int failedAttempts) {
		this.failedAttempts = failedAttempts;
	}

	/** "LDAP" for a person authenticated by a directory; else null or a key id. */
	public String getPrivateKeyId() {
		return privateKeyId;
	}

	public void setPrivateKeyId(String privateKeyId) {
		this.privateKeyId = privateKeyId;
	}

	public boolean isLdapUser() {
		// Compares with the literal LDAP, so a null key id, or ldap in lower case, is not a
		// directory user.
		return "LDAP".equals(privateKeyId);
	}

	public String getJobTitle() {
		return jobTitle;
	}

	public void setJobTitle(String jobTitle) {
		this.jobTitle = jobTitle;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getPreferredLanguageCode() {
		return preferredLanguageCode;
	}

	public void setPreferredLanguageCode(String preferredLanguageCode) {
		this.preferredLanguageCode = preferredLanguageCode;
	}

	public Date getDateOfBirth() {
		return dateOfBirth;
	}

	public void setDateOfBirth(Date dateOfBirth) {
		this.dateOfBirth = dateOfBirth;
	}

	public String getTimeZoneCode() {
		return timeZoneCode;
	}

	public void setTimeZoneCode(String timeZoneCode) {
		this.timeZoneCode = timeZoneCode;
	}

	/** The person's own date format ("DMY", "MDY", "YMD"), or null for the organisation's. */
	public String getDateFormat() {
		return dateFormat;
	}

	public void setDateFormat(String dateFormat) {
		this.dateFormat = dateFormat;
	}

	public Date getPasswordChangeDate() {
		return passwordChangeDate;
	}

	public void setPasswordChangeDate(Date passwordChangeDate) {
		this.passwordChangeDate = passwordChangeDate;
	}

	public boolean isPasswordExpired() {
		return passwordExpired;
	}

	public void setPasswordExpired(boolean passwordExpired) {
		this.passwordExpired = passwordExpired;
	}

	public Date getLastLogonDate() {
		return lastLogonDate;
	}

	public void setLastLogonDate(Date lastLogonDate) {
		this.lastLogonDate = lastLogonDate;
	}

	public Date getCreationDate() {
		return creationDate;
	}

	public void setCreationDate(Date creationDate) {
		this.creationDate = creationDate;
	}

	/** True while the account is active and its end date, if any, has not passed. */
	public boolean isActive() {
		// The end date must lie strictly in the future, so an end date equal to the current
		// instant already counts as ended. Example: status ACTIVE with an end date of tomorrow
		// gives true; any status other than ACTIVE gives false whatever the date.
		return "ACTIVE".equals(statusCode) && (endDate == null || endDate.after(new Date()));
	}

	public String getFullName() {
		// Always the plain First Last order, whatever the organisation sets.
		return formatName(firstName, middleInitial, lastName, null);
	}

	/** The name as the organisation's NAMEFORMAT says: "LF" = "Last, First", else "First Last". */
	public String getFormattedFullName() {
		String nameFormat = null;
		try {
			// Any exception from the cache is swallowed, which leaves nameFormat null and the
			// order First Last.
			nameFormat = com.brinorix.util.OrgCache.getInstance().getOrgParm(ipOrg, "NAMEFORMAT");
		} catch (Exception e) {
			// no cache yet: the plain order is used
		}
		return formatName(firstName, middleInitial, lastName, nameFormat);
	}

	/** Joins the name parts; "LF" puts the last name first, followed by a comma. */
	public static String formatName(String first, String middle, String last, String nameFormat) {
		// Null parts become empty and each part is trimmed, so the result never has stray spaces
		// at either end.
		first = first == null ? "" : first.trim();
		last = last == null ? "" : last.trim();
		middle = middle == null ? "" : middle.trim();
		// With an empty first name and middle initial B, the joined text is trimmed to just B
		// rather than keeping a leading space.
		String given = middle.length() > 0 ? (first + " " + middle).trim() : first;
		// Example with Ann, B and Lee: LF gives Lee, Ann B, and any other format gives Ann B Lee.
		// With no last name LF returns just Ann B; with only a last name it returns Lee without a
		// comma.
		if ("LF".equals(nameFormat)) {
			if (last.length() == 0) {
				return given;
			}
			return given.length() == 0 ? last : last + ", " + given;
		}
		// When every part is empty the result is the empty string, never null.
		return (given + " " + last).trim();
	}
}
