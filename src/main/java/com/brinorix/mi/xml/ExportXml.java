/*
 * Converts between beans and XML elements by reflection, and wraps the DOM parsing and serialising
 * used by exports and imports. write and read both go through properties(), so only properties
 * with a getter, a setter and a simple type are written and read back, which keeps the round trip
 * symmetric. Dates travel as milliseconds and are rebuilt as the property's own date class. parse
 * and newDocument share one hardened builder setup, and toBytes uses an indenting UTF-8
 * transformer.
 */
package com.brinorix.mi.xml;

import java.beans.BeanInfo;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Reading and writing of the export files (XML). A bean is written as one element whose
 * attributes are its simple properties (text, numbers, flags, dates as milliseconds), and read
 * back into a new bean of the class the element name stands for: only the properties with a
 * getter and a setter of those types are touched.
 */
public final class ExportXml {

	private ExportXml() {
	}

	/** A new empty document. */
	public static Document newDocument() throws Exception {
		return builder().newDocument();
	}

	/** Parses an export file; external entities and DTDs are refused. */
	public static Document parse(byte[] data) throws Exception {
		return builder().parse(new ByteArrayInputStream(data));
	}

	private static DocumentBuilder builder() throws Exception {
		DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
		f.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
		// Any DOCTYPE makes parsing fail with a fatal error, so no DTD or external entity is ever
		// read.
		f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
		f.setExpandEntityReferences(false);
		DocumentBuilder b = f.newDocumentBuilder();
		// a file that is not XML is reported to the caller, not printed
		b.setErrorHandler(new org.xml.sax.helpers.DefaultHandler() {
			// DefaultHandler ignores warnings and recoverable errors, so only fatal ones stop the
			// parse and reach the caller.
			public void fatalError(org.xml.sax.SAXParseException e) throws org.xml.sax.SAXException {
				throw e;
			}
		});
		return b;
	}

	/** The document as UTF-8 bytes, indented. */
	public static byte[] toBytes(Document doc) throws Exception {
		Transformer t = TransformerFactory.newInstance().newTransformer();
		t.setOutputProperty(OutputKeys.INDENT, "yes");
		t.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		t.transform(new DOMSource(doc), new StreamResult(out));
		return out.toByteArray();
	}

	private static boolean simple(Class<?> c) {
		// The Date check covers subclasses such as java.sql.Timestamp and java.sql.Date, which
		// read() rebuilds by their exact class.
		return c == String.class || c == Integer.class || c == int.class || c == Boolean.class || c == boolean.class
				|| c == Long.class || c == long.class || c == Double.class || c == double.class || c == BigDecimal.class
				|| java.util.Date.class.isAssignableFrom(c);
	}

	private static List<PropertyDescriptor> properties(Class<?> type) throws Exception {
		List<PropertyDescriptor> l = new ArrayList<PropertyDescriptor>();
		// Stopping the introspection at Object leaves out getClass, so "class" never becomes an
		// attribute.
		BeanInfo bi = Introspector.getBeanInfo(type, Object.class);
		for (PropertyDescriptor pd : bi.getPropertyDescriptors()) {
			// Read-only and write-only properties are skipped in both directions.
			if (pd.getReadMethod() != null && pd.getWriteMethod() != null && simple(pd.getPropertyType())) {
				l.add(pd);
			}
		}
		return l;
	}

	/** Adds an element named tag under parent with the bean's simple properties as attributes. */
	public static Element write(Element parent, String tag, Object bean) throws Exception {
		Element e = parent.getOwnerDocument().createElement(tag);
		parent.appendChild(e);
		if (bean != null) {
			for (PropertyDescriptor pd : properties(bean.getClass())) {
				Object v = pd.getReadMethod().invoke(bean);
				// A date is written as its getTime() milliseconds, so one second after the epoch
				// becomes "1000". Other values are written with toString, and a null value gets no
				// attribute at all.
				if (v instanceof java.util.Date) {
					e.setAttribute(pd.getName(), String.valueOf(((java.util.Date) v).getTime()));
				} else if (v != null) {
					e.setAttribute(pd.getName(), v.toString());
				}
			}
		}
		return e;
	}

	/** Sets the bean's simple properties from the element's attributes of the same names. */
	public static <T> T read(Element e, T bean) throws Exception {
		for (PropertyDescriptor pd : properties(bean.getClass())) {
			// A missing attribute leaves the bean's current value, so a null property reads back
			// as the bean's default.
			if (!e.hasAttribute(pd.getName())) {
				continue;
			}
			String s = e.getAttribute(pd.getName());
			Class<?> c = pd.getPropertyType();
			Object v;
			if (c == String.class) {
				v = s;
			} else if (c == Integer.class || c == int.class) {
				// Bad number text throws NumberFormatException out of read. For a primitive int
				// property the Integer is unboxed by the reflective setter call.
				v = Integer.valueOf(s);
			} else if (c == Boolean.class || c == boolean.class) {
				// Any text other than "true" (ignoring case) reads as false.
				v = Boolean.valueOf(s);
			} else if (c == Long.class || c == long.class) {
				v = Long.valueOf(s);
			} else if (c == Double.class || c == double.class) {
				v = Double.valueOf(s);
			} else if (c == BigDecimal.class) {
				v = new BigDecimal(s);
			} else if (c == java.sql.Timestamp.class) {
				v = new java.sql.Timestamp(Long.parseLong(s));
			} else if (c == java.sql.Date.class) {
				v = new java.sql.Date(Long.parseLong(s));
			} else {
				// Any other Date subclass falls here and is given a plain java.util.Date.
				v = new java.util.Date(Long.parseLong(s));
			}
			pd.getWriteMethod().invoke(bean, v);
		}
		return bean;
	}

	/** The child elements of e with that name (all child elements when name is null), in order. */
	public static List<Element> children(Element e, String name) {
		List<Element> l = new ArrayList<Element>();
		for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
			// Skips text, comment and other non-element nodes, and looks only at direct children,
			// never deeper.
			if (n instanceof Element && (name == null || name.equals(n.getNodeName()))) {
				l.add((Element) n);
			}
		}
		return l;
	}

	/** The integer attribute, or null when absent or empty. */
	public static Integer intAttr(Element e, String name) {
		String s = e.getAttribute(name);
		// DOM returns an empty string for an absent attribute, so both cases give null. Other
		// non-numeric text throws NumberFormatException.
		return s == null || s.length() == 0 ? null : Integer.valueOf(s);
	}
}
