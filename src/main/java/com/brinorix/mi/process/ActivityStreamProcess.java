/*
 * Builds the plain map lists that the activity stream's choice controls read. Stream options join
 * two fixed entries with one per discussion group when the session allows groups. Task types come
 * from the reference codes of the primary organisation, by the code type tied to the page enum
 * value. Both methods are static and keep no state between calls.
 */
package com.brinorix.mi.process;

import com.brinorix.data.RefCodeUtilBean;
import com.brinorix.data.SessionBean;
import com.brinorix.mi.timeline.content.discussion.DiscussionGroup;
import com.brinorix.util.Const;
import com.brinorix.util.OrgCache;
import com.brinorix.util.UtilString;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The choices of the activity stream: which streams a user can follow and which task types a
 * page offers.
 */
public class ActivityStreamProcess {

	/** The pages that show an activity stream, each with the reference code type of its task types. */
	public enum ActivityStreamPage {
		/**
		 * The only page so far, reading its task types from the TASKTYPE reference codes.
		 */
		TIMELINE("TASKTYPE");

		private final String taskTypeRefType;

		ActivityStreamPage(String taskTypeRefType) {
			this.taskTypeRefType = taskTypeRefType;
		}

		public String getTaskTypeRefType() {
			return taskTypeRefType;
		}
	}

	/**
	 * The streams the user can choose: the whole stream, the user's own items, then one per
	 * discussion group. Each option has an "id" and a "name".
	 */
	public static List<Map<String, Object>> getStreamOptionsList(Map<Integer, DiscussionGroup> discussionGroups,
			SessionBean sb) {
		List<Map<String, Object>> options = new ArrayList<Map<String, Object>>();
		// The two fixed entries always come first, and their names come from the resource bundle.
		options.add(option("ALL", UtilString.getResourceString("mi.text.stream.all")));
		options.add(option("MINE", UtilString.getResourceString("mi.text.stream.mine")));
		// Without the DISCUSSIONGROUPS function only the two fixed entries come back; the groups
		// follow the order of the map's values.
		if (sb.hasFunction("DISCUSSIONGROUPS")) {
			for (DiscussionGroup dg : discussionGroups.values()) {
				// Group ids are tagged with a prefix, for example group 7 gives "GROUP|7", so they
				// cannot clash with ALL or MINE. The plain groupId is added as well, so readers
				// need not split the id.
				Map<String, Object> o = option("GROUP|" + dg.getGroupId(), dg.getGroupName());
				o.put("groupId", dg.getGroupId());
				options.add(o);
			}
		}
		return options;
	}

	/**
	 * The task types a page offers, from the primary organisation's reference codes of the page's
	 * type: each with its "code" and "description".
	 */
	public static List<Map<String, Object>> getTaskTypes(ActivityStreamPage page) {
		List<Map<String, Object>> types = new ArrayList<Map<String, Object>>();
		// The reference codes are always those of Const.UNO, whatever the user's own organisation
		// is; value2 becomes the code and value3 the description.
		for (RefCodeUtilBean rcub : OrgCache.getInstance().getOrgRefCodes(Const.UNO, page.getTaskTypeRefType())) {
			Map<String, Object> type = new HashMap<String, Object>();
			type.put("code", rcub.getValue2());
			type.put("description", rcub.getValue3());
			types.add(type);
		}
		return types;
	}

	/**
	 * A HashMap, so key order within an option is not fixed; readers must look keys up by name.
	 */
	private static Map<String, Object> option(String id, String name) {
		Map<String, Object> o = new HashMap<String, Object>();
		o.put("id", id);
		o.put("name", name);
		return o;
	}
}
