/*
 * Describes a stand-alone server: getInstance always returns null, and the static replication
 * check always returns false. The instance getters give fixed single-node values (type NONE, size
 * 1, empty configuration and getSeverName). With the constructor private and getInstance returning
 * null, nothing here creates an instance to call them on.
 */
package com.brinorix.mi.servlet;

/**
 * STAND-IN: this server is not clustered, and no cluster of nodes can be had here. There is no
 * cluster management: {@link #getInstance()} gives null, which the pages read as "not
 * clustered", and sessions are not replicated. The members below are what the pages read from
 * a cluster node; they keep the values of a single stand-alone node.
 */
public class ClusterManagement {

	private ClusterManagement() {
	}

	/** Null: this server is not part of a cluster. */
	public static ClusterManagement getInstance() {
		return null;
	}

	/** Sessions are replicated only in a cluster. */
	public static boolean isSessionReplication() {
		return false;
	}

	public String getClusterType() {
		return "NONE";
	}

	public String getClusterConfiguration() {
		return "";
	}

	public int getClusterSize() {
		return 1;
	}

	public String getSeverName() {
		return "";
	}

	public boolean getSessionReplication() {
		return false;
	}

	public boolean getDynamicTaskDelegation() {
		return false;
	}
}
