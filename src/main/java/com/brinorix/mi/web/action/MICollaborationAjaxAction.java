/*
 * Serves the comment panel over Ajax, for either a slide of the open storyboard or a report.
 * loadToolbar must come first: it checks the content through target, records it in the session
 * under CollaborationTarget, and loads the comments, insightful marks and subscriptions through
 * load. Every later action reads that session value back and gets 404 when it is missing. Actions
 * that change data call load again before forwarding, so the fragment shows the stored state. The
 * list of private recipients lives on the storyboard object for slides and on the current report
 * wrapper for reports.
 */
package com.brinorix.mi.web.action;

import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import com.brinorix.data.PersonSearchBean;
import com.brinorix.data.SessionBean;
import com.brinorix.data.TextEntityBean;
import com.brinorix.mi.data.ReportHeaderBean;
import com.brinorix.mi.data.ReportWrapperBean;
import com.brinorix.mi.process.CommentProcess;
import com.brinorix.mi.process.MIGroupProcess;
import com.brinorix.mi.process.MIReportProcess;
import com.brinorix.mi.util.SlideComponentObject;
import com.brinorix.mi.util.SlideObject;
import com.brinorix.mi.util.StoryboardObject;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.report.ReportContext;

/**
 * MICollaborationAjax.i4 (form bean MIForm): the comments panel of a report or of a slide of the
 * open storyboard. loadToolbar (type SLIDE or REPORT, id = the slide or report id) loads the
 * comments, insightful marks and subscriptions and replies with CollaborationToolbar.jsp; the
 * other actions work on that content:
 * threads; rootCommentSave (comment) a new comment, private to the chosen people when there are;
 * showReplies, commentReply (commentId, comment) the replies of a comment; markInsightful,
 * markResolved (commentId) reply with the comment; deleteComment (commentId) with the threads;
 * subscription, subscribe, unsubscribe; addPrivate (subAction PERSON|id|name or GROUP|id|name),
 * removePrivate (subAction id) reply with the private people; groupInformation (subAction
 * group id); bookmark, saveCommentBookmark (comment), deleteCommentBookmark (commentId) the
 * slide's note. Content that is not there gets 404; a change by someone who may not, 403.
 */
public class MICollaborationAjaxAction extends Action {

	/**
	 * Session key for the content of the last loadToolbar, stored as SLIDE|id or REPORT|id.
	 */
	private static final String TARGET = "CollaborationTarget";

	public ActionForward execute(ActionMapping mapping, ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		SessionBean sb = (SessionBean) request.getSession().getAttribute("SessionData");
		if (sb == null || !sb.isLoggedOn()) {
			response.sendError(HttpServletResponse.SC_UNAUTHORIZED);
			return null;
		}
		MIForm form = (MIForm) actionForm;
		String action = request.getParameter("action");
		// The action may come from the query string or from the posted form; the query string
		// wins.
		if (action == null) {
			action = form.getAction();
		}
		Integer ipPerson = sb.getPrsnBean().getIpPerson();
		if ("loadToolbar".equals(action)) {
			// Any type other than SLIDE is treated as REPORT.
			String type = "SLIDE".equals(request.getParameter("type")) ? "SLIDE" : "REPORT";
			Integer id = MIStoryBoardAjaxAction.id(request.getParameter("id"));
			if (id == null || !target(form, sb, type, id)) {
				response.sendError(HttpServletResponse.SC_NOT_FOUND);
				return null;
			}
			form.setCommentType(type);
			request.getSession().setAttribute(TARGET, type + "|" + id);
			load(form, sb, type, id);
			return mapping.findForward("toolbar");
		}
		String target = (String) request.getSession().getAttribute(TARGET);
		if (target == null) {
			response.sendError(HttpServletResponse.SC_NOT_FOUND);
			return null;
		}
		// The value was written by loadToolbar with a numeric id, which this split and parse rely
		// on; for example, REPORT|42 gives type REPORT and id 42.
		String type = target.substring(0, target.indexOf('|'));
		Integer id = Integer.valueOf(target.substring(target.indexOf('|') + 1));
		form.setCommentType(type);
		Integer commentId = MIStoryBoardAjaxAction.id(request.getParameter("commentId"));
		// The comment id is looked up only among the comments last loaded into the form. An id
		// that belongs to other content finds nothing and gets 404 further down.
		TextEntityBean teb = commentId == null ? null : CommentProcess.find(form.getReportComments(), commentId);
		// privateList is the list held by the slide or report itself, so the adds and removes
		// below change it in place.
		List<PersonSearchBean> privateList = "SLIDE".equals(type) ? form.getSso().getPrivatePersonGroupComments()
				: form.getCurrentRwb().getPrivatePersonGroupComments();
		String text = form.getComment();
		if ("threads".equals(action)) {
			return mapping.findForward("threads");
		} else if ("rootCommentSave".equals(action) || "saveCommentBookmark".equals(action)) {
			if (text == null || text.trim().length() == 0) {
				response.sendError(HttpServletResponse.SC_BAD_REQUEST);
				return null;
			}
			// A bookmark is the slide's note: it is stored as BOOKMARK_COMMENT, is never private,
			// and leaves the private list alone. A normal comment uses the list and then empties
			// it for the next comment.
			boolean note = "saveCommentBookmark".equals(action);
			CommentProcess.addComment(sb, note ? CommentProcess.BOOKMARK_COMMENT : CommentProcess.COMMENT, type, id, null, text.trim(),
					note ? null : privateList);
			if (!note) {
				privateList.clear();
			}
			form.setComment(null);
			load(form, sb, type, id);
			return mapping.findForward(note ? "bookmark" : "threads");
		} else if ("bookmark".equals(action)) {
			return mapping.findForward("bookmark");
		} else if ("subscription".equals(action)) {
			return mapping.findForward("subscribe");
		} else if ("subscribe".equals(action) || "unsubscribe".equals(action)) {
			// Subscriptions for slides are kept per storyboard and those for reports per report,
			// as subscriptionId chooses.
			CommentProcess.setSubscribed(ipPerson, "SLIDE".equals(type) ? "STORYBOARD" : "REPORT", subscriptionId(form, type, id),
					"subscribe".equals(action));
			load(form, sb, type, id);
			return mapping.findForward("subscribe");
		} else if ("addPrivate".equals(action)) {
			if (!addPrivate(privateList, form.getSubAction())) {
				response.sendError(HttpServletResponse.SC_BAD_REQUEST);
				return null;
			}
			return mapping.findForward("privateUsers");
		} else if ("removePrivate".equals(action)) {
			Integer who = MIStoryBoardAjaxAction.id(form.getSubAction());
			// Removes every entry with that id whatever its kind, so a person and a group with the
			// same id both go. A null id removes nothing.
			for (Iterator<PersonSearchBean> i = privateList.iterator(); i.hasNext();) {
				if (i.next().getIpPerson().equals(who)) {
					i.remove();
				}
			}
			return mapping.findForward("privateUsers");
		} else if ("groupInformation".equals(action)) {
			Integer groupId = MIStoryBoardAjaxAction.id(form.getSubAction());
			form.setAgb(groupId == null ? null : MIGroupProcess.loadGroup(null, groupId));
			// A group outside the user's organisation is reported as missing.
			if (form.getAgb() == null || !sb.getOrgBean().getIpOrg().equals(form.getAgb().getIpOrg())) {
				response.sendError(HttpServletResponse.SC_NOT_FOUND);
				return null;
			}
			form.setMemberPeopleFlatPersons(MIGroupProcess.loadFlatPersons(null, groupId));
			return mapping.findForward("groupInformation");
		}
		// the rest act on one comment
		if (teb == null) {
			response.sendError(HttpServletResponse.SC_NOT_FOUND);
			return null;
		}
		form.setCommentId(commentId);
		if ("showReplies".equals(action)) {
			form.setReturnAction(null);
			return mapping.findForward("replies");
		} else if ("commentReply".equals(action) || "postReply".equals(action)) {
			// postReply is handled the same as commentReply; returnAction is set to commentReply
			// for the replies fragment.
			if (text == null || text.trim().length() == 0) {
				response.sendError(HttpServletResponse.SC_BAD_REQUEST);
				return null;
			}
			CommentProcess.addComment(sb, CommentProcess.COMMENT, type, id, commentId, text.trim(), null);
			form.setComment(null);
			form.setReturnAction("commentReply");
			load(form, sb, type, id);
			return mapping.findForward("replies");
		} else if ("markInsightful".equals(action)) {
			// Anyone who can see the comment may toggle the insightful mark. Only resolving and
			// deleting are checked by mayChange.
			CommentProcess.toggleInsightful(commentId, ipPerson);
			load(form, sb, type, id);
			return mapping.findForward("comment");
		}
		if (!CommentProcess.mayChange(teb, sb)) {
			response.sendError(HttpServletResponse.SC_FORBIDDEN);
			return null;
		}
		if ("markResolved".equals(action)) {
			CommentProcess.toggleResolved(teb);
			load(form, sb, type, id);
			return mapping.findForward("comment");
		} else if ("deleteComment".equals(action) || "deleteCommentBookmark".equals(action)) {
			CommentProcess.deleteComment(commentId);
			load(form, sb, type, id);
			return mapping.findForward("deleteComment".equals(action) ? "threads" : "bookmark");
		}
		// A known comment with an action not handled above.
		response.sendError(HttpServletResponse.SC_BAD_REQUEST);
		return null;
	}

	/**
	 * Adds a search box's choice, PERSON|id|name or GROUP|id|name, to the people and groups a
	 * comment (or a timeline message) is private to, unless it is there; false when the value is
	 * no such choice.
	 */
	static boolean addPrivate(List<PersonSearchBean> privateList, String value) {
		// The value is split into at most three parts, so a name containing | stays whole; for
		// example, GROUP|7|Sales|East gives kind GROUP, id 7 and name Sales|East. Any first part
		// other than GROUP is taken as PERSON.
		String[] p = value == null ? new String[0] : value.split("\\|", 3);
		Integer who = p.length == 3 ? MIStoryBoardAjaxAction.id(p[1]) : null;
		if (who == null) {
			return false;
		}
		String kind = "GROUP".equals(p[0]) ? "GROUP" : "PERSON";
		boolean there = false;
		for (PersonSearchBean psb : privateList) {
			// Duplicates are judged by id and kind together, so person 7 and group 7 may both be
			// in the list.
			there |= who.equals(psb.getIpPerson()) && kind.equals(psb.getSubjectType());
		}
		if (!there) {
			privateList.add(new PersonSearchBean(who, p[2], kind));
		}
		return true;
	}

	/**
	 * Makes sure the content is there for the user: a slide of the open storyboard (MIForm.getRwb()
	 * then being its report, or an empty one, as the comment editor reads it), or a report (loaded
	 * into MIForm unless it is the one shown).
	 */
	private static boolean target(MIForm form, SessionBean sb, String type, Integer id) throws Exception {
		if ("SLIDE".equals(type)) {
			StoryboardObject sso = form.getSso();
			SlideObject so = sso == null ? null : sso.getSlideById(id);
			if (so == null) {
				return false;
			}
			SlideComponentObject sco = so.getSlideComponentObject("REPORT");
			// When the slide's REPORT component holds a ReportContext, that report becomes the
			// form's rwb. Otherwise an empty wrapper is set only when there is none, so an earlier
			// report stays.
			if (sco != null && sco.getContent() instanceof ReportContext) {
				form.setRwb(((ReportContext) sco.getContent()).getReport());
			} else if (form.getRwb() == null) {
				form.setRwb(new ReportWrapperBean(new ReportHeaderBean()));
			}
			return true;
		}
		ReportWrapperBean rwb = form.getRwb();
		// A report already in rwb with the same id is reused without being reloaded or checked
		// again. Any other report is loaded and must pass canRead.
		if (rwb == null || rwb.getReportHeader() == null || !id.equals(rwb.getReportHeader().getReportId())) {
			rwb = MIReportProcess.loadReport(id, sb);
			if (rwb == null || !MIReportOutputAction.canRead(rwb.getReportHeader(), sb)) {
				return false;
			}
			form.setRwb(rwb);
		}
		// currentRwb, which holds the private list for reports, is replaced only when it shows
		// another report.
		if (form.getCurrentRwb() == null || form.getCurrentRwb().getReportHeader() == null
				|| !id.equals(form.getCurrentRwb().getReportHeader().getReportId())) {
			form.setCurrentRwb(rwb);
		}
		return true;
	}

	private static Integer subscriptionId(MIForm form, String type, Integer id) {
		return "SLIDE".equals(type) ? form.getSso().getStoryboardId() : id;
	}

	/** Loads the comments on the content, who found them insightful and the user's subscriptions. */
	private static void load(MIForm form, SessionBean sb, String type, Integer id) throws Exception {
		List<TextEntityBean> comments = CommentProcess.loadComments(type, id, sb);
		form.setReportComments(comments);
		if ("SLIDE".equals(type)) {
			// For slides, the insightful map on the storyboard object is replaced. For reports,
			// the existing map in rwb is emptied and refilled in place, so anything already
			// holding that map sees the new values.
			form.getSso().setCommentInsightfulMap(CommentProcess.loadInsightfulMap(comments));
		} else {
			form.getRwb().getCommentInsightfulMap().clear();
			form.getRwb().getCommentInsightfulMap().putAll(CommentProcess.loadInsightfulMap(comments));
		}
		form.setCommentSubscribeMap(CommentProcess.loadSubscriptions(sb.getPrsnBean().getIpPerson(), "SLIDE".equals(type) ? "STORYBOARD" : "REPORT"));
	}
}
