/*
 * Drives the timeline, discussion-group and timeline-settings actions through the running test
 * server and checks their replies and the rows they leave in the database. Most tests log on
 * through StoryboardTest and use TestServer.Browser. The image tests instead send raw multipart
 * requests with HttpURLConnection, using send and read. For those, a fresh CookieManager is
 * installed as the default handler so the logon's session cookie rides along, and the old handler
 * is put back in a finally block. Each test makes its own data (a message, a group, a report,
 * people), so the tests do not depend on one another's order.
 */
package com.brinorix.mi.web.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.PreparedStatement;

import javax.imageio.ImageIO;

import org.json.JSONArray;
import org.junit.Test;

import com.brinorix.TestServer;
import com.brinorix.pool.DBConnectionManager;

/** The timeline, discussion groups and timeline settings, through the running server. */
public class TimelineTest {

	/** A message posted on the timeline is stored and listed; the message settings; the layout scripts. */
	@Test
	public void postMessageOnTimeline() throws Exception {
		TestServer.Browser b = StoryboardTest.login();
		b.get("MITimelineAjax.i4?action=openTimeline");
		assertEquals(200, b.status);
		assertTrue(b.body, b.body.contains("TimelineUI") && b.body.contains("MITimelineAjax.i4"));
		b.post("MITimelineAjax.i4", "action", "userMessageLoadSettings");
		assertTrue(b.body, b.body.contains("messageSettingsPurposeCode") && b.body.contains("TimelineUI.userMessageSaveSettings();"));
		// The settings are saved before the post, so the posted message picks them up. Day 1,
		// month 2 and year 2030 come back from DecisionDueDate in year-month-day order, with the
		// month in the middle and the day last.
		b.post("MITimelineAjax.i4", "action", "userMessageSaveSettings", "messageSettingsPurposeCode", "ISSUE", "decisionRequired", "true",
				"decisionDueDateStr.d", "1", "decisionDueDateStr.m", "2", "decisionDueDateStr.y", "2030");
		b.post("MITimelineAjax.i4", "action", "postUserMessage", "userMessageText", "Server room is too warm", "relatedUrl", "");
		// postUserMessage answers with a JSON array of the new items. The first item's id is taken
		// as eight characters of prefix followed by the MessageId value, which is why substring(8)
		// is used in the queries below.
		JSONArray posted = new JSONArray(b.body);
		String itemId = posted.getJSONObject(0).getString("id");
		assertEquals("ISSUE", StoryboardTest.text("SELECT PurposeCode FROM TimelineMessage WHERE MessageId = ?", itemId.substring(8)));
		assertEquals("2030-02-01", StoryboardTest.text("SELECT DecisionDueDate FROM TimelineMessage WHERE MessageId = ?", itemId.substring(8)));

		b.get("MITimelineAjax.i4?action=openTimeline");
		assertTrue(b.body, b.body.contains(itemId));
		b.post("MITimelineAjax.i4", "action", "loadMoreItems");
		assertTrue(b.body, b.body.contains(itemId));
		// The pipe in the item id is percent-encoded as %7C so it survives in the query string.
		b.get("MITimelineAjax.i4?action=loadItemHtml&id=" + itemId.replace("|", "%7C"));
		assertTrue(b.body, b.body.contains("Server room is too warm"));
		b.get("MITimelineAjax.i4?action=loadMultiItems&id=" + itemId.replace("|", "%7C"));
		assertTrue(b.body, b.body.contains("Server room is too warm"));
		// A search text that matches nothing must yield an empty JSON array, not an error page.
		b.post("MITimelineAjax.i4", "action", "applyFilter", "filterSearchText", "nothing like it");
		assertEquals("[]", b.body);
		b.post("MITimelineAjax.i4", "action", "deleteItem", "subAction", itemId);
		// deleteItem removes the row outright: the count of matching messages drops to zero.
		assertEquals(0, StoryboardTest.value("SELECT COUNT(*) FROM TimelineMessage WHERE MessageId = ?", itemId.substring(8)));

		b.get("includes/YFContentHorizontalLayoutManagerJS.jsp");
		assertTrue(b.body, b.body.contains("YFContentHorizontalLayoutManager"));
		// an item added with animation gets its animation class through the manager's own reanimate
		assertTrue(b.body, b.body.contains("this.reanimate(item.id);") && !b.body.contains("animateItem"));
		b.get("includes/YFContentVerticalLayoutManagerJS.jsp");
		assertTrue(b.body, b.body.contains("YFContentVerticalLayoutManager"));
	}

	/** A discussion group's threads, and the warning with its members before it is deleted. */
	@Test
	public void discussionGroup() throws Exception {
		// Called before the connection pool is used for the direct inserts; the returned port is
		// not used here.
		TestServer.port();
		int group;
		Connection c = DBConnectionManager.getInstance().getConnection();
		try {
			// RETURN_GENERATED_KEYS hands back the new GroupId, which the member row, the URLs and
			// the report key below all need.
			PreparedStatement ps = c.prepareStatement("INSERT INTO DiscussionGroup (IpOrg, GroupName, IpOwner) VALUES (1, 'Budget talk', 1)",
					PreparedStatement.RETURN_GENERATED_KEYS);
			ps.executeUpdate();
			java.sql.ResultSet rs = ps.getGeneratedKeys();
			rs.next();
			group = rs.getInt(1);
			ps.close();
			// One member row, person 1, is what the delete warning later reports as "One person is
			// a member" with that person's avatar.
			ps = c.prepareStatement("INSERT INTO DiscussionGroupMember (GroupId, IpPerson) VALUES (?, 1)");
			ps.setInt(1, group);
			ps.executeUpdate();
			ps.close();
		} finally {
			// The connection goes back to the pool in finally, even if an insert throws.
			DBConnectionManager.getInstance().freeConnection(c);
		}
		TestServer.Browser b = StoryboardTest.login();
		b.get("MIDiscussionGroupAjax.i4?action=openDiscussion&groupId=" + group);
		assertTrue(b.body, b.body.contains("MIDiscussionGroupAjax.i4"));
		b.post("MIDiscussionGroupAjax.i4", "action", "postUserMessage", "userMessageText", "Cut travel first?");
		// A post in the group answers with a one-element array, the new thread.
		assertEquals(1, new JSONArray(b.body).length());
		b.get("MIDiscussionGroupAjax.i4?action=openDiscussion&groupId=" + group);
		assertTrue(b.body, b.body.contains("MESSAGE|"));
		// the empty message is decided after the threads are sorted in
		assertTrue(b.body, b.body.indexOf("this.loadedAllItems();") > b.body.indexOf("sortItems(ids);"));

		// Groups are deleted through the reports action, keyed as DISCUSSIONGROUP|id.
		b.post("MIReportsAjax.i4", "action", "getDeleteConfirmHtml", "key", "DISCUSSIONGROUP|" + group);
		assertTrue(b.body, b.body.contains("Budget talk") && b.body.contains("One person is a member") && b.body.contains("MIAvatarImage.i4?id=1")
				&& b.body.contains("warningDeleteButton"));
		// the warning's delete button: ReportList.confirmDelete posts deleteItem with the group's key
		assertTrue(b.body, b.body.contains("ReportList.confirmDelete(&#39;DISCUSSIONGROUP|" + group + "&#39;);"));
		b.post("MIReportsAjax.i4", "action", "deleteItem", "subAction", "DISCUSSIONGROUP|" + group);
		// The delete keeps the row and only sets its StatusCode. The search and the 404 that
		// follow check that such a group is hidden.
		assertEquals("DELETED", StoryboardTest.text("SELECT StatusCode FROM DiscussionGroup WHERE GroupId = ?", group));
		// initHtml sets the search to discussion groups, including private ones, before the search
		// request.
		b.get("ReportSearchAjax.i4?action=initHtml&itemTypeStr=DISCUSSIONGROUPS&publicOnly=false");
		b.get("ReportSearchAjax.i4?action=search&text=Budget");
		assertTrue(b.body, !b.body.contains("DISCUSSIONGROUP|" + group));
		b.get("MIDiscussionGroupAjax.i4?action=openDiscussion&groupId=" + group);
		assertEquals(404, b.status);
	}

	/** The settings script, and a profile image uploaded through the popup that MIAvatarImage.i4 sends back. */
	@Test
	public void settingsAndProfileImage() throws Exception {
		TestServer.Browser b = StoryboardTest.login();
		// The section status map is posted with the section name in the parameter key.
		// openSettings must then echo it back in its script as "profile":"closed".
		b.post("MITimelineSettingsAjax.i4", "action", "saveSettings", "userDescription", "Numbers person", "sectionStatusMap(profile)", "closed");
		assertEquals(200, b.status);
		b.get("MITimelineSettingsAjax.i4?action=openSettings");
		assertTrue(b.body, b.body.contains("SettingsUI") && b.body.contains("\"profile\":\"closed\""));

		CookieHandler old = CookieHandler.getDefault();
		CookieHandler.setDefault(new CookieManager());
		try {
			String base = "http://127.0.0.1:" + TestServer.port() + "/";
			// With redirects left unfollowed, the logon reply is read as is. Its session cookie
			// lands in the CookieManager and goes out with the requests that follow.
			send(base + "logon.i4", "application/x-www-form-urlencoded", "action=logon&email=admin%40brinorix.com&password=test".getBytes());
			HttpURLConnection get = (HttpURLConnection) new URL(base + "MITimelineSettingsUploadImageIE.i4?formName=LogonForm").openConnection();
			String page = read(get);
			assertTrue(page, page.contains("imageUpload") && page.contains("MITimelineSettingsUploadImageIE.i4") && page.contains("LogonForm"));

			// A 4 by 3 image is chosen. The reply must offer the new profile image and no upload
			// error.
			String reply = uploadImage(base + "MITimelineSettingsUploadImageIE.i4", 4, 3);
			assertTrue(reply, reply.contains("profileImage") && !reply.contains("imageUploadError"));

			HttpURLConnection avatar = (HttpURLConnection) new URL(base + "MIAvatarImage.i4?id=1&thumbSize=THUMB_SCALEFILL_50x50").openConnection();
			assertEquals(200, avatar.getResponseCode());
			assertEquals("image/png", avatar.getContentType());
			BufferedImage back = ImageIO.read(avatar.getInputStream());
			// The avatar comes back as PNG, 4 pixels wide, the uploaded width, even though a 50x50
			// thumbnail is asked for.
			assertEquals(4, back.getWidth());
		} finally {
			CookieHandler.setDefault(old);
		}
	}

	/** The send box's sub-actions answer the parts of the send box the timeline script puts in place. */
	@Test
	public void sendBoxParts() throws Exception {
		// ids[0] is the report and ids[1] its bookmark named "Only March".
		int[] ids = StoryboardTest.report("Send box report", "BOOKMARK", "Only March");
		int report = ids[0];
		int bookmark = ids[1];
		TestServer.Browser b = StoryboardTest.login();
		b.get("MITimelineAjax.i4?action=openTimeline");
		// clearUserMessage rebuilds the whole send box: text field, security and content areas,
		// search box and post button.
		b.post("MITimelineAjax.i4", "action", "clearUserMessage");
		assertTrue(b.body, b.body.contains("timelineSendMessageItem") && b.body.contains("name=\"userMessageText\"") && b.body.contains("id=\"sendMessageSecurity\"")
				&& b.body.contains("id=\"sendMessageContent\"") && b.body.contains("id=\"messageSecuritySearchBox\"") && b.body.contains("TimelineUI.postUserMessage();")
				&& b.body.contains("id=\"searchText\"")); // the search box TimelineUI sets up, given no key

		// The content id is REPORT|report, encoded. The reply counts the report's bookmarks (the
		// one made above) and snapshots (none).
		b.get("MITimelineAjax.i4?action=checkReportBookmarks&contentId=REPORT%7C" + report);
		assertEquals(b.body, 1, new org.json.JSONObject(b.body).getInt("bookmarks"));
		assertEquals(b.body, 0, new org.json.JSONObject(b.body).getInt("snapshots"));
		b.get("MITimelineAjax.i4?action=selectBookmarkPopup&contentId=REPORT%7C" + report);
		// The popup's link carries the full REPORT|report|bookmark key back to
		// TimelineUI.selectRptBookmark.
		assertTrue(b.body, b.body.contains("TimelineUI.selectRptBookmark('REPORT|" + report + "|" + bookmark + "');") && b.body.contains("Only March"));
		b.get("MITimelineAjax.i4?action=userMessageAttachContent&contentId=REPORT%7C" + report + "%7C" + bookmark);
		// An attached bookmark is titled as the report name followed by the bookmark name in
		// brackets.
		assertTrue(b.body, b.body.contains("timelineMessageContentAttachment") && b.body.contains("Send box report (Only March)")
				&& b.body.contains("timelineMessageContentPurposeAnchor"));
		b.get("MITimelineAjax.i4?action=userMessageDeleteContent");
		assertTrue(b.body, !b.body.contains("timelineMessageContentAttachment") && b.body.contains("timelineMessageContentURLPlaceholder"));
		// A report id with no report behind it is answered with 404 instead of an attachment.
		b.get("MITimelineAjax.i4?action=userMessageAttachContent&contentId=REPORT%7C987654");
		assertEquals(404, b.status);

		b.post("MITimelineAjax.i4", "action", "userMessageAddURL", "relatedUrl", "example.com/plan");
		assertTrue(b.body, b.body.contains("id=\"timelineMessageContentURL\"") && b.body.contains("http://example.com/plan"));
		b.post("MITimelineAjax.i4", "action", "userMessageClearURL", "relatedUrl", "");
		assertTrue(b.body, !b.body.contains("id=\"timelineMessageContentURL\"") && b.body.contains("timelineMsgRptImg"));

		// The subAction is type|id|display name. Adding one person turns the security area into a
		// table with a delete link for that person.
		b.post("MITimelineAjax.i4", "action", "userMessageSecurityAdd", "subAction", "PERSON|1|System Administrator");
		assertTrue(b.body, b.body.contains("timelineMessageSecurity") && b.body.contains("<table") && b.body.contains("System Administrator")
				&& b.body.contains("TimelineUI.deleteUserMessagePerson('PERSON', 1);"));
		b.post("MITimelineAjax.i4", "action", "userMessageSecurityDelete", "subAction", "PERSON|1");
		// Removing the only person brings the security back to Public.
		assertTrue(b.body, !b.body.contains("<table") && b.body.contains("Public"));
	}

	/** A message with content and private people: stored with them, shown only to them, mailed to them. */
	@Test
	public void privateMessageWithContentIsMailed() throws Exception {
		// The SMTP stub is started before any mail is sent, so the mail can be read back with
		// lastMessageTo.
		com.brinorix.ip.process.TestSmtp.start();
		TestServer.Browser b = StoryboardTest.login();
		int story = StoryboardTest.create(b, "Attached story");
		// The reader has a mail address to receive the message. The outsider has none and is never
		// added to the message.
		TestServer.Browser reader = person("gpriv@brinorix.com", "gpriv@example.com");
		TestServer.Browser outsider = person("gout@brinorix.com", null);
		int ip = StoryboardTest.value("SELECT IpPerson FROM Person WHERE UserId = 'gpriv@brinorix.com'");

		b.get("MITimelineAjax.i4?action=openTimeline");
		// The story and the reader are attached to the send box before the post, so the stored
		// message carries both.
		b.get("MITimelineAjax.i4?action=userMessageAttachContent&contentId=STORYBOARD%7C" + story);
		b.post("MITimelineAjax.i4", "action", "userMessageSecurityAdd", "subAction", "PERSON|" + ip + "|Private Reader");
		b.post("MITimelineAjax.i4", "action", "postUserMessage", "userMessageText", "Only for you", "relatedUrl", "");
		String itemId = new JSONArray(b.body).getJSONObject(0).getString("id");
		String messageId = itemId.substring(8);
		assertEquals("STORYBOARD|" + story, StoryboardTest.text("SELECT ContentId FROM TimelineMessage WHERE MessageId = ?", messageId));
		b.post("MITimelineAjax.i4", "action", "sendUserMessageEmail", "userMessageText", "Only for you");
		assertEquals("ok", b.body);
		// The mail to the reader's address must hold the message text and the attached story's
		// name.
		String mail = com.brinorix.ip.process.TestSmtp.lastMessageTo("gpriv@example.com");
		assertTrue(mail, mail != null && mail.contains("Only for you") && mail.contains("Attached story"));
		// After clearing, the send box shows neither the text nor the attachment and is back to
		// Public.
		b.post("MITimelineAjax.i4", "action", "clearUserMessage", "userMessageText", "Only for you");
		assertTrue(b.body, !b.body.contains("Only for you") && !b.body.contains("Attached story") && b.body.contains("Public"));

		b.get("MITimelineAjax.i4?action=loadItemHtml&id=" + itemId.replace("|", "%7C"));
		assertTrue(b.body, b.body.contains("Only for you") && b.body.contains("Attached story"));
		// Both people open the administrator's timeline (ipPerson=1). Only the reader, being on
		// the message's list, may see the item there or load it.
		reader.get("MITimelineAjax.i4?action=openTimeline&ipPerson=1");
		assertTrue(reader.body, reader.body.contains(itemId));
		outsider.get("MITimelineAjax.i4?action=openTimeline&ipPerson=1");
		assertTrue(outsider.body, outsider.body.contains("TimelineUI") && !outsider.body.contains(itemId));
		outsider.get("MITimelineAjax.i4?action=loadItemHtml&id=" + itemId.replace("|", "%7C"));
		assertEquals(404, outsider.status);
	}

	/** A person of the first administrator's role, logged on. */
	private static TestServer.Browser person(String userId, String email) throws Exception {
		// The new person gets the same org and the same RoleCode as person 1. The password "pass"
		// is the one used to log on right after.
		com.brinorix.data.PersonBean pb = new com.brinorix.data.PersonBean();
		pb.setUserId(userId);
		pb.setEmailAddress(email);
		pb.setLastName("Person");
		pb.setIpOrg(com.brinorix.util.Const.UNO);
		pb.setRoleCode(StoryboardTest.text("SELECT RoleCode FROM Person WHERE IpPerson = 1"));
		com.brinorix.process.PersonProcess.savePerson(null, pb, "pass");
		// A fresh Browser logs on as the new person, so its session is separate from the
		// administrator's.
		TestServer.Browser p = new TestServer.Browser();
		p.post("logon.i4", "action", "logon", "email", userId, "password", "pass");
		return p;
	}

	/** The profile image upload replies with the crop tool on the uploaded image, whose crop is then stored. */
	@Test
	public void profileImageUploadShowsCropTool() throws Exception {
		CookieHandler old = CookieHandler.getDefault();
		CookieHandler.setDefault(new CookieManager());
		try {
			String base = "http://127.0.0.1:" + TestServer.port() + "/";
			send(base + "logon.i4", "application/x-www-form-urlencoded", "action=logon&email=admin%40brinorix.com&password=test".getBytes());
			// The image is 6 by 4, and the reply must frame it in a 6px by 4px container. The crop
			// area asserted is 4 by 4 at the top left, the largest square of the shorter side.
			String reply = uploadImage(base + "MITimelineSettingsAjax.i4", 6, 4);
			assertTrue(reply, reply.contains("id=\"cropContainer\" style=\"width:6px; height:4px;") && reply.contains("id=\"cropArea\"")
					&& reply.contains("width:4px; height:4px; left:0px; top:0px;") && reply.contains("src=\"MIAvatarImage.i4?id=1&amp;t="));
			// The crop is posted as URL-encoded JSON. The stored image read back is 4 pixels wide,
			// the crop's width.
			send(base + "MITimelineSettingsAjax.i4", "application/x-www-form-urlencoded",
					("action=saveProfileImage&subAction=" + java.net.URLEncoder.encode("{\"width\":4,\"height\":4}", "UTF-8")).getBytes());
			BufferedImage back = ImageIO.read(new URL(base + "MIAvatarImage.i4?id=1").openStream());
			assertEquals(4, back.getWidth());
		} finally {
			CookieHandler.setDefault(old);
		}
	}

	/** Posts a black w x h PNG as the image chosen (imageSelected) to the url; returns the reply. */
	private static String uploadImage(String url, int w, int h) throws Exception {
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		// A new TYPE_INT_RGB image has every pixel zero, so the PNG is all black.
		ImageIO.write(new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB), "png", png);
		String boundary = "----timeline";
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		// The multipart body is built by hand: an action field set to imageSelected, then the file
		// part named imageUpload, each part opened by "--" plus the boundary.
		body.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"action\"\r\n\r\nimageSelected\r\n--" + boundary
				+ "\r\nContent-Disposition: form-data; name=\"imageUpload\"; filename=\"me.png\"\r\nContent-Type: image/png\r\n\r\n")
						.getBytes(StandardCharsets.UTF_8));
		body.write(png.toByteArray());
		// The final boundary, ending in "--", closes the body. Without it the server may not find
		// the end of the file part.
		body.write(("\r\n--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
		return send(url, "multipart/form-data; boundary=" + boundary, body.toByteArray());
	}

	/**
	 * Posts raw bytes with the given content type and returns the reply body as text. Redirects
	 * are not followed, so a 302 reply is returned as is rather than replaced by its target.
	 */
	private static String send(String url, String type, byte[] data) throws Exception {
		HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
		c.setInstanceFollowRedirects(false);
		c.setDoOutput(true);
		c.setRequestProperty("Content-Type", type);
		// The output stream is closed before reading, which completes the request body.
		try (OutputStream o = c.getOutputStream()) {
			o.write(data);
		}
		return read(c);
	}

	private static String read(HttpURLConnection c) throws Exception {
		// Replies of 400 and above have their body on the error stream. getInputStream would throw
		// for them instead.
		InputStream in = c.getResponseCode() >= 400 ? c.getErrorStream() : c.getInputStream();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// getErrorStream can return null when there is no body, and then an empty string is
		// returned.
		if (in != null) {
			byte[] buf = new byte[8192];
			// read returns -1 at the end of the stream. With an 8192-byte buffer it returns no 0
			// before that, so "> 0" ends the loop only at the end.
			for (int n; (n = in.read(buf)) > 0;) {
				out.write(buf, 0, n);
			}
		}
		return out.toString("UTF-8");
	}
}
