/*
 * Runs the message and base tags through doStartTag and doEndTag on a page context made by
 * Jasper's JspFactoryImpl, then compares the text they write. The servlet, request and response
 * are proxies that answer from maps. The response writer feeds a shared StringWriter, so the
 * flushed page output can be read back as a string. The message test passes the same argument
 * through each escape mode (none, js, xml, xmlattr) to show how escaping depends on where the text
 * lands.
 */
package com.brinorix.tag;

import static org.junit.Assert.assertEquals;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.Servlet;
import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspFactoryImpl;
import org.junit.Test;

import com.brinorix.util.YFBaseTag;

/** The rules of the message and base tags, run on a real Jasper page context. */
public class TagsTest {

	/**
	 * Shared by every call to run, which empties it first so each result holds only one tag's
	 * output.
	 */
	private final StringWriter written = new StringWriter();

	@Test
	public void messageEscapesForWhereItIsWritten() throws Exception {
		assertEquals("Your browser is not supported by it's <b>.", message("error.browser.unsupported", "it's <b>", null));
		// In js mode the apostrophe gets a backslash and the angle brackets become \x3C and \x3E,
		// so the text cannot end a script string or open a tag.
		assertEquals("Your browser is not supported by it\\'s \\x3Cb\\x3E.", message("error.browser.unsupported", "it's <b>", "js"));
		assertEquals("Your browser is not supported by it's &lt;b&gt;.", message("error.browser.unsupported", "it's <b>", "xml"));
		// xmlattr also turns the apostrophe into &#39;, which plain xml mode leaves as it is.
		assertEquals("Your browser is not supported by it&#39;s &lt;b&gt;.", message("error.browser.unsupported", "it's <b>", "xmlattr"));
	}

	@Test
	public void missingKeyWritesTheKey() throws Exception {
		// An unknown key comes out as the key itself, and js escaping leaves its dots untouched.
		assertEquals("no.such.key", message("no.such.key", null, "js"));
	}

	@Test
	public void baseIsTheApplicationRoot() throws Exception {
		assertEquals("<base href=\"https://example.org:8443/app/\" />", run(new YFBaseTag()));
	}

	private String message(String key, String arg0, String escape) throws Exception {
		MessageTag tag = new MessageTag();
		tag.setKey(key);
		tag.setArg0(arg0);
		tag.setEscape(escape);
		return run(tag);
	}

	private String run(Tag tag) throws Exception {
		// Setting the length to zero reuses the one buffer rather than replacing the writer that
		// the response hands out.
		written.getBuffer().setLength(0);
		Map<String, Object> request = new HashMap<String, Object>();
		request.put("getScheme", "https");
		request.put("getServerName", "example.org");
		request.put("getServerPort", 8443);
		request.put("getContextPath", "/app");
		// English is the language the expected message texts are written in.
		request.put("getLocale", java.util.Locale.ENGLISH);
		Map<String, Object> response = new HashMap<String, Object>();
		response.put("getWriter", new PrintWriter(written));
		Map<String, Object> config = new HashMap<String, Object>();
		// The servlet context has no answers, so every call on it returns the default of the fake.
		config.put("getServletContext", fake(ServletContext.class, new HashMap<String, Object>()));
		Map<String, Object> servlet = new HashMap<String, Object>();
		servlet.put("getServletConfig", fake(ServletConfig.class, config));

		// The arguments are: no error page URL, no session, a buffer of 8192 characters and
		// auto-flush on.
		PageContext pc = new JspFactoryImpl().getPageContext(fake(Servlet.class, servlet), fake(HttpServletRequest.class, request),
				fake(HttpServletResponse.class, response), null, false, 8192, true);
		tag.setPageContext(pc);
		tag.setParent(null);
		tag.doStartTag();
		tag.doEndTag();
		// The JspWriter buffers the tag output, so without this flush the StringWriter would still
		// be empty when it is read.
		pc.getOut().flush();
		return written.toString();
	}

	/** An object of the interface answering each named method with the given value. */
	@SuppressWarnings("unchecked")
	private static <T> T fake(Class<T> type, final Map<String, Object> answers) {
		// Answers are looked up by method name alone, so overloads share one value and the
		// arguments are ignored. With no answer, a boolean method gets false, an int method gets 0
		// and every other method gets null.
		return (T) Proxy.newProxyInstance(TagsTest.class.getClassLoader(), new Class[] { type }, (proxy, method, args) -> {
			if (answers.containsKey(method.getName()))
				return answers.get(method.getName());
			Class<?> r = method.getReturnType();
			return r == boolean.class ? Boolean.FALSE : r == int.class ? Integer.valueOf(0) : null;
		});
	}
}
