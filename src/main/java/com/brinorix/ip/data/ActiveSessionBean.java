/*
 * A value holder, extending EntityBean, for one row of the session administration list. It adds
 * the session id, raw session data, the person's name, organisation id, host and creation time. No
 * field is derived from another here, so whoever fills the bean must keep sessionData and host
 * consistent.
 */
package com.brinorix.ip.data;

import java.util.Date;

import com.brinorix.data.EntityBean;

/**
 * One logged-on session as the session administration lists it: the person, their
 * organisation, the server node, the creation time and the session id in its encrypted form
 * (WebServicesSessionManager); getSessionData holds "HOST=&lt;remote host&gt;" when known.
 */
public class ActiveSessionBean extends EntityBean {

	private static final long serialVersionUID = 1L;

	/**
	 * Held as given, still in the encrypted form the class comment describes; the bean neither
	 * encrypts nor decrypts it.
	 */
	private String sessionId;
	/**
	 * Free text; when it carries the "HOST=" entry, host is a separate field that is not parsed
	 * from it here.
	 */
	private String sessionData;
	private String entityName;
	private Integer organisationId;
	private String host;
	/**
	 * The time the session was created, not the time it last did something.
	 */
	private Date creationTime;

	public String getSessionId() {
		return sessionId;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	public String getSessionData() {
		return sessionData;
	}

	public void setSessionData(String sessionData) {
		this.sessionData = sessionData;
	}

	public String getEntityName() {
		return entityName;
	}

	public void setEntityName(String entityName) {
		this.entityName = entityName;
	}

	public Integer getOrganisationId() {
		return organisationId;
	}

	public void setOrganisationId(Integer organisationId) {
		this.organisationId = organisationId;
	}

	public String getHost() {
		return host;
	}

	public void setHost(String host) {
		this.host = host;
	}

	public Date getCreationTime() {
		return creationTime;
	}

	public void setCreationTime(Date creationTime) {
		this.creationTime = creationTime;
	}
}
