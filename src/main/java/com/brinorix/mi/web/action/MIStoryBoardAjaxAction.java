/*
 * Drives the storyboard viewer and editor through AJAX requests, each naming an action and each
 * answered with a JSP fragment through a named forward, or with an error status. Every action
 * except openStoryboard, versionTile and newStoryboard works on the StoryboardObject that an
 * earlier request left in MIForm.sso, so that object is the state shared across requests.
 * Read-only actions are handled first, then the edit check decides whether changing actions may
 * run. After a change, the storyboard is reloaded from StoryboardProcess with its edit mode
 * carried over, and the affected slide or panel is rendered from the reloaded copy. The static
 * helpers id, locator and storyboardMetadata are also used from outside execute.
 */
package com.brinorix.mi.web.action;


import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import com.brinorix.data.SessionBean;
import com.brinorix.ip.data.PersonFavouriteBean;
import com.brinorix.mi.content.ContentItem;
import com.brinorix.mi.content.ContentItemLocator;
import com.brinorix.mi.content.StoryboardItem;
import com.brinorix.mi.data.ReportInstanceBean;
import com.brinorix.mi.data.ReportWrapperBean;
import com.brinorix.mi.data.StoryboardBean;
import com.brinorix.mi.models.images.ImageViewModel;
import com.brinorix.mi.process.ImageProcess;
import com.brinorix.mi.process.ReportOutputProcess;
import com.brinorix.mi.process.StoryboardProcess;
import com.brinorix.mi.util.SlideComponentObject;
import com.brinorix.mi.util.SlideObject;
import com.brinorix.mi.util.StoryboardObject;
import com.brinorix.mi.web.form.MIForm;
import com.brinorix.report.ReportContext;
import com.brinorix.servlet.SysSessionListener;
import com.brinorix.util.UtilString;

/**
 * MIStoryBoardAjax.i4 (form bean MIForm): the storyboard a user has open (MIForm.getSso()), by the
 * posted or requested action:
 * openStoryboard (storyboardId) loads it and replies with the left navigation and its slide list;
 * loadSlide (slideId) replies with the slide (TitleSlide, TableContents or ContentSlide);
 * loadMenu, loadBottomBar, loadLeftNav reply with those parts of the frame;
 * newStoryboard (defaultThemeId) and newVersionForm (requestingAction=createNewVersion) reply with
 * the setup form; saveInitial and createNewVersion store it (title, description, theme, subtitle)
 * and reply with the left navigation of the stored storyboard;
 * attachContent (slideId, subAction REPORT|id, REPORT|id|snapshot id or IMAGE|id) puts a report,
 * a snapshot of it or an image on a slide;
 * slideCreateMenu (contentOnly), addTitleSubtitle (slideType, ...) reply with the add-slide panels;
 * addSlide (slideType, extraInformation, the panel's fields, parentSlideId) stores a slide and
 * replies with it; settingsPanel / saveSettings (slideId and the panel's fields) the slide's
 * settings; imageSettings / changeImageDisplay (slideId, subAction) its image display;
 * globalSettings / saveSettingsGlobal the storyboard's name, description and thumbnail;
 * refreshData / regenerateSnapShots (chk) its snapshots; themeList the themes;
 * toggleFavourite, selectEdit (subAction true|false) and saveStoryboard (publishes it: status
 * OPEN) reply with the bottom bar; runOpenStoryboard opens the published version of a draft;
 * versionTile (storyboardId) replies with the storyboard's tile.
 * A storyboard or slide that is not there gets 404; a change by someone the bottom bar offers no
 * Edit (a reader, on the mobile site, or while another person who is logged on holds its draft) 403.
 */
public class MIStoryBoardAjaxAction extends Action {

	public ActionForward execute(ActionMapping mapping, ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		SessionBean sb = (SessionBean) request.getSession().getAttribute("SessionData");
		if (sb == null || !sb.isLoggedOn()) {
			// Unlike the other actions, a missing login here gets 401, and the null return tells
			// Struts the response is already written.
			response.sendError(HttpServletResponse.SC_UNAUTHORIZED);
			return null;
		}
		MIForm form = (MIForm) actionForm;
		// A request parameter named action wins over the form's action field.
		String action = request.getParameter("action");
		if (action == null) {
			action = form.getAction();
		}
		// The message is cleared so that one from an earlier reply never shows on this one.
		form.setAjaxMessage(null);
		// This makes sure the session holds a ContentItemLocator before any content lookup,
		// creating one if none is there; the returned object is not kept here.
		locator(request, sb);
		// Themes are reloaded for the session organisation on every request, so any forward can
		// list them.
		form.setAvailableThemes(StoryboardProcess.loadThemes(sb.getOrgBean().getIpOrg()));
		if ("openStoryboard".equals(action) || "versionTile".equals(action)) {
			Integer id = id(request.getParameter("storyboardId"));
			// An id that is missing or not a number, or a storyboard that loadStoryboard returns
			// as null, ends in 404.
			StoryboardObject sso = id == null ? null : StoryboardProcess.loadStoryboard(id, sb);
			if (sso == null) {
				response.sendError(HttpServletResponse.SC_NOT_FOUND);
				return null;
			}
			// versionTile leaves the form's open storyboard alone and only passes "STORYBOARD|"
			// plus the id to the tile through a request attribute.
			if ("versionTile".equals(action)) {
				request.setAttribute("ContentItemId", "STORYBOARD|" + id);
				return mapping.findForward("versionTile");
			}
			form.setSso(sso);
			// Only a real open is recorded as an access, not a tile render.
			ContentItemLocator.recordAccess(sb.getPrsnBean().getIpPerson(), "STORYBOARD", id);
			return mapping.findForward("leftNav");
		}
		if ("newStoryboard".equals(action)) {
			// The new storyboard has no id yet, which is what saveInitial later requires.
			StoryboardObject sso = new StoryboardObject();
			sso.getStoryboardBean().setThemeId(id(request.getParameter("defaultThemeId")));
			form.setSso(sso);
			// This clears a subtitle left over from an earlier setup form.
			form.setInitialSlideSubTitle(null);
			return mapping.findForward("new");
		}
		StoryboardObject sso = form.getSso();
		// Without a storyboard in the form, none of the remaining actions has anything to act on,
		// so they all get 404.
		if (sso == null) {
			response.sendError(HttpServletResponse.SC_NOT_FOUND);
			return null;
		}
		// the bottom bar's rule (allowEdit, on the storyboard it shows): not on the mobile site, and a
		// draft whose last modifier is another person who is logged on is theirs to edit
		StoryboardBean shown = sso.getStoryboardBean();
		// Example: status DRAFT, last modifier person 7 logged on, viewer person 9 gives false;
		// with viewer 7 it is true, provided the access level is not READ and the viewer is not on
		// the mobile site.
		boolean mayEdit = !"READ".equals(sso.getAccessLevel()) && !sb.getYfMobile() && !("DRAFT".equals(shown.getStatusCode())
				&& SysSessionListener.isUserLoggedIn(shown.getIpLastModifier()) && !shown.getIpLastModifier().equals(sb.getPrsnBean().getIpPerson()));
		// saveInitial runs before the edit check; it needs only an unsaved storyboard, and one
		// that already has an id gets 400.
		if ("saveInitial".equals(action)) {
			StoryboardBean sbb = sso.getStoryboardBean();
			if (sso.getStoryboardId() != null) {
				response.sendError(HttpServletResponse.SC_BAD_REQUEST);
				return null;
			}
			// A blank title shows the setup form again with the message, and nothing is stored.
			if (sbb.getTitle() == null || sbb.getTitle().trim().length() == 0) {
				form.setAjaxMessage(UtilString.getResourceString("error.storyboard.title.required"));
				return mapping.findForward("new");
			}
			Integer id = StoryboardProcess.createStoryboard(sb, sbb.getTitle().trim(), sbb.getDescription(), sbb.getThemeId(),
					form.getInitialSlideSubTitle());
			// The new id is reloaded from the store so the form holds the stored copy, which opens
			// in edit mode.
			form.setSso(StoryboardProcess.loadStoryboard(id, sb));
			form.getSso().setEditMode(true);
			return mapping.findForward("leftNav");
		}
		if ("loadSlide".equals(action) || "settingsPanel".equals(action) || "imageSettings".equals(action)) {
			SlideObject so = slide(sso, request.getParameter("slideId"));
			if (so == null) {
				response.sendError(HttpServletResponse.SC_NOT_FOUND);
				return null;
			}
			// settingsPanel and imageSettings forward to the mapping named after the action, while
			// loadSlide picks the forward by slide type.
			return "loadSlide".equals(action) ? slideForward(mapping, so) : mapping.findForward(action);
		}
		// These forwards only render from what the form already holds, and they change nothing.
		if ("loadMenu".equals(action)) {
			return mapping.findForward("menu");
		} else if ("loadBottomBar".equals(action)) {
			return mapping.findForward("bottomBar");
		} else if ("loadLeftNav".equals(action)) {
			return mapping.findForward("leftNav");
		} else if ("newVersionForm".equals(action)) {
			return mapping.findForward("new");
		} else if ("slideCreateMenu".equals(action)) {
			return mapping.findForward("slideCreate");
		} else if ("addTitleSubtitle".equals(action)) {
			return mapping.findForward("addTitleSubtitle");
		} else if ("globalSettings".equals(action)) {
			thumbnail(form);
			return mapping.findForward("globalSettings");
		} else if ("refreshData".equals(action)) {
			return mapping.findForward("refreshData");
		} else if ("themeList".equals(action)) {
			return mapping.findForward("themeList");
		} else if ("selectEdit".equals(action)) {
			// Edit mode turns on only when mayEdit holds and subAction is "true"; any other value
			// turns it off.
			sso.setEditMode(mayEdit && "true".equals(form.getSubAction()));
			return mapping.findForward("bottomBar");
		} else if ("toggleFavourite".equals(action)) {
			Integer ipPerson = sb.getPrsnBean().getIpPerson();
			// The favourite state toggles on whether the open storyboard currently carries a
			// favourite.
			if (sso.getStoryboardFavourite() != null) {
				ContentItemLocator.removeFavourite(ipPerson, "STORYBOARD", sso.getStoryboardId());
				sso.setStoryboardFavourite(null);
			} else {
				ContentItemLocator.addFavourite(ipPerson, "STORYBOARD", sso.getStoryboardId(), sso.getStoryboardBean().getTitle());
				// A local favourite bean is built so that the bottom bar shows the new state
				// without reloading the storyboard.
				PersonFavouriteBean pfb = new PersonFavouriteBean();
				pfb.setIpPerson(ipPerson);
				pfb.setContentTypeCode("STORYBOARD");
				pfb.setContentId(sso.getStoryboardId());
				sso.setStoryboardFavourite(pfb);
			}
			return mapping.findForward("bottomBar");
		}
		// Without an id this action falls through to the edit check and then to 400, or to 403
		// when editing is not allowed.
		if ("runOpenStoryboard".equals(action) && sso.getStoryboardId() != null) {
			StoryboardBean open = null;
			StoryboardBean current = StoryboardProcess.loadStoryboardBean(sso.getStoryboardId());
			for (StoryboardBean v : StoryboardProcess.loadVersions(current.getRootStoryboardId())) {
				// The first OPEN version, in the order loadVersions returns them, is the one that
				// opens; none found gives 404.
				if (open == null && "OPEN".equals(v.getStatusCode())) {
					open = v;
				}
			}
			StoryboardObject openSso = open == null ? null : StoryboardProcess.loadStoryboard(open.getStoryboardId(), sb);
			if (openSso == null) {
				response.sendError(HttpServletResponse.SC_NOT_FOUND);
				return null;
			}
			form.setSso(openSso);
			return mapping.findForward("leftNav");
		}
		// the rest change the storyboard
		if (!mayEdit) {
			response.sendError(HttpServletResponse.SC_FORBIDDEN);
			return null;
		}
		Integer storyboardId = sso.getStoryboardId();
		if ("saveStoryboard".equals(action)) {
			// The bean is loaded fresh, so unsaved fields bound to the form's bean are not
			// published along with the status change.
			StoryboardBean sbb = StoryboardProcess.loadStoryboardBean(storyboardId);
			sbb.setStatusCode("OPEN");
			sbb.setIpLastModifier(sb.getPrsnBean().getIpPerson());
			StoryboardProcess.saveStoryboard(sbb);
			sso.setStoryboardBean(sbb);
			// Publishing leaves edit mode, so the bottom bar is redrawn as for a reader.
			sso.setEditMode(false);
			return mapping.findForward("bottomBar");
		}
		if ("createNewVersion".equals(action)) {
			StoryboardBean sbb = sso.getStoryboardBean();
			// The new version takes the title, description and theme bound to the form's bean, and
			// it reopens in edit mode.
			Integer id = StoryboardProcess.createNewVersion(sso, sb, sbb.getTitle(), sbb.getDescription(), sbb.getThemeId(),
					form.getInitialSlideSubTitle());
			form.setSso(StoryboardProcess.loadStoryboard(id, sb));
			form.getSso().setEditMode(true);
			return mapping.findForward("leftNav");
		}
		if ("addSlide".equals(action)) {
			String type = request.getParameter("slideType");
			if (type == null || type.length() == 0) {
				response.sendError(HttpServletResponse.SC_BAD_REQUEST);
				return null;
			}
			Integer parent = id(request.getParameter("parentSlideId"));
			// A parent slide, when given, must belong to the open storyboard, otherwise the
			// request gets 404.
			if (parent != null && sso.getSlideById(parent) == null) {
				response.sendError(HttpServletResponse.SC_NOT_FOUND);
				return null;
			}
			boolean quote = "QUOTE".equals(type);
			// A QUOTE slide takes its subtitle from the quote field; every other type takes it
			// from the plain subtitle field.
			String subtitle = quote ? request.getParameter("addNewSlideSubtitleQuote") : request.getParameter("addNewSlideSubtitle");
			Integer slideId = StoryboardProcess.addSlide(sso, sb, type, request.getParameter("extraInformation"),
					request.getParameter("addNewSlideTitle"), subtitle, request.getParameter("addNewAttributeQuote"),
					request.getParameter("addNewSectionColour"), parent, "on".equals(request.getParameter("hideTitleTextAdd"))
							|| "true".equals(request.getParameter("hideTitleTextAdd")),
					"on".equals(request.getParameter("hideSubtitleTextAdd")) || "true".equals(request.getParameter("hideSubtitleTextAdd")));
			return reloadAndShow(mapping, form, sb, storyboardId, slideId, request, response);
		}
		if ("saveSettings".equals(action)) {
			SlideObject so = slide(sso, request.getParameter("slideId"));
			if (so == null) {
				response.sendError(HttpServletResponse.SC_NOT_FOUND);
				return null;
			}
			Integer id = so.getSlideId();
			// The per-slide fields carry the slide id as a suffix, so for slide 12 the title is
			// read from slideTitle12; the hide flags have no suffix, and checked accepts on, true
			// or checked.
			StoryboardProcess.saveSlideSettings(sso, sb, so, request.getParameter("slideTitle" + id), request.getParameter("slideSubtitle" + id),
					request.getParameter("slideQuoteAttribute" + id), Boolean.valueOf(checked(request.getParameter("hideTitleText"))),
					Boolean.valueOf(checked(request.getParameter("hideSubtitleText"))), request.getParameter("slideLayoutType" + id),
					request.getParameter("changeSectionColour"), request.getParameter("reportTypeRadio"));
			return reloadAndShow(mapping, form, sb, storyboardId, id, request, response);
		}
		if ("attachContent".equals(action)) {
			SlideObject so = slide(sso, request.getParameter("slideId"));
			// The subAction is split on "|", so "REPORT|5" gives report 5, "REPORT|5|9" gives
			// report 5 with snapshot 9, and "IMAGE|3" gives image 3.
			String[] p = form.getSubAction() == null ? new String[0] : form.getSubAction().split("\\|");
			Integer contentId = p.length == 2 || p.length == 3 ? id(p[1]) : null;
			Integer snapshot = p.length == 3 ? id(p[2]) : null;
			// An unknown slide, a non-numeric id, a type other than REPORT or IMAGE, or a
			// non-numeric snapshot gets 400; when contentId is null, p[0] is never read.
			if (so == null || contentId == null || !("REPORT".equals(p[0]) || "IMAGE".equals(p[0])) || (p.length == 3 && snapshot == null)) {
				response.sendError(HttpServletResponse.SC_BAD_REQUEST);
				return null;
			}
			ReportWrapperBean rwb = "REPORT".equals(p[0]) ? com.brinorix.mi.process.MIReportProcess.loadReport(contentId, sb) : null;
			// only a report the user may read (as in the library) goes on the slide
			if (rwb != null && !ContentItemLocator.mayReadReport(sb, rwb.getReportHeader())) rwb = null;
			// A snapshot must be one of the report's own snapshots, so "IMAGE|3|4" finds no report
			// and ends in 404.
			boolean known = snapshot == null;
			for (int i = 0; !known && rwb != null && i < rwb.getSnapshots().size(); i++) {
				known = snapshot.equals(rwb.getSnapshots().get(i).getReportInstanceId());
			}
			if (("REPORT".equals(p[0]) && rwb == null) || !known) {
				response.sendError(HttpServletResponse.SC_NOT_FOUND);
				return null;
			}
			StoryboardProcess.attachContent(sso, sb, so, p[0], contentId);
			if (snapshot != null) {
				// REPORT|report id|snapshot id: the slide shows that snapshot of the report, which Refresh data renews
				SlideComponentObject sco = StoryboardProcess.loadStoryboard(storyboardId, sb).getSlideById(so.getSlideId()).getSlideComponentObject("REPORT");
				StoryboardProcess.setProperty(storyboardId, so.getSlideId(), sco.getComponentId(), "REPORTTYPE", "SNAPSHOT", contentId);
				StoryboardProcess.setProperty(storyboardId, so.getSlideId(), sco.getComponentId(), "REPORTTYPEID", String.valueOf(snapshot), null);
			}
			return reloadAndShow(mapping, form, sb, storyboardId, so.getSlideId(), request, response);
		}
		if ("changeImageDisplay".equals(action)) {
			SlideObject so = slide(sso, request.getParameter("slideId"));
			String display = form.getSubAction();
			// Only the four display modes are accepted; anything else, or an unknown slide, gets
			// 400.
			if (so == null || !("CROPPED".equals(display) || "FITHEIGHT".equals(display) || "FITWIDTH".equals(display) || "FITVIEW".equals(display))) {
				response.sendError(HttpServletResponse.SC_BAD_REQUEST);
				return null;
			}
			StoryboardProcess.saveImageDisplay(sso, sb, so, display);
			form.setSso(StoryboardProcess.loadStoryboard(storyboardId, sb));
			// Edit mode is copied from the copy held before reloading, since the freshly loaded
			// storyboard does not carry it.
			form.getSso().setEditMode(sso.isEditMode());
			return mapping.findForward("imageSettings");
		}
		if ("saveSettingsGlobal".equals(action)) {
			// only the name, description and thumbnail are taken from what was posted
			StoryboardBean posted = sso.getStoryboardBean();
			StoryboardBean sbb = StoryboardProcess.loadStoryboardBean(storyboardId);
			// An absent thumbnail parameter leaves the thumbnail unchanged, and "0" or a
			// non-number clears it.
			if (request.getParameter("storyboardThumbnailId") != null) {
				Integer thumb = id(request.getParameter("storyboardThumbnailId"));
				sbb.setThumbnailImageId(thumb == null || thumb.intValue() == 0 ? null : thumb);
			}
			// The title check comes after the thumbnail is set on the loaded bean, but on a blank
			// title that bean is never saved, so nothing changes.
			if (posted.getTitle() == null || posted.getTitle().trim().length() == 0) {
				form.setAjaxMessage(UtilString.getResourceString("error.storyboard.title.required"));
				return mapping.findForward("globalSettings");
			}
			sbb.setTitle(posted.getTitle().trim());
			sbb.setDescription(posted.getDescription());
			sbb.setIpLastModifier(sb.getPrsnBean().getIpPerson());
			StoryboardProcess.saveStoryboard(sbb);
			sso.setStoryboardBean(sbb);
			form.setAjaxMessage(UtilString.getResourceString("mi.text.storyboard.settings.saved"));
			// The thumbnail model is loaded again so the panel shows the newly chosen image.
			thumbnail(form);
			return mapping.findForward("globalSettings");
		}
		if ("regenerateSnapShots".equals(action)) {
			int n = 0;
			for (String value : form.getChk()) {
				// Each ticked value must have at least four "|"-separated parts, and only the
				// third is read as the slide id: "a|b|12|c" refreshes slide 12.
				String[] p = value.split("\\|");
				if (p.length < 4) {
					continue;
				}
				SlideObject so = sso.getSlideById(id(p[2]));
				SlideComponentObject sco = so == null ? null : so.getSlideComponentObject("REPORT");
				// Slides without a REPORT component whose content is a ReportContext are skipped,
				// and they are not counted.
				if (sco == null || !(sco.getContent() instanceof ReportContext)) {
					continue;
				}
				ReportWrapperBean rwb = ((ReportContext) sco.getContent()).getReport();
				com.brinorix.mi.process.MIReportProcess.runReport(rwb, sb);
				// The report is run again and saved as a new SNAPSHOT instance, and the slide's
				// REPORTTYPEID is pointed at that instance.
				ReportInstanceBean rib = ReportOutputProcess.createInstance(rwb, sb, "SNAPSHOT", rwb.getReportHeader().getReportName(),
						sso.getStoryboardBean().getTitle(), null, null);
				StoryboardProcess.setProperty(storyboardId, so.getSlideId(), sco.getComponentId(), "REPORTTYPEID",
						String.valueOf(rib.getReportInstanceId()), null);
				n++;
			}
			form.setChk(new String[0]);
			form.setSso(StoryboardProcess.loadStoryboard(storyboardId, sb));
			form.getSso().setEditMode(sso.isEditMode());
			// The count n goes into the message, so two refreshed slides give the message with
			// "2".
			form.setAjaxMessage(UtilString.getResourceString("mi.text.storyboard.snapshots.refreshed", new Object[] { String.valueOf(n) }));
			return mapping.findForward("refreshData");
		}
		// Any action that nothing above recognises gets 400.
		response.sendError(HttpServletResponse.SC_BAD_REQUEST);
		return null;
	}

	/** Reloads the storyboard after a change (keeping edit mode) and replies with the slide. */
	private ActionForward reloadAndShow(ActionMapping mapping, MIForm form, SessionBean sb, Integer storyboardId, Integer slideId,
			HttpServletRequest request, HttpServletResponse response) throws Exception {
		// Edit mode is read before the form's storyboard is replaced, because the reloaded copy
		// starts without it.
		boolean edit = form.getSso().isEditMode();
		StoryboardObject sso = StoryboardProcess.loadStoryboard(storyboardId, sb);
		sso.setEditMode(edit);
		form.setSso(sso);
		SlideObject so = sso.getSlideById(slideId);
		ActionForward f = slideForward(mapping, so);
		final String id = String.valueOf(slideId);
		// The wrapper answers slideId with the changed or new slide's id, so the slide JSP renders
		// that slide even when the request posted a different slideId or none.
		HttpServletRequest wrapped = new HttpServletRequestWrapper(request) {
			public String getParameter(String name) {
				return "slideId".equals(name) ? id : super.getParameter(name);
			}
		};
		// The forward is done here, and the null return keeps Struts from forwarding a second
		// time.
		request.getRequestDispatcher(f.getPath()).forward(wrapped, response);
		return null;
	}

	/** The storyboard's thumbnail image among MIForm's image models, where the global settings read its name. */
	private static void thumbnail(MIForm form) throws Exception {
		// The image is placed in the form's image map under its id, and the map is created on
		// first use; a missing thumbnail, or an image that loadImage returns as null, adds
		// nothing.
		Integer id = form.getSso().getStoryboardBean().getThumbnailImageId();
		ImageViewModel ivm = id == null ? null : ImageProcess.loadImage(id);
		if (ivm != null) {
			if (form.getImageModels() == null) {
				form.setImageModels(new java.util.HashMap<Integer, Object>());
			}
			form.getImageModels().put(id, ivm);
		}
	}

	/**
	 * TITLEPAGE and SECTIONTITLE slides use titleSlide, TABLECONTENTS uses tableContents, and
	 * every other type uses contentSlide.
	 */
	private static ActionForward slideForward(ActionMapping mapping, SlideObject so) {
		String type = so.getSlideBean().getSlideTypeCode();
		if ("TITLEPAGE".equals(type) || "SECTIONTITLE".equals(type)) {
			return mapping.findForward("titleSlide");
		}
		if ("TABLECONTENTS".equals(type)) {
			return mapping.findForward("tableContents");
		}
		return mapping.findForward("contentSlide");
	}

	/**
	 * This returns null for a slide id that is missing or not a number, or that is not a slide of
	 * the given storyboard.
	 */
	private static SlideObject slide(StoryboardObject sso, String slideId) {
		Integer id = id(slideId);
		return id == null ? null : sso.getSlideById(id);
	}

	/**
	 * Checkbox values count as ticked when they are on, true or checked; anything else, null
	 * included, counts as unticked.
	 */
	private static boolean checked(String v) {
		return "on".equals(v) || "true".equals(v) || "checked".equals(v);
	}

	/** The session's content locator, made when there is none. */
	static ContentItemLocator locator(HttpServletRequest request, SessionBean sb) {
		ContentItemLocator cil = (ContentItemLocator) request.getSession().getAttribute("ContentItemLocator");
		if (cil == null) {
			cil = new ContentItemLocator(sb);
			request.getSession().setAttribute("ContentItemLocator", cil);
		}
		return cil;
	}

	/**
	 * The content library's metadata editor for a storyboard (MIReportsAjax.i4 with editKey
	 * STORYBOARD|id): editItemMetadata loads it into MIForm (contentItems, sso) and replies with
	 * ContentEditStoryboardMetadata.jsp; saveStoryboardMetadata stores the posted title,
	 * description, folder and subfolder and replies with the editor again. 404 when the user may not
	 * see it, 403 when the user may not change it.
	 */
	public static ActionForward storyboardMetadata(MIForm form, SessionBean sb, String action, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		// The edit key must resolve to a storyboard content item, and the user must be able to
		// edit it, for loading as well as saving.
		String key = form.getEditKey();
		ContentItem ci = locator(request, sb).getContentItem(key);
		if (!(ci instanceof StoryboardItem)) {
			response.sendError(HttpServletResponse.SC_NOT_FOUND);
			return null;
		}
		if (!ci.userCanEdit()) {
			response.sendError(HttpServletResponse.SC_FORBIDDEN);
			return null;
		}
		// The organisation defaults to the session's own when the form has none.
		if (form.getIpOrg() == null) {
			form.setIpOrg(sb.getOrgBean().getIpOrg());
		}
		StoryboardItem item = (StoryboardItem) ci;
		if ("saveStoryboardMetadata".equals(action)) {
			StoryboardObject sso = form.getSso();
			StoryboardBean posted = sso == null ? null : sso.getStoryboardBean();
			// The posted storyboard must be the one named by the edit key, otherwise the request
			// gets 400.
			if (posted == null || !item.getId().equals(sso.getStoryboardId())) {
				response.sendError(HttpServletResponse.SC_BAD_REQUEST);
				return null;
			}
			StoryboardBean sbb = item.getSb();
			// A blank posted title keeps the stored title, while a blank category or subcategory
			// is stored as null.
			if (posted.getTitle() != null && posted.getTitle().trim().length() > 0) {
				sbb.setTitle(posted.getTitle().trim());
			}
			sbb.setDescription(posted.getDescription());
			sbb.setCategoryCode(empty(posted.getCategoryCode()));
			sbb.setSubCategoryCode(empty(posted.getSubCategoryCode()));
			sbb.setIpLastModifier(sb.getPrsnBean().getIpPerson());
			StoryboardProcess.saveStoryboard(sbb);
			// The item is fetched again after saving so the editor shows the stored values.
			item = (StoryboardItem) locator(request, sb).getContentItem(key);
		}
		form.getContentItems().put(key, item);
		// The form's storyboard is replaced by a fresh object that holds only the stored bean, so
		// a later save compares against this item's id.
		StoryboardObject sso = new StoryboardObject();
		StoryboardBean copy = StoryboardProcess.loadStoryboardBean(item.getId());
		sso.setStoryboardBean(copy);
		form.setSso(sso);
		return new ActionForward("/includes/ContentEditStoryboardMetadata.jsp");
	}

	private static String empty(String s) {
		// This turns null or blank into null and leaves any other string untrimmed.
		return s == null || s.trim().length() == 0 ? null : s;
	}

	static Integer id(String s) {
		try {
			// The text is trimmed first, so " 42 " gives 42, while null or "4x" gives null.
			return s == null ? null : Integer.valueOf(s.trim());
		} catch (NumberFormatException e) {
			return null;
		}
	}
}
