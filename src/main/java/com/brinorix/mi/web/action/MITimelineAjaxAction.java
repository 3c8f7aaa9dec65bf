/*
 * Serves the timeline and discussion-group AJAX calls, keeping all page state in the session's
 * TimelineForm. openTimeline and openDiscussion set the subject, reset the filter and the draft
 * message, and fill the form's item map through reload; every other action needs that state and
 * refuses to run without it. The draft message's send box is built on the server as HTML strings
 * by sendBox, security and content, so each draft edit replies with the fragment to replace.
 * postUserMessage stores the draft through TimelineProcess, clears it, reloads the items and keeps
 * the posted item for a following sendUserMessageEmail call. Most replies are written straight to
 * the response and execute returns null, so Struts forwards only where a JSP mapping is named.
 */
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

import com.brinorix.data.PersonSearchBean;
import com.brinorix.data.SessionBean;
import com.brinorix.mi.content.ContentItem;
import com.brinorix.mi.content.ContentItemLocator;
import com.brinorix.mi.data.ReportInstanceBean;
import com.brinorix.mi.data.ReportWrapperBean;
import com.brinorix.mi.process.MIReportProcess;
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
 * userMessageSaveSettings stores the message's purpose and decision settings; validateURL
 * (relatedUrl) replies {result, url, message}; deleteItem (subAction = item id) deletes a message
 * of the user's or on the user's timeline.
 * The send box keeps the message being written in the form: clearUserMessage empties it and
 * replies with it (#timelineItemSendMessage); userMessageAttachContent (contentId: REPORT|id,
 * REPORT|id|bookmark or snapshot id, DASHBOARD|id, STORYBOARD|id), userMessageDeleteContent,
 * userMessageAddURL, userMessageClearURL (relatedUrl) reply with its content part
 * (#sendMessageContent); userMessageSecurityAdd (subAction PERSON|id|name or GROUP|id|name) and
 * userMessageSecurityDelete (subAction PERSON|id or GROUP|id) with the people it is private to
 * (#sendMessageSecurity); checkReportBookmarks (contentId REPORT|id) replies {bookmarks,
 * snapshots}, selectBookmarkPopup the report's bookmarks and snapshots to attach;
 * sendUserMessageEmail (after postUserMessage) mails the posted message to the people it is
 * private to.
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
		// Both mappings share this action. The path decides whether items come from the discussion
		// thread map and whether posts, reloads and deletes treat the subject as a group or a
		// person.
		boolean discussion = "/MIDiscussionGroupAjax".equals(mapping.getPath());
		String action = request.getParameter("action");
		// The form's own action field is used only when the request has no action parameter.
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
			// A person with no full name in PersonCache is answered as not found.
			if (name == null || name.length() == 0) {
				response.sendError(HttpServletResponse.SC_NOT_FOUND);
				return null;
			}
			form.setSubjectIpPerson(who);
			form.setSubjectName(name);
			form.setFilterSearchText(null);
			form.setDecisionType("ALL");
			// The last viewed time is set to one day before now: 24L * 3600 * 1000 = 86,400,000
			// ms, with the L keeping the product in long arithmetic.
			form.setLastViewedTime(System.currentTimeMillis() - 24L * 3600 * 1000);
			clearMessage(form);
			reload(form, false, ipPerson);
			return mapping.findForward("timelineJS");
		}
		if ("openDiscussion".equals(action)) {
			Integer groupId = MIStoryBoardAjaxAction.id(request.getParameter("groupId"));
			DiscussionGroup dg = groupId == null ? null : TimelineProcess.loadGroup(groupId);
			// A deleted group and a group of another organisation both give 404, the same as a
			// missing one.
			if (dg == null || "DELETED".equals(dg.getStatusCode()) || !sb.getOrgBean().getIpOrg().equals(dg.getIpOrg())) {
				response.sendError(HttpServletResponse.SC_NOT_FOUND);
				return null;
			}
			form.setDiscussionGroupId(groupId);
			// In a discussion the subject is the user, which lets later calls pass the subject
			// check below.
			form.setSubjectIpPerson(ipPerson);
			form.setSubjectName(dg.getGroupName());
			form.setFilterSearchText(null);
			form.setDecisionType("ALL");
			clearMessage(form);
			reload(form, true, ipPerson);
			return mapping.findForward("discussionJS");
		}
		// Every action below relies on state set by an earlier open call; a discussion call also
		// needs the group id.
		if (form.getSubjectIpPerson() == null || (discussion && form.getDiscussionGroupId() == null)) {
			response.sendError(HttpServletResponse.SC_NOT_FOUND);
			return null;
		}
		// This is the form's own map object, which reload refills in place, so the reference stays
		// valid after a reload.
		Map<String, TimelineContentItem> items = discussion ? form.getDiscussionThreadMap() : form.getItemMap();
		if ("loadMoreItems".equals(action) || "applyFilter".equals(action)) {
			return json(response, list(form, items.values(), sb));
		} else if ("filterDecision".equals(action)) {
			String type = request.getParameter("decisionType");
			// Any other value, including none, resets the filter to ALL.
			form.setDecisionType("PROPOSALS".equals(type) || "DECISIONS".equals(type) ? type : "ALL");
			return json(response, list(form, items.values(), sb));
		} else if ("postUserMessage".equals(action)) {
			String text = form.getUserMessageText();
			if (text == null || text.trim().length() == 0) {
				response.sendError(HttpServletResponse.SC_BAD_REQUEST);
				return null;
			}
			String purpose = request.getParameter("messagePurposeCode");
			// An empty purpose parameter falls back to the purpose saved through
			// userMessageSaveSettings.
			if (purpose == null || purpose.length() == 0) {
				purpose = form.getMessagePurposeCode();
			}
			// A blank related URL is sent as null and the text is trimmed. The target is the group
			// or the subject person, depending on the mapping.
			TimelineContentItem tci = TimelineProcess.postMessage(sb.getOrgBean().getIpOrg(), ipPerson, discussion ? "DISCUSSIONGROUP" : "PERSON",
					discussion ? form.getDiscussionGroupId() : form.getSubjectIpPerson(), purpose, form.isDecisionRequired(), form.getDecisionDueDate(),
					empty(form.getRelatedUrl()), text.trim(), form.getMessageContentId(), form.getMessageContentName(), form.getMessagePrivateList());
			// The draft is cleared and the posted item kept before the reload, so a following
			// sendUserMessageEmail still has it.
			clearMessage(form);
			form.setPostedMessage(tci);
			reload(form, discussion, ipPerson);
			List<TimelineContentItem> one = new ArrayList<TimelineContentItem>();
			one.add(tci);
			// The reply has the same [{id, draft, ts}] shape as loadMoreItems but holds only the
			// new item.
			return json(response, one);
		} else if ("loadItemHtml".equals(action) || "loadItemTitle".equals(action) || "loadMultiItems".equals(action)) {
			// Only items already loaded into this map can be served, so an id from another
			// timeline or group gives 404.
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
			// Any purpose other than OPPORTUNITY or ISSUE is stored as UPDATE.
			form.setMessagePurposeCode("OPPORTUNITY".equals(purpose) || "ISSUE".equals(purpose) ? purpose : "UPDATE");
			// An incomplete or non-numeric date makes dueDate return null, which clears any
			// earlier due date.
			form.setDecisionDueDate(dueDate(form.getDecisionDueDateStr()));
			return reply(response, "text/plain", "ok");
		} else if ("sendUserMessageEmail".equals(action)) {
			// the message just posted goes by mail to the people it is private to
			TimelineContentItem tci = form.getPostedMessage();
			// The posted item is taken only once: a second call finds null and replies ok without
			// mailing.
			form.setPostedMessage(null);
			// A message with nobody on its private list is public and is not mailed.
			if (tci != null && !tci.getPrivateTo().isEmpty()) {
				try {
					TimelineProcess.email(getServlet().getServletContext(), tci, sb.getOrgBean().getIpOrg());
				} catch (javax.mail.MessagingException e) {
					// A mail failure is still a normal reply, carrying the error text in place of
					// ok.
					return reply(response, "text/plain", UtilString.getResourceString("error.timeline.email.notsent"));
				}
			}
			return reply(response, "text/plain", "ok");
		} else if ("clearUserMessage".equals(action)) {
			clearMessage(form);
			return sendBox(form, request, response);
		} else if ("userMessageSecurityAdd".equals(action)) {
			// A false result from addPrivate gives 400; the security part is redrawn only on
			// success.
			if (!MICollaborationAjaxAction.addPrivate(form.getMessagePrivateList(), form.getSubAction())) {
				response.sendError(HttpServletResponse.SC_BAD_REQUEST);
				return null;
			}
			return reply(response, "text/html", security(form));
		} else if ("userMessageSecurityDelete".equals(action)) {
			// A missing subAction becomes an empty string, which matches no entry, so nothing is
			// removed.
			String sub = form.getSubAction() == null ? "" : form.getSubAction();
			for (java.util.Iterator<PersonSearchBean> i = form.getMessagePrivateList().iterator(); i.hasNext();) {
				PersonSearchBean psb = i.next();
				// Entries match on TYPE|id, so subAction PERSON|42 removes the PERSON entry with
				// id 42. Removing through the iterator avoids a ConcurrentModificationException.
				if (sub.equals(psb.getSubjectType() + "|" + psb.getIpPerson())) {
					i.remove();
				}
			}
			return reply(response, "text/html", security(form));
		} else if ("checkReportBookmarks".equals(action) || "selectBookmarkPopup".equals(action)) {
			// report gives null for a malformed id, a report that cannot be loaded, or one the
			// user may not read.
			ReportWrapperBean rwb = report(request.getParameter("contentId"), sb);
			if (rwb == null) {
				response.sendError(HttpServletResponse.SC_NOT_FOUND);
				return null;
			}
			if ("checkReportBookmarks".equals(action)) {
				JSONObject o = new JSONObject();
				o.put("bookmarks", rwb.getBookmarks().size());
				o.put("snapshots", rwb.getSnapshots().size());
				return reply(response, "application/json", o.toString());
			}
			return reply(response, "text/html", bookmarkPopup(rwb));
		} else if ("userMessageAttachContent".equals(action)) {
			// A missing contentId gives an empty array, which matches neither length and so ends
			// in 404.
			String[] p = request.getParameter("contentId") == null ? new String[0] : request.getParameter("contentId").split("\\|");
			// Only the first two parts go to the locator: REPORT|7|15 looks up REPORT|7, and the
			// third part picks the instance below.
			ContentItem ci = p.length == 2 || p.length == 3 ? MIStoryBoardAjaxAction.locator(request, sb).getContentItem(p[0] + "|" + p[1]) : null;
			String id = ci == null ? null : ci.getContentId();
			String name = ci == null ? null : ci.getTitle(sb);
			if (p.length == 3) {
				// a bookmark or snapshot of the report
				ReportWrapperBean rwb = ci == null ? null : report(id, sb);
				List<ReportInstanceBean> instances = new ArrayList<ReportInstanceBean>();
				if (rwb != null) {
					instances.addAll(rwb.getBookmarks());
					instances.addAll(rwb.getSnapshots());
				}
				// name is cleared so the request fails with 404 unless the third part matches one
				// of the report's bookmark or snapshot ids.
				String title = name;
				name = null;
				for (ReportInstanceBean rib : instances) {
					// For REPORT|7|15 with a bookmark 15 named Q1, the name becomes the report
					// title followed by (Q1) and the id becomes the content id with |15 added.
					if (String.valueOf(rib.getReportInstanceId()).equals(p[2].trim())) {
						name = title + " (" + rib.getInstanceName() + ")";
						id = ci.getContentId() + "|" + rib.getReportInstanceId();
					}
				}
			}
			if (name == null) {
				response.sendError(HttpServletResponse.SC_NOT_FOUND);
				return null;
			}
			// The id and name are stored together: the content part shows the name, and the post
			// sends the id.
			form.attachMessageContent(id, name);
			return reply(response, "text/html", content(form));
		} else if ("userMessageDeleteContent".equals(action)) {
			form.attachMessageContent(null, null);
			return reply(response, "text/html", content(form));
		} else if ("validateURL".equals(action) || "userMessageAddURL".equals(action)) {
			String url = form.getRelatedUrl() == null ? "" : form.getRelatedUrl().trim();
			if (url.length() > 0 && url.indexOf("://") < 0) {
				url = "http://" + url;
			}
			boolean ok = url.matches("https?://[^\\s/$.?#][^\\s]*");
			// A failing URL is dropped from the form, while the JSON reply still echoes the
			// attempted value.
			form.setRelatedUrl(ok ? url : null);
			if ("userMessageAddURL".equals(action)) {
				return reply(response, "text/html", content(form));
			}
			JSONObject o = new JSONObject();
			o.put("result", ok);
			o.put("url", url);
			o.put("message", ok ? "" : UtilString.getResourceString("error.timeline.url.invalid"));
			return reply(response, "application/json", o.toString());
		} else if ("userMessageClearURL".equals(action)) {
			form.setRelatedUrl(null);
			return reply(response, "text/html", content(form));
		} else if ("deleteItem".equals(action)) {
			TimelineContentItem tci = items.get(form.getSubAction());
			if (tci == null) {
				response.sendError(HttpServletResponse.SC_NOT_FOUND);
				return null;
			}
			// On a person's timeline the subject may also delete items posted there; in a
			// discussion only the author may. DISCUSSIONADMIN may delete any item.
			boolean mine = ipPerson.equals(tci.getIpPerson()) || (!discussion && ipPerson.equals(tci.getSubjectId()));
			if (!mine && !sb.hasFunction("DISCUSSIONADMIN")) {
				response.sendError(HttpServletResponse.SC_FORBIDDEN);
				return null;
			}
			TimelineProcess.deleteMessage(tci.getMessageId());
			// Reloading keeps the map in step, so the deleted id can no longer be served.
			reload(form, discussion, ipPerson);
			return reply(response, "text/plain", "ok");
		}
		// An unknown or missing action gives 400.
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
		// The group is named as DISCUSSIONGROUP|id, so a group 12 gives DISCUSSIONGROUP|12 in the
		// confirm call.
		request.setAttribute("deleteCallback", "ReportList.confirmDelete('DISCUSSIONGROUP|" + dg.getGroupId() + "');");
		request.setAttribute("cancelCallback", "ReportList.cancelDelete();");
		return new ActionForward("/includes/timeline/discussion/DiscussionGroupDeleteWarning.jsp");
	}

	/** Loads the items the person may read. */
	private static void reload(TimelineForm form, boolean discussion, Integer ipPerson) throws Exception {
		// The map is cleared and refilled in place, not replaced, so references taken from the
		// form stay valid. The viewer's ipPerson goes to loadItems apart from the subject.
		Map<String, TimelineContentItem> m = discussion ? form.getDiscussionThreadMap() : form.getItemMap();
		m.clear();
		m.putAll(discussion ? TimelineProcess.loadItems("DISCUSSIONGROUP", form.getDiscussionGroupId(), ipPerson)
				: TimelineProcess.loadItems("PERSON", form.getSubjectIpPerson(), ipPerson));
	}

	/**
	 * This resets every part of the draft. The open calls run it so that a draft from an earlier
	 * timeline or group is not posted to the new one.
	 */
	private static void clearMessage(TimelineForm form) {
		form.setUserMessageText(null);
		form.setRelatedUrl(null);
		form.setMessagePurposeCode("UPDATE");
		form.setDecisionRequired(false);
		form.setDecisionDueDate(null);
		// The due-date map is emptied in place, since dueDate reads its d, m and y entries.
		form.getDecisionDueDateStr().clear();
		form.attachMessageContent(null, null);
		form.getMessagePrivateList().clear();
	}

	/** The report of a REPORT|id that the user may read, with the bookmarks and snapshots the user may see; or null. */
	private static ReportWrapperBean report(String contentId, SessionBean sb) throws Exception {
		// REPORT|7 and REPORT|7|15 both name report 7; any other prefix gives null.
		String[] p = contentId == null ? new String[0] : contentId.split("\\|");
		Integer id = p.length >= 2 && "REPORT".equals(p[0]) ? MIStoryBoardAjaxAction.id(p[1]) : null;
		ReportWrapperBean rwb = id == null ? null : MIReportProcess.loadReport(id, sb);
		// Read rights are checked on the loaded header, so a report the user may not read still
		// yields null.
		return rwb != null && ContentItemLocator.mayReadReport(sb, rwb.getReportHeader()) ? rwb : null;
	}

	/**
	 * The send box (inside #timelineItemSendMessage), as TimelineUI reads it: the message field,
	 * its purpose, the people it is private to (#sendMessageSecurity) with the search box that adds
	 * them, its content and URL (#sendMessageContent), and the post button.
	 */
	private static ActionForward sendBox(TimelineForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		// The fragment is written in three steps on one response: the opening markup, then the
		// included SearchBox page, then the rest. The order of the steps sets the order in the
		// page.
		response.setContentType("text/html; charset=UTF-8");
		java.io.PrintWriter w = response.getWriter();
		// The draft text is passed through xmlEscape before it goes back into the textarea.
		w.write("<div class=\"timelineSendMessageItem\"><textarea name=\"userMessageText\" class=\"timelineUserMessageText\" rows=\"3\">"
				+ UtilString.xmlEscape(form.getUserMessageText(), false) + "</textarea><input type=\"hidden\" name=\"messagePurposeCode\" value=\""
				+ purpose(form) + "\" /><div id=\"sendMessageSecurity\">" + security(form) + "</div><div id=\"messageSecuritySearchBox\" style=\"display:none;\">");
		// no key: TimelineUI.initMessageSecuritySearchBox gives SearchBox none, so the box is the default one ("search")
		request.getRequestDispatcher("/includes/SearchBox.jsp?allowEmail=false&allowRecipientReports=false&restrictResults=false")
				.include(request, response);
		w.write("</div><div id=\"sendMessageContent\">" + content(form) + "</div><div id=\"sendMessagePostBtn\"><input type=\"button\" class=\"i4button\" value=\""
				+ UtilString.xmlEscape(UtilString.getResourceString("mi.text.share"), true) + "\" onclick=\"TimelineUI.postUserMessage();\" /></div></div>");
		return null;
	}

	/** The people and groups the message being written is private to ("Public" when none); each a table, as TimelineUI.userMessageIsPrivate counts them. */
	private static String security(TimelineForm form) {
		StringBuilder b = new StringBuilder("<div class=\"timelineMessageSecurity\">");
		// Public appears only for an empty list. Each entry's delete call passes the kind and the
		// id that userMessageSecurityDelete matches as TYPE|id.
		if (form.getMessagePrivateList().isEmpty()) {
			b.append("<span class=\"timelineMessagePublic\">").append(UtilString.xmlEscape(UtilString.getResourceString("mi.text.public"), false)).append("</span>");
		}
		for (PersonSearchBean psb : form.getMessagePrivateList()) {
			// Any subject type other than GROUP is sent back as PERSON.
			String kind = "GROUP".equals(psb.getSubjectType()) ? "GROUP" : "PERSON";
			b.append("<table class=\"timelineMessagePerson\"><tr><td>").append(UtilString.xmlEscape(psb.getFullName(), false))
					.append("</td><td class=\"timelineMessagePersonDelete\" onclick=\"TimelineUI.deleteUserMessagePerson('").append(kind).append("', ")
					.append(psb.getIpPerson()).append(");\">&times;</td></tr></table>");
		}
		b.append("<a class=\"timelineMessageAddPeople\" href=\"javascript:TimelineUI.addUserMessagePeople();\">")
				.append(UtilString.xmlEscape(UtilString.getResourceString("mi.text.collaboration.make.private"), false)).append("</a></div>");
		return b.toString();
	}

	/**
	 * The content part of the send box: the purpose (its dropdown is set up on the anchor), the
	 * message settings, the buttons that attach a report, dashboard, storyboard or URL, the content
	 * and URL attached, and the URL field.
	 */
	private static String content(TimelineForm form) {
		// purpose() maps any other code to UPDATE, so the image and the mi.text resource key are
		// always one of update, opportunity or issue.
		String purpose = purpose(form);
		StringBuilder b = new StringBuilder("<div class=\"timelineMessageContent\">");
		b.append("<a id=\"timelineMessageContentPurposeAnchor\" class=\"timelineMessageContentPurpose\"><img id=\"timelineMessageContentPurposeImg\" src=\"images/post_")
				.append("UPDATE".equals(purpose) ? "update" : "OPPORTUNITY".equals(purpose) ? "opp" : "issue")
				.append(".png\" /><span id=\"timelineMessageContentPurposeLabel\">")
				.append(UtilString.xmlEscape(UtilString.getResourceString("mi.text." + purpose.toLowerCase()), false)).append("</span></a>");
		b.append("<img id=\"timelineMsgSettingsImg\" src=\"images/decision_set").append(form.isDecisionRequired() ? "_on" : "").append(".png\" title=\"")
				.append(UtilString.xmlEscape(UtilString.getResourceString("mi.text.timeline.sendmessage.settings.title"), true))
				.append("\" onclick=\"TimelineUI.userMessageOpenSettings();\" />");
		// Each row holds the element id, the image name, the resource key suffix and the content
		// type passed to userMessageSelectContent.
		String[][] buttons = { { "timelineMsgRptImg", "list_report", "attachreport", "REPORTS" }, { "timelineMsgDashImg", "list_dashboard", "attachdashboard", "DASHBOARDS" },
				{ "timelineMsgSbImg", "list_story", "attachstoryboard", "STORYBOARDS" } };
		for (String[] x : buttons) {
			b.append("<img id=\"").append(x[0]).append("\" src=\"images/").append(x[1]).append(".png\" title=\"")
					.append(UtilString.xmlEscape(UtilString.getResourceString("mi.text.timeline.sendmessage." + x[2]), true))
					.append("\" onclick=\"TimelineUI.userMessageSelectContent('").append(x[3]).append("');\" />");
		}
		b.append("<img id=\"timelineMsgUrlImg\" src=\"images/post_link.png\" onclick=\"TimelineUI.userMessageSelectContent('URL');\" />");
		// The attachment line appears only while a content id is set.
		if (form.getMessageContentId() != null) {
			b.append("<div id=\"timelineMessageContentAttachment\">").append(UtilString.xmlEscape(form.getMessageContentName(), false))
					.append(" <span class=\"timelineMessageContentDelete\" onclick=\"TimelineUI.userMessageDeleteContent();\">&times;</span></div>");
		}
		String url = form.getRelatedUrl() == null ? "" : form.getRelatedUrl();
		// The link is drawn only when isWebUrl accepts the URL; the hidden field below still shows
		// any stored value.
		if (url.length() > 0 && TimelineContentItem.isWebUrl(url)) {
			b.append("<div id=\"timelineMessageContentURL\"><a href=\"").append(UtilString.xmlEscape(url, true)).append("\" target=\"_blank\">")
					.append(UtilString.xmlEscape(url, false)).append("</a> <span class=\"timelineMessageContentDelete\" onclick=\"TimelineUI.userMessageClearURL();\">&times;</span></div>");
		}
		b.append("<div id=\"timelineMessageContentPlaceholder\" style=\"display:none;\"></div>");
		b.append("<div id=\"timelineMessageContentURLPlaceholder\" style=\"display:none;\"><input type=\"text\" name=\"relatedUrl\" value=\"")
				.append(UtilString.xmlEscape(url, true)).append("\" /> <input type=\"button\" class=\"i4button\" value=\"")
				.append(UtilString.xmlEscape(UtilString.getResourceString("mi.text.add"), true)).append("\" onclick=\"TimelineUI.userMessageAddURL();\" />")
				.append(" <input type=\"button\" class=\"i4button\" value=\"").append(UtilString.xmlEscape(UtilString.getResourceString("mi.text.cancel"), true))
				.append("\" onclick=\"TimelineUI.userMessageCancelURL();\" /><div id=\"relatedUrlError\" style=\"display:none;\"><span id=\"relatedUrlErrorMsg\"></span></div></div>");
		b.append("</div>");
		return b.toString();
	}

	/** The report's live data, bookmarks and snapshots to attach (TimelineUI.selectRptBookmark). */
	private static String bookmarkPopup(ReportWrapperBean rwb) {
		// Each choice carries a content id in the form userMessageAttachContent parses: REPORT|id
		// for live data, REPORT|id|instance for a bookmark or snapshot.
		String key = "REPORT|" + rwb.getReportHeader().getReportId();
		StringBuilder b = new StringBuilder("<div class=\"timelineRptBookmarkPopup\"><div class=\"timelineRptBookmarkTitle\">")
				.append(UtilString.xmlEscape(rwb.getReportHeader().getReportName(), false)).append("</div>");
		b.append(choice(key, UtilString.getResourceString("mi.text.live.report")));
		String[] headings = { "mi.text.bookmarks", "mi.text.snapshots" };
		for (int i = 0; i < 2; i++) {
			List<ReportInstanceBean> l = i == 0 ? rwb.getBookmarks() : rwb.getSnapshots();
			// A heading appears only for a non-empty list.
			if (!l.isEmpty()) {
				b.append("<div class=\"timelineRptBookmarkHeading\">").append(UtilString.xmlEscape(UtilString.getResourceString(headings[i]), false)).append("</div>");
			}
			for (ReportInstanceBean rib : l) {
				b.append(choice(key + "|" + rib.getReportInstanceId(), rib.getInstanceName()));
			}
		}
		return b.append("</div>").toString();
	}

	private static String choice(String contentId, String name) {
		// Shared by the live-data row and every instance row; a click passes the content id to
		// TimelineUI.selectRptBookmark.
		return "<div class=\"timelineRptBookmarkItem\" onclick=\"TimelineUI.selectRptBookmark('" + contentId + "');\">" + UtilString.xmlEscape(name, false) + "</div>";
	}

	private static String purpose(TimelineForm form) {
		String p = form.getMessagePurposeCode();
		// Codes other than OPPORTUNITY or ISSUE, null included, become UPDATE.
		return "OPPORTUNITY".equals(p) || "ISSUE".equals(p) ? p : "UPDATE";
	}

	/** The matching items in display order. */
	private static List<TimelineContentItem> list(TimelineForm form, java.util.Collection<TimelineContentItem> all, SessionBean sb) {
		List<TimelineContentItem> l = new ArrayList<TimelineContentItem>();
		// The search context is built from the form, so the filter text and decision type set
		// earlier decide which items match. Order comes from TimelineContentItemComparator.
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
			// ts is the timestamp in milliseconds since the epoch, from Date.getTime.
			o.put("ts", tci.getTimestamp().getTime());
			a.put(o);
		}
		return reply(response, "application/json", a.toString());
	}

	private static ActionForward reply(HttpServletResponse response, String type, String body) throws Exception {
		// Returns null so Struts does no forward after the body is written.
		response.setContentType(type + "; charset=UTF-8");
		response.getWriter().write(body);
		return null;
	}

	private static java.util.Date dueDate(Map<String, String> dmy) {
		try {
			// A missing key gives parseInt(null), whose NumberFormatException is caught below, so
			// the result is null.
			int d = Integer.parseInt(dmy.get("d"));
			int m = Integer.parseInt(dmy.get("m"));
			int y = Integer.parseInt(dmy.get("y"));
			Calendar c = Calendar.getInstance();
			// clear() zeroes the time fields, so the date falls at midnight. The month is
			// zero-based, so m=3 is stored as 2 (March). The Calendar is lenient by default, so
			// d=31 with m=2 rolls over into March.
			c.clear();
			c.set(y, m - 1, d);
			return c.getTime();
		} catch (RuntimeException e) {
			return null;
		}
	}

	private static String empty(String s) {
		// Null or blank gives null; anything else is returned trimmed.
		return s == null || s.trim().length() == 0 ? null : s.trim();
	}
}
