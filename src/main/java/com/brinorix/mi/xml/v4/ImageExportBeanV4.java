/*
 * Reads one image element of a version 4 export file into an image model when constructed. Its
 * bytes come from the element's base 64 text.
 */
package com.brinorix.mi.xml.v4;

import java.util.Base64;

import org.w3c.dom.Element;

import com.brinorix.mi.models.images.ImageViewModel;
import com.brinorix.mi.xml.ExportObject;
import com.brinorix.mi.xml.ExportXml;

/** An image of a version 4 export file; its bytes are the element's text (base 64). */
public class ImageExportBeanV4 extends ExportObject {

	private final ImageViewModel ivm;

	public ImageExportBeanV4(Element e) throws Exception {
		super(e);
		ivm = ExportXml.read(e, new ImageViewModel());
		// The text is trimmed, and the MIME decoder skips the line breaks the export writes; empty
		// text gives zero bytes.
		ivm.setData(Base64.getMimeDecoder().decode(e.getTextContent().trim()));
	}

	public ImageViewModel getImage() {
		return ivm;
	}

	/** IMAGE, MAP or WMSLAYER; the image manager holds plain images. */
	public String getImageTypeCode() {
		String t = getElement().getAttribute("imageTypeCode");
		// A missing attribute reads as an empty string, which counts as IMAGE.
		return t.length() == 0 ? "IMAGE" : t;
	}

	public String getImageName() {
		return ivm.getName();
	}
}
