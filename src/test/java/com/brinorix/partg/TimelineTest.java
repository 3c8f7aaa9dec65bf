package com.brinorix.partg;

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

/** The timeline, discussion groups and timeline settings (part G, issue 11 jobs 5 and 6), through the running server. */
public class TimelineTest {

	/** Job 5: a message posted on the timeline is stored and listed; the message settings; the layout scripts. */
	@Test
	public void postMessageOnTimeline() throws Exception {
		TestServer.Browser b = StoryboardTest.login();
		b.get("MITimelineAjax.i4?action=openTimeline");
		assertEquals(200, b.status);
		assertTrue(b.body, b.body.contains("TimelineUI") && b.body.contains("MITimelineAjax.i4"));
		b.post("MITimelineAjax.i4", "action", "userMessageLoadSettings");
		assertTrue(b.body, b.body.contains("messageSettingsPurposeCode") && b.body.contains("TimelineUI.userMessageSaveSettings();"));
		b.post("MITimelineAjax.i4", "action", "userMessageSaveSettings", "messageSettingsPurposeCode", "ISSUE", "decisionRequired", "true",
				"decisionDueDateStr.d", "1", "decisionDueDateStr.m", "2", "decisionDueDateStr.y", "2030");
		b.post("MITimelineAjax.i4", "action", "postUserMessage", "userMessageText", "Server room is too warm", "relatedUrl", "");
		JSONArray posted = new JSONArray(b.body);
		String itemId = posted.getJSONObject(0).getString("id");
		assertEquals("ISSUE", StoryboardTest.text("SELECT PurposeCode FROM TimelineMessage WHERE MessageId = ?", itemId.substring(8)));
		assertEquals("2030-02-01", StoryboardTest.text("SELECT DecisionDueDate FROM TimelineMessage WHERE MessageId = ?", itemId.substring(8)));

		b.get("MITimelineAjax.i4?action=openTimeline");
		assertTrue(b.body, b.body.contains(itemId));
		b.post("MITimelineAjax.i4", "action", "loadMoreItems");
		assertTrue(b.body, b.body.contains(itemId));
		b.get("MITimelineAjax.i4?action=loadItemHtml&id=" + itemId.replace("|", "%7C"));
		assertTrue(b.body, b.body.contains("Server room is too warm"));
		b.get("MITimelineAjax.i4?action=loadMultiItems&id=" + itemId.replace("|", "%7C"));
		assertTrue(b.body, b.body.contains("Server room is too warm"));
		b.post("MITimelineAjax.i4", "action", "applyFilter", "filterSearchText", "nothing like it");
		assertEquals("[]", b.body);
		b.post("MITimelineAjax.i4", "action", "deleteItem", "subAction", itemId);
		assertEquals(0, StoryboardTest.value("SELECT COUNT(*) FROM TimelineMessage WHERE MessageId = ?", itemId.substring(8)));

		b.get("includes/YFContentHorizontalLayoutManagerJS.jsp");
		assertTrue(b.body, b.body.contains("YFContentHorizontalLayoutManager"));
		b.get("includes/YFContentVerticalLayoutManagerJS.jsp");
		assertTrue(b.body, b.body.contains("YFContentVerticalLayoutManager"));
	}

	/** Job 5: a discussion group's threads, and the warning with its members before it is deleted. */
	@Test
	public void discussionGroup() throws Exception {
		TestServer.port();
		int group;
		Connection c = DBConnectionManager.getInstance().getConnection();
		try {
			PreparedStatement ps = c.prepareStatement("INSERT INTO DiscussionGroup (IpOrg, GroupName, IpOwner) VALUES (1, 'Budget talk', 1)",
					PreparedStatement.RETURN_GENERATED_KEYS);
			ps.executeUpdate();
			java.sql.ResultSet rs = ps.getGeneratedKeys();
			rs.next();
			group = rs.getInt(1);
			ps.close();
			ps = c.prepareStatement("INSERT INTO DiscussionGroupMember (GroupId, IpPerson) VALUES (?, 1)");
			ps.setInt(1, group);
			ps.executeUpdate();
			ps.close();
		} finally {
			DBConnectionManager.getInstance().freeConnection(c);
		}
		TestServer.Browser b = StoryboardTest.login();
		b.get("MIDiscussionGroupAjax.i4?action=openDiscussion&groupId=" + group);
		assertTrue(b.body, b.body.contains("MIDiscussionGroupAjax.i4"));
		b.post("MIDiscussionGroupAjax.i4", "action", "postUserMessage", "userMessageText", "Cut travel first?");
		assertEquals(1, new JSONArray(b.body).length());
		b.get("MIDiscussionGroupAjax.i4?action=openDiscussion&groupId=" + group);
		assertTrue(b.body, b.body.contains("MESSAGE|"));

		b.post("MIReportsAjax.i4", "action", "getDeleteConfirmHtml", "key", "DISCUSSIONGROUP|" + group);
		assertTrue(b.body, b.body.contains("Budget talk") && b.body.contains("One person is a member") && b.body.contains("MIAvatarImage.i4?id=1")
				&& b.body.contains("warningDeleteButton"));
		// the warning's delete button: ReportList.confirmDelete posts deleteItem with the group's key
		assertTrue(b.body, b.body.contains("ReportList.confirmDelete(&#39;DISCUSSIONGROUP|" + group + "&#39;);"));
		b.post("MIReportsAjax.i4", "action", "deleteItem", "subAction", "DISCUSSIONGROUP|" + group);
		assertEquals("DELETED", StoryboardTest.text("SELECT StatusCode FROM DiscussionGroup WHERE GroupId = ?", group));
		b.get("ReportSearchAjax.i4?action=initHtml&itemTypeStr=DISCUSSIONGROUPS&publicOnly=false");
		b.get("ReportSearchAjax.i4?action=search&text=Budget");
		assertTrue(b.body, !b.body.contains("DISCUSSIONGROUP|" + group));
		b.get("MIDiscussionGroupAjax.i4?action=openDiscussion&groupId=" + group);
		assertEquals(404, b.status);
	}

	/** Job 6: the settings script, and a profile image uploaded through the popup that MIAvatarImage.i4 sends back. */
	@Test
	public void settingsAndProfileImage() throws Exception {
		TestServer.Browser b = StoryboardTest.login();
		b.post("MITimelineSettingsAjax.i4", "action", "saveSettings", "userDescription", "Numbers person", "sectionStatusMap(profile)", "closed");
		assertEquals(200, b.status);
		b.get("MITimelineSettingsAjax.i4?action=openSettings");
		assertTrue(b.body, b.body.contains("SettingsUI") && b.body.contains("\"profile\":\"closed\""));

		CookieHandler old = CookieHandler.getDefault();
		CookieHandler.setDefault(new CookieManager());
		try {
			String base = "http://127.0.0.1:" + TestServer.port() + "/";
			send(base + "logon.i4", "application/x-www-form-urlencoded", "action=logon&email=admin%40brinorix.com&password=test".getBytes());
			HttpURLConnection get = (HttpURLConnection) new URL(base + "MITimelineSettingsUploadImageIE.i4?formName=LogonForm").openConnection();
			String page = read(get);
			assertTrue(page, page.contains("imageUpload") && page.contains("MITimelineSettingsUploadImageIE.i4") && page.contains("LogonForm"));

			BufferedImage img = new BufferedImage(4, 3, BufferedImage.TYPE_INT_RGB);
			ByteArrayOutputStream png = new ByteArrayOutputStream();
			ImageIO.write(img, "png", png);
			String boundary = "----partg";
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			body.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"action\"\r\n\r\nimageSelected\r\n--" + boundary
					+ "\r\nContent-Disposition: form-data; name=\"imageUpload\"; filename=\"me.png\"\r\nContent-Type: image/png\r\n\r\n")
							.getBytes(StandardCharsets.UTF_8));
			body.write(png.toByteArray());
			body.write(("\r\n--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
			String reply = send(base + "MITimelineSettingsUploadImageIE.i4", "multipart/form-data; boundary=" + boundary, body.toByteArray());
			assertTrue(reply, reply.contains("profileImage") && !reply.contains("imageUploadError"));

			HttpURLConnection avatar = (HttpURLConnection) new URL(base + "MIAvatarImage.i4?id=1&thumbSize=THUMB_SCALEFILL_50x50").openConnection();
			assertEquals(200, avatar.getResponseCode());
			assertEquals("image/png", avatar.getContentType());
			BufferedImage back = ImageIO.read(avatar.getInputStream());
			assertEquals(4, back.getWidth());
		} finally {
			CookieHandler.setDefault(old);
		}
	}

	private static String send(String url, String type, byte[] data) throws Exception {
		HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
		c.setInstanceFollowRedirects(false);
		c.setDoOutput(true);
		c.setRequestProperty("Content-Type", type);
		try (OutputStream o = c.getOutputStream()) {
			o.write(data);
		}
		return read(c);
	}

	private static String read(HttpURLConnection c) throws Exception {
		InputStream in = c.getResponseCode() >= 400 ? c.getErrorStream() : c.getInputStream();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		if (in != null) {
			byte[] buf = new byte[8192];
			for (int n; (n = in.read(buf)) > 0;) {
				out.write(buf, 0, n);
			}
		}
		return out.toString("UTF-8");
	}
}
