package com.brinorix.mi.web.action;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.json.JSONArray;
import org.json.JSONObject;

import com.brinorix.data.SessionBean;
import com.brinorix.mi.timeline.content.TimelineContentItem;
import com.brinorix.mi.timeline.content.TimelineContentItemComparator;
import com.brinorix.mi.timeline.content.TimelineSearchContext;
import com.brinorix.mi.timeline.content.discussion.DiscussionGroup;
import com.brinorix.mi.timeline.process.TimelineProcess;
import com.brinorix.mi.web.form.TimelineForm;
import com.brinorix.util.PersonCache;
import com.brinorix.util.UtilString;

/**
 * MITimelineAjax.i4 and MIDiscussionGroupAjax.i4 (form bean TimelineForm): a person's timeline or
 * a discussion group's threads. openTimeline (ipPerson, default the user) and openDiscussion
 * (groupId) load the items and reply with the TimelineUI script (TimelineUIJS.jsp);
 * loadMoreItems, applyFilter (filterSearchText), filterDecision (decisionType) and
 * postUserMessage (userMessageText, messagePurposeCode, relatedUrl and the message settings)
 * reply with the items as [{id, draft, ts}]; loadItemHtml, loadItemTitle, loadMultiItems (id)
 * with its HTML; userMessageLoadSettings with UserMessageSettings.jsp;
 * userMessageSaveSettings, clearUserMessage, userMessageAddURL, userMessageClearURL store the
 * message being written; validateURL (relatedUrl) replies {result, url, message}; deleteItem
 * (subAction = item id) deletes a message of the user's or on the user's timeline.
 * deleteWarning gives the warning before a discussion group is deleted (MIReportsAjax.i4).
 */
public class MITimelineAjaxAction extends Action {

	public ActionForward execute(ActionMapping mapping, ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		SessionBean sb = (SessionBean) request.getSession().getAttribute("SessionData");
		if (sb == null || !sb.isLoggedOn()) {
			response.sendError(HttpServletResponse.SC_UNAUTHORIZED);
			return null;
		}
		TimelineForm form = (TimelineForm) actionForm;
		boolean discussion = "/MIDiscussionGroupAjax".equals(mapping.getPath());
		String action = request.getParameter("action");
		if (action == null) {
			action = form.getAction();
		}
		Integer ipPerson = sb.getPrsnBean().getIpPerson();
		if ("openTimeline".equals(action)) {
			Integer who = MIStoryBoardAjaxAction.id(request.getParameter("ipPerson"));
			if (who == null) {
				who = ipPerson;
			}
			String name = PersonCache.getFullName(null, who);
			if (name == null || name.length() == 0) {
				response.sendError(HttpServletResponse.SC_NOT_FOUND);
				return null;
			}
			form.setSubjectIpPerson(who);
			form.setSubjectName(name);
			form.setFilterSearchText(null);
			form.setDecisionType("ALL");
			form.setLastViewedTime(System.currentTimeMillis() - 24L * 3600 * 1000);
			reload(form, false);
			return mapping.findForward("timelineJS");
		}
		if ("openDiscussion".equals(action)) {
			Integer groupId = MIStoryBoardAjaxAction.id(request.getParameter("groupId"));
			DiscussionGroup dg = groupId == null ? null : TimelineProcess.loadGroup(groupId);
			if (dg == null || "DELETED".equals(dg.getStatusCode()) || !sb.getOrgBean().getIpOrg().equals(dg.getIpOrg())) {
				response.sendError(HttpServletResponse.SC_NOT_FOUND);
				return null;
			}
			form.setDiscussionGroupId(groupId);
			form.setSubjectIpPerson(ipPerson);
			form.setSubjectName(dg.getGroupName());
			form.setFilterSearchText(null);
			form.setDecisionType("ALL");
			reload(form, true);
			return mapping.findForward("discussionJS");
		}
		if (form.getSubjectIpPerson() == null || (discussion && form.getDiscussionGroupId() == null)) {
			response.sendError(HttpServletResponse.SC_NOT_FOUND);
			return null;
		}
		Map<String, TimelineContentItem> items = discussion ? form.getDiscussionThreadMap() : form.getItemMap();
		if ("loadMoreItems".equals(action) || "applyFilter".equals(action)) {
			return json(response, list(form, items.values(), sb));
		} else if ("filterDecision".equals(action)) {
			String type = request.getParameter("decisionType");
			form.setDecisionType("PROPOSALS".equals(type) || "DECISIONS".equals(type) ? type : "ALL");
			return json(response, list(form, items.values(), sb));
		} else if ("postUserMessage".equals(action)) {
			String text = form.getUserMessageText();
			if (text == null || text.trim().length() == 0) {
				response.sendError(HttpServletResponse.SC_BAD_REQUEST);
				return null;
			}
			String purpose = request.getParameter("messagePurposeCode");
			if (purpose == null || purpose.length() == 0) {
				purpose = form.getMessagePurposeCode();
			}
			TimelineContentItem tci = TimelineProcess.postMessage(sb.getOrgBean().getIpOrg(), ipPerson, discussion ? "DISCUSSIONGROUP" : "PERSON",
					discussion ? form.getDiscussionGroupId() : form.getSubjectIpPerson(), purpose, form.isDecisionRequired(), form.getDecisionDueDate(),
					empty(form.getRelatedUrl()), text.trim());
			clearMessage(form);
			reload(form, discussion);
			List<TimelineContentItem> one = new ArrayList<TimelineContentItem>();
			one.add(tci);
			return json(response, one);
		} else if ("loadItemHtml".equals(action) || "loadItemTitle".equals(action) || "loadMultiItems".equals(action)) {
			TimelineContentItem tci = items.get(request.getParameter("id"));
			if (tci == null) {
				response.sendError(HttpServletResponse.SC_NOT_FOUND);
				return null;
			}
			return reply(response, "text/html", "loadItemTitle".equals(action) ? tci.getTitleHtml() : tci.getHtml());
		} else if ("userMessageLoadSettings".equals(action)) {
			return mapping.findForward("messageSettings");
		} else if ("userMessageSaveSettings".equals(action)) {
			String purpose = form.getMessageSettingsPurposeCode();
			form.setMessagePurposeCode("OPPORTUNITY".equals(purpose) || "ISSUE".equals(purpose) ? purpose : "UPDATE");
			form.setDecisionDueDate(dueDate(form.getDecisionDueDateStr()));
			return reply(response, "text/plain", "ok");
		} else if ("clearUserMessage".equals(action)) {
			clearMessage(form);
			return reply(response, "text/plain", "ok");
		} else if ("validateURL".equals(action) || "userMessageAddURL".equals(action)) {
			String url = form.getRelatedUrl() == null ? "" : form.getRelatedUrl().trim();
			if (url.length() > 0 && url.indexOf("://") < 0) {
				url = "http://" + url;
			}
			boolean ok = url.matches("https?://[^\\s/$.?#][^\\s]*");
			form.setRelatedUrl(ok ? url : null);
			if ("userMessageAddURL".equals(action)) {
				return reply(response, "text/plain", ok ? "ok" : "");
			}
			JSONObject o = new JSONObject();
			o.put("result", ok);
			o.put("url", url);
			o.put("message", ok ? "" : UtilString.getResourceString("error.timeline.url.invalid"));
			return reply(response, "application/json", o.toString());
		} else if ("userMessageClearURL".equals(action)) {
			form.setRelatedUrl(null);
			return reply(response, "text/plain", "ok");
		} else if ("deleteItem".equals(action)) {
			TimelineContentItem tci = items.get(form.getSubAction());
			if (tci == null) {
				response.sendError(HttpServletResponse.SC_NOT_FOUND);
				return null;
			}
			boolean mine = ipPerson.equals(tci.getIpPerson()) || (!discussion && ipPerson.equals(tci.getSubjectId()));
			if (!mine && !sb.hasFunction("DISCUSSIONADMIN")) {
				response.sendError(HttpServletResponse.SC_FORBIDDEN);
				return null;
			}
			TimelineProcess.deleteMessage(tci.getMessageId());
			reload(form, discussion);
			return reply(response, "text/plain", "ok");
		}
		response.sendError(HttpServletResponse.SC_BAD_REQUEST);
		return null;
	}

	/**
	 * The warning before a discussion group is deleted (DiscussionGroupDeleteWarning.jsp with the
	 * group, its members and the buttons' calls).
	 */
	public static ActionForward deleteWarning(DiscussionGroup dg, HttpServletRequest request) throws Exception {
		request.setAttribute("DiscussionGroup", dg);
		request.setAttribute("PersonList", TimelineProcess.loadMembers(dg.getGroupId()));
		request.setAttribute("deleteCallback", "ReportList.confirmDelete('DISCUSSIONGROUP|" + dg.getGroupId() + "');");
		request.setAttribute("cancelCallback", "ReportList.cancelDelete();");
		return new ActionForward("/includes/timeline/discussion/DiscussionGroupDeleteWarning.jsp");
	}

	private static void reload(TimelineForm form, boolean discussion) throws Exception {
		Map<String, TimelineContentItem> m = discussion ? form.getDiscussionThreadMap() : form.getItemMap();
		m.clear();
		m.putAll(discussion ? TimelineProcess.loadItems("DISCUSSIONGROUP", form.getDiscussionGroupId())
				: TimelineProcess.loadItems("PERSON", form.getSubjectIpPerson()));
	}

	private static void clearMessage(TimelineForm form) {
		form.setUserMessageText(null);
		form.setRelatedUrl(null);
		form.setMessagePurposeCode("UPDATE");
		form.setDecisionRequired(false);
		form.setDecisionDueDate(null);
		form.getDecisionDueDateStr().clear();
	}

	/** The matching items in display order. */
	private static List<TimelineContentItem> list(TimelineForm form, java.util.Collection<TimelineContentItem> all, SessionBean sb) {
		List<TimelineContentItem> l = new ArrayList<TimelineContentItem>();
		TimelineSearchContext ctx = new TimelineSearchContext(form);
		for (TimelineContentItem tci : all) {
			if (ctx.itemMatches(tci, sb)) {
				l.add(tci);
			}
		}
		Collections.sort(l, new TimelineContentItemComparator());
		return l;
	}

	private static ActionForward json(HttpServletResponse response, List<TimelineContentItem> items) throws Exception {
		JSONArray a = new JSONArray();
		for (TimelineContentItem tci : items) {
			JSONObject o = new JSONObject();
			o.put("id", tci.getItemId());
			o.put("draft", tci.isDraft());
			o.put("ts", tci.getTimestamp().getTime());
			a.put(o);
		}
		return reply(response, "application/json", a.toString());
	}

	private static ActionForward reply(HttpServletResponse response, String type, String body) throws Exception {
		response.setContentType(type + "; charset=UTF-8");
		response.getWriter().write(body);
		return null;
	}

	private static java.util.Date dueDate(Map<String, String> dmy) {
		try {
			int d = Integer.parseInt(dmy.get("d"));
			int m = Integer.parseInt(dmy.get("m"));
			int y = Integer.parseInt(dmy.get("y"));
			Calendar c = Calendar.getInstance();
			c.clear();
			c.set(y, m - 1, d);
			return c.getTime();
		} catch (RuntimeException e) {
			return null;
		}
	}

	private static String empty(String s) {
		return s == null || s.trim().length() == 0 ? null : s.trim();
	}
}
